/*
 * Routes taps on drawer child rows to the host's navigation callbacks by group index, then closes
 * the drawer whichever group was tapped.
 */
package com.telrevan.activity.ui.navigation.fragment;

import android.support.v4.view.GravityCompat;
import android.view.View;
import android.widget.ExpandableListView;

import unnamed.CategoryItem;

class NavigationChildClickListener implements ExpandableListView.OnChildClickListener {

    final NavigationDrawerFragment fragment;

    NavigationChildClickListener(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        CategoryItem categoryItem = fragment.drawerAdapter.getChild(groupPosition, childPosition);
        // setUpExpandableList sets no children for group 0, so that case does nothing; group 1
        // holds the provider's categories and passes the row position along with its item.
        switch (groupPosition) {
            case 0:
                break;
            case 1:
                fragment.navigationCallback.openCategory(childPosition, categoryItem);
                break;

            case 2:
                // Group 2's two rows are added in order, so position 0 is the first added item and
                // any other position is the second.
                if (childPosition == 0) {
                    fragment.navigationCallback.showAbout();
                } else {
                    fragment.navigationCallback.shareWebsite();
                }
                break;

        }
        fragment.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning false leaves the click unconsumed, so the list's default handling still runs.
        return false;
    }
}
