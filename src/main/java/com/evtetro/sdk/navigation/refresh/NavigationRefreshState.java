package com.evtetro.sdk.navigation.refresh;

import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.NavigationApplication;

/**
 * What the junction and traffic refreshes read of the running navigation: f() is the navigation
 * state, k() its helper, q() whether a route is being driven, s() whether traffic is shown, w()
 * whether the drive is simulated; l() is the refresh status, whose a(int) records the last step
 * reached (5: junction views loaded).
 */
public final class NavigationRefreshState {
    public static final int STATE_JUNCTIONS_LOADED = 5;

    public final NavigationApplication app;
    public boolean trafficEnabled = true;
    public int state;

    public NavigationRefreshState(NavigationApplication app) {
        this.app = app;
    }

    public NavigationRefreshState f() {
        return this;
    }

    public EvtetroNavigationHelper k() {
        return EvtetroNavigationHelper.getInstance();
    }

    public boolean q() {
        return EvtetroNavigationHelper.getInstance().isNavigating();
    }

    public boolean s() {
        return trafficEnabled;
    }

    public boolean w() {
        return app.getLocationProvider().getLocationSimulation().isSimulating();
    }

    public NavigationRefreshState l() {
        return this;
    }

    public void a(int state) {
        this.state = state;
    }
}
