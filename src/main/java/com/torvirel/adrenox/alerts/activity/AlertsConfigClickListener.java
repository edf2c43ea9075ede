/*
 * Handles clicks on the alerts-and-configuration screen. Mode 0 opens a
 * ConfigureSpeedAndIdleTimeFragment dialog loaded with the current battery charge threshold. Any
 * other mode dismisses the activity's confirmation dialog and reloads alert data.
 */
package com.torvirel.adrenox.alerts.activity;

import android.os.Bundle;
import android.view.View;

import com.torvirel.adrenox.alerts.fragment.ConfigureSpeedAndIdleTimeFragment;

/*
    Description
    ===============
    - Callback for Configure Options Click
*/
public final class AlertsConfigClickListener implements View.OnClickListener {
    public final AlertsAndConfigurationActivity activity;
    public final int mode;

    public AlertsConfigClickListener(AlertsAndConfigurationActivity parm, int mode) {
        this.mode = mode;
        this.activity = parm;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            //Configure Battery Charge Reminder - AlertsAndConfigurationActivity
            case 0: {
                int instanceCount = AlertsAndConfigurationActivity.DEFAULT_VALUE;
                ConfigureSpeedAndIdleTimeFragment configureSpeedTimeNewFragment = ConfigureSpeedAndIdleTimeFragment.newInstance();
                Bundle bundle = new Bundle();
                // putSerializable boxes each int, and the receiver must read them back under these
                // exact keys; 1004 and 123 are fixed values, while configureValue is the threshold
                // at click time.
                bundle.putSerializable("configureType", 1004);
                bundle.putSerializable("configureValue", this.activity.batteryChargeThreshold);
                bundle.putSerializable("position", 123);
                configureSpeedTimeNewFragment.setArguments(bundle);
                // show adds the dialog through the activity's fragment manager under the tag
                // ConfigureAlert.
                configureSpeedTimeNewFragment.show(this.activity.getSupportFragmentManager(), "ConfigureAlert");
                return;
            }
            //Confirmation Handling - AlertsAndConfigurationActivity
            default: {
                // Requires confirmationDialog to be non-null at click time; the dialog closes
                // before the reload starts.
                this.activity.confirmationDialog.dismiss();
                this.activity.loadAlertData();
                return;
            }
        }
    }
}
