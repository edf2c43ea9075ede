package com.weldazo.core.token.exception;

/**
 * The Class InvalidJumpTableException.
 */
public class InvalidJumpTableException extends Exception {

    /**
     * Instantiates a new invalid jump table exception.
     *
     * @param message the message
     */
    public InvalidJumpTableException(String message) {
        // Thrown when the jump table does not hold exactly the keys a to z.
        super(message);
    }

}
