// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player that renders nothing: preparing it reports buffering, opens the source's URI through
 * the source's DataSource.Factory on a background thread and reads a little of it, then reports
 * ready, or an error (followed by idle) when the URI can't be opened. Listeners hear on the main
 * thread; after release nothing more is reported.
 */
public class SimpleExoPlayer implements ExoPlayer {

    /** Told of video size and first frame. */
    public interface VideoListener {}

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private boolean released;
    /** Counts prepare calls, so results of an earlier preparation are dropped. */
    private int preparation;
    private long readyAtMs;
    /** Where playback starts once ready: 0, or what seekTo set. */
    private long startPositionMs;

    SimpleExoPlayer() {}

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // Listeners are not told of the change here, whereas the library reports the new value
        // through onPlayerStateChanged.
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        final int id = ++preparation;
        readyAtMs = 0;
        if (resetPosition) {
            startPositionMs = 0;
        }
        report(id, ExoPlayer.STATE_BUFFERING, null);
        final DataSource.Factory factory = mediaSource.getDataSourceFactory();
        final DataSpec spec = new DataSpec(mediaSource.getUri());
        new Thread("SimpleExoPlayer:load") {
            @Override
            public void run() {
                Exception failure = null;
                try {
                    DataSource source = factory.createDataSource();
                    try {
                        source.open(spec);
                        source.read(new byte[1024], 0, 1024);
                    } finally {
                        source.close();
                    }
                } catch (IOException | RuntimeException e) {
                    failure = e;
                }
                // STATE_ENDED is never reported here, while the library reports it when playback
                // reaches the end.
                report(id, ExoPlayer.STATE_READY, failure);
            }
        }.start();
    }

    /** Hands the state (or the failure) to the listeners on the main thread, unless stale. */
    private void report(final int id, final int state, final Exception failure) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (released || id != preparation) {
                    return;
                }
                if (failure != null) {
                    ExoPlaybackException error = new ExoPlaybackException(failure);
                    for (EventListener l : listeners) {
                        l.onPlayerError(error);
                    }
                }
                int reported = failure != null ? ExoPlayer.STATE_IDLE : state;
                if (reported == ExoPlayer.STATE_READY) {
                    readyAtMs = SystemClock.elapsedRealtime();
                }
                for (EventListener l : listeners) {
                    l.onPlayerStateChanged(playWhenReady, reported);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public void release() {
        released = true;
        listeners.clear();
    }

    public int getCurrentWindowIndex() {
        // Always 0 here; the library returns the index of the window being played.
        return 0;
    }

    /** Moves to positionMs; there is only one window, so its index is not read. */
    public void seekTo(int windowIndex, long positionMs) {
        // No bounds check happens here, unlike the library, which throws for an index outside its
        // timeline; no seek is reported to listeners either.
        startPositionMs = positionMs;
        if (readyAtMs != 0) {
            readyAtMs = SystemClock.elapsedRealtime();
        }
    }

    /** The start position plus the milliseconds since the player became ready. */
    public long getContentPosition() {
        // The position keeps growing while paused and past the end, unlike the library, where it
        // advances only while playing.
        return startPositionMs + (readyAtMs == 0 ? 0 : SystemClock.elapsedRealtime() - readyAtMs);
    }

    // Nothing is rendered, so the video and debug listeners are never told anything.
    public void setVideoListener(VideoListener listener) {}

    public void setVideoDebugListener(VideoRendererEventListener listener) {}

    public void setAudioDebugListener(AudioRendererEventListener listener) {}
}
