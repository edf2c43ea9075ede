/*
 * Keeps one lazily created, process-wide object holding smart-home values that other code sets and
 * reads: a VIN, an availability flag, a list of device configurations, an adapter position and an
 * input mode.
 */
package com.torvirel.adrenox.smarthome.utils;

import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;

import java.util.List;

public class SmartHomeData {
    /**
     * Public and static, so any code can read or replace the shared object directly.
     */
    public static SmartHomeData instance = null;
    public String vin;
    public boolean available;
    public List<SmartHomeConfigurationData> vendorDeviceDetailsList=null;
    public int adapterPosition;
    public int inputMode;

    /**
     * Named values for inputMode. The field reads 0, which matches neither, until setInputMode is
     * called.
     */
    public static int MODE_ADD_DEVICE = 1;
    public static int MODE_UPDATE_DEVICE = 2;

    /**
     * Creates the object on the first call, without locking, and returns that same object
     * afterwards.
     */
    public static SmartHomeData getInstance(){
        if (instance == null)
            instance = new SmartHomeData();
        return instance;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public int getInputMode() {
        return inputMode;
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public List<SmartHomeConfigurationData> getVendorDeviceDetailsList() {
        return vendorDeviceDetailsList;
    }

    public void setVendorDeviceDetailsList(List<SmartHomeConfigurationData> vendorDeviceDetailsList) {
        this.vendorDeviceDetailsList = vendorDeviceDetailsList;
    }
}
