/*
 * Click handler for a notification-preference alert. It sets the status-change alert toggle on the
 * preferences screen back to unchecked and dismisses the dialog it was created with.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class NotificationAlertClickListener implements View.OnClickListener {
    public final NotificationPreferences preferences;
    public final AlertDialog dialog;

    public NotificationAlertClickListener(NotificationPreferences preferences, AlertDialog dialog) {
        this.preferences = preferences;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        preferences.enableStatusChangeAlert.setChecked(false);
        dialog.dismiss();
    }
}
