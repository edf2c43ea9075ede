/*
 * Generic result callback: an int value on success, a message on failure.
 */
package com.torvirel.adrenox.smarthome.interfaces;

public interface SmartHomeOnResposeListner {
    void onSuccess(int value);

    void onFailure(String message);
}
