/*
 * Shows the user's wallets. onCreate binds the layout, keeps the list view and asks checkInternet
 * to run a WalletListLoader with this activity.
 */
package com.torbebex.electreefilib.controller;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.adapter.WalletListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.databinding.ActivityWalletListBinding;

/** The user's wallets, loaded from the server when the screen opens (WalletListLoader). */
public class WalletListActivity extends BaseActivity {

    public RecyclerView walletListView;
    /**
     * Not assigned in this class; it stays null until set from outside.
     */
    public WalletListAdapter walletListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWalletListBinding binding = ActivityWalletListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        walletListView = binding.walletListView;
        // No list is built here; the wallets depend entirely on the loader given this activity.
        EVSPSingleton.getRestApi().checkInternet(this, new WalletListLoader(this));
    }
}
