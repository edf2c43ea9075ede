package com.weldazo.core.base;

/**
 * The services' request-building failure, as thrown by the legacy directions builder.
 */
public class ActivityCancelListener extends com.weldazo.core.exception.ActivityCancelListener {

    public ActivityCancelListener(String message) {
        super(message);
    }
}
