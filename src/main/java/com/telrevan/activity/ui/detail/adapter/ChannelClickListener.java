/*
 * Click handler for a channel row; it hands its item to the ChannelItemListener of the adapter
 * that owns the holder.
 */
package com.telrevan.activity.ui.detail.adapter;

import android.view.View;

import unnamed.ContentItem;

class ChannelClickListener implements View.OnClickListener {
	final ChannelListAdapter.ChannelListHolder holder;
	final ContentItem channel;

	ChannelClickListener(ChannelListAdapter.ChannelListHolder holder, ContentItem channel) {
		this.holder = holder;
		this.channel = channel;
	}

	@Override
	public void onClick(View v) {
		holder.getAdapter().listener.onItemClick(channel);
	}
}
