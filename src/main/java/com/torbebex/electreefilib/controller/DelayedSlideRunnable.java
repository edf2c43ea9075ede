/*
 * Runs one step of the screen's slide animations, chosen by the mode given at construction. Mode 0
 * slides the busy layout right, mode 1 slides the not-available layout right, and any other value
 * starts the guide sequence.
 */
package com.torbebex.electreefilib.controller;

import android.os.Handler;
import android.os.Looper;

public final class DelayedSlideRunnable implements Runnable
{
    public final int slideMode;
    public final GalviVioMahindraActivity activity;

    public DelayedSlideRunnable(GalviVioMahindraActivity activity, int mode) {
        this.slideMode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.slideMode) {
            case 0: {
                GalviVioMahindraActivity activity = this.activity;
                activity.slideRight(activity.busyLayout);
            }
            break;

            case 1: {
                GalviVioMahindraActivity activity = this.activity;
                activity.slideRight(activity.notAvailableLayout);
            }
            break;

            default: {
                GalviVioMahindraActivity activity = this.activity;
                // The close button is disabled even when the guide was already shown.
                activity.closeGuideButton.setEnabled(false);
                if (!activity.guideShown) {
                    activity.closeGuideButton.setEnabled(false);
                    activity.slideLeft(activity.activeLayout);
                    // Both follow-up steps, modes 0 and 1, run on the main looper 200 ms and 400
                    // ms after the active layout starts sliding left.
                    new Handler(Looper.getMainLooper()).postDelayed(new MapSlideRunnable(this, 0), 200L);
                    new Handler(Looper.getMainLooper()).postDelayed(new MapSlideRunnable(this, 1), 400L);
                }
            }
        }
    }
}
