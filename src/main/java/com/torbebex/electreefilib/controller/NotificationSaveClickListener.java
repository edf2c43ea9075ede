/*
 * Handles the save button of the notification preferences dialog. If the first entry of the shared
 * int array is 0, it focuses the city field and shows an error there. Otherwise it passes the
 * array and the dialog to NotificationPreferences to insert or update the charging-station status
 * notification preference.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;

public final class NotificationSaveClickListener implements View.OnClickListener {
    public final NotificationPreferences preferences;
    public final int[] germanStrings;
    public final AutoCompleteTextView autoCompleteTextView;
    public final AlertDialog dialog;
    public NotificationSaveClickListener(NotificationPreferences preferences, int[] germanStrings, AutoCompleteTextView autoCompleteTextView, AlertDialog dialog) {
        this.preferences = preferences;
        this.germanStrings = germanStrings;
        this.autoCompleteTextView = autoCompleteTextView;
        this.dialog = dialog;
    }



    @Override
    public void onClick(View v) {

        // Index 0 is read at click time, so changes the caller makes to the same array after
        // construction are seen here.
        if (this.germanStrings [0] == 0) {
            AutoCompleteTextView autoCompleteTextView = this.autoCompleteTextView;

            autoCompleteTextView.requestFocus();
            autoCompleteTextView.setError("At least one city is required.");
        } else {
            this.preferences.UserPreferenceNotificationsForCSStatusInsertUpdate (this.germanStrings, true, this.dialog);
        }

    }
}
