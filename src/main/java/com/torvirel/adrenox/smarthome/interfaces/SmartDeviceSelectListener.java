/*
 * Reports a device item's list position and whether it is now checked.
 */
package com.torvirel.adrenox.smarthome.interfaces;

public interface SmartDeviceSelectListener {
    void onSmartDeviceItemSelected(int position, boolean isChecked);
}
