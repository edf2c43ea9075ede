package com.torvirel.adrenox.alerts.interfaces;

import com.torvirel.adrenox.alerts.response.AlertDetailsData;

/**
 * This call back is for alert dailog response
 */

public interface AlertDialogResponseListener {

    /*on alert details success */
    void onAlertDetailSuccess(AlertDetailsData alertDetailsData);

    /*on alert details failure*/
    void onAlertDetailsFailure(String message);

}
