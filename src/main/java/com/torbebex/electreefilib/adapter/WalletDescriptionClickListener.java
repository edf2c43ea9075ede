/*
 * On click, shows the captured wallet's cash-wallet description through the adapter's
 * showErrorMessage.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.WalletListModel;

public final class WalletDescriptionClickListener implements View.OnClickListener {
    public final WalletListAdapter adapter;
    public final WalletListModel walletModel;

    public WalletDescriptionClickListener(WalletListAdapter walletListAdapter, WalletListModel walletListModel) {
        this.adapter = walletListAdapter;
        this.walletModel = walletListModel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The description is read at click time, so later changes to the model are what get shown.
        this.adapter.showErrorMessage(this.walletModel.getCashWalletDescription());
    }
}
