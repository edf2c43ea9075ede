/*
 * Closes the instant booking screen it was built with whenever the view it listens to is clicked.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final InstantBookingActivity activity;

    public BackClickListener(InstantBookingActivity instantBookingActivity) {
        this.activity = instantBookingActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
