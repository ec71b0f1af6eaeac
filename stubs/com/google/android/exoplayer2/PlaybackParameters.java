// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2;

/** Speed and pitch of playback. */
public final class PlaybackParameters {}
