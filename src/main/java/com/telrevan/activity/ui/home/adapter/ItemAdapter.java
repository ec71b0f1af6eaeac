/*
 * Shows one category group's content items as fixed-size 16:9 cards with a title, sizing the cards
 * from the screen width and loading thumbnails with Picasso. Taps are forwarded to the home
 * listener through HomeItemClickListener, which reaches it through the holder's outer reference.
 * setItems replaces the list and redraws all rows.
 */
package com.telrevan.activity.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.telrevan.activity.widgets.DynamicHeightImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import unnamed.ContentItem;
import unnamed.ScreenUtils;
import unnamed.ViewUtils;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.HomeHolder> {

    private static final String TAG = "HomeAdapter";
    /**
     * itemWidth is static, so it is shared by every ItemAdapter and recomputed by each
     * constructor; holders read it when binding.
     */
    private static int itemWidth;
    private Context context;
    private List<ContentItem> items;
    HomeGroupAdapter.OnHomeClickListener listener;

    public ItemAdapter(final Context context, final List<ContentItem> items, final HomeGroupAdapter.OnHomeClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // The card width is half the screen width minus two 8 dp margins. For example, a 1080 px
        // screen at 3x density gives 540 - 48 = 492 px wide cards.
        itemWidth =(int) ((ScreenUtils.getScreenWidth(this.context) / 2) - ViewUtils.dpToPx(this.context, 8.0F) * 2);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public HomeHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_item, parent, false);
        return new HomeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HomeHolder holder, final int position) {
        holder.bind(position, items.get(position));
    }

    public class HomeHolder extends RecyclerView.ViewHolder {

        // Enclosing adapter, read by the item click listener
        final ItemAdapter outer = ItemAdapter.this;

        @BindView(R.id.iv_icon_item)
        DynamicHeightImageView mIvIcon;
        @BindView(R.id.tv_title_item)
        TextView mTvTitle;
        @BindView(R.id.frame_item)
        FrameLayout mFrameItem;

        @BindView(R.id.layout_title)
        ViewGroup mLayoutTitle;

        public HomeHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position, final ContentItem item) {
            // 0.5625 = 9 / 16, a 16:9 thumbnail
            mFrameItem.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, (int) (itemWidth * 0.5625)));
            ViewGroup.LayoutParams llp = mIvIcon.getLayoutParams();
            llp.width = itemWidth;
            mIvIcon.setLayoutParams(llp);
            // The image view gets the same width plus a height ratio, so it keeps the 16:9 shape
            // inside the card.
            mIvIcon.setHeightRatio(0.5625);

            final String imgUrl = item.getImageUrl();
            // TextUtils.isEmpty treats null and "" alike, so either one skips the Picasso request.
            if (!TextUtils.isEmpty(imgUrl)) {
                Picasso.with(mIvIcon.getContext()).load(imgUrl)
                        .resize(itemWidth,(int) (itemWidth * 0.5625))
                        .centerCrop()
                        .into(mIvIcon);
            }
            itemView.setOnClickListener(new HomeItemClickListener(this, item));
            // trim() requires a non-null title.
            mTvTitle.setText(item.getTitle().trim());
            Log.i(TAG, "setData: " + item.getType());
            // Items of type 5 hide the title strip and every other type shows it, so a recycled
            // view is reset whichever way it was last set.
            if (item.getType() == 5) {
                mLayoutTitle.setVisibility(View.GONE);
            } else {
                mLayoutTitle.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * Swaps in the new list and redraws every row at once.
     */
    public void setItems(final List<ContentItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}
