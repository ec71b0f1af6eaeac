// Stand-in for an outside video-site stream extractor (the site can't be had); a plain stand-in that gives back the link.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Resolves a video-site link to its streams. This stand-in answers, on the main thread, with the
 * link it was given as the stream under key 22.
 */
public abstract class YouTubeExtractor {

    /** Key of the stream the stand-in answers with. */
    private static final int STREAM_KEY = 22;

    protected final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    /**
     * Starts resolving url; the two options of the extractor are ignored by this stand-in.
     */
    public void extract(final String url, boolean option1, boolean option2) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SparseArray<YtFile> streams = new SparseArray<YtFile>();
                streams.put(STREAM_KEY, new YtFile(url));
                onExtractionComplete(streams, new VideoMeta(url));
            }
        });
    }

    /** Gets the resolved streams by key, and the video's metadata. */
    protected abstract void onExtractionComplete(SparseArray<YtFile> streams, VideoMeta meta);
}
