package com.torvirel.adrenox.alerts.interfaces;

import com.torvirel.adrenox.alerts.response.AlertStatusResponse;

/**
 * This call back is for alert status api response
 */

public interface AlertStatusResponseListener {

    /*on alert status fetch success*/
    void onFetchAlertStatusSuccess(AlertStatusResponse alertStatusResponse);

    /*on alert status fetch failure*/
    void onFetchAlertStatusFailure(String message);

}
