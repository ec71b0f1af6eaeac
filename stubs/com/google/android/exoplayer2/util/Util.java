// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

import java.util.Locale;

/** The SDK level, content type inference and the user agent. */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {}

    /** Infers the type from the URI's path; one without a path is C.TYPE_OTHER. */
    public static int inferContentType(Uri uri) {
        String path = uri.getPath();
        return path == null ? C.TYPE_OTHER : inferContentType(path);
    }

    /** ".mpd" is DASH, ".m3u8" HLS, ".ism"/".isml" (optionally + "/manifest") SS, ignoring case. */
    public static int inferContentType(String fileName) {
        String name = fileName.toLowerCase(Locale.US);
        if (name.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (name.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        } else if (name.matches(".*\\.isml?(/manifest)?")) {
            return C.TYPE_SS;
        }
        return C.TYPE_OTHER;
    }

    /** "appName/versionName (Linux;Android release)". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName = null;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Left unknown.
        }
        // ExoPlayer appends " ExoPlayerLib/" and its library version to this string.
        return applicationName + "/" + (versionName == null ? "?" : versionName)
                + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
