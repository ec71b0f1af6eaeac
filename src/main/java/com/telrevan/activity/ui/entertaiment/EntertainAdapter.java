/*
 * Shows a list of content items as grid cells of image and title. Each cell's image is sized from
 * a width worked out in the constructor, and its title is hidden for one item type. A click on a
 * cell reports its position and item to the listener given at construction. setItems swaps the
 * whole list and redraws.
 */
package com.telrevan.activity.ui.entertaiment;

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

import java.util.List;

import unnamed.ContentItem;
import unnamed.ImageLoader;
import unnamed.ScreenUtils;
import unnamed.ViewUtils;

public class EntertainAdapter extends RecyclerView.Adapter<EntertainAdapter.EntertainHoler> {

    private Context context;
    private List<ContentItem> items;
    private LayoutInflater inflater;
    /**
     * Static, so every adapter instance shares the width set by whichever constructor ran last.
     */
    private static int itemWidth;
    OnItemClickListener listener;

    public EntertainAdapter(Context context, List<ContentItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        inflater = LayoutInflater.from(context);

        // Half the screen width, less twice 3 dp of spacing; with a 1080-pixel screen and 3 dp at
        // 9 pixels, this is 540 - 18 = 522.
        itemWidth = (int) ((ScreenUtils.getScreenWidth(this.context))/2 - 2*ViewUtils.dpToPx(context, 3));
    }

    @Override
    public int getItemCount() {
        // items must not be null; both fragments start the adapter with a list, which is empty in
        // EntertaimentFragment until data arrives.
        return items.size();
    }

    @Override
    public EntertainHoler onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_item_entertaiment, parent, false);
        return new EntertainHoler(view);
    }

    @Override
    public void onBindViewHolder(EntertainHoler holder, int position) {
        holder.bind(position, items.get(position));
    }

    public void setItems(List<ContentItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class EntertainHoler extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon_item_en)
        ImageView mIvIcon;
        @BindView(R.id.tv_title_entertain)
        TextView mTvTitle;

        public EntertainHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bind(final int position, final ContentItem item) {
            loadIcon(this, item);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the holder was bound, not one read again
                    // at click time.
                    listener.onItemClick(position, item);
                }
            });
            // getTitle() must not return null here, or trim() throws.
            mTvTitle.setText(item.getTitle().trim());
            // Type 5 items show no title. Setting VISIBLE in the other case matters because
            // holders are reused and may still carry GONE from an earlier type 5 item.
            if (item.getType()== 5)
                mTvTitle.setVisibility(View.GONE);
            else
                mTvTitle.setVisibility(View.VISIBLE);
        }

        private void loadIcon(EntertainHoler holder, ContentItem item) {
            ImageView target = holder.mIvIcon;
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            // Every icon gets the same size, whatever the image; with itemWidth 522 the height
            // below is 0.5625 × 522 = 293.625, cut to 293.
            lp.width = itemWidth;
            // 16:9 thumbnail
            lp.height = (int) (0.5625*itemWidth);

            target.setLayoutParams(lp);

            String url = item.getImageUrl();

            if(item.getType() == 9 &&
                    !TextUtils.isEmpty(url)) {
                ImageLoader.with(target.getContext())
                        .load(url)
                        .into(target);
            }

            // No load is started when the URL is null or empty.
            if(!TextUtils.isEmpty(url)) {
                ImageLoader.with(target.getContext())
                        .load(url)
                        .into(target);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContentItem item);
    }
}
