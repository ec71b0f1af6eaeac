// Stand-in for the fade provider of the outside state-layout library com.lufficc.stateLayout (not served).
package com.lufficc.stateLayout;

import android.view.View;

/**
 * Fades in the view a StateLayout has just shown.
 */
public class FadeViewAnimProvider {

    private static final long DURATION_MS = 200;

    public FadeViewAnimProvider() {
    }

    /** Fades the shown view in. */
    public void fadeIn(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION_MS);
    }
}
