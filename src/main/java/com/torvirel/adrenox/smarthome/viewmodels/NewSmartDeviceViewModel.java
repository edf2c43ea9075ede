/*
 * Passes requests to add a new smart device, or to update an existing one, on to the repository,
 * with results delivered to the given listener. Adding takes the full DeviceData, while updating
 * takes a numeric id plus an UpdateDevice payload.
 */
package com.torvirel.adrenox.smarthome.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;
import com.torvirel.adrenox.smarthome.model.DeviceData;
import com.torvirel.adrenox.smarthome.model.UpdateDevice;
import com.torvirel.adrenox.smarthome.repositories.SmartHomeRepository;

public class NewSmartDeviceViewModel extends ViewModel {
    public final SmartHomeRepository repository = SmartHomeRepository.getInstance();

    public void addNewSmartDevice(DeviceData deviceData, SmartHomeOnResposeListner listner) {
        repository.newSmartDeviceApi(deviceData, listner);
    }

    public void updateSmartDevice(int id, UpdateDevice updateDevice, SmartHomeOnResposeListner listner) {
        repository.updateDeviceApi(id, updateDevice, listner);
    }
}
