/*
 * On a confirm tap, hides the stop-charging button, calls stopChargeMthod, and then dismisses the
 * dialog. Because the button is hidden first, it is already gone while the stop request runs.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class StopChargingClickListener implements View.OnClickListener {

    public final ChargingStatusJIOBPActivity statusActivity;
    public final AlertDialog dialog;

    public StopChargingClickListener(ChargingStatusJIOBPActivity statusActivity, AlertDialog dialog) {
        this.statusActivity = statusActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        statusActivity.binding.stopCharging.setVisibility(View.GONE);
        statusActivity.stopChargeMthod();
        dialog.dismiss();
    }
}
