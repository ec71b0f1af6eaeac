/*
 * Shows search results as grid cards, each with a 16:9 image and a title. The constructor derives
 * one card width from the screen, and each holder sizes its image from that width, loads the
 * picture with Picasso and attaches a listener that passes the position and item to the
 * OnItemClickListener. setItems replaces the whole list and redraws every card.
 */
package com.telrevan.activity.ui.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {
    private static final String TAG = "SearchAdapter";

    private Context context;
    private List<ContentItem> items;
    private LayoutInflater inflater;
    /**
     * Static, so the width from the most recently constructed adapter is the one every holder
     * uses.
     */
    private static int itemWidth;

    final OnItemClickListener listener;

    public SearchAdapter(Context context, List<ContentItem> items, OnItemClickListener listener){
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        // Half the screen width minus twice 3 dp: with a width of 1080 and dpToPx returning 9,
        // this gives 540 − 18 = 522.
        itemWidth = (int) ((ScreenUtils.getScreenWidth(this.context)/2)-ViewUtils.dpToPx(context,3.0F)*2.0F);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so setItems(null) shows no cards.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public SearchAdapter.SearchHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_item_entertaiment,viewGroup,false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchAdapter.SearchHolder searchHolder, int i) {
        searchHolder.bind(i, items.get(i));
    }

    public void setItems(List<ContentItem> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public class SearchHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_icon_item_en)
        ImageView mIvIcon;
        @BindView(R.id.tv_title_entertain)
        TextView mTvTitle;

        SearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        SearchAdapter getAdapter() {
            return SearchAdapter.this;
        }

        public void bind(int pos, ContentItem item) {
            loadImage(this, item);
            // A new listener is attached on every bind, so a recycled view reports the position
            // and item it was last bound to.
            itemView.setOnClickListener(new ViewHolderClickListener(this, pos, item));

            mTvTitle.setText(item.getTitle().trim());
            // Titles are hidden for these four ids and shown for every other item; the else branch
            // restores visibility on recycled views.
            if (item.getId().equals("16") || item.getId().equals("17") || item.getId().equals("18") || item.getId().equals("19")) {
                mTvTitle.setVisibility(View.GONE);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
            }
        }

        private void loadImage(SearchHolder holder, ContentItem item) {
            ImageView imageView = holder.mIvIcon;
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = itemWidth;
            // Height is 0.5625 (9/16) of the width: 522 gives 293.625, which the cast truncates to
            // 293.
            params.height = (int) (itemWidth * 0.5625);
            imageView.setLayoutParams(params);

            String imageUrl = item.getImageUrl();

            // No request is made without a URL; fit() waits for the view's measured size and
            // centerCrop() fills the box by cutting the overflow.
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.with(imageView.getContext()).load(imageUrl).fit().centerCrop().into(imageView);
            }
        }
    }
}
