/*
 * Runs one ETA refresh pass against a shared EtaRefreshState, reading and writing its requestId
 * and refreshManager. It parses the stored route options and stops early unless the resource is
 * route_eta, the location isn't simulated, and a request id and a parseable base URL exist. When
 * the navigation config turns ETA refresh off, it calls onRefreshDisabled on the state instead.
 * Otherwise it cancels the state's previous refresh manager and builds a request from values held
 * by the navigation helper singleton. It then stores the new manager in the state and starts its
 * call with an EtaRefreshCallback.
 */
package com.evtetro.sdk.navigation.refresh;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.apis.NavigationLogger;
import com.evtetro.sdk.navigation.model.AdviseInfo;
import com.evtetro.sdk.services.api.directions.models.RouteOptions;
import com.evtetro.sdk.services.api.directionsrefresh.EvtetroDirectionsRefresh;
import com.evtetro.sdk.services.api.directionsrefresh.EvtetroDirectionsRefreshManager;

import okhttp3.HttpUrl;

public final class EtaRefreshTask implements Runnable {
    public final EtaRefreshState state;

    public EtaRefreshTask(EtaRefreshState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        EtaRefreshState etaRefreshState = this.state;
        RouteOptions routeOptions = RouteOptions.fromJson(etaRefreshState.application.getSettings().routeOptionsJson.get());
        // The resource match ignores case, so ROUTE_ETA also passes.
        if (routeOptions == null || !routeOptions.resource().equalsIgnoreCase("route_eta")) {
            return;
        }
        if (etaRefreshState.application.getLocationProvider().getLocationSimulation().isSimulating()) {
            return;
        }
        int tripType = etaRefreshState.tripType;
        NavigationApplication application = etaRefreshState.application;
        if (tripType != 2) {
            // Every trip type but 2 takes its requestId from the helper's current uuid, replacing
            // any earlier one; type 2 keeps whatever the state already holds.
            etaRefreshState.requestId = EvtetroNavigationHelper.getInstance().getUuid();
            // Without a uuid only the trip types 2 and 3 go on
            if ((application.getNavigationConfig().isSessionRequired() || EvtetroNavigationHelper.getInstance().getUuid() == null)
                    && EvtetroNavigationHelper.getInstance().getUuid() == null) {
                int currentTripType = etaRefreshState.tripType;
                if (currentTripType != 2 && currentTripType != 3) {
                    return;
                }
            }
        }
        if (application.getSettings().routeOptionsJson.get() == null) {
            return;
        }
        RouteOptions fromJson = RouteOptions.fromJson(application.getSettings().routeOptionsJson.get());
        try {
            if (etaRefreshState.requestId == null || fromJson == null || fromJson.baseUrl() == null) {
                return;
            }
            // HttpUrl.parse returns null for a malformed URL, which ends the run; any exception
            // thrown by these checks is logged and ends it too.
            if (HttpUrl.parse(fromJson.baseUrl()) == null) {
                return;
            }
        } catch (Exception e) {
            NavigationLogger.e(e);
            return;
        }
        if (!application.getNavigationConfig().isEtaRefreshEnabled()) {
            // This check comes before the cancel below, so a refresh already in flight is not
            // cancelled when refresh is disabled.
            etaRefreshState.onRefreshDisabled();
            return;
        }
        EvtetroDirectionsRefreshManager evtetroDirectionsRefreshManager = etaRefreshState.refreshManager;
        if (evtetroDirectionsRefreshManager != null) {
            // Cancelling the earlier manager before the field is replaced below stops an older
            // request from running alongside the new one.
            evtetroDirectionsRefreshManager.cancel();
        }
        AdviseInfo adviseInfo = EvtetroNavigationHelper.getInstance().getAdviseInfo();
        int routeIndex = EvtetroNavigationHelper.getInstance().getRouteIndex();
        // The current route's own index overrides the helper's: a helper index of 0 with a current
        // route index of 2 sends 2.
        if (EvtetroNavigationHelper.getInstance().getCurrentRoute() != null && EvtetroNavigationHelper.getInstance().getCurrentRoute().routeIndex() != null) {
            routeIndex = EvtetroNavigationHelper.getInstance().getCurrentRoute().routeIndex().intValue();
        }
        EvtetroDirectionsRefresh.Builder sessionId = EvtetroDirectionsRefresh.builder().baseUrl(fromJson.baseUrl()).isRefresh(true).requestId(etaRefreshState.requestId).profile(fromJson.profile()).nodeIndex(EvtetroNavigationHelper.getInstance().getNodeIndex()).routeIndex(routeIndex).sessionId(EvtetroNavigationHelper.getInstance().getSessionId());
        int refreshTripType = etaRefreshState.tripType;
        EvtetroDirectionsRefresh.Builder tripTypeBuilder = sessionId.tripType(refreshTripType);
        if (adviseInfo != null && EvtetroNavigationHelper.getInstance().isCallAlternativeDuringNavigation()) {
            String context = "Call ETA Refresh";
            if (adviseInfo.getNavLocation() != null) {
                // The navigation location becomes the request source; Point.fromLngLat takes
                // longitude before latitude.
                tripTypeBuilder.source(Point.fromLngLat(adviseInfo.getNavLocation().getLongitude(), adviseInfo.getNavLocation().getLatitude()));
                context = "Call ETA Refresh with the Source";
            }
            // The logged text shows whether a source point was attached.
            application.logEvent(context);
        }
        etaRefreshState.refreshManager = EvtetroDirectionsRefreshManager.newInstance(tripTypeBuilder.build());
        etaRefreshState.refreshManager.call(new EtaRefreshCallback(etaRefreshState, adviseInfo));
    }
}
