/*
 * Process-wide repository that sits between the view model and the API client and forwards both
 * calls unchanged. getInstance creates it lazily on first use and returns that same object
 * afterwards. Its constructor fetches the API client singleton, so every caller going through this
 * repository shares one client and one LiveData.
 */
package com.torvirel.adrenox.common.pinvalidation.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.common.pinvalidation.callback.OnPinValidationResponseListener;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionModel;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionResponse;
import com.torvirel.adrenox.common.pinvalidation.requests.PinApiClient;

public class PinRepository {

    public static PinRepository mPinRepository;
    public final PinApiClient apiClient;

    public PinRepository() {
        apiClient = PinApiClient.getInstance();
    }

    public static PinRepository getInstance() {
        if (mPinRepository == null) {
            mPinRepository = new PinRepository();
        }
        return mPinRepository;
    }

    public MutableLiveData<PinProtectionResponse> getVerificationPinData() {
        return apiClient.getPinProtectionData();
    }

    public void verifyPinNumber(PinProtectionModel pinProtectionModel, OnPinValidationResponseListener listener) {
        apiClient.verifyPinNumber(pinProtectionModel, listener);
    }
}
