// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/** HLS media; the factory loads its playlist. */
public final class HlsMediaSource extends MediaSource {
    public HlsMediaSource(Uri uri, DataSource.Factory dataSourceFactory, Handler eventHandler,
                          EventListener eventListener) {
        // The handler and listener are ignored here, so no load events reach the listener.
        super(uri, dataSourceFactory);
    }
}
