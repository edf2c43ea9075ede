/*
 * Click listener that finishes the GalviVioActivity it was built with, closing that screen on tap.
 */
package com.torbebex.electreefilib;

import android.view.View;

public final class FinishActivityListener implements View.OnClickListener {

    public final GalviVioActivity activity;

    public FinishActivityListener(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
