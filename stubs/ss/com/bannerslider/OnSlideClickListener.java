// Stand-in for the slide-tap listener of the outside banner-slider library (ss.com.bannerslider, not served).
package ss.com.bannerslider;

/**
 * Told about a tap on a Slider's slide.
 */
public interface OnSlideClickListener {

    void onSlideClick(int position);
}
