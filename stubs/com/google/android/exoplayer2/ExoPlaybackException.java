// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2;

/** A playback failure; its cause is the error that stopped the player. */
public final class ExoPlaybackException extends Exception {
    /**
     * Only a cause is kept here; the library's exception also records a type and is built through
     * factory methods.
     */
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
