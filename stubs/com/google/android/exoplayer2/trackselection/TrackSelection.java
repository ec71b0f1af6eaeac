// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.trackselection;

/** A selection of tracks. */
public interface TrackSelection {

    /** Builds track selections. */
    interface Factory {}
}
