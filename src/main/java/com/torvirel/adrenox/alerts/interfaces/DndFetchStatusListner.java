/*
 * Callback pair for fetching the DND status, with the DndStatus on success.
 */
package com.torvirel.adrenox.alerts.interfaces;

import com.torvirel.adrenox.alerts.response.DndStatus;

public interface DndFetchStatusListner {

    void onFetchDndSuccess(DndStatus statusResponse);

    void onFecthDndFailure(String message);
}
