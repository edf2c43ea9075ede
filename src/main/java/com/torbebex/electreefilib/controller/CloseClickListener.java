/*
 * Click listener that closes the given map activity whenever the view it is attached to is
 * clicked.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final GalviVioMahindraActivity mapActivity;

    public CloseClickListener(GalviVioMahindraActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onClick(View view) {
        mapActivity.finish();
    }
}
