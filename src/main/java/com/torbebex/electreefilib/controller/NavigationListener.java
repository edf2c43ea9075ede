package com.torbebex.electreefilib.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.iface.IStopSession;
import com.evtetro.sdk.navigation.iface.NavigationEventLoadedListener;
import com.weldazo.events.MapListener;
import com.weldazo.events.ScrollEvent;
import com.weldazo.events.ZoomEvent;
import com.torbebex.electreefilib.map_plugin.plugin.MapEventsPlugin;

import java.util.List;

import timber.log.Timber;

// Handles navigation-related events and activity results for various map-based activities
public final class NavigationListener implements NavigationEventLoadedListener , IStopSession, MapListener,
        ActivityResultCallback<ActivityResult> {

    /**
     * The owner's runtime type depends on which callback fires; each handler casts it to the type
     * it expects, so a mismatched owner throws ClassCastException.
     */
    public final Object owner; // Holds the reference to the owner activity or other context where this listener is used

    // Constructor to initialize the NavigationListener with the provided owner object
    public NavigationListener(Object owner) {
        this.owner = owner;
    }

    // Handles the result from activities launched with startActivityForResult
    @Override
    public void onActivityResult(ActivityResult result) {

        // Any result code other than RESULT_OK leaves the map as it is.
        if (result.getResultCode() == Activity.RESULT_OK) { // Checks if the result from the called activity was OK
            // Reset the map when a result is returned from the activity
            GalviVioMahindraTwoActivity galviVioMahindraTwoActivity = (GalviVioMahindraTwoActivity) owner;
            // The map is reset before the returned data is read, so it is reset even if reading
            // the bundle then fails.
            galviVioMahindraTwoActivity.resetMap();

            Intent intent = result.getData(); // Get the Intent containing the result data
            // Retrieve result data from the bundle passed in the intent
            Bundle resultBundle = intent.getBundleExtra("BUNDLE");
            boolean fromOtherActivity = resultBundle.getBoolean("fromOtherActivity");
        }
    }

    // Handles scroll events for GalviVioMahindraActivity
    @Override
    public boolean onScroll(ScrollEvent event) {
        // Always returns false, so the scroll is not consumed and the map keeps its default
        // handling.
        boolean filterApplied = ((GalviVioMahindraActivity) owner).filterApplied;
        return false;
    }

    // Handles zoom events for GalviVioMahindraActivity
    @Override
    public boolean onZoom(ZoomEvent event) {
        // Get the map center on zoom event
        ((GalviVioMahindraActivity) owner).mapView.getMapCenter();
        // Returning false lets the map continue its own zoom handling.
        return false;
    }

    // Called when the navigation session is successfully deleted
    @Override
    public void onSuccess() {
        Timber.d("session deleted");
        // Here the owner is expected to be a c whose z field holds the navigation activity and
        // whose y field is passed to startNav.
        androidx.constraintlayout.core.IdReportingCallback cActivity = (androidx.constraintlayout.core.IdReportingCallback) owner;
        // Start navigation in MahindraStartNavigationActivity
        ((MahindraStartNavigationActivity) cActivity.target).startNav(cActivity.id);
    }

    // Called when the navigation session deletion fails
    @Override
    public void onFailure() {
        Timber.d("session deletion failed");
    }

    // Handles actions when navigation events are loaded
    @Override
    public void onNavigationEventsLoaded(List list) {
        Timber.d(new Gson().toJson(list));
        // The helper's own event list is read rather than the list passed in; nothing is forwarded
        // when it is null or empty.
        if (EvtetroNavigationHelper.getInstance().getEvents() != null && EvtetroNavigationHelper.getInstance().getEvents().size() > 0) {
            // Pass the loaded navigation events to the MapEventsPlugin, if present
            MapEventsPlugin plugin = ((NavigationStyleListener) owner).activity.mapEventsPlugin;
            // The plugin may not exist yet, in which case the events are dropped.
            if (plugin != null) {
                plugin.setNavigationEvents(EvtetroNavigationHelper.getInstance().getEvents());
            }
        }
    }
}
