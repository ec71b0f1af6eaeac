/*
 * Keeps one analytics tracker for the whole process and builds the factory the player reads media
 * through. Local and content URIs go through the default factory; network URIs go through an HTTP
 * factory that reports each transfer to the given bandwidth meter.
 */
package com.telrevan.activity.core;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.telrevan.activity.R;

import analytics.AnalyticsTracker;

/**
 * The app's Application: holds the analytics tracker and builds the player's data sources.
 */
public class BinhDuongApplication extends Application {

    /**
     * Null until the first getTracker call, then kept for the life of the process.
     */
    private static AnalyticsTracker tracker;

    /**
     * Synchronized so that two threads asking at once still end up sharing one tracker.
     */
    public static synchronized AnalyticsTracker getTracker() {
        if (tracker == null) {
            tracker = new AnalyticsTracker();
        }
        return tracker;
    }

    /**
     * HTTP with 8 s connect and read timeouts that may follow redirects between http and https.
     */
    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // The user agent starts with the app name from resources, and Util adds app and device
        // details. The same meter goes to both factories, so every transfer counts toward its
        // estimate.
        return new DefaultDataSourceFactory(this, bandwidthMeter,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getString(R.string.app_name)),
                        bandwidthMeter, 8000, 8000, true));
    }
}
