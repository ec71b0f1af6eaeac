package com.telrevan.activity.ui.player;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import unnamed.VideoMeta;
import unnamed.YouTubeExtractor;
import unnamed.YtFile;

/**
 * Starts playback of the stream chosen from the resolved map in the player fragment.
 */
class StreamPlaybackHandler extends YouTubeExtractor {
    final PlayerFragment fragment;

    StreamPlaybackHandler(PlayerFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onExtractionComplete(SparseArray<YtFile> streamMap, VideoMeta videoMeta) {
        // The entry stored under key 22 is preferred; without it the first stream of the map is
        // played, and with no stream at all nothing is.
        YtFile stream = streamMap.size() > 0 ? streamMap.get(22, streamMap.valueAt(0)) : null;
        if (stream != null) {
            fragment.prepareSource(Uri.parse(stream.getUrl()), null);
        }
    }
}
