// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.source.dash;

/** Loads DASH media chunks. */
public interface DashChunkSource {

    /** Builds chunk sources. */
    interface Factory {}
}
