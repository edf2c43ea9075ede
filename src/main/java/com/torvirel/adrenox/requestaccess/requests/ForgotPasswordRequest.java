package com.torvirel.adrenox.requestaccess.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the password reset: the mobile number, the new password and the OTP sent to it.
 */
public class ForgotPasswordRequest {
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("otp")
    @Expose
    private String otp;

    public ForgotPasswordRequest(String mobileNumber, String password, String otp) {
        this.mobileNumber = mobileNumber;
        this.password = password;
        this.otp = otp;
    }
}
