/*
 * Checked exception signalling that an empty token was given for decoding.
 */
package com.weldazo.core.token.exception;

public class EmptyTokenException extends Exception {

    public EmptyTokenException(String message) {
        super(message);
    }

}
