/*
 * Reports the result of an ignition-status request: on success it passes ignition, connection, vin
 * and a data model, and on failure a message.
 */
package com.torvirel.adrenox.livetracking.callbacks;

import com.torvirel.adrenox.common.models.DataModel;

public interface OnIgnitionOnStatusCallback {
    void onIgnitionOnStatusSuccess(boolean isIgnitionOn, boolean isConnected, String vin, DataModel dataModel);
    void onIgnitionOnStatusFailure(String failureMsg);
}
