/*
 * On any click, calls the wallet activity's getRazorWalletBalance, whichever view was tapped.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class HelpClickListener implements View.OnClickListener {
    public final WalletNewActivity activity;

    public HelpClickListener(WalletNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getRazorWalletBalance();
    }
}
