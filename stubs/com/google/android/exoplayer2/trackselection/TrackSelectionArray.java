// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.trackselection;

/** The selected tracks. */
public final class TrackSelectionArray {}
