// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

/** The default DASH chunk source. */
public final class DefaultDashChunkSource implements DashChunkSource {
    private DefaultDashChunkSource() {}

    /** Builds chunk sources that load through the given factory. */
    public static final class Factory implements DashChunkSource.Factory {
        /**
         * The data source factory is ignored here.
         */
        public Factory(DataSource.Factory dataSourceFactory) {}
    }
}
