/*
 * Saves the voice-notification preference through NearByStationPreferences when the save button is
 * clicked, then closes the dialog. Because the save call comes first, the dialog stays open until
 * that call returns.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class VoiceNotificationSaveClickListener implements View.OnClickListener {
    public final NearByStationPreferences preferences;
    public final AlertDialog dialog;

    public VoiceNotificationSaveClickListener(NearByStationPreferences preferences, AlertDialog dialog) {
        this.preferences = preferences;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        preferences.userPreferenceByVoiceNotificationInsertUpdate();
        dialog.dismiss();
    }
}
