// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/** SmoothStreaming media; the factory kept is the manifest's. */
public final class SsMediaSource extends MediaSource {
    public SsMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
                         SsChunkSource.Factory chunkSourceFactory, Handler eventHandler,
                         EventListener eventListener) {
        // The chunk source factory, handler and listener are dropped here, so no media chunks are
        // loaded.
        super(manifestUri, manifestDataSourceFactory);
    }
}
