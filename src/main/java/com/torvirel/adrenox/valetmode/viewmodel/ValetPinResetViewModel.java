/*
 * View model that forwards a PIN reset request for a VIN to the shared ValetModeRepository
 * singleton and holds no state of its own; results come back only through the given listener.
 */
package com.torvirel.adrenox.valetmode.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.valetmode.interfaces.ValetPinResetResponseListener;
import com.torvirel.adrenox.valetmode.repository.ValetModeRepository;

public class ValetPinResetViewModel extends ViewModel {
    public final ValetModeRepository repository;

    public ValetPinResetViewModel() {
        repository = ValetModeRepository.getInstance();
    }

    public void resetValetPin(String vin, ValetPinResetResponseListener pinResponseListener) {
        repository.resetValetPin(vin, pinResponseListener);
    }
}
