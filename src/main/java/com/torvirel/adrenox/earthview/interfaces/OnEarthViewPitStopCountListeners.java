/*
 * Success/failure callback pair delivering a CategoryPitStopCountResponse or a failure message
 * string.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.CategoryPitStopCountResponse;

public interface OnEarthViewPitStopCountListeners {
    void onSuccess(CategoryPitStopCountResponse response);
    void onFailure(String msg);
}
