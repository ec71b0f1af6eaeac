/*
 * Lists related content as half-screen-wide cards with an image and a title. Taps report the item
 * and its bind-time position to a RelatedItemListener. Each holder sizes its icon from the shared
 * itemWidth, loads the image with Picasso, and attaches a RelatedClickListener that reaches the
 * listener through getAdapter.
 */
package com.telrevan.activity.ui.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import unnamed.ContentItem;
import unnamed.ScreenUtils;
import unnamed.ViewUtils;

public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedHolder> {
    private List<ContentItem> items;
    private Context context;
    RelatedItemListener listener;
    private static final String TAG = "RelatedAdapter";
    /**
     * Static, so instances share it and each constructor recomputes it.
     */
    private static int itemWidth;


    public RelatedAdapter(Context context, List<ContentItem> items, RelatedItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Half the screen width minus twice dpToPx(3); a 1080-pixel screen with 9-pixel margins
        // gives 540 − 18 = 522.
        itemWidth = (int)(ScreenUtils.getScreenWidth(this.context)/ 2 - ViewUtils.dpToPx(context, 3.0F) * 2.0F);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return items != null ? items.size() : 0;
    }

    @Override
    public RelatedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_item_entertaiment, parent, false);

        return new RelatedHolder(view);
    }

    @Override
    public void onBindViewHolder(RelatedHolder holder, int position) {
        ContentItem item = items.get(position);
        holder.bind(position, item);
        // Logs the image URL at info level on every bind.
        Log.i(TAG, "onBindViewHolder: " + item.getImageUrl());

    }


    public class RelatedHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon_item_en)
        ImageView mIvIcon;
        @BindView(R.id.tv_title_entertain) TextView mTvTitle;

        public RelatedHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        RelatedAdapter getAdapter() {
            return RelatedAdapter.this;
        }

        public void bind(final int position, final ContentItem item) {

                setupIcon(this, item);

                // The listener keeps the position passed at bind time.
                itemView.setOnClickListener(new RelatedClickListener(this, position, item));
                mTvTitle.setText(item.getTitle().trim());
                // Titles are hidden for ids 16 through 19 and shown for all others; both branches
                // are needed because rows are recycled.
                if (item.getId().equals("16") || item.getId().equals("17") || item.getId().equals("18") || item.getId().equals("19")) {
                    mTvTitle.setVisibility(View.GONE);
                } else {
                    mTvTitle.setVisibility(View.VISIBLE);
                }


        }


        /**
         * Sets both dimensions explicitly, with the height at 0.5625 of the width, so a width of
         * 522 gives a height of 293 after truncation. Picasso's fit then sizes the image to that
         * box.
         */
        private void setupIcon(RelatedHolder holder, ContentItem item) {
            ImageView iv = holder.mIvIcon;
                ViewGroup.LayoutParams lp = iv.getLayoutParams();

            lp.width = itemWidth;
            lp.height = (int) (itemWidth * 0.5625);
            iv.setLayoutParams(lp);

            String url = item.getImageUrl();
            // Without a URL, no load starts.
            if (!TextUtils.isEmpty(url)) {
                Picasso.with(iv.getContext())
                        .load(url)
                        .fit()
                        .centerCrop()
                        .into(iv);
            }
        }

    }

    public interface RelatedItemListener {
        void onItemClick(int position, ContentItem relatedContent);
    }


}
