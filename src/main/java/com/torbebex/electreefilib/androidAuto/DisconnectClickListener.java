/*
 * Handles the disconnect tap: it ends the car app session through the shared car context, clears
 * the splash running flag at once, then finishes the splash activity.
 */
package com.torbebex.electreefilib.androidAuto;

import android.view.View;

import com.torbebex.electreefilib.application.EVSPSingleton;

public final class DisconnectClickListener implements View.OnClickListener {
    public final AutoSplashActivity activity;

    public DisconnectClickListener(AutoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EVSPSingleton.getInstance().getCarContext().finishCarApp();
        AutoSplashActivity.isActivityRunning=false;
        activity.finish();
    }
}
