// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads an http(s) URI with HttpURLConnection. Redirects are followed (across http and https
 * when allowed); a response outside 2xx throws InvalidResponseCodeException.
 */
public final class DefaultHttpDataSource implements DataSource {

    /** A response whose code is not 2xx. */
    public static final class InvalidResponseCodeException extends IOException {
        public final int responseCode;

        public InvalidResponseCodeException(int responseCode, Uri uri) {
            super("Response code " + responseCode + " for " + uri);
            this.responseCode = responseCode;
        }
    }

    private final String userAgent;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private Uri uri;
    private HttpURLConnection connection;
    private InputStream input;

    DefaultHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
                          boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        URL url = new URL(uri.toString());
        for (int redirects = 0; ; redirects++) {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(connectTimeoutMillis);
            connection.setReadTimeout(readTimeoutMillis);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            // HttpURLConnection itself only follows redirects that keep the protocol.
            connection.setInstanceFollowRedirects(!allowCrossProtocolRedirects);
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            boolean redirect = code >= 300 && code <= 303 || code == 307 || code == 308;
            if (allowCrossProtocolRedirects && redirect && location != null && redirects < 20) {
                connection.disconnect();
                url = new URL(url, location);
                continue;
            }
            if (code < 200 || code > 299) {
                close();
                throw new InvalidResponseCodeException(code, uri);
            }
            input = connection.getInputStream();
            return connection.getContentLength();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return readLength == 0 ? 0 : input.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (input != null) {
                input.close();
            }
        } finally {
            input = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
    }
}
