/*
 * Exposes the two OTP requests to the UI by forwarding them to the shared
 * MultiFactorAuthApiClient. Results come back asynchronously through the listener passed with each
 * call. The ViewModel keeps no result state of its own.
 */
package com.torvirel.adrenox.multifactorauthentication.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.multifactorauthentication.apiclient.MultiFactorAuthApiClient;
import com.torvirel.adrenox.multifactorauthentication.interfaces.MFAApiCallBacks;

public class MultiFactorAuthViewModel extends ViewModel {
    public MultiFactorAuthApiClient apiClient;

    public MultiFactorAuthViewModel() {
        if (apiClient == null) {
            apiClient = MultiFactorAuthApiClient.getInstance();
        }
    }

    public void generateOtpForAppIdMapping(String appId, MFAApiCallBacks apiCallBacks) {
        // apiClient is public and can be reassigned; if it is null the request is silently not
        // sent and the listener gets no callback.
        if (apiClient != null) {
            apiClient.generateOtpForAppIdMapping(appId, apiCallBacks);
        }
    }

    public void validateOtp(String secondaryOtpId, String secondaryPin, String appId, MFAApiCallBacks apiCallBacks) {
        if (apiClient != null) {
            apiClient.validateOtp(secondaryOtpId, secondaryPin, appId, apiCallBacks);
        }
    }

}
