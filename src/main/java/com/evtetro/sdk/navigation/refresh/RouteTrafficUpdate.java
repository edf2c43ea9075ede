package com.evtetro.sdk.navigation.refresh;

import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.apis.NavigationLogger;
import com.evtetro.sdk.services.api.event.route.EvtetroRouteReport;
import com.torvirel.adrenox.smarthome.requests.ApiCallbackDispatcher;

/**
 * The traffic update of the route being driven: requestReports() asks for the reports along the
 * route, whose answer (ApiCallbackDispatcher's traffic branch) stores them on the helper and calls
 * scheduleNext() to ask again after the update interval.
 */
public final class RouteTrafficUpdate {
    public static final long UPDATE_INTERVAL_MS = 120000L;
    // Any kind other than 12, 14 and 17 is the dispatcher's traffic branch.
    private static final int DISPATCH_TRAFFIC = 0;

    public final NavigationRefreshState state;
    public EvtetroRouteReport request;

    public RouteTrafficUpdate(NavigationRefreshState state) {
        this.state = state;
    }

    /** Asks for the next update after the interval, on the UI thread. */
    public static void scheduleNext(RouteTrafficUpdate update) {
        update.state.app.uiHandler.postDelayed(update::requestReports, UPDATE_INTERVAL_MS);
    }

    /** Asks for the reports along the current route; nothing is asked when no route is driven. */
    public void requestReports() {
        EvtetroNavigationHelper helper = EvtetroNavigationHelper.getInstance();
        if (!state.isNavigating() || helper.getUuid() == null) {
            return;
        }
        com.evtetro.sdk.services.api.directions.models.RouteOptions options =
                com.evtetro.sdk.services.api.directions.models.RouteOptions.fromJson(state.app.getSettings().routeOptionsJson.get());
        if (options == null || options.baseUrl() == null) {
            return;
        }
        if (request != null) {
            request.cancel();
        }
        try {
            request = new EvtetroRouteReport(options.baseUrl(), helper.getUuid(), helper.getRouteIndex(), helper.getSessionId());
            request.call(new ApiCallbackDispatcher(this, DISPATCH_TRAFFIC));
        } catch (RuntimeException ex) {
            NavigationLogger.e(ex);
        }
    }
}
