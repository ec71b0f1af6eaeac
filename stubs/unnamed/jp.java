// Stand-in for the slide-tap listener of the outside banner-slider library (ss.com.bannerslider, not served).
package unnamed;

/**
 * Told about a tap on a Slider's slide.
 */
public interface jp {

    void a(int position);
}
