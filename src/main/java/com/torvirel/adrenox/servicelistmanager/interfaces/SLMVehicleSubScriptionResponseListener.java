package com.torvirel.adrenox.servicelistmanager.interfaces;

import com.torvirel.adrenox.servicelistmanager.models.SLMVehicleSubScriptionResponse;

/**
 * Result of the subscription details call of a car.
 */
public interface SLMVehicleSubScriptionResponseListener {

    void onSLMVehicleSubScriptionResponseSuccess(SLMVehicleSubScriptionResponse response);

    void onSLMVehicleSubScriptionResponseFailure(String errorMessage);
}
