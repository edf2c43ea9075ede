package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.services.api.event.route.model.ReportDetails;

import java.util.List;

/**
 * Told the events along the route (speed cameras, hazards ...) once they are loaded.
 */
public interface NavigationEventLoadedListener {
    void onNavigationEventsLoaded(List<ReportDetails> events);
}
