/*
 * Feeds a list of home entries to the banner Slider: the slide count is the list size, and each
 * slide shows its entry's image URL.
 */
package com.telrevan.activity.ui.home.adapter;

import java.util.List;

import ss.com.bannerslider.ImageSlideViewHolder;
import ss.com.bannerslider.SliderAdapter;

import unnamed.HomeEntry;

public class BannerSliderAdapter extends SliderAdapter {

    private static final String TAG = "BannerSliderAdapter";

    /**
     * The field holds the constructor's list by reference; getItemCount, getBanner and
     * onBindImageSlide all index it directly, so a null list fails on first use.
     */
    private List<HomeEntry> banners;

    public BannerSliderAdapter(final List<HomeEntry> banners) {
        super();
        this.banners = banners;
    }

    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    public HomeEntry getBanner(final int position) {
        return this.banners.get(position);
    }

    @Override
    public void onBindImageSlide(final int position, final ImageSlideViewHolder view) {
        view.bindImageSlide(banners.get(position).getImageUrl());
    }
}
