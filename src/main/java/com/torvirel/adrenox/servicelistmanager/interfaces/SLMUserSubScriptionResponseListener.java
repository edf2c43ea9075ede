package com.torvirel.adrenox.servicelistmanager.interfaces;

import com.torvirel.adrenox.servicelistmanager.models.SLMFeatureListResponse;

/**
 * Result of the feature list of a subscription package.
 */
public interface SLMUserSubScriptionResponseListener {

    void onSLMUserSubScriptionResponseSuccess(SLMFeatureListResponse response);

    void onSLMUserSubScriptionResponseFailure(String errorMessage);
}
