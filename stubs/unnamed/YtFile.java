// Stand-in for a stream of an outside video-site stream extractor (the site can't be had).
package unnamed;

/**
 * One resolved stream: its URL.
 */
public class YtFile {

    private final String url;

    public YtFile(String url) {
        this.url = url;
    }

    /** The stream's URL. */
    public String getUrl() {
        return url;
    }
}
