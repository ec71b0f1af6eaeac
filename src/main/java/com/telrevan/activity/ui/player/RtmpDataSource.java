/*
 * Gives the player the bytes of a plain TCP socket opened to an rtmp URI's host. open connects,
 * read pulls from the socket's stream, and close drops both. One source holds one connection at a
 * time, so each load takes a fresh instance from Factory. Bytes reach the player exactly as the
 * server sends them, with nothing added or stripped.
 */
package com.telrevan.activity.ui.player;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Reads an rtmp URI as the raw byte stream of a TCP connection to its host and port (1935 when
 * the URI names none).
 */
public class RtmpDataSource implements DataSource {
    /**
     * Used only when the URI names no port, which Uri reports as -1.
     */
    private static final int DEFAULT_PORT = 1935;
    /**
     * In milliseconds; it bounds both the connect and every single read.
     */
    private static final int TIMEOUT_MS = 8000;

    private Uri uri;
    private Socket socket;
    private InputStream input;

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String host = uri.getHost();
        if (host == null) {
            throw new IOException("No host in " + uri);
        }
        int port = uri.getPort() == -1 ? DEFAULT_PORT : uri.getPort();
        socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
            // A silent server fails the read instead of blocking it for ever.
            socket.setSoTimeout(TIMEOUT_MS);
            input = socket.getInputStream();
        } catch (IOException e) {
            close();
            throw e;
        }
        // A stream has no known length.
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // A zero-length request returns 0 without touching the socket. Otherwise the stream's
        // result passes straight through, and -1 at end of input is what the player reads as the
        // end of the stream.
        return readLength == 0 ? 0 : input.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        // Can run before open or a second time, because a null socket skips the close. The finally
        // clears the field even when socket.close throws.
        input = null;
        if (socket != null) {
            try {
                socket.close();
            } finally {
                socket = null;
            }
        }
    }

    /**
     * Builds a new RtmpDataSource for each load.
     */
    public static final class Factory implements DataSource.Factory {
        @Override
        public DataSource createDataSource() {
            return new RtmpDataSource();
        }
    }
}
