// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/** Media to play: its URI and the DataSource.Factory that loads it (for DASH/SS the manifest). */
public abstract class MediaSource {

    /** Told of loading events; no events are sent here. */
    public interface EventListener {}

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    /**
     * The library's MediaSource is an interface without these accessors; the player stub reads
     * both to open the media.
     */
    protected MediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }
}
