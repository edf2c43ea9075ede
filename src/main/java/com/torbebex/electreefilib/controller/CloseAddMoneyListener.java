package com.torbebex.electreefilib.controller;

import android.view.View;

/*
 *  CloseAddMoneyListener: Class for defining the action on close button
 */
public final class CloseAddMoneyListener implements View.OnClickListener {
    /**
     * Activity that the close button finishes.
     */
    public final AddMoneyActivity activity;

    public CloseAddMoneyListener(AddMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.finish();
    }
}
