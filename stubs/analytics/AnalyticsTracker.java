// Stand-in for the analytics service (Google Analytics, not served); logs its hits instead of sending them.
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracker of screen views and events: each hit is logged and kept in hits.
 */
public class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";

    /** Every hit so far, in order, as text. */
    public final List<String> hits = new ArrayList<String>();

    public void trackScreen(String name) {
        hit("screen: " + name);
    }

    public void trackEvent(String category, String action, String label) {
        hit("event: " + category + " / " + action + " / " + label);
    }

    private void hit(String text) {
        hits.add(text);
        Log.i(TAG, text);
    }
}
