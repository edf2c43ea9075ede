/*
 * A navigation listener that writes each event's name and remaining distance to the Timber debug
 * log.
 */
package com.torbebex.electreefilib.controller;

import com.evtetro.sdk.navigation.events.NavEvent;
import com.evtetro.sdk.navigation.iface.NavigationEventListener;

import timber.log.Timber;

public final class NavigationEventLogger implements NavigationEventListener {
    public final int variant;

    public NavigationEventLogger(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onNavigationEvent(NavEvent event) {
        // Both variants log the same message.
        switch (variant) {
            case 0:
                // Null events are skipped without logging.
                if (event != null) {
                    // %f prints the distance with six decimals, so 120.5 is logged as
                    // "120.500000".
                    Timber.d("Navigation Event approaching %s in %f", event.getName(), event.getDistanceLeft());
                }
                return;
            default:
                if (event != null) {
                    Timber.d("Navigation Event approaching %s in %f", event.getName(), event.getDistanceLeft());
                }
                return;
        }
    }
}
