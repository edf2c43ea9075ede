/*
 * Sends switch toggles on the alerts-and-configuration screen to the activity's view model. The
 * mode chooses which setting is saved: 0 is do-not-disturb, 1 is the battery charge reminder, and
 * any other value is auto-suggestion. Each branch acts only while the activity's matching switch
 * reports isPressed. When it does, it shows the loading bar, stores the chosen state in an
 * activity field, and passes a request plus the activity itself to the view model.
 */
package com.torvirel.adrenox.alerts.activity;

import android.widget.CompoundButton;

import com.torvirel.adrenox.alerts.request.DndRequest;
import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderRequest;
import com.torvirel.adrenox.featureautosuggestion.models.FAStatusUpdateRequest;

/*
    Description
    ===============
    - Callback for configurable states check change
*/
public final class AlertsConfigCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Activity whose switches, state fields, vehicle identifiers and view model every branch reads
     * or writes; it is also handed to each save call.
     */
    public final AlertsAndConfigurationActivity activity;


    /**
     * Fixed at construction; 0 and 1 have their own branch, and every other value, including
     * negatives, falls to the auto-suggestion branch.
     */
    public final int mode;

    public AlertsConfigCheckedListener(AlertsAndConfigurationActivity parm, int mode) {
        this.mode = mode;
        this.activity = parm;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.mode) {
            //DND status - AlertsAndConfiguration
            case 0: {
                int instanceCount = AlertsAndConfigurationActivity.DEFAULT_VALUE;
                try {
                    // isPressed is true only while the user is touching the switch, so a checked
                    // change made from code skips both the loading bar and the save.
                    if (this.activity.dndSwitch.isPressed()) {
                        this.activity.showLoadingBar();
                        String param;
                        if (isChecked) {
                            // The request text follows the new state: true sends "activated" and
                            // false sends "deactivated", with previousDndState set to match first.
                            activity.previousDndState = true;
                            param = "activated";
                            this.activity.alertStatusViewModel.saveDndStatus(this.activity, new DndRequest(param));
                        } else {
                            activity.previousDndState = false;
                            param = "deactivated";
                            this.activity.alertStatusViewModel.saveDndStatus(this.activity, new DndRequest(param));
                        }

                    }
                } catch (Exception e) {
                    // Any exception thrown while saving is printed and not rethrown, so the toggle
                    // keeps its new position.
                    e.printStackTrace();
                }
                return;
            }

            //Battery Charge reminder - AlertsAndConfiguration
            case 1: {
                int instanceCount = AlertsAndConfigurationActivity.DEFAULT_VALUE;
                try {
                    if (this.activity.batteryReminderSwitch.isPressed()) {
                        this.activity.showLoadingBar();

                        if (isChecked) {
                            // Both outcomes build the same request from the encrypted VIN, "Y" or
                            // "N", and the activity's current batteryChargeThreshold, so turning
                            // the reminder off still sends the stored threshold.
                            activity.isBatteryReminderEnabled = true;
                            String param = "Y";
                            this.activity.alertStatusViewModel.saveBatteryChargeReminder(this.activity,
                                    new ChargeReminderRequest(activity.encryptedVin, param, this.activity.batteryChargeThreshold));
                        } else {
                            activity.isBatteryReminderEnabled = false;
                            String param = "N";
                            this.activity.alertStatusViewModel.saveBatteryChargeReminder(this.activity,
                                    new ChargeReminderRequest(activity.encryptedVin, param, this.activity.batteryChargeThreshold));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            //Auto suggestion feature status update - AlertsAndConfiguration
            default: {
                // Unlike the two branches above, this one has no try/catch, so an exception from
                // the save reaches the caller of onCheckedChanged.
                if (this.activity.autoSuggestionSwitch.isPressed()) {
                    this.activity.showLoadingBar();

                    if (isChecked) {
                        activity.previousAutoSuggestionState = true;
                        // Only enabling checks isFinishing; when the activity is finishing, the
                        // state field is still set to true but no request is sent. Disabling
                        // always sends, with 1 meaning on and 0 meaning off, keyed by the plain
                        // vin.
                        if (!this.activity.isFinishing()) {
                            int param = 1;
                            this.activity.alertStatusViewModel.saveAutosuggestionFeatureStatus(this.activity, new FAStatusUpdateRequest(this.activity.vin, param));
                        }
                    } else {
                        activity.previousAutoSuggestionState = false;
                        int param = 0;
                        this.activity.alertStatusViewModel.saveAutosuggestionFeatureStatus(this.activity, new FAStatusUpdateRequest(this.activity.vin, param));
                    }
                }
                return;
            }
        }
    }
}
