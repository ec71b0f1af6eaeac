// Stand-in for the image-loader interface of the outside banner-slider library ss.com.bannerslider (not served).
package ss.com.bannerslider;

import android.widget.ImageView;

/**
 * Loads slide images for the Slider.
 */
public interface ImageLoadingService {

    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeholderResId, int errorResId, ImageView imageView);
}
