package com.evtetro.sdk.navigation.camera;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.navigation.NavLocation;

/**
 * The map camera during navigation: it follows the vehicle (tracking mode 0 follows with the
 * route ahead, 1 shows the whole route, any other mode leaves the camera to the user).
 */
public class NavigationCamera {
    public static final int TRACKING_GPS = 0;
    public static final int TRACKING_OVERVIEW = 1;
    public static final int TRACKING_NONE = 2;

    public final EvtetroMap evtetroMap;
    public int trackingMode = TRACKING_GPS;
    public boolean running;
    /** The camera is being moved back to the vehicle. */
    public boolean resetting;
    public int transitionsFinished;
    public int transitionsCancelled;

    public NavigationCamera(EvtetroMap evtetroMap) {
        this.evtetroMap = evtetroMap;
    }

    /** Starts following; the start location may be null until the first fix. */
    public void start(NavLocation location) {
        running = true;
        if (location != null && trackingMode == TRACKING_GPS) {
            evtetroMap.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngZoom(
                    new com.evtetro.sdk.maps.geometry.LatLng(location.getLatitude(), location.getLongitude()), 16));
        }
    }

    public void updateCameraTrackingMode(int trackingMode) {
        this.trackingMode = trackingMode;
    }

    public void updateIsResetting(boolean resetting) {
        this.resetting = resetting;
    }

    public void updateTransitionListenersFinished(int mode) {
        transitionsFinished++;
        resetting = false;
    }

    public void updateTransitionListenersCancelled(int mode) {
        transitionsCancelled++;
        resetting = false;
    }

    /** Keeps the vehicle in view as progress comes in, while following in GPS mode. */
    public void onRouteProgress(com.evtetro.sdk.navigation.model.AdviseInfo adviseInfo) {
        NavLocation location = adviseInfo.getLocation();
        if (running && location != null && trackingMode == TRACKING_GPS) {
            evtetroMap.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLng(
                    new com.evtetro.sdk.maps.geometry.LatLng(location.getLatitude(), location.getLongitude())));
        }
    }
}
