package com.telrevan.activity.ui.player;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import unnamed.t;
import unnamed.w;
import unnamed.y;

/**
 * Starts playback of the stream chosen from the resolved map in the player fragment.
 */
class StreamPlaybackHandler extends w {
    final PlayerFragment fragment;

    StreamPlaybackHandler(PlayerFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void a(SparseArray<y> streamMap, t callback) {
        // Only the entry stored under key 22 is read.
        Uri uri = Uri.parse(streamMap.get(22).c());
        fragment.prepareSource(uri, null);
    }
}
