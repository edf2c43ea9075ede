package com.weldazo.core.errors;

/**
 * The services' request-building failure, as thrown by the eLoc and legacy geocoding builders.
 */
public class ActivityCancelListener extends com.weldazo.core.exception.ActivityCancelListener {

    public ActivityCancelListener(String message) {
        super(message);
    }
}
