/*
 * Connects the toolbar's drawer button to the drawer layout. The two string resources give the
 * button's accessibility descriptions for the open and closed drawer.
 */
package com.telrevan.activity.ui.navigation.fragment;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;

/**
 * The drawer's toolbar toggle, built by NavigationDrawerFragment.setUp.
 */
class NavigationDrawerToggle extends ActionBarDrawerToggle {

    NavigationDrawerToggle(NavigationDrawerFragment fragment, Activity activity, DrawerLayout drawerLayout,
                           Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
