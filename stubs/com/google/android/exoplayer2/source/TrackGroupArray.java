// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.source;

/** The track groups of the media. */
public final class TrackGroupArray {}
