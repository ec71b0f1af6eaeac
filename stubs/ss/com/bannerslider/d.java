// Stand-in for the image-loader interface of the outside banner-slider library ss.com.bannerslider (not served).
package ss.com.bannerslider;

import android.widget.ImageView;

/**
 * Loads slide images for the Slider.
 */
public interface d {

    void a(String url, ImageView imageView);

    void a(int resId, ImageView imageView);

    void a(String url, int width, int height, ImageView imageView);
}
