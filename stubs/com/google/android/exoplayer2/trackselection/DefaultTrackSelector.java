// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.trackselection;

/** The default track selector. */
public class DefaultTrackSelector extends TrackSelector {
    /**
     * The factory is ignored here.
     */
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {}
}
