/*
 * Closes the user guide: it marks the guide as shown, reveals the guide button, disables the close
 * button and slides the active layout left at once. It then posts two SlideLeftRunnable steps on
 * the main thread at 200 ms and 500 ms, giving a staggered slide.
 */
package com.torbebex.electreefilib.controller;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class SlidePanelClickListener  implements View.OnClickListener{
    public final GalviVioMahindraActivity activity;

    public SlidePanelClickListener(GalviVioMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.guideShown = true;
        activity.showUserGuideButton.setVisibility(View.VISIBLE);
        activity.closeGuideButton.setEnabled(false);
        activity.slideLeft(activity.activeLayout);
        new Handler(Looper.getMainLooper()).postDelayed(new SlideLeftRunnable(this, 0), 200);
        new Handler(Looper.getMainLooper()).postDelayed(new SlideLeftRunnable(this, 1), 500);
    }
}
