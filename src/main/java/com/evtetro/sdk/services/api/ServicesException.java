package com.evtetro.sdk.services.api;

/**
 * Thrown when a map service request cannot be built (missing or invalid parameters).
 */
public class ServicesException extends RuntimeException {

    public ServicesException(String message) {
        super(message);
    }
}
