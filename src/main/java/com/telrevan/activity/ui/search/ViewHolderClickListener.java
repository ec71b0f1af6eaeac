/*
 * Relays a tap on a result card to the adapter's OnItemClickListener, using the position and item
 * captured when the holder was bound rather than values read at click time.
 */
package com.telrevan.activity.ui.search;

import android.view.View;

import unnamed.ContentItem;

class ViewHolderClickListener implements View.OnClickListener {
    final SearchAdapter.SearchHolder holder;
    final int position;
    final ContentItem item;

    ViewHolderClickListener(SearchAdapter.SearchHolder holder, int position, ContentItem item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.getAdapter().listener.onItemClick(position, item);
    }
}
