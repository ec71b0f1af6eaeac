// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** What a data source is asked to open. */
public final class DataSpec {
    /**
     * This stub holds only the URI, while ExoPlayer's DataSpec also carries position, length, key
     * and flags.
     */
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
