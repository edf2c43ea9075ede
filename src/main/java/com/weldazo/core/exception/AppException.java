package com.weldazo.core.exception;

/**
 * The Class AppException.
 */
public class AppException extends RuntimeException {

    /**
     * Instantiates a new app exception.
     *
     * @param errorMsg the error msg
     */
    public AppException(String errorMsg) {
        super(errorMsg);
    }
}
