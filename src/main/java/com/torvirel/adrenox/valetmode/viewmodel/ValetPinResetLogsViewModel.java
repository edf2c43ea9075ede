/*
 * View model that forwards the reset-log request to the shared ValetModeRepository singleton; it
 * keeps no result state, so the outcome reaches the caller only through the listener it passes in.
 */
package com.torvirel.adrenox.valetmode.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.valetmode.interfaces.ValetPinResetLogsResponseListener;
import com.torvirel.adrenox.valetmode.repository.ValetModeRepository;

public class ValetPinResetLogsViewModel extends ViewModel {
    public final ValetModeRepository repository;

    public ValetPinResetLogsViewModel() {
        repository = ValetModeRepository.getInstance();
    }

    public void getValetPinResetLogs(String vin, ValetPinResetLogsResponseListener pinResetLogsResponseListener) {
        repository.getValetPinResetLogs(vin, pinResetLogsResponseListener);
    }
}
