/*
 * Slides one of two layouts of the activity held by the click listener to the left. Index 0 slides
 * the busy layout, and any other index slides the not-available layout.
 */
package com.torbebex.electreefilib.controller;

public final class SlideLeftRunnable implements Runnable {

    public final int index;
    public final SlidePanelClickListener holder;

    public SlideLeftRunnable(SlidePanelClickListener holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The default label comes first, but switch matching is by value, so 0 still reaches case
        // 0. For example, index 3 picks notAvailableLayout.
        switch (index) {
            default:
                GalviVioMahindraActivity activity = holder.activity;
                activity.slideLeft(holder.activity.notAvailableLayout);
                break;
            case 0:
                GalviVioMahindraActivity activity1 = holder.activity;
                activity1.slideLeft(holder.activity.busyLayout);
                break;
        }
    }
}
