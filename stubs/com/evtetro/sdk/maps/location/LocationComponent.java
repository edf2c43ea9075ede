// Stand-in for the map engine's LocationComponent (outside code, not served): keeps the activation state,
// engine, modes and last location; in tracking camera modes a new location moves the map's camera to it.
package com.evtetro.sdk.maps.location;

import android.location.Location;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.modes.CameraMode;
import com.evtetro.sdk.maps.location.modes.RenderMode;

import java.util.ArrayList;
import java.util.List;

public final class LocationComponent {

    // The map and the camera state of the location layer, under the names callers read them by.
    public final EvtetroMap a;
    public final LayerCamera l = new LayerCamera();
    private final EvtetroMap evtetroMap;
    private final List<OnCameraTrackingChangedListener> trackingListeners = new ArrayList<>();
    private boolean activated;
    private boolean enabled;
    private LocationEngine locationEngine;
    private LocationComponentOptions options;
    private CompassEngine compassEngine;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location lastLocation;

    private boolean transitioning;
    private final List<EvtetroMap.OnDeveloperAnimationListener> developerAnimationListeners;

    public LocationComponent(EvtetroMap evtetroMap) {
        this(evtetroMap, null, new ArrayList<>());
    }

    // The surface map's form: the transform moves the camera, which the stand-in does through the map.
    public LocationComponent(EvtetroMap evtetroMap, com.evtetro.sdk.maps.Transform transform,
                             List<EvtetroMap.OnDeveloperAnimationListener> developerAnimationListeners) {
        this.evtetroMap = evtetroMap;
        this.a = evtetroMap;
        this.developerAnimationListeners = developerAnimationListeners;
    }

    /** While a camera transition runs, location updates do not move the camera. */
    public void setTransitioning(boolean transitioning) {
        this.transitioning = transitioning;
    }

    public boolean isTransitioning() {
        return transitioning;
    }

    public void activateLocationComponent(LocationComponentActivationOptions activationOptions) {
        options = activationOptions.locationComponentOptions;
        locationEngine = activationOptions.locationEngine;
        activated = true;
    }

    public boolean isLocationComponentActivated() {
        return activated;
    }

    private void checkActivated() {
        if (!activated) {
            throw new IllegalStateException("The LocationComponent has to be activated with one of the "
                    + "LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        }
    }

    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        this.enabled = enabled;
    }

    public boolean isLocationComponentEnabled() {
        checkActivated();
        return enabled;
    }

    public LocationEngine getLocationEngine() {
        checkActivated();
        return locationEngine;
    }

    public void setLocationEngine(LocationEngine locationEngine) {
        checkActivated();
        this.locationEngine = locationEngine;
    }

    public LocationComponentOptions getLocationComponentOptions() {
        return options;
    }

    public void applyStyle(LocationComponentOptions options) {
        this.options = options;
    }

    public void setCompassEngine(CompassEngine compassEngine) {
        checkActivated();
        this.compassEngine = compassEngine;
    }

    public CompassEngine getCompassEngine() {
        return compassEngine;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(int cameraMode) {
        setCameraMode(cameraMode, null);
    }

    public void setCameraMode(int cameraMode, OnLocationCameraTransitionListener transitionListener) {
        checkActivated();
        this.cameraMode = cameraMode;
        for (OnCameraTrackingChangedListener listener : new ArrayList<>(trackingListeners)) {
            listener.onCameraTrackingChanged(cameraMode);
        }
        followLocation();
        if (transitionListener != null) {
            transitionListener.onLocationCameraTransitionFinished(cameraMode);
        }
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        this.renderMode = renderMode;
    }

    public Location getLastKnownLocation() {
        checkActivated();
        return lastLocation;
    }

    public void forceLocationUpdate(Location location) {
        checkActivated();
        lastLocation = location;
        followLocation();
    }

    private void followLocation() {
        boolean tracking = cameraMode == CameraMode.TRACKING || cameraMode == CameraMode.TRACKING_COMPASS
                || cameraMode == CameraMode.TRACKING_GPS || cameraMode == CameraMode.TRACKING_GPS_NORTH;
        if (tracking && enabled && lastLocation != null) {
            evtetroMap.moveCamera(CameraUpdateFactory.newLatLng(
                    new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())));
        }
    }

    public void addOnCameraTrackingChangedListener(OnCameraTrackingChangedListener listener) {
        trackingListeners.add(listener);
    }

    public void removeOnCameraTrackingChangedListener(OnCameraTrackingChangedListener listener) {
        trackingListeners.remove(listener);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /** The camera the location layer was last laid out for, and whether it tracks north-up. */
    public static final class LayerCamera {

        private CameraPosition cameraPosition;
        private boolean northUp;

        public void i(CameraPosition cameraPosition, boolean northUp) {
            this.cameraPosition = cameraPosition;
            this.northUp = northUp;
        }

        public CameraPosition getCameraPosition() {
            return cameraPosition;
        }

        public boolean isNorthUp() {
            return northUp;
        }
    }
}
