/*
 * Drives the WebView on BillDeskPaymentGateWayTwoActivity in one of two roles chosen by mode. In
 * mode 0 it shows the activity's progress bar while a page loads and hides it when loading ends or
 * fails. In that mode it also routes each navigation through the activity. In any other mode it
 * only watches finished pages: when the PayU response page appears, it reads the markup of that
 * page's first form and passes it to PaymentResponseCallback, which builds the result and moves on
 * to the next screen.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BillDeskWebViewClient2 extends WebViewClient {
    // 0 drives the loader for the payment page, any other value watches for the PayU response page
    public final int mode;
    public final BillDeskPaymentGateWayTwoActivity activity;

    public BillDeskWebViewClient2(BillDeskPaymentGateWayTwoActivity billDeskPaymentGateWayTwoActivity, int i) {
        this.mode = i;
        this.activity = billDeskPaymentGateWayTwoActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                super.onPageFinished(view, url);
                // The bar is hidden here and also in onReceivedError, so a failed load does not
                // leave it showing.
                this.activity.progressBar.setVisibility(View.GONE);
                return;
            default:
                if (url.contains("PaymentConfiguration/PaymentManager/PayUResponse")) {
                    // evaluateJavascript delivers the form's innerHTML as a JSON-encoded string.
                    // Callback mode 2 falls into the default branch of PaymentResponseCallback,
                    // which casts this client back to BillDeskWebViewClient2 to reach the
                    // activity.
                    this.activity.webView.evaluateJavascript("(function(){return window.document.getElementsByTagName('form')[0].innerHTML})();", new PaymentResponseCallback(this, 2));
                    return;
                }
                return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.mode) {
            case 0:
                super.onPageStarted(view, url, favicon);
                this.activity.progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.mode) {
            case 0:
                super.onReceivedError(view, request, error);
                String.valueOf(error);
                this.activity.progressBar.setVisibility(View.GONE);
                return;
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.mode) {
            case 0:
                // The handler is neither proceeded nor cancelled here
                break;
            default:
                super.onReceivedSslError(view, handler, error);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.mode) {
            case 0:
                BillDeskPaymentGateWayTwoActivity billDeskPaymentGateWayTwoActivity = this.activity;
                // Loading the URL here and returning true stops the WebView from loading it a
                // second time on its own. paymentPage then receives each URL the page navigates
                // to.
                billDeskPaymentGateWayTwoActivity.webView.loadUrl(url);
                billDeskPaymentGateWayTwoActivity.paymentPage(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
