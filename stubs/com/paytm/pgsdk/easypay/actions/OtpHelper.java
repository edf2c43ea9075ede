// Stand-in for com.paytm.pgsdk.easypay.actions.OtpHelper (Paytm SDK; not served by a registry):
// holds the OTP field of the helper panel and the page it fills.
package com.paytm.pgsdk.easypay.actions;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

public class OtpHelper {
    /** The activity the helper runs in (the app reads it under this short name). */
    public final Activity y;
    public final WebView webView;
    public final EasypayBrowserFragment browserFragment;
    public final EditText otpEditText;
    public String otpValue;

    public OtpHelper(Activity activity, WebView webView, EasypayBrowserFragment browserFragment, EditText otpEditText) {
        this.y = activity;
        this.webView = webView;
        this.browserFragment = browserFragment;
        this.otpEditText = otpEditText;
    }
}
