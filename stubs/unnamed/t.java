// Stand-in for the video metadata of an outside video-site stream extractor (the site can't be had).
package unnamed;

/**
 * Metadata of a resolved video; this stand-in knows only the link it was asked about.
 */
public class t {

    public final String link;

    public t(String link) {
        this.link = link;
    }
}
