/*
 * Callback pair reporting whether chart data loaded, with an error message on failure.
 */
package com.torvirel.adrenox.ecosense.interfaces;

public interface OnChartResponseListener {
    void OnChartResponseSuccess();

    void OnChartResponseFailure(String errorMessage);
}
