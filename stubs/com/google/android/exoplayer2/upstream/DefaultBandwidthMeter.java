// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.upstream;

/** The default bandwidth meter. */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {}
