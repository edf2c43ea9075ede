/*
 * Holds two string values, keyed OTPId and OTP, that Gson reads into this object; both carry
 * @Expose and stay null when their key is absent.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaymentCashOTPResponseModel {

    @Expose
    @SerializedName("OTPId")
    private String otpId;
    @Expose
    @SerializedName("OTP")
    private String otp;

    public String getOtpId() {
        return otpId;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
