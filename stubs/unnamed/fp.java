// Stand-in for the slide adapter of the outside banner-slider library (ss.com.bannerslider, not served).
package unnamed;

/**
 * Gives a Slider its slides.
 */
public abstract class fp {

    /** Number of slides. */
    public abstract int a();

    /** Fills the slide at a position. */
    public abstract void a(int position, pp slide);
}
