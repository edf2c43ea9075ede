/*
 * WebViewClient for the gateway's payment WebView, working in one of two modes chosen by type. In
 * mode 0 it shows the gateway's progress bar while a page loads, hides it on finish or error, and
 * rebuilds the options menu each time. It also loads every navigated URL into
 * billDeskPaymentWebView itself. In any other mode it keeps the default behaviour, except that a
 * finished page whose URL holds the mobile response path has its first form read by JavaScript and
 * passed to a PaymentResponseCallback.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BillDeskWebViewClient3 extends WebViewClient {
    public final BillDeskPaymentGateway gateway;
    // 0: shows page loading progress, otherwise reads the BillDesk response form
    public final int type;

    public BillDeskWebViewClient3(BillDeskPaymentGateway gateway, int type) {
        this.type = type;
        this.gateway = gateway;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.type) {
            case 0:
                super.onPageStarted(view, url, favicon);
                gateway.progressBar.setVisibility(View.VISIBLE);
                // The menu is rebuilt on start, finish and error alike, so it is recomputed at
                // every change of the progress bar.
                gateway.invalidateOptionsMenu();
                break;
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 0:
                super.onPageFinished(view, url);
                gateway.progressBar.setVisibility(View.GONE);
                gateway.invalidateOptionsMenu();
                break;
            default:
                // This is a substring match, so the path may appear anywhere in the URL. In this
                // mode super.onPageFinished is not called.
                if (url.contains("PaymentConfiguration/PaymentManager/MobileBillDeskResponse")) {
                    // The script reads the first form element's inner HTML. evaluateJavascript
                    // hands the JSON-encoded result to the callback asynchronously, and the result
                    // is null if the page has no form.
                    gateway.billDeskPaymentWebView.evaluateJavascript(
                            "(function(){return window.document.getElementsByTagName('form')[0].innerHTML})();",
                            new PaymentResponseCallback(this, 1));
                }
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.type) {
            case 0:
                super.onReceivedError(view, request, error);
                gateway.progressBar.setVisibility(View.GONE);
                gateway.invalidateOptionsMenu();
                break;
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.type) {
            case 0:
                // Mode 0 loads the URL into the gateway's own WebView and returns true, so
                // navigation stays in that view.
                gateway.billDeskPaymentWebView.loadUrl(url);
                break;
            default:
                // Other modes leave the decision to the default WebViewClient.
                return super.shouldOverrideUrlLoading(view, url);
        }
        return true;
    }
}
