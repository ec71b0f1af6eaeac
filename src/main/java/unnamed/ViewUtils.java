/*
 * Converts sizes using the context's display metrics. getVideoHeight builds on the screen width
 * from ScreenUtils.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Pixel sizes for views: dp conversion, the 16:9 video frame and the screen height.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * For example, 4 dp at density 2.0 gives 8.0 px; the caller decides how to round the float.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Height of a 16:9 frame as wide as the screen, times ratio.
     */
    public static int getVideoHeight(Context context, double ratio) {
        // The int math runs before the ratio is applied. For example, width 1080 gives 1080 * 9 /
        // 16 = 607 with the .5 dropped, and ratio 1.0 then gives 607.
        return (int) (ScreenUtils.getScreenWidth(context) * 9 / 16 * ratio);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
