/*
 * When run, slides a layout of the owner's activity to the left. Mode 0 slides busyStatusLayout;
 * any other mode first shows showUserGuideButton and then slides notAvailableLayout.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class MapSlideRunnable3 implements Runnable {

    public final int mode;
    public final MapSlideRunnable2 owner;

    public MapSlideRunnable3(MapSlideRunnable2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                owner.activity.slideLeft(owner.activity.busyStatusLayout);
                break;
            default:
                owner.activity.showUserGuideButton.setVisibility(View.VISIBLE);
                owner.activity.slideLeft(owner.activity.notAvailableLayout);
                break;
        }
    }
}
