// Stand-in for an outside image-loading library (its main entry); hands on to Picasso 2.5.2.
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Image loader: a(ctx), then b(url) or a(resId) starts a request.
 */
public class Vj {

    private final Picasso picasso;

    private Vj(Context context) {
        this.picasso = Picasso.with(context);
    }

    public static Vj a(Context context) {
        return new Vj(context);
    }

    /** A request for an image URL (an empty one loads nothing). */
    public Request b(String url) {
        return new Request(picasso.load(TextUtils.isEmpty(url) ? null : url));
    }

    /** A request for a drawable resource. */
    public Request a(int resId) {
        return new Request(picasso.load(resId));
    }

    /**
     * One image request.
     */
    public static class Request {

        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** Resize to width × height pixels. */
        public Request a(int width, int height) {
            creator.resize(width, height);
            return this;
        }

        /** Crop to fill the size. */
        public Request b() {
            creator.centerCrop();
            return this;
        }

        /** Drawable resource shown while loading. */
        public Request b(int placeholderResId) {
            creator.placeholder(placeholderResId);
            return this;
        }

        /** Drawable resource shown when loading fails. */
        public Request a(int errorResId) {
            creator.error(errorResId);
            return this;
        }

        /** Load into the view. */
        public void a(ImageView imageView) {
            creator.into(imageView);
        }
    }
}
