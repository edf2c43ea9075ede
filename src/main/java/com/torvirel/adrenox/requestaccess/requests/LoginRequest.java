package com.torvirel.adrenox.requestaccess.requests;

/**
 * The sign-in credentials; ApiClient.logInApi sends them as the login request's headers.
 */
public class LoginRequest {
    private final String mobileNumber;
    private final String password;

    public LoginRequest(String mobileNumber, String password) {
        this.mobileNumber = mobileNumber;
        this.password = password;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPassword() {
        return password;
    }
}
