package com.evtetro.sdk.geofence.ui.views;

import com.evtetro.sdk.maps.Style;

/**
 * Asks the map for its style when the fence view's map is ready, so the style is loaded before the
 * fence layers are added; nothing is done with it here.
 */
public final class PositiveDialog implements Style.OnStyleLoaded {

    @Override
    public void onStyleLoaded(Style style) {
        // The fence drawers add their own sources and layers once they are built.
    }
}
