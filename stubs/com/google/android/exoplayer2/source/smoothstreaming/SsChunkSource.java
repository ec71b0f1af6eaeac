// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.source.smoothstreaming;

/** Loads SmoothStreaming media chunks. */
public interface SsChunkSource {

    /** Builds chunk sources. */
    interface Factory {}
}
