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
        // The entry stored under key 22 is preferred; without it the first stream of the map is
        // played, and with no stream at all nothing is.
        y stream = streamMap.size() > 0 ? streamMap.get(22, streamMap.valueAt(0)) : null;
        if (stream != null) {
            fragment.prepareSource(Uri.parse(stream.c()), null);
        }
    }
}
