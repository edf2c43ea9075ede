package com.evtetro.sdk.navigation.ui.navigation;

import com.evtetro.sdk.maps.EvtetroMap;

/**
 * Told when the map of a NavigationView is ready, so the host can set it up.
 */
public interface NavigationViewCallback {
    void onNavigationMapReady(EvtetroMap evtetroMap);
}
