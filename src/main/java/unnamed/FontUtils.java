/*
 * Caches typefaces by asset path, so each font file is read from assets once per process. The
 * first call for a name loads it through the given context, and later calls return the same
 * object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces loaded from assets, each file read once.
 */
public final class FontUtils {

    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private FontUtils() {
    }

    /**
     * Synchronized because the HashMap is shared. If createFromAsset throws for a missing asset,
     * nothing is put in the cache.
     */
    public static synchronized Typeface getTypeface(String assetName, Context context) {
        Typeface typeface = cache.get(assetName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetName);
            cache.put(assetName, typeface);
        }
        return typeface;
    }
}
