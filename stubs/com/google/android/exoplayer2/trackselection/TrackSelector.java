// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.trackselection;

/** Chooses the tracks to play. */
public abstract class TrackSelector {}
