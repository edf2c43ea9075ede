package com.weldazo.core.exception;

/**
 * Thrown when a map service request cannot be built: a missing REST key or an invalid parameter.
 */
public class ActivityCancelListener extends RuntimeException {

    public ActivityCancelListener(String message) {
        super(message);
    }
}
