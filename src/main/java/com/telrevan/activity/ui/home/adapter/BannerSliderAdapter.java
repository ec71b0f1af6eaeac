package com.telrevan.activity.ui.home.adapter;

import java.util.List;

import unnamed.HomeEntry;
import unnamed.fp;
import unnamed.pp;

/**
 * Supplies the banner list to the slider. getBanner lets a click map a slide position back to its
 * Banner.
 */
public class BannerSliderAdapter extends fp {

    private static final String TAG = "BannerSliderAdapter";

    private List<HomeEntry> banners;

    public BannerSliderAdapter(final List<HomeEntry> banners) {
        super();
        this.banners = banners;
    }

    @Override
    public int a() {
        return this.banners.size();
    }

    public HomeEntry getBanner(final int position) {
        return this.banners.get(position);
    }

    @Override
    public void a(final int position, final pp view) {
        // The slide at a position gets that banner's image URL.
        view.a(banners.get(position).getImageUrl());
    }
}
