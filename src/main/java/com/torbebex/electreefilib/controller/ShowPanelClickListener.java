/*
 * Click listener on the guide panel's close control. It marks the user guide as pending, shows the
 * show-guide button and slides the active status layout left. It then schedules two
 * MapSlideOutRunnable steps on the main thread.
 */
package com.torbebex.electreefilib.controller;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ShowPanelClickListener implements View.OnClickListener {
    public final GalviVioMahindraTwoActivity activity;

    public ShowPanelClickListener(GalviVioMahindraTwoActivity galviVioMahindraTwoActivity) {
        this.activity = galviVioMahindraTwoActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        GalviVioMahindraTwoActivity galviVioMahindraTwoActivity = this.activity;
        galviVioMahindraTwoActivity.isGuidePending = true;
        galviVioMahindraTwoActivity.showUserGuideButton.setVisibility(0);
        // The close icon is disabled straight away, so a second tap cannot start the same sequence
        // again while it is still running.
        galviVioMahindraTwoActivity.closeGuideIcon.setEnabled(false);
        galviVioMahindraTwoActivity.slideLeft(galviVioMahindraTwoActivity.activeStatusLayout);
        // Both posts go to the main looper, so the step-0 runnable runs about 200 ms after the
        // click and the step-1 runnable about 500 ms after it, in that order.
        new Handler(Looper.getMainLooper()).postDelayed(new MapSlideOutRunnable(this, 0), 200L);
        new Handler(Looper.getMainLooper()).postDelayed(new MapSlideOutRunnable(this, 1), 500L);
    }
}
