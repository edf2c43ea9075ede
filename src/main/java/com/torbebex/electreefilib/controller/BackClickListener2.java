/*
 * Closes the wallet list screen it was built with whenever the view it listens to is clicked.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class BackClickListener2 implements View.OnClickListener {
    public final WalletListActivity activity;

    public BackClickListener2(WalletListActivity walletListActivity) {
        this.activity = walletListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
