package com.squareup.picasso;

import com.evtetro.sdk.maps.Style;
import com.torbebex.electreefilib.map_plugin.plugin.StyleLoadedPoster;
import com.torbebex.electreefilib.map_plugin.plugin.TraversalRefreshStyleLoader;
import com.torbebex.electreefilib.map_plugin.plugin.TraversedRouteStyleLoader;
import com.torbebex.electreefilib.map_plugin.plugin.TraversedSourceUpdater;

/**
 * Map style work the app's route code hands on to another thread (the app's own code, not
 * Picasso's): kind selects the branch, owner is the style callback that posted it.
 */
public final class StyleTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Style style;
    public final boolean flag;

    public StyleTask(int kind, Object owner, Style style, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.style = style;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // After the route layers are refreshed, the traversed part gets its layers and
                // the current traversed line.
                TraversalRefreshStyleLoader loader = (TraversalRefreshStyleLoader) owner;
                new TraversedRouteStyleLoader(loader.plugin).onStyleLoaded(style);
                new TraversedSourceUpdater(loader.plugin).onStyleLoaded(style);
                return;
            }
            case 5: {
                // The route events collected before the style was ready are drawn now.
                StyleLoadedPoster poster = (StyleLoadedPoster) owner;
                poster.mapEventsPlugin.drawEvents(poster.pendingArgs, style);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
