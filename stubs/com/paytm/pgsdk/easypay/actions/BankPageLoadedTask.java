// Stand-in for a task of com.paytm.pgsdk.easypay.actions (Paytm SDK; not served by a registry): the task the radio
// helper posts to the UI thread once a bank page other than the last one handled has finished loading.
package com.paytm.pgsdk.easypay.actions;

import android.webkit.WebViewClient;

public class BankPageLoadedTask implements Runnable {
    public final WebViewClient client;

    public BankPageLoadedTask(WebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // The stand-in has no bank page script to run.
    }
}
