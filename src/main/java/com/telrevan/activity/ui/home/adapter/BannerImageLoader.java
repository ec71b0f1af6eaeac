package com.telrevan.activity.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Image loader given to the slider. Each of the three overloads builds one request from the stored
 * context and loads into the given view.
 */
public class BannerImageLoader implements ss.com.bannerslider.d {

    public Context context;

    public BannerImageLoader(final Context context) {
        this.context = context;
    }

    @Override
    public void a(String url, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }

    @Override
    public void a(int resId, ImageView imageView) {
        Picasso.with(context).load(resId).into(imageView);
    }

    @Override
    public void a(String url, int width, int height, ImageView imageView) {
        Picasso.with(context).load(url).placeholder(width).error(height).into(imageView);
    }
}
