/*
 * Delayed step of a panel slide: mode 0 slides the busy layout left, and any other mode makes the
 * user guide button visible and slides the not-available layout left, both on the activity reached
 * through the holder.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class MapSlideRunnable  implements Runnable{
    public final int mode;
    public final DelayedSlideRunnable holder;

    public MapSlideRunnable(DelayedSlideRunnable delayedSlideRunnable,int mode) {
        this.mode = mode; this.holder = delayedSlideRunnable;
    }

    @Override
    public void run() {
        switch (mode) {
            case(0):{
                holder.activity.slideLeft(holder.activity.busyLayout);
                break;
            }
            default:{
                holder.activity.showUserGuideButton.setVisibility(View.VISIBLE);
                holder.activity.slideLeft(holder.activity.notAvailableLayout);
                break;
            }
        }
    }
}
