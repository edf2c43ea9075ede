/*
 * Delivers a SmartHomeResponse plus an int showhide value on success, or a failure message.
 */
package com.torvirel.adrenox.smarthome.interfaces;

import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;

public interface SmartHomeResponseListener {
    void onResponseSuccess( SmartHomeResponse smartHomeResponse,int showhide);
    void onResponseFailure(String message);
}
