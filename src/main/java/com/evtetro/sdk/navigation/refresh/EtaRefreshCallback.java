/*
 * Handles the answer to an ETA refresh request kept in EtaRefreshState. On success it picks the
 * returned route at the helper's current route index, clamped to the list, and makes it the
 * current route. Either way it clears the state's in-flight manager.
 */
package com.evtetro.sdk.navigation.refresh;

import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.apis.NavigationLogger;
import com.evtetro.sdk.navigation.model.AdviseInfo;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

/**
 * Takes the answer of one ETA refresh: the refreshed route at the navigated index becomes the
 * current route of the navigation.
 */
public class EtaRefreshCallback implements OnResponseCallback<DirectionsResponse> {
    public final EtaRefreshState state;
    /** The progress the refresh was asked from. */
    public final AdviseInfo adviseInfo;

    public EtaRefreshCallback(EtaRefreshState state, AdviseInfo adviseInfo) {
        this.state = state;
        this.adviseInfo = adviseInfo;
    }

    @Override
    public void onSuccess(DirectionsResponse response) {
        // This is cleared before the empty check, so an answer with no routes still ends the
        // pending request.
        state.refreshManager = null;
        if (response.routes() == null || response.routes().isEmpty()) {
            return;
        }
        EvtetroNavigationHelper helper = EvtetroNavigationHelper.getInstance();
        // Example: with index 3 and two routes returned, min(3, 1) gives 1. The max(0, …) below
        // keeps a negative index at 0.
        int index = Math.min(helper.getRouteIndex(), response.routes().size() - 1);
        DirectionsRoute route = response.routes().get(Math.max(0, index));
        helper.setCurrentRoute(route);
        state.application.logEvent("ETA refreshed: " + route.duration() + " s left");
    }

    @Override
    public void onError(int code, String message) {
        state.refreshManager = null;
        NavigationLogger.d("ETA refresh failed: " + code + " " + message);
    }
}
