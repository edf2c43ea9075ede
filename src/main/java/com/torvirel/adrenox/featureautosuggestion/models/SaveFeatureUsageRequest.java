package com.torvirel.adrenox.featureautosuggestion.models;

/**
 * Body of the feature-usage record call (no caller fills it yet).
 */
public class SaveFeatureUsageRequest {
}
