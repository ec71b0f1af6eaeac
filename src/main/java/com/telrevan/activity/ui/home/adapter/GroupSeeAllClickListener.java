/*
 * Handles the "see all" button of a home group row by passing that group's id and name to the home
 * click listener held by the enclosing HomeGroupAdapter.
 */
package com.telrevan.activity.ui.home.adapter;

import android.view.View;

import unnamed.CategoryItem;

class GroupSeeAllClickListener implements View.OnClickListener {

    final HomeGroupAdapter.GroupHolder holder;
    final CategoryItem group;

    GroupSeeAllClickListener(final HomeGroupAdapter.GroupHolder holder,
                             final CategoryItem group) {
        this.holder = holder;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        holder.outer.itemListener.onGroupClick(group.getId(), group.getName());
    }
}
