// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2;

import android.content.Context;

/** The default renderers. */
public class DefaultRenderersFactory implements RenderersFactory {
    /**
     * The context is ignored here, while the library's factory keeps it to build its renderers.
     */
    public DefaultRenderersFactory(Context context) {}
}
