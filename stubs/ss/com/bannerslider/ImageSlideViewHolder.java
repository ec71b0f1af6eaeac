// Stand-in for a slide of the outside banner-slider library (ss.com.bannerslider, not served).
package ss.com.bannerslider;

import android.widget.ImageView;

/**
 * One slide of a Slider: an ImageView and the slider's image loader.
 */
public class ImageSlideViewHolder {

    private final ImageView imageView;
    private final ImageLoadingService loader;

    public ImageSlideViewHolder(ImageView imageView, ImageLoadingService loader) {
        this.imageView = imageView;
        this.loader = loader;
    }

    /** Loads the image URL into the slide. */
    public void bindImageSlide(String url) {
        if (loader != null) {
            loader.loadImage(url, imageView);
        }
    }
}
