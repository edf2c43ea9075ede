/*
 * Receives the result of saving app preferences: the server response on success, or an error text.
 */
package com.torvirel.adrenox.common.interfaces;

import com.torvirel.adrenox.common.models.SaveAppPreferenceResponse;

public interface OnSaveAppPreferenceResponseListner {
    void onSavePrefSuccess(SaveAppPreferenceResponse response);

    void onSavePrefFailure(String error);
}
