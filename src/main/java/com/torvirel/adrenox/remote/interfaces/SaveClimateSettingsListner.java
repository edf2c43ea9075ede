/*
 * Callback pair that reports either a ResponseMessage after climate settings are saved or an error
 * string.
 */
package com.torvirel.adrenox.remote.interfaces;

import com.torvirel.adrenox.remote.model.ResponseMessage;

public interface SaveClimateSettingsListner {
    void onSaveClimateSettingApiSuccess(ResponseMessage responseMessage);

    void onSaveClimateSettingApiFailure(String errorMessage);
}
