package com.evtetro.sdk.navigation;

/**
 * Switches of the navigation engine set by the app.
 */
public class NavigationConfig {
    public boolean sessionRequired;
    public boolean etaRefreshEnabled = true;
    public boolean tiltCameraAllowed = true;

    /** Whether ETA refreshes need a navigation session id. */
    public boolean isSessionRequired() {
        return sessionRequired;
    }

    public boolean isEtaRefreshEnabled() {
        return etaRefreshEnabled;
    }

    /** Whether the camera may tilt towards the horizon while following the route. */
    public boolean isTiltCameraAllowed() {
        return tiltCameraAllowed;
    }
}
