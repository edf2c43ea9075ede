package com.weldazo.core.exceptions;

/**
 * Thrown when a map service request cannot be built (missing client credentials).
 */
public class ServicesException extends RuntimeException {

    public ServicesException(String message) {
        super(message);
    }
}
