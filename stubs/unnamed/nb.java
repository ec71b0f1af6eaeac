// Stand-in for an outside image-loading library (a second entry); hands on to Picasso 2.5.2.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Image loader: c(ctx).a(url).b().a(imageView).
 */
public class nb {

    private final Picasso picasso;

    private nb(Context context) {
        this.picasso = Picasso.with(context);
    }

    public static nb c(Context context) {
        return new nb(context);
    }

    /** A request for an image URL. */
    public Request a(String url) {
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

        /** Fit the view's size, cropping to fill it. */
        public Request b() {
            creator.fit().centerCrop();
            return this;
        }

        /** Load into the view. */
        public void a(ImageView imageView) {
            creator.into(imageView);
        }
    }
}
