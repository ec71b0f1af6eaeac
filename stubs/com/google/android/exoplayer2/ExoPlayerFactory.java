// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelector;

/** Builds players. */
public final class ExoPlayerFactory {
    private ExoPlayerFactory() {}

    public static SimpleExoPlayer newSimpleInstance(RenderersFactory renderersFactory,
                                                    TrackSelector trackSelector,
                                                    LoadControl loadControl) {
        // All three arguments are ignored here, whereas the library builds the player's renderers,
        // track selection and buffering from them.
        return new SimpleExoPlayer();
    }
}
