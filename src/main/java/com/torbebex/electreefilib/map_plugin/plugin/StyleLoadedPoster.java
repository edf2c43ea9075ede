package com.torbebex.electreefilib.map_plugin.plugin;

import com.evtetro.sdk.maps.Style;

import java.util.Map;

/**
 * Style.OnStyleLoaded wrapper that posts the follow-up work onto the
 * plugin's handler, carrying the pending map onward.
 */
public final class StyleLoadedPoster implements Style.OnStyleLoaded {
    public final MapEventsPlugin mapEventsPlugin;
    public final Map pendingArgs;

    public StyleLoadedPoster(MapEventsPlugin mapEventsPlugin, Map pendingArgs) {
        this.mapEventsPlugin = mapEventsPlugin;
        this.pendingArgs = pendingArgs;
    }

    @Override
    public final void onStyleLoaded(final Style style) {
        // The follow-up runs later on the plugin's handler, not inside the style-loaded callback,
        // and is handed this poster together with the loaded style.
        mapEventsPlugin.handler.post(
                new com.squareup.picasso.StyleTask(5, this, style, false));
    }

}
