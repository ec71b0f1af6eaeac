// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2;

/** The structure of the media being played. */
public final class Timeline {}
