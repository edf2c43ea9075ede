/*
 * Passes the SmartHomeConfigurationData of a smart device whose enabled state was changed.
 */
package com.torvirel.adrenox.smarthome.interfaces;

import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;

public interface SmartDeviceEnableDisableListener {
    void onSmartDeviceStateChange(SmartHomeConfigurationData smartDeviceData);
}
