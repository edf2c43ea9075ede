package com.evtetro.sdk.navigation.refresh;

import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.apis.NavigationLogger;
import com.evtetro.sdk.services.api.event.route.EvtetroRouteReport;
import com.torvirel.adrenox.smarthome.requests.ApiCallbackDispatcher;

/**
 * The traffic update of the route being driven: b() asks for the
 * reports along the route, whose answer (ApiCallbackDispatcher's traffic branch) stores them on
 * the helper and calls c() to ask again after the update interval.
 */
public final class RouteTrafficUpdate {
    public static final long UPDATE_INTERVAL_MS = 120000L;
    // Any kind other than 12, 14 and 17 is the dispatcher's traffic branch.
    private static final int DISPATCH_TRAFFIC = 0;

    public final NavigationRefreshState a;
    public EvtetroRouteReport request;

    public RouteTrafficUpdate(NavigationRefreshState a) {
        this.a = a;
    }

    /** Asks for the next update after the interval, on the UI thread. */
    public static void c(RouteTrafficUpdate update) {
        update.a.app.uiHandler.postDelayed(update::b, UPDATE_INTERVAL_MS);
    }

    /** Asks for the reports along the current route; nothing is asked when no route is driven. */
    public void b() {
        EvtetroNavigationHelper helper = EvtetroNavigationHelper.getInstance();
        if (!a.q() || helper.getUuid() == null) {
            return;
        }
        com.evtetro.sdk.services.api.directions.models.RouteOptions options =
                com.evtetro.sdk.services.api.directions.models.RouteOptions.fromJson(a.app.getSettings().routeOptionsJson.get());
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
