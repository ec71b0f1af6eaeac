/*
 * Turns a tap on a home banner slide into a callback that carries the matching banner entry,
 * looking the entry up in the slider adapter by the tapped position.
 */
package com.telrevan.activity.ui.home.adapter;

import ss.com.bannerslider.OnSlideClickListener;

class BannerSlideClickListener implements OnSlideClickListener {
    final HomeGroupAdapter.BannerHolder holder;
    final HomeGroupAdapter adapter;
    final BannerSliderAdapter bannerAdapter;

    BannerSlideClickListener(final HomeGroupAdapter.BannerHolder holder,
                             final HomeGroupAdapter adapter,
                             final BannerSliderAdapter bannerAdapter) {
        this.holder = holder;
        this.adapter = adapter;
        this.bannerAdapter = bannerAdapter;
    }

    @Override
    public void onSlideClick(final int position) {
        // The position indexes the same list that BannerSliderAdapter binds, so it maps straight
        // to a HomeEntry; the HomeGroupAdapter's bannerClickListener must be non-null when a slide
        // is tapped.
        adapter.bannerClickListener.onBannerClick(bannerAdapter.getBanner(position));
    }
}
