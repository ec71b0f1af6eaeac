/*
 * Feeds a RecyclerView with fixed-width channel thumbnails, loading each image with Picasso and
 * reporting taps to a ChannelItemListener. Each row holder sizes its image, then attaches a
 * ChannelClickListener that reaches the listener back through getAdapter.
 */
package com.telrevan.activity.ui.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.telrevan.activity.widgets.DynamicHeightImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import unnamed.ContentItem;
import unnamed.ViewUtils;

public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ChannelListHolder> {
	private Context context;
	private List<ContentItem> items;
	ChannelItemListener listener;
	private static final String TAG = "ChannelListAdapter";
	/**
	 * Static, so every instance shares it and the latest constructor overwrites it.
	 */
	private static int itemWidth;

	public ChannelListAdapter(Context context, List<ContentItem> items, ChannelItemListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
		// The width is dpToPx(200) minus twice dpToPx(4); if those give 400 and 8 pixels, rows are
		// 384 pixels wide.
		itemWidth = (int)(ViewUtils.dpToPx(this.context, 200.0F) - ViewUtils.dpToPx(this.context, 4.0F) * 2.0F);
	}

	@Override
	public int getItemCount() {
		// A null list shows as empty instead of failing.
		return items != null ? items.size() : 0 ;
	}

	@Override
	public ChannelListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view =
				LayoutInflater.from(context)
						.inflate(R.layout.item_layout_channel_list, parent, false);
		return new ChannelListHolder(view);
	}

	@Override
	public void onBindViewHolder(ChannelListHolder holder, int position) {
		ContentItem channelItem = items.get(position);
		holder.bind(channelItem);
	}


	public class ChannelListHolder extends RecyclerView.ViewHolder{
		@BindView(R.id.iv_item_channel) DynamicHeightImageView mIvItemChannel;

		public ChannelListHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

		}

		ChannelListAdapter getAdapter() {
			return ChannelListAdapter.this;
		}

		public void bind(ContentItem item) {
			// setup layout
			DynamicHeightImageView iv = mIvItemChannel;
			ViewGroup.LayoutParams lp = iv.getLayoutParams();
			lp.width = itemWidth;
			iv.setLayoutParams(lp);
			iv.setHeightRatio(0.5625);		// height = width * ratio

			// load image
			String url = item.getImageUrl();
			// Empty or null URLs skip loading. Otherwise the image is resized to itemWidth by
			// itemWidth × 0.5625, truncated, for example 384 × 216, and center-cropped.
			if (!TextUtils.isEmpty(url)) {
				Picasso.with(iv.getContext())
						.load(url)
						.resize(itemWidth, (int) (itemWidth * 0.5625))
						.centerCrop()
						.into(iv);
			}
			// bind item data
			itemView.setOnClickListener(new ChannelClickListener(this, item));


		}
	}

	public interface ChannelItemListener {
		void onItemClick(ContentItem channel);
	}
}
