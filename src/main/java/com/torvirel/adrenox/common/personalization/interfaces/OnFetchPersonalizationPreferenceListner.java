/*
 * Callback for a preferences fetch: the success method receives the whole server response, and the
 * failure method receives an error string for display.
 */
package com.torvirel.adrenox.common.personalization.interfaces;

import com.torvirel.adrenox.common.personalization.model.PersonalizationPreferencesResponse;

public interface OnFetchPersonalizationPreferenceListner {
    void onFetchPersPrefSuccess(PersonalizationPreferencesResponse modelMutableLiveData);
    void onFetchPersPrefFailure(String model);
}
