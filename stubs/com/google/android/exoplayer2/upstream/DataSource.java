// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

/** Reads the data at one URI: open, read until -1, close. */
public interface DataSource {

    /** Builds data sources. */
    interface Factory {
        DataSource createDataSource();
    }

    /** Returns the length in bytes, or -1 when unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Returns the number of bytes read, or -1 at the end. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
