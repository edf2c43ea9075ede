/*
 * Callback pair for the summary request: the whole EarthViewSummaryApiResponse on success, a
 * message string on failure.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.EarthViewSummaryApiResponse;

public interface OnEarthViewSummaryCallBackListeners {
    void onEarthViewSummaryAPISuccess(EarthViewSummaryApiResponse body);
    void onEarthViewSummaryAPIFailure(String failureMessage);
}
