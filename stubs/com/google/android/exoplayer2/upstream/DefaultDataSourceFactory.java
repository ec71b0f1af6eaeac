// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds data sources that hand http/https URIs to the base factory and read file URIs (or bare
 * paths) from the file system. Other schemes throw IOException on open.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, TransferListener<? super DataSource> listener,
                                    DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource(baseDataSourceFactory);
    }

    private static final class DefaultDataSource implements DataSource {
        private final DataSource.Factory baseFactory;
        private DataSource http;
        private InputStream file;
        private Uri uri;

        DefaultDataSource(DataSource.Factory baseFactory) {
            this.baseFactory = baseFactory;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                http = baseFactory.createDataSource();
                return http.open(dataSpec);
            } else if (scheme == null || "file".equalsIgnoreCase(scheme)) {
                FileInputStream stream = new FileInputStream(uri.getPath());
                file = stream;
                return stream.getChannel().size();
            }
            throw new IOException("Unsupported scheme: " + uri);
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws IOException {
            return http != null ? http.read(buffer, offset, readLength)
                    : file.read(buffer, offset, readLength);
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            try {
                if (http != null) {
                    http.close();
                }
                if (file != null) {
                    file.close();
                }
            } finally {
                http = null;
                file = null;
            }
        }
    }
}
