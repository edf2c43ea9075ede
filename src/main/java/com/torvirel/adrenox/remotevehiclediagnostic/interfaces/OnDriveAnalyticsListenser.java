/*
 * Callback pair for a drive analytics request: success receives the response, failure an error
 * code.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.interfaces;

import com.torvirel.adrenox.remotevehiclediagnostic.model.DriveAnalyticsResponse;

public interface OnDriveAnalyticsListenser {
    void onDriveAnalyticsSuccess(DriveAnalyticsResponse response);

    void onDriveAnalyticsFailure(String errorCode);
}
