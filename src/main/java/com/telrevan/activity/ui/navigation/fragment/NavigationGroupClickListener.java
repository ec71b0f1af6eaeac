/*
 * Handles taps on drawer group headers: only group 0 acts, sending the host back home and closing
 * the drawer.
 */
package com.telrevan.activity.ui.navigation.fragment;

import android.support.v4.view.GravityCompat;
import android.view.View;
import android.widget.ExpandableListView;

class NavigationGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final NavigationDrawerFragment fragment;

    NavigationGroupClickListener(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (groupPosition == 0) {
            fragment.navigationCallback.popToHome();
            fragment.drawerLayout.closeDrawer(GravityCompat.START);
        }
        // Returning false keeps the list's default expand and collapse behaviour for every group.
        return false;
    }
}
