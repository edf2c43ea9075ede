package com.evtetro.sdk.maps.session;

/**
 * Why the map could not sign in: the HTTP status (or the SDK's own code) and the message.
 */
public class AuthenticationError {

    private final int errorCode;
    private final String errorMessage;

    public AuthenticationError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
