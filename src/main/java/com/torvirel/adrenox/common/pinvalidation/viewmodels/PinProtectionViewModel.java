/*
 * Android ViewModel that exposes PIN verification to the UI by delegating to the repository
 * singleton. getPin returns the shared LiveData typed as read-only LiveData. pinValidationDataApi
 * starts a verification and passes the caller's listener straight through to the repository.
 */
package com.torvirel.adrenox.common.pinvalidation.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.pinvalidation.callback.OnPinValidationResponseListener;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionModel;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionResponse;
import com.torvirel.adrenox.common.pinvalidation.repositories.PinRepository;

public class PinProtectionViewModel extends ViewModel {

    public final PinRepository pinRepository;

    public PinProtectionViewModel() {
        pinRepository = PinRepository.getInstance();
    }

    public LiveData<PinProtectionResponse> getPin() {
        return pinRepository.getVerificationPinData();
    }

    public void pinValidationDataApi(PinProtectionModel pinProtectionModel, OnPinValidationResponseListener listener) {
        pinRepository.verifyPinNumber(pinProtectionModel, listener);
    }
}
