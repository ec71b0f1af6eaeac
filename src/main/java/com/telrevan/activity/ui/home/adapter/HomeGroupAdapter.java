/*
 * Builds the home screen list: an optional banner row on top, followed by one row per category
 * group, each holding its own horizontal list of content items. When a BannerSliderAdapter is
 * supplied, position 0 is the banner and every later position is shifted by one into the group
 * list; without it, positions map directly to groups. Clicks flow out through two listener
 * interfaces: item cards and see-all buttons reach OnHomeClickListener, and banner slides reach
 * OnBannerClickListener, through small listener classes that read these package-visible fields.
 */
package com.telrevan.activity.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;

import java.util.List;

import ss.com.bannerslider.Slider;

import unnamed.CategoryItem;
import unnamed.ContentItem;
import unnamed.HomeEntry;

public class HomeGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "HomeGroupAdapter";
    private static final int VIEW_TYPE_GROUP = 0;
    private static final int VIEW_TYPE_BANNER = 1;

    private Context context;
    private List<CategoryItem> groups;
    private BannerSliderAdapter bannerAdapter;
    /**
     * This field is package-visible so that GroupSeeAllClickListener can read it through the
     * holder; it is also handed to every ItemAdapter this class creates.
     */
    OnHomeClickListener itemListener;
    /**
     * BannerSlideClickListener reads this field when a slide is tapped.
     */
    OnBannerClickListener bannerClickListener;

    public HomeGroupAdapter(final Context context, final List<CategoryItem> groups,
                            BannerSliderAdapter bannerAdapter,
                            final OnHomeClickListener itemListener,
                            final OnBannerClickListener bannerClickListener) {
        this.context = context;
        this.groups = groups;
        this.itemListener = itemListener;
        this.bannerAdapter = bannerAdapter;
        this.bannerClickListener = bannerClickListener;

    }

    public interface OnHomeClickListener {
        void onItemClick(ContentItem item);

        void onGroupClick(int groupId, String title);
    }

    public interface OnBannerClickListener {
        void onBannerClick(HomeEntry banner);
    }

    @Override
    public int getItemCount() {
        // For example, 3 groups give 3 rows without a banner and 4 rows with one; a null group
        // list gives 0 rows even when a banner adapter exists.
        if (bannerAdapter == null) {
            return groups != null ? groups.size() : 0;
        }
        return groups != null ? groups.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Whether bannerAdapter is set alone decides if row 0 is a banner; it is assigned only in
        // the constructor, so the row layout stays fixed for this adapter's life.
        if (bannerAdapter == null) {
            return VIEW_TYPE_GROUP;
        }
        return position == 0 ? VIEW_TYPE_BANNER : VIEW_TYPE_GROUP;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // With a banner, row 0 is a BannerHolder and needs nothing here, since its slider was set
        // up when it was created. Group rows read groups.get(position - 1), so position 2 shows
        // the second group.
        if (bannerAdapter != null) {
            Log.i(TAG, "onBindViewHolder: not null");
            if (holder instanceof GroupHolder) {
                final CategoryItem group = groups.get(position - 1);
                ((GroupHolder) holder).bind(group);
            }
        } else {
            Log.i(TAG, "onBindViewHolder: null");
            if (holder instanceof GroupHolder) {
                final CategoryItem group = groups.get(position);
                ((GroupHolder) holder).bind(group);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The view type from getItemViewType chooses the layout, and the banner layout is used
        // only when bannerAdapter is set.
        if (bannerAdapter != null) {
            if (viewType == VIEW_TYPE_BANNER) {
                final View bannerView = LayoutInflater.from(context).inflate(R.layout.item_header_banner, parent, false);
                return new BannerHolder(bannerView, bannerAdapter);
            } else {
                final View groupView = LayoutInflater.from(context).inflate(R.layout.item_home_group, parent, false);
                return new GroupHolder(groupView);
            }
        } else {
            final View groupView = LayoutInflater.from(context).inflate(R.layout.item_home_group, parent, false);
            return new GroupHolder(groupView);
        }

    }


    /**
     * A row for one category group, made of a title, a horizontal RecyclerView of the group's
     * contents and a see-all button.
     */
    public class GroupHolder extends RecyclerView.ViewHolder {

        // Enclosing adapter, read by the "see all" click listener
        final HomeGroupAdapter outer = HomeGroupAdapter.this;

        @BindView(R.id.tv_title_group)
        protected TextView mTvTitleGroup;

        @BindView(R.id.rv_home_item)
        protected RecyclerView mRvItem;

        @BindView(R.id.btn_see_all)
        protected ImageButton mBtnSeeAll;


        public GroupHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final CategoryItem group) {
            // Each bind creates a fresh ItemAdapter and LinearLayoutManager, so a recycled holder
            // shows only the items of the group it was just bound to.
            final List<ContentItem> items = group.getContents();
            this.mTvTitleGroup.setText(group.getName());
            final ItemAdapter itemAdapter = new ItemAdapter(context, items, itemListener);
            this.mRvItem.setAdapter(itemAdapter);
            this.mRvItem.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The new listener captures this group, so a recycled row reports the group it was
            // last bound to.
            this.mBtnSeeAll.setOnClickListener(new GroupSeeAllClickListener(this, group));
        }
    }


    /**
     * The banner row does all its setup in the constructor, because onBindViewHolder does nothing
     * for it.
     */
    class BannerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner_slider)
        Slider mVpBannerHome;

        @BindView(R.id.layout_header_banner)
        FrameLayout mLayoutHeader;

        public BannerHolder(final View itemView, final BannerSliderAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The Picasso-backed loader is registered with the Slider library before the adapter
            // is attached, so the slides have a way to fetch their images.
            Slider.init(new BannerImageLoader(context));

            this.mVpBannerHome.setAdapter(adapter);
            this.mVpBannerHome.requestFocus();
            this.mVpBannerHome.setOnSlideClickListener(new BannerSlideClickListener(this, HomeGroupAdapter.this, adapter));
        }

    }
}
