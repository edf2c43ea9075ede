/*
 * Click handler that closes the given MapsActivity by calling finish on it when the attached view
 * is clicked.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class MapsCloseListener implements View.OnClickListener{
    public final MapsActivity activity;

    public MapsCloseListener(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
