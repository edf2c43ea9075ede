package com.weldazo.core.encoding.exceptions;

/**
 * Thrown when the input cannot be encoded (null or empty).
 */
public class EncodingException extends Exception {

    public EncodingException(String message) {
        super(message);
    }
}
