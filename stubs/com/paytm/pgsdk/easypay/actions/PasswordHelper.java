// Stand-in for com.paytm.pgsdk.easypay.actions.PasswordHelper (Paytm SDK; not served by a
// registry): holds the password typed in the helper panel and the page scripts that fill it in.
package com.paytm.pgsdk.easypay.actions;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Map;

public class PasswordHelper {
    public final Activity activity;
    public final WebView webView;
    public final EasypayBrowserFragment browserFragment;
    /** Page scripts by name (functionStart, functionEnd, ...). */
    public final Map<String, String> configMap;
    /** Script that finds the page's password fields as "fields". */
    public final String fieldsJs;
    public String password;

    public PasswordHelper(Activity activity, WebView webView, EasypayBrowserFragment browserFragment,
                          Map<String, String> configMap, String fieldsJs) {
        this.activity = activity;
        this.webView = webView;
        this.browserFragment = browserFragment;
        this.configMap = configMap;
        this.fieldsJs = fieldsJs;
    }
}
