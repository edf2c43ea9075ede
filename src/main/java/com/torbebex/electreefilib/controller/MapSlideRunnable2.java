/*
 * Performs one step of a panel slide on the activity, chosen by index. The value 0 slides
 * notAvailableLayout right. The value 1 disables the close-guide icon and, unless a guide is
 * pending, slides activeStatusLayout left and schedules two follow-up steps. Any other value
 * slides busyStatusLayout right.
 */
package com.torbebex.electreefilib.controller;

import android.os.Handler;
import android.os.Looper;

public final class MapSlideRunnable2 implements Runnable {
    public final int index;
    public final GalviVioMahindraTwoActivity activity;

    public MapSlideRunnable2(GalviVioMahindraTwoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                activity.slideRight(activity.notAvailableLayout);
                break;
            case 1:
            {
                // The icon is disabled even when isGuidePending is true and nothing else happens.
                activity.closeGuideIcon.setEnabled(false);
                Handler hd;
                if (!activity.isGuidePending) {
                    activity.closeGuideIcon.setEnabled(false);
                    activity.slideLeft(activity.activeStatusLayout);
                    hd = new Handler(Looper.getMainLooper());
                    // The follow-ups run 200 ms and 400 ms from now on the main looper, so step 0
                    // of MapSlideRunnable3 always comes before step 1.
                    hd.postDelayed(new MapSlideRunnable3(this,0), 200);
                    hd = new Handler(Looper.getMainLooper());
                    hd.postDelayed(new MapSlideRunnable3(this, 1), 400);
                }
                break;
            }
            default:
                activity.slideRight(activity.busyStatusLayout);
                break;
        }
    }
}
