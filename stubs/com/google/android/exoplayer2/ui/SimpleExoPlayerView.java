// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The player's view: a plain frame that keeps its player and controls listener. Its controls
 * count as shown once a player is set.
 */
public class SimpleExoPlayerView extends FrameLayout {
    private SimpleExoPlayer player;
    private PlaybackControlView.VisibilityListener visibilityListener;

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(SimpleExoPlayer player) {
        // The player is only kept here; no surface or controls are bound to it, as they are in the
        // library's view.
        this.player = player;
        if (player != null && visibilityListener != null) {
            visibilityListener.onVisibilityChange(View.VISIBLE);
        }
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        visibilityListener = listener;
    }
}
