// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.extractor;

/** Builds the extractors of progressive media. */
public interface ExtractorsFactory {}
