/*
 * Callback pair that hands back either a fetched ClimateControlDatamodel or an error message
 * string.
 */
package com.torvirel.adrenox.remote.interfaces;

import com.torvirel.adrenox.remote.model.ClimateControlDatamodel;

public interface OnFetchClimateControls {
    void onFetchClimateApiSuccess(ClimateControlDatamodel dataModel);
    void onFetchClimateApiFailure(String errorMessage);
}
