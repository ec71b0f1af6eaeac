/*
 * Keeps the fragment's top control bar in step with ExoPlayer's playback controls: when they go
 * GONE the bar drops to alpha 0 at once, and for any other visibility it returns to alpha 1.
 */
package com.telrevan.activity.ui.player;

import android.view.View;

import com.google.android.exoplayer2.ui.PlaybackControlView;

class ControlsVisibilityListener implements PlaybackControlView.VisibilityListener {
    final PlayerFragment fragment;

    ControlsVisibilityListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        if (visibility == View.GONE) {
            fragment.mControlTop.animate().alpha(0F).setDuration(0L);
        } else {
            fragment.mControlTop.animate().alpha(1F).setDuration(0L);
        }
    }
}
