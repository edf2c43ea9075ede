/*
 * Runs a JavaScript snippet in the net-banking helper's web view. Type 0 runs the helper's stored
 * pendingJs as it is, and any other type runs the configured confirmJs wrapped so its errors are
 * caught.
 */
package com.paytm.pgsdk.easypay.actions;

public final class NetBankingJsRunnable implements Runnable{

    public final NetBankingHelper helper;
    public final int type;

    public NetBankingJsRunnable(NetBankingHelper netBankingHelper, int type) {
        this.type = type;
        this.helper = netBankingHelper;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                this.helper.webView.evaluateJavascript(this.helper.pendingJs, new StringValueCallback(5));
                return;
            default:
                NetBankingHelper netBankingHelper = this.helper;
                // String.valueOf turns a missing confirmJs entry into the text null, which the
                // wrapper then evaluates as a bare expression without error.
                String valueOf = String.valueOf(netBankingHelper.configMap.get("confirmJs"));
                netBankingHelper.webView.evaluateJavascript("javascript:(function() { try {" + valueOf + "}catch(e){Android.showLog('net banking confirm page error');}}());", new StringValueCallback(6));
                return;
        }
    }
}
