// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/** DASH media; the factory kept is the manifest's. */
public final class DashMediaSource extends MediaSource {
    public DashMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
                           DashChunkSource.Factory chunkSourceFactory, Handler eventHandler,
                           EventListener eventListener) {
        // The chunk source factory, handler and listener are dropped here, so no chunks are ever
        // loaded.
        super(manifestUri, manifestDataSourceFactory);
    }
}
