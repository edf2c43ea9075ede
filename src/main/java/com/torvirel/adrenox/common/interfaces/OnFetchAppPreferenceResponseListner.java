/*
 * Receives the result of fetching app preferences: the parsed response on success, an error text
 * otherwise.
 */
package com.torvirel.adrenox.common.interfaces;

import com.torvirel.adrenox.common.models.AppPreferenceResponse;

public interface OnFetchAppPreferenceResponseListner {
    void onFetchPrefSuccess(AppPreferenceResponse appPreferenceResponse);

    void onFetchPrefFailure(String error);
}
