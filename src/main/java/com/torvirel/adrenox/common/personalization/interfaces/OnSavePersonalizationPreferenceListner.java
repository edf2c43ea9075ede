/*
 * Callback for a preferences save: the success method receives the server response, and the
 * failure method receives an error string.
 */
package com.torvirel.adrenox.common.personalization.interfaces;

import com.torvirel.adrenox.common.personalization.model.PersonalizationPreferencesResponse;

public interface OnSavePersonalizationPreferenceListner {
    void onSavePersPrefSuccess(PersonalizationPreferencesResponse iCloudPrefPostRequestModel);

    void onSavePersPrefFailure(String model);
}
