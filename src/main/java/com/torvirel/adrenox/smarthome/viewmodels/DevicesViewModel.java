/*
 * A thin layer that passes device and smart home requests from the screen to the repository. Each
 * method forwards its arguments unchanged, and results come back only through the supplied
 * listener, never as a return value.
 */
package com.torvirel.adrenox.smarthome.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.smarthome.interfaces.SmartHomeResponseListener;
import com.torvirel.adrenox.smarthome.repositories.SmartHomeRepository;

public class DevicesViewModel extends ViewModel {
    /**
     * Fetched once when the view model is created and reused for every call.
     */
    public final SmartHomeRepository repository = SmartHomeRepository.getInstance();

    /**
     * Uses the deleteSmartHomeFromServer overload that takes both a vendor id and a device id.
     * deleteSmartHomeApi uses the overload with the vendor id alone.
     */
    public void deleteDeviceApi(SmartHomeResponseListener listener, int vendorId, int deviceId) {
        repository.deleteSmartHomeFromServer(listener, vendorId, deviceId);
    }

    public void deleteSmartHomeApi(SmartHomeResponseListener listener, int vendorId) {
        repository.deleteSmartHomeFromServer(listener, vendorId);
    }

    public void smartHomesDataApi(SmartHomeResponseListener listener, String vendorId) {
        repository.smartHomeDataFromServer(listener, vendorId);
    }
    public void updateConfigurationStatus(int deviceId, boolean status, SmartHomeResponseListener listener) {
        repository.updateStatus(deviceId, status, listener);
    }
}
