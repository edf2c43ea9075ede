/*
 * Slides one of two panels of the listener's activity to the left, chosen by index. The value 0
 * picks busyStatusLayout, and any other value picks notAvailableLayout.
 */
package com.torbebex.electreefilib.controller;

public final class MapSlideOutRunnable implements Runnable {
    public final ShowPanelClickListener owner;
    public final int index;

    public MapSlideOutRunnable(ShowPanelClickListener owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index){
            case 0:
                owner.activity.slideLeft(owner.activity.busyStatusLayout);
                break;
            default:
                owner.activity.slideLeft(owner.activity.notAvailableLayout);
                break;
        }
    }
}
