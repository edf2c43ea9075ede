/*
 * Shares one lazily created client that starts the two OTP requests. Each method builds a Retrofit
 * call and enqueues it asynchronously. A MfaResponseCallback holding that same call and a mode
 * delivers the result to the given listener.
 */
package com.torvirel.adrenox.multifactorauthentication.apiclient;

import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.multifactorauthentication.interfaces.MFAApiCallBacks;

import retrofit2.Call;

public class MultiFactorAuthApiClient {

    public static MultiFactorAuthApiClient instance;

    public static MultiFactorAuthApiClient getInstance() {
        if (instance == null) {
            instance = new MultiFactorAuthApiClient();
        }
        return instance;
    }

    public void validateOtp(String secondaryOtpId, String secondaryPin, String appId, MFAApiCallBacks mfaApiCallBacks) {
        Call generateOtpCall = RetrofitClient.getInstance().getMahindraApi().validateAppIDMapping(secondaryOtpId, secondaryPin, appId);
        // Mode 1 routes the result through the validate branch; the call itself is passed so the
        // callback can check for cancellation.
        generateOtpCall.enqueue(new MfaResponseCallback(mfaApiCallBacks, generateOtpCall, 1));
    }

    public void generateOtpForAppIdMapping(String appId, MFAApiCallBacks mfaApiCallBacks) {
        Call generateOtpCall = RetrofitClient.getInstance().getMahindraApi().generateOTPForAppIdMapping(appId);
        // Mode 0 routes the result through the generate branch.
        generateOtpCall.enqueue(new MfaResponseCallback(mfaApiCallBacks, generateOtpCall, 0));
    }

}
