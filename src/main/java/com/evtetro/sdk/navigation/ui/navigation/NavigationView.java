/*
 * Wraps a MapView that fills the frame and passes each host lifecycle call straight on to it.
 * onCreate must come first, because it creates the map and registers the ready callback. When the
 * map is ready, the view callback gets the map first, and then the navigation callback hears
 * onNavigationStarted if the helper is already navigating. onBackPressed either stops navigation
 * through the helper or only reports that the screen is ending.
 */
package com.evtetro.sdk.navigation.ui.navigation;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.navigation.EvtetroNavigationHelper;

/**
 * The navigation screen's map: it shows the navigation the helper runs and tells its callbacks
 * of it; the host forwards its lifecycle to it.
 */
public class NavigationView extends FrameLayout {
    public final MapView mapView;
    public NavigationCallback navigationCallback;
    public NavigationViewCallback navigationViewCallback;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnNavigationCallback(NavigationCallback navigationCallback) {
        this.navigationCallback = navigationCallback;
    }

    public void setNavigationViewCallback(NavigationViewCallback navigationViewCallback) {
        this.navigationViewCallback = navigationViewCallback;
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        // The callback fields are read when the map becomes ready, not here, so callbacks set
        // after onCreate but before the map loads are still called.
        mapView.getMapAsync(map -> {
            if (navigationViewCallback != null) {
                navigationViewCallback.onNavigationMapReady(map);
            }
            // Only a navigation already running when the map appears is reported from here; one
            // started later is not announced by this view.
            if (navigationCallback != null && EvtetroNavigationHelper.getInstance().isNavigating()) {
                navigationCallback.onNavigationStarted();
            }
        });
    }

    public void onStart() {
        mapView.onStart();
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onStop() {
        mapView.onStop();
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    /** Back ends the navigation when asked to (cancel), else only the screen. */
    public void onBackPressed(boolean cancelNavigation) {
        if (cancelNavigation) {
            // Navigation is stopped before the callback hears of the cancellation, so the listener
            // sees the helper already stopped.
            EvtetroNavigationHelper.getInstance().stopNavigation();
            if (navigationCallback != null) {
                navigationCallback.onNavigationCancelled();
            }
        } else if (navigationCallback != null) {
            // Without cancelling, the helper keeps navigating; only the screen is told it can
            // close.
            navigationCallback.onNavigationEnd();
        }
    }
}
