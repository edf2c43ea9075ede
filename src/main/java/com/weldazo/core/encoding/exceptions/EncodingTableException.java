package com.weldazo.core.encoding.exceptions;

/**
 * Thrown when the substitution table is missing or does not cover every letter a to z.
 */
public class EncodingTableException extends Exception {

    public EncodingTableException(String message) {
        super(message);
    }
}
