// Stand-in for the video metadata of an outside video-site stream extractor (the site can't be had).
package unnamed;

/**
 * Metadata of a resolved video; this stand-in knows only the link it was asked about.
 */
public class VideoMeta {

    public final String link;

    public VideoMeta(String link) {
        this.link = link;
    }
}
