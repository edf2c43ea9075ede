/*
 * Closes the add-money success screen when the view this listener is attached to is clicked, by
 * finishing the owning activity.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

/**
 * On close button for HDFC AddMoney Success
 */
public final class HdfcSuccessCloseListener implements View.OnClickListener {

    public final HDFCAddMoneySuccessActivity owner;

    public HdfcSuccessCloseListener(HDFCAddMoneySuccessActivity owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
