package com.torvirel.adrenox.servicelistmanager.interfaces;

import com.torvirel.adrenox.servicelistmanager.models.SLMActiveFeatureListResponse;

/**
 * Result of the active-feature list of a car: the package and features its subscription holds.
 */
public interface SLMActiveFeatureListListener {

    void onFeatureListSuccess(SLMActiveFeatureListResponse response);

    void onFeatureListFailure(String message);
}
