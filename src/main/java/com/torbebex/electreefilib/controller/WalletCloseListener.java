/*
 * Click listener that closes the wallet screen by finishing its WalletNewActivity, whatever view
 * was clicked.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class WalletCloseListener implements View.OnClickListener {
    public final WalletNewActivity activity;

    public WalletCloseListener(WalletNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        this.activity.finish();
    }
}
