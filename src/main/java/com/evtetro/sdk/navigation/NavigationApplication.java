/*
 * Builds the whole navigation engine once from one context and hands each part out through
 * getters. The constructor makes the settings session over a PreferenceStore first, then the parts
 * that depend on it or on this object. getRouteDirections turns the first route held by the route
 * requester into a flat list of steps. The navigation service is made on first demand and reused.
 * Its own stopNavigationService sets the navigationService field back to null once no user bit
 * remains.
 */
package com.evtetro.sdk.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evtetro.sdk.navigation.apis.NavigationLogger;
import com.evtetro.sdk.navigation.apis.PreferenceStore;
import com.evtetro.sdk.navigation.data.LocationPoint;
import com.evtetro.sdk.navigation.routing.NavigationStep;
import com.evtetro.sdk.navigation.routing.RouteRequester;
import com.evtetro.sdk.navigation.util.SavingTrackHelper;
import com.evtetro.sdk.plugin.directions.DirectionsUtils;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.evtetro.sdk.services.api.directions.models.RouteLeg;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation engine of the app: its settings and stored points, location, routing, track
 * recording and background tasks, all made once for the app's context.
 */
public class NavigationApplication {
    public final Context context;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** Points the voice prompts announce along the route (favourites, alerts). */
    public final List<LocationPoint> waypointHelper = new ArrayList<>();

    public final NavigationSession navigationSession;
    public final NoOpDialogClickListener settings;
    public final NavigationConfig navigationConfig = new NavigationConfig();
    public final SavingTrackHelper savingTrackHelper = new SavingTrackHelper();
    public final TrackStorage trackStorage;
    public final NavigationLocationProvider locationProvider;
    public final RouteRequester routeRequester = new RouteRequester();
    public final NotificationHelper notificationHelper;
    public final TaskLauncher taskRunner;
    public NavigationService navigationService;

    public NavigationApplication(Context context) {
        // Only the application context is kept, so an activity passed in is not held by this
        // long-lived object.
        this.context = context.getApplicationContext();
        navigationSession = new NavigationSession(new PreferenceStore(this.context));
        // The settings take the session, so the session must be built on the line before.
        settings = new NoOpDialogClickListener(navigationSession);
        trackStorage = new TrackStorage(this.context);
        // These helpers receive this before the constructor ends. Any field assigned after them,
        // such as taskRunner, is still null if they read it while being built.
        locationProvider = new NavigationLocationProvider(this);
        notificationHelper = new NotificationHelper(this);
        taskRunner = new TaskLauncher(this);
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public NavigationSession getNavigationSession() {
        return navigationSession;
    }

    public NoOpDialogClickListener getSettings() {
        return settings;
    }

    public NavigationConfig getNavigationConfig() {
        return navigationConfig;
    }

    /**
     * Returns the same object as getNavigationConfig.
     */
    public NavigationConfig getNavigationSettings() {
        return navigationConfig;
    }

    /** The turn instructions of the first route held by the route requester; empty without one. */
    public List<NavigationStep> getRouteDirections() {
        List<NavigationStep> steps = new ArrayList<>();
        DirectionsResponse response = routeRequester.route;
        // Only routes().get(0) is read, never the chosen route index. A missing response, an empty
        // route list or null legs all give an empty, mutable list.
        if (response == null || response.routes() == null || response.routes().isEmpty()
                || response.routes().get(0).legs() == null) {
            return steps;
        }
        // Steps of all legs are flattened in order; for example, legs of 3 and 2 steps give 5
        // entries, the first leg's first.
        for (RouteLeg leg : response.routes().get(0).legs()) {
            if (leg.steps() == null) {
                continue;
            }
            for (LegStep step : leg.steps()) {
                // Each step keeps its long text, short text, maneuver id, its distance narrowed
                // from double to float, and the step itself.
                steps.add(new NavigationStep(DirectionsUtils.getTextInstructions(step), DirectionsUtils.getShortInstruction(step),
                        DirectionsUtils.getManeuverId(step), (float) step.distance(), step));
            }
        }
        return steps;
    }

    public SavingTrackHelper getSavingTrackHelper() {
        return savingTrackHelper;
    }

    public TrackStorage getTrackStorage() {
        return trackStorage;
    }

    public NavigationLocationProvider getLocationProvider() {
        return locationProvider;
    }

    public RouteRequester getRouteRequester() {
        return routeRequester;
    }

    public NotificationHelper getNotificationHelper() {
        return notificationHelper;
    }

    public TaskLauncher getTaskRunner() {
        return taskRunner;
    }

    /** The running navigation service, or null when none runs. */
    public NavigationService getNavigationService() {
        return navigationService;
    }

    /** Starts (or joins) the navigation service for usedBy, with fixes every interval ms. */
    public void startNavigationService(int usedBy, int interval) {
        // The service is reused while it lives. start ORs the bits, so calls with 1 and then 2
        // leave usedBy at 3, and the last interval given wins.
        if (navigationService == null) {
            navigationService = new NavigationService(this);
        }
        navigationService.start(usedBy, interval);
        // The notifications are shown again on every call, including when the service was already
        // running.
        notificationHelper.showNotifications();
    }

    public void logEvent(String event) {
        NavigationLogger.d(event);
    }
}
