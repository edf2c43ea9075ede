package com.evtetro.sdk.navigation;

import com.evtetro.sdk.navigation.model.AdviseInfo;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

/**
 * The state of the navigation now running, shared by the navigation screens: the route and the
 * chosen alternative, the progress along it, and the session the server knows it by.
 */
public class EvtetroNavigationHelper {
    public static EvtetroNavigationHelper instance;

    public DirectionsRoute currentRoute;
    public int routeIndex;
    public int nodeIndex;
    public AdviseInfo adviseInfo;
    /** Request id of the route, given by the directions server; null before a route is asked for. */
    public String uuid;
    public String sessionId;
    public boolean navigating;
    public boolean enableInstructionsFromAPI = true;
    public boolean callAlternativeDuringNavigation;

    public static synchronized EvtetroNavigationHelper getInstance() {
        if (instance == null) {
            instance = new EvtetroNavigationHelper();
        }
        return instance;
    }

    public DirectionsRoute getCurrentRoute() {
        return currentRoute;
    }

    public void setCurrentRoute(DirectionsRoute currentRoute) {
        this.currentRoute = currentRoute;
    }

    public int getRouteIndex() {
        return routeIndex;
    }

    public void setRouteIndex(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    public int getNodeIndex() {
        return nodeIndex;
    }

    public AdviseInfo getAdviseInfo() {
        return adviseInfo;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isNavigating() {
        return navigating;
    }

    /** Whether the turn texts the server sends are used (else they are built on the device). */
    public boolean isEnableInstructionsFromAPI() {
        return enableInstructionsFromAPI;
    }

    /** Whether ETA refreshes during navigation also ask for alternatives from the current fix. */
    public boolean isCallAlternativeDuringNavigation() {
        return callAlternativeDuringNavigation;
    }
}
