package com.weldazo.core.exceptions;

/**
 * The services' request-building failure, as thrown by the REST key services' builders.
 */
public class ActivityCancelListener extends com.weldazo.core.exception.ActivityCancelListener {

    public ActivityCancelListener(String message) {
        super(message);
    }
}
