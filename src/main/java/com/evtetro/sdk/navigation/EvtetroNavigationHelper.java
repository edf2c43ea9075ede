package com.evtetro.sdk.navigation;

import com.evtetro.sdk.navigation.iface.JunctionInfoChangedListener;
import com.evtetro.sdk.navigation.iface.JunctionViewsLoadedListener;
import com.evtetro.sdk.navigation.iface.NavigationEventListener;
import com.evtetro.sdk.navigation.iface.NavigationEventLoadedListener;
import com.evtetro.sdk.navigation.iface.OnSpeedLimitListener;
import com.evtetro.sdk.navigation.model.AdviseInfo;
import com.evtetro.sdk.navigation.model.JunctionApiResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.event.route.model.ReportDetails;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;

import android.content.Context;
import android.content.DialogInterface;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.data.WayPoint;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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

    /** Events along the route, as last loaded. */
    public List<ReportDetails> events = new ArrayList<>();
    public RouteReportSummaryResponse routeReportSummaryResponse;
    public NavigationEventLoadedListener navigationEventLoadedListener;
    public NavigationEventListener navigationEventListener;
    public OnSpeedLimitListener onSpeedLimitListener;
    public JunctionInfoChangedListener junctionInfoChangedListener;
    public boolean junctionViewEnabled;
    public JunctionApiResponse junctionViews;
    public JunctionViewsLoadedListener junctionViewsLoadedListener;
    /** How far before a junction its picture is shown, in metres. */
    public int junctionVisualPromptBefore;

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

    public List<ReportDetails> getEvents() {
        return events;
    }

    /** New events along the route; the loaded-listener is told of them. */
    public void setEvents(List<ReportDetails> events) {
        this.events = events != null ? events : new ArrayList<>();
        if (navigationEventLoadedListener != null) {
            navigationEventLoadedListener.onNavigationEventsLoaded(this.events);
        }
    }

    public void setRouteReportSummaryResponse(RouteReportSummaryResponse routeReportSummaryResponse) {
        this.routeReportSummaryResponse = routeReportSummaryResponse;
    }

    public void setNavigationEventLoadedListener(NavigationEventLoadedListener listener) {
        this.navigationEventLoadedListener = listener;
    }

    public void setNavigationEventListener(NavigationEventListener listener) {
        this.navigationEventListener = listener;
    }

    public void setOnSpeedLimitListener(OnSpeedLimitListener listener) {
        this.onSpeedLimitListener = listener;
    }

    public void setJunctionInfoChangedListener(JunctionInfoChangedListener listener) {
        this.junctionInfoChangedListener = listener;
    }

    public void setJunctionViewsLoadedListener(JunctionViewsLoadedListener listener) {
        this.junctionViewsLoadedListener = listener;
    }

    /** The junctions of the route as the server sent them; the loaded-listener is told of them. */
    public void setJunctionViews(JunctionApiResponse junctionViews) {
        this.junctionViews = junctionViews;
        if (junctionViewsLoadedListener != null && junctionViews != null) {
            junctionViewsLoadedListener.onJunctionViewsLoaded(junctionViews.data);
        }
    }

    public void setJunctionViewEnabled(boolean junctionViewEnabled) {
        this.junctionViewEnabled = junctionViewEnabled;
    }

    public void setJunctionVisualPromptBefore(int meters) {
        this.junctionVisualPromptBefore = meters;
    }

    /** Told once a navigation has started (with the dialog shown meanwhile, if any). */
    public interface OnNavigationStartListener {
        void onNavigationStarted(Context context, DialogInterface dialog);
    }

    public DirectionsResponse trip;
    public LatLng startLatLng;
    public WayPoint destination;
    public List<WayPoint> viaPoints = new ArrayList<>();

    /**
     * Starts navigating the trip's route at routeIndex from the given position: the route
     * becomes current, a new session id is made and the listener is told.
     */
    public void startNavigation(DirectionsResponse trip, int routeIndex, LatLng start, WayPoint destination,
                                List<WayPoint> viaPoints, OnNavigationStartListener listener) {
        NavigationRequestGuard.navigationRequestInProgress = true;
        this.trip = trip;
        this.routeIndex = routeIndex;
        this.startLatLng = start;
        this.destination = destination;
        this.viaPoints = viaPoints != null ? viaPoints : new ArrayList<>();
        if (trip != null && trip.routes() != null && routeIndex < trip.routes().size()) {
            currentRoute = trip.routes().get(routeIndex);
        }
        nodeIndex = 0;
        adviseInfo = new AdviseInfo();
        sessionId = UUID.randomUUID().toString();
        navigating = true;
        NavigationRequestGuard.navigationRequestInProgress = false;
        if (listener != null) {
            listener.onNavigationStarted(null, null);
        }
    }

    public void stopNavigation() {
        navigating = false;
        sessionId = null;
        adviseInfo = null;
    }
}
