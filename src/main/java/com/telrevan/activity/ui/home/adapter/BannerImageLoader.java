/*
 * Adapts Picasso to the banner slider's image-loading interface, so each slide image the Slider
 * asks for is fetched by URL or resource id into the given ImageView, using the context stored at
 * construction.
 */
package com.telrevan.activity.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

public class BannerImageLoader implements ImageLoadingService {

    public Context context;

    public BannerImageLoader(final Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(int resId, ImageView imageView) {
        Picasso.with(context).load(resId).into(imageView);
    }

    @Override
    public void loadImage(String url, int placeholderResId, int errorResId, ImageView imageView) {
        // While the URL loads, the placeholder drawable shows; if loading fails, Picasso shows the
        // error drawable instead.
        Picasso.with(context).load(url).placeholder(placeholderResId).error(errorResId).into(imageView);
    }
}
