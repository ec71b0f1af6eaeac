// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.upstream.DataSource;

/** The default SmoothStreaming chunk source. */
public final class DefaultSsChunkSource implements SsChunkSource {
    private DefaultSsChunkSource() {}

    /** Builds chunk sources that load through the given factory. */
    public static final class Factory implements SsChunkSource.Factory {
        /**
         * The data source factory is ignored here.
         */
        public Factory(DataSource.Factory dataSourceFactory) {}
    }
}
