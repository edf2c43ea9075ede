// Stand-in for com.paytm.pgsdk.easypay.actions.NetBankingHelper (Paytm SDK; not served by a
// registry): fills the net-banking page through its scripts.
package com.paytm.pgsdk.easypay.actions;

import android.webkit.WebView;

import java.util.Map;

public class NetBankingHelper {
    public final WebView webView;
    public final EasypayBrowserFragment browserFragment;
    /** Page scripts by name (confirmJs, ...). */
    public final Map<String, String> configMap;
    /** The script to run next on the page. */
    public String pendingJs;

    public NetBankingHelper(WebView webView, EasypayBrowserFragment browserFragment, Map<String, String> configMap) {
        this.webView = webView;
        this.browserFragment = browserFragment;
        this.configMap = configMap;
    }

    /** Runs the pending script, which puts the password into the page. */
    public void setPassword() {
        if (pendingJs != null && !pendingJs.isEmpty()) {
            webView.evaluateJavascript(pendingJs, null);
        }
    }
}
