/*
 * Handles the personalization alert dialog's button clicks, with one listener per button whose
 * behaviour is fixed by the kind given at construction. The action path maps the activity's alert
 * type string to a command name passed to openRemoteActivity, or, for two codes, calls
 * getFuelNavigationData on the activity's poiViewModel with the activity as its argument.
 */
package com.torvirel.adrenox.alerts.activity;

import android.view.View;

/**
 * Kind 0 closes the dialog; any other kind acts on the dialog's alert type code.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PersonalizationNotificationDialogActivity activity;

    public DialogClickListener(PersonalizationNotificationDialogActivity personalizationNotificationDialogActivity, int i) {
        this.kind = i;
        this.activity = personalizationNotificationDialogActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PersonalizationNotificationDialogActivity personalizationNotificationDialogActivity = this.activity;
        // Only 0 is tested explicitly, so 1 or any other value takes the alert type path.
        switch (this.kind) {
            case 0:
                // Closing only finishes the activity; no result is set before it ends.
                personalizationNotificationDialogActivity.finish();
                return;
            default:
                // A null alert type makes the string switch throw NullPointerException, so
                // the code must be set before this button is clicked.
                String alertType = personalizationNotificationDialogActivity.alertType;
                // Matching is exact string equality, so a code with extra spaces or a leading zero
                // matches no case.
                switch (alertType) {
                    case "7711":
                        personalizationNotificationDialogActivity.openRemoteActivity("forDoorUnlockCommand");
                        break;
                    case "7716":
                        personalizationNotificationDialogActivity.openRemoteActivity("forLampOffCommand");
                        break;
                    case "7718":
                        personalizationNotificationDialogActivity.openRemoteActivity("forSetAmbienceCommand");
                        break;
                    case "7721":
                    // Both codes fall through to the same fuel navigation request.
                    case "7722":
                        personalizationNotificationDialogActivity.poiViewModel.getFuelNavigationData(personalizationNotificationDialogActivity);
                        break;
                    case "77110":
                        personalizationNotificationDialogActivity.openRemoteActivity("forWindowsUpCommand");
                        break;
                    case "77114":
                        personalizationNotificationDialogActivity.openRemoteActivity("forEngineStartCommand");
                        break;
                    case "77117":
                        personalizationNotificationDialogActivity.openRemoteActivity("forClimateControlCommand");
                        break;
                    case "77118":
                        personalizationNotificationDialogActivity.openRemoteActivity("forSirenOnCommand");
                        break;
                    // An unrecognised code is ignored with no message, and none of these branches
                    // calls finish itself.
                    default:
                        break;
                }
                return;
        }
    }
}
