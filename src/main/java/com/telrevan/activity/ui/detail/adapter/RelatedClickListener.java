/*
 * Click handler for a related row; it passes the bound position and item to the adapter's
 * RelatedItemListener, reached through the holder.
 */
package com.telrevan.activity.ui.detail.adapter;

import android.view.View;

import unnamed.ContentItem;

class RelatedClickListener implements View.OnClickListener {
		final RelatedAdapter.RelatedHolder holder;
		final int position;
		final ContentItem item;

	RelatedClickListener(RelatedAdapter.RelatedHolder holder, int position, ContentItem item) {
			this.holder = holder;
			this.position = position;
			this.item = item;
		}

		@Override
		public void onClick(View v) {
			holder.getAdapter().listener.onItemClick(position, item);
		}
	}
