// Stand-in for an outside image-loading library; hands on to Picasso 2.5.2.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Image loader: with(ctx).load(url).into(imageView).
 */
public class ImageLoader {

    private final Picasso picasso;

    private ImageLoader(Context context) {
        this.picasso = Picasso.with(context);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** A request for an image URL. */
    public Request load(String url) {
        return new Request(picasso.load(url));
    }

    /**
     * One image request.
     */
    public static class Request {

        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** Load into the view. */
        public void into(ImageView imageView) {
            creator.into(imageView);
        }
    }
}
