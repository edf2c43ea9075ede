/*
 * Drives the payment web view in one of two modes fixed at construction. In mode 0 it waits for
 * the gateway response page to finish loading, then hands the inner HTML of that page's first form
 * to a PaymentResponseCallback. In mode 1 it shows the shared loading dialog when a page starts,
 * and hides it on a load error. On both it also refreshes the activity's options menu, and it
 * loads each navigated URL in the activity's own web view. Any non-zero mode also hides the dialog
 * and refreshes the menu when a page finishes.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility.LoadingDialog;

public final class PaymentWebViewClient2 extends WebViewClient {
    // 0: reads the gateway response form, 1: shows loading state and keeps navigation in the web view
    public final int mode;
    public final HDFCPaymentGatewayActivity activity;

    public PaymentWebViewClient2(HDFCPaymentGatewayActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                // The check is a substring match, so any URL containing this path triggers the
                // read, whatever its host or query. Other pages that finish in mode 0 do nothing.
                if (url.contains("PaymentConfiguration/PaymentManager/MobileHDFCResponse")) {
                    // The script returns the inner HTML of the page's first form to the callback
                    // as a JSON-encoded string. It runs on activity.webview, not on the view
                    // passed in.
                    activity.webview.evaluateJavascript("(function(){return window.document.getElementsByTagName('form')[0].innerHTML})();", new PaymentResponseCallback(this, 1));

                }
                break;
            default:
                super.onPageFinished(view, url);
                LoadingDialog.cancelLoading();
                activity.invalidateOptionsMenu();

                break;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (mode) {
            case 1:
                super.onPageStarted(view, url, favicon);
                LoadingDialog.showLoadingDialog(activity, "Loading...");
                activity.invalidateOptionsMenu();

                break;
            default:
                super.onPageStarted(view, url, favicon);

                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            case 1:
                super.onReceivedError(view, request, error);
                LoadingDialog.cancelLoading();
                activity.invalidateOptionsMenu();

                break;
            default:
                super.onReceivedError(view, request, error);

                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 1:
                // The URL is loaded into activity.webview and true is returned to mark the request
                // as handled. Other modes leave the decision to the base class.
                activity.webview.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
