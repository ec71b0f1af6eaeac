package com.telrevan.activity.ui.home.adapter;

import unnamed.jp;

/**
 * Turns a slide tap into onBannerClick, using the banner at that position from the adapter the
 * slider shows.
 */
class BannerSlideClickListener implements jp {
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
    public void a(final int position) {
        // bannerClickListener is read at tap time, not stored at construction.
        adapter.bannerClickListener.onBannerClick(bannerAdapter.getBanner(position));
    }
}
