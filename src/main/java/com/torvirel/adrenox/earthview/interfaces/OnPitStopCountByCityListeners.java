/*
 * Callback pair for per-city counts: a PitstopCountByCityResponse on success, a message string on
 * failure.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.PitstopCountByCityResponse;

public interface OnPitStopCountByCityListeners {
    void onPitStopCountByCitySuccess(PitstopCountByCityResponse response);

    void onPitStopCountByCityFailure(String msg);
}
