/*
 * Handles a tap on one content card by passing its ContentItem to the listener held by the card's
 * enclosing ItemAdapter, which received that listener from HomeGroupAdapter.
 */
package com.telrevan.activity.ui.home.adapter;

import android.view.View;

import unnamed.ContentItem;

class HomeItemClickListener implements View.OnClickListener {

    final ItemAdapter.HomeHolder holder;
    final ContentItem item;

    HomeItemClickListener(final ItemAdapter.HomeHolder holder,
                          final ContentItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.outer.listener.onItemClick(item);
    }
}
