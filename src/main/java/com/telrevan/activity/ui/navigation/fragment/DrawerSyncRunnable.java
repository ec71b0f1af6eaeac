/*
 * Syncs the drawer toggle's indicator with the drawer's state; setUp posts it after assigning
 * drawerToggle, so drawerToggle is set when it runs.
 */
package com.telrevan.activity.ui.navigation.fragment;

class DrawerSyncRunnable implements Runnable {

    final NavigationDrawerFragment fragment;

    DrawerSyncRunnable(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.drawerToggle.syncState();
    }
}
