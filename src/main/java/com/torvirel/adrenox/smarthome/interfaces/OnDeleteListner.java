/*
 * Single callback for a successful smart device delete; it carries no data.
 */
package com.torvirel.adrenox.smarthome.interfaces;

public interface OnDeleteListner {
    void onDeleteDeviceSuccess();
}
