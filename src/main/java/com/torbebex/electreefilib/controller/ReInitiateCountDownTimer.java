/*
 * Runs a ten-second countdown that ticks once a second. On each tick it keeps the activity's
 * re-initiate charging button disabled, greyed and labelled with the seconds left. When it
 * finishes, it clears isReInitCounterRunning, hides the progress bar, and restores and enables the
 * button.
 */
package com.torbebex.electreefilib.controller;

import android.os.CountDownTimer;
import android.view.View;

import com.torbebex.electreefilib.R;

public final class ReInitiateCountDownTimer extends CountDownTimer {
    public final InitialiseOCPICharging charging;

    public ReInitiateCountDownTimer(InitialiseOCPICharging charging) {
        // The total is 10000 ms and the tick interval is 1000 ms.
        super(10000, 1000);
        this.charging = charging;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        InitialiseOCPICharging context = this.charging;
        context.reInitiateCharging.setEnabled(false);
        context.reInitiateCharging.setBackground(context.getResources().getDrawable(R.drawable.mahindra_fill_gradiant_btn_disabled_shape, null));
        context.reInitiateCharging.setTextColor(context.getResources().getColor(R.color.black, null));
        // The label shows the activity's own counter field, not millisUntilFinished, so counter
        // must be set before start. It is decremented after display, so a start value of 10 shows
        // 10, then 9, and so on.
        context.reInitiateCharging.setText("Re-Initiate Charging in "+context.counter+ " sec");
        context.counter--;
    }
    @Override
    public void onFinish() {
       InitialiseOCPICharging context = this.charging;
       context.isReInitCounterRunning = false;
       context.progressBar.setVisibility(View.GONE);
       context.reInitiateCharging.setBackground(context.getResources().getDrawable(R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay));
       context.reInitiateCharging.setTextColor(context.getResources().getColor(R.color.white));
       context.reInitiateCharging.setText("Re-Initiate Charging");
       context.reInitiateCharging.setEnabled(true);
    }
}
