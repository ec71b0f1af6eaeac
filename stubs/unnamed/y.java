// Stand-in for a stream of an outside video-site stream extractor (the site can't be had).
package unnamed;

/**
 * One resolved stream: its URL.
 */
public class y {

    private final String url;

    public y(String url) {
        this.url = url;
    }

    /** The stream's URL. */
    public String c() {
        return url;
    }
}
