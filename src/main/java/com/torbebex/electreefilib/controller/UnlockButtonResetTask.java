/*
 * When the timer fires, makes the charger unlock button clickable again, then cancels the timer so
 * it never runs again.
 */
package com.torbebex.electreefilib.controller;

import java.util.Timer;
import java.util.TimerTask;

public final class UnlockButtonResetTask extends TimerTask {
    public final Timer timer;
    public final ChargingUnlockHandler holder;

    public UnlockButtonResetTask(ChargingUnlockHandler unlockHandler, Timer mytimer) {
        this.holder = unlockHandler;
        this.timer = mytimer;
    }


    @Override
    public void run() {
        ChargingUnlockHandler holder = this.holder;

        holder.activity.unlockCharger.setClickable(true);
        // Cancelling inside run lets this run finish but stops any later ones.
        this.timer.cancel();
    }
}
