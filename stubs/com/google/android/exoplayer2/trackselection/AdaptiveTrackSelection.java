// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** A selection that adapts to the measured bandwidth. */
public final class AdaptiveTrackSelection implements TrackSelection {
    private AdaptiveTrackSelection() {}

    /** Builds adaptive selections. */
    public static final class Factory implements TrackSelection.Factory {
        /**
         * The bandwidth meter is ignored, so no adaptation happens here.
         */
        public Factory(BandwidthMeter bandwidthMeter) {}
    }
}
