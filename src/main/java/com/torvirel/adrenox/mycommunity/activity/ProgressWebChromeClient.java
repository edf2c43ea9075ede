/*
 * Reports page-load progress for two web screens, chosen by kind. With kind 0 it drives the
 * progress bar of M2AllActivity. Any other value treats the activity as VendorLoginActivity and,
 * at full progress, runs a DispatchingWebViewClient's onPageFinished with that activity's web view
 * and URL.
 */
package com.torvirel.adrenox.mycommunity.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.emanual.activities.DispatchingWebViewClient;
import com.torvirel.adrenox.smarthome.activities.VendorLoginActivity;

public final class ProgressWebChromeClient extends WebChromeClient{

    public final int kind;
    public final BaseActivity activity;

    public ProgressWebChromeClient(final BaseActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress)
    {
        // kind must match the activity's class, since each branch casts it and a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                M2AllActivity m2A = (M2AllActivity) activity;
                // Example: at progress 40 with the bar hidden, the bar is shown and set to 40; at
                // 100 it is set to 100 and then hidden again.
                if (newProgress < 100 && m2A.binding.progressbar.getVisibility() == View.GONE) {
                    m2A.binding.progressbar.setVisibility(View.VISIBLE);
                }

                m2A.binding.progressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    m2A.binding.progressbar.setVisibility(View.GONE);
                }
            }
            break;
            default: {
                if (newProgress == 100) {
                    VendorLoginActivity smarthome = (VendorLoginActivity) activity;
                    new DispatchingWebViewClient(smarthome, 7).onPageFinished(smarthome.webView, smarthome.url);
                }
            }
            break;
        }
    }
}
