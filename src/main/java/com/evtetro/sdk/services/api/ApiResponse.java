/*
 * Holds either a body or an error, and is made only through success and error.
 */
package com.evtetro.sdk.services.api;

/**
 * Result of a synchronous map web service call: a body, or an error code with its message.
 */
public class ApiResponse<T> {

    private final T data;
    private final int errorCode;
    private final String errorMessage;

    private ApiResponse(T data, int errorCode, String errorMessage) {
        this.data = data;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static <T> ApiResponse<T> success(T data) {
        return new ApiResponse<>(data, 0, null);
    }

    public static <T> ApiResponse<T> error(int code, String message) {
        return new ApiResponse<>(null, code, message);
    }

    public T getData() {
        return data;
    }

    /**
     * Success is judged from code and message alone, not from data, so success(null) still counts
     * as successful, and an error needs a non-zero code or a message to count as failed.
     */
    public boolean isSuccessful() {
        return errorMessage == null && errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
