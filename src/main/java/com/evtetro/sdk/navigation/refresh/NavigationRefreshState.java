package com.evtetro.sdk.navigation.refresh;

import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.NavigationApplication;

/**
 * What the junction and traffic refreshes read of the running navigation: navigation() is the
 * navigation state, helper() its helper, isNavigating() whether a route is being driven,
 * isTrafficEnabled() whether traffic is shown, isSimulating() whether the drive is simulated;
 * status() is the refresh status, whose setState(int) records the last step reached (5: junction
 * views loaded).
 */
public final class NavigationRefreshState {
    public static final int STATE_JUNCTIONS_LOADED = 5;

    public final NavigationApplication app;
    public boolean trafficEnabled = true;
    public int state;

    public NavigationRefreshState(NavigationApplication app) {
        this.app = app;
    }

    public NavigationRefreshState navigation() {
        return this;
    }

    public EvtetroNavigationHelper helper() {
        return EvtetroNavigationHelper.getInstance();
    }

    public boolean isNavigating() {
        return EvtetroNavigationHelper.getInstance().isNavigating();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public boolean isSimulating() {
        return app.getLocationProvider().getLocationSimulation().isSimulating();
    }

    public NavigationRefreshState status() {
        return this;
    }

    public void setState(int state) {
        this.state = state;
    }
}
