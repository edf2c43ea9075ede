/*
 * Counts down five seconds and then makes the given button visible again; onTick does nothing, so
 * visibility changes only at finish. Nothing runs until start(), inherited from CountDownTimer, is
 * called.
 */
package com.torvirel.adrenox.common.views;

import android.os.CountDownTimer;
import android.widget.Button;

public final class ButtonCountDownTimer extends CountDownTimer {
    // Selects which variant of the timer this instance is.
    public final int kind;
    public final Button button;

    public ButtonCountDownTimer(Button button, int i) {
        // A total of 5000 ms with a 1000 ms interval gives ticks about once a second before
        // onFinish.
        super(5000L, 1000L);
        this.kind = i;
        this.button = button;
    }

    private final void onElapsedTime(long j) {
    }

    private final void onRemainingTime(long j) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Both branches set VISIBLE (0), so kind does not change the result of onFinish.
        switch (this.kind) {
            case 0:
                this.button.setVisibility(0);
                return;
            default:
                this.button.setVisibility(0);
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        int i = this.kind;
    }
}
