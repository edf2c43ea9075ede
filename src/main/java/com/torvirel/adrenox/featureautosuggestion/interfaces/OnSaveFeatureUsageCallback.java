package com.torvirel.adrenox.featureautosuggestion.interfaces;

/**
 * Result of reporting that the user used a feature.
 */
public interface OnSaveFeatureUsageCallback {
    void onSaveFeatureUsageSuccess();
    void onSaveFeatureUsageFailure(String error);
}
