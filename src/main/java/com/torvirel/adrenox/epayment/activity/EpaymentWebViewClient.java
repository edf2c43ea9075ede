/*
 * Web view client for the payment page. It shows the loading dialog as each page starts and
 * cancels it when the page finishes. Once the response handler page loads, it injects the bridge
 * script. Payment-app deep links are handed to other apps instead of loading in the web view.
 */
package com.torvirel.adrenox.epayment.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvirel.adrenox.epayment.utility.LoadingDialog;

public final class EpaymentWebViewClient extends WebViewClient {

    public final WebView webView;
    public final EpaymentActivity activity;

    public EpaymentWebViewClient(WebView webView, EpaymentActivity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(webView, url);
        LoadingDialog.cancelLoading();
        if (url.contains("/ccavResponseHandler")) {
            // The script wraps the document's html innerHTML in head tags and passes it as one
            // string to the HTMLOUT bridge registered by the page load task.
            webView.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (activity != null && !activity.isFinishing())
            LoadingDialog.showLoadingDialog(activity, "Loading...");
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            String url = request.getUrl().toString();
            // Links matching these four payment-app schemes open through an ACTION_VIEW intent.
            // Returning true stops the web view from loading them itself.
            if (url.contains("phonepe://pay?") || url.contains("tez://upi/pay?") ||
                    url.contains("paytmmp://pay?") || url.contains("upi://pay?pa")) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
        } catch (ActivityNotFoundException ex) {
            view.stopLoading();
        }

        return super.shouldOverrideUrlLoading(view, request);
    }
}
