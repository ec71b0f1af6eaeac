// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.upstream;

/** Told of the transfers of a source of type S. */
public interface TransferListener<S> {}
