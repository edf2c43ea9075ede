package com.torvirel.adrenox.remote.views;

import android.os.CountDownTimer;

/**
 * One-second follow-up of a W601 door hazard animation: when it ends, the door switches to its
 * steady hazard drawable. Code 0 opens front left, 1 opens front right, 2 closes front left and
 * 3 closes front right, as the door hazard methods pass them.
 */
public final class W601DelayedActionTimer extends CountDownTimer {
    public final W601CarView carView;
    public final int action;

    public W601DelayedActionTimer(W601CarView carView, int action) {
        super(1000L, 1000L);
        this.carView = carView;
        this.action = action;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the end matters.
    }

    @Override
    public void onFinish() {
        switch (action) {
            case 0:
                carView.showFrontLeftDoorOpen();
                return;
            case 1:
                carView.showFrontRightDoorOpen();
                return;
            case 2:
                carView.showFrontLeftDoorClosed();
                return;
            default:
                carView.showFrontRightDoorClosed();
                return;
        }
    }
}
