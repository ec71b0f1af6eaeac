// Stand-in for the slide adapter of the outside banner-slider library (ss.com.bannerslider, not served).
package ss.com.bannerslider;

/**
 * Gives a Slider its slides.
 */
public abstract class SliderAdapter {

    /** Number of slides. */
    public abstract int getItemCount();

    /** Fills the slide at a position. */
    public abstract void onBindImageSlide(int position, ImageSlideViewHolder slide);
}
