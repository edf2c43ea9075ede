package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.navigation.events.NavEvent;

/**
 * Told of the next event the vehicle approaches on the route.
 */
public interface NavigationEventListener {
    void onNavigationEvent(NavEvent event);
}
