// Stand-in for a slide of the outside banner-slider library (ss.com.bannerslider, not served).
package unnamed;

import android.widget.ImageView;

import ss.com.bannerslider.d;

/**
 * One slide of a Slider: an ImageView and the slider's image loader.
 */
public class pp {

    private final ImageView imageView;
    private final d loader;

    public pp(ImageView imageView, d loader) {
        this.imageView = imageView;
        this.loader = loader;
    }

    /** Loads the image URL into the slide. */
    public void a(String url) {
        if (loader != null) {
            loader.a(url, imageView);
        }
    }
}
