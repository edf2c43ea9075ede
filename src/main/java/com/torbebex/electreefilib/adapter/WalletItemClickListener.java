/*
 * Opens the wallet detail screen for one wallet row, passing the wallet model and the row's
 * displayed name as the screen title.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.WalletNewActivity;
import com.torbebex.electreefilib.models.WalletListModel;

public final class WalletItemClickListener implements View.OnClickListener {
    public final WalletListAdapter adapter;
    public final WalletListModel wallet;
    public final WalletListAdapter.ViewHolder holder;

    public WalletItemClickListener(
            WalletListAdapter adapter,
            WalletListModel wallet,
            WalletListAdapter.ViewHolder holder
    ) { this.adapter = adapter; this.wallet = wallet; this.holder = holder; }

    @Override
    public void onClick(View v){
        Intent intent2 = new Intent(adapter.context, WalletNewActivity.class);
        // The wallet goes in as an intent extra, so its model type must be Serializable or
        // Parcelable.
        intent2.putExtra(Constants.wallet, wallet);
        // The title is read from the holder's name view when the click happens, not from the
        // wallet model.
        intent2.putExtra("title", holder.walletNameView.getText().toString());
        adapter.context.startActivity(intent2);
    }
}
