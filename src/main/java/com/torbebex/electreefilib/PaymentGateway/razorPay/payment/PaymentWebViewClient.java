/*
 * Drives the payment WebView in two phases, selected by mode. With mode 0 it shows and hides the
 * activity's progress bar around page loads. When a link is followed in mode 0, it passes the URL
 * to the activity's paymentPage, which swaps in a mode-1 client. With mode 1 it lets navigation go
 * ahead normally and asks the activity to check the order status each time a page finishes. It
 * reads and drives the activity's public progressBar, webView and orderId fields directly.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.payment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PaymentWebViewClient extends WebViewClient {
    // 0 for the initial checkout page, any other value for the redirected payment page
    public final int mode;
    public final RazorPayPaymentGateWayActivity activity;

    public PaymentWebViewClient(RazorPayPaymentGateWayActivity razorPayPaymentGateWayActivity, int i) {
        this.mode = i;
        this.activity = razorPayPaymentGateWayActivity;
    }

    private void handleSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // In mode 1 every finished page, including each intermediate redirect, starts a new status
        // request, so one payment can trigger several checks.
        switch (this.mode) {
            case 0:
                super.onPageFinished(webView, str);
                // 8 is View.GONE, which hides the bar once the first page has loaded.
                this.activity.progressBar.setVisibility(8);
                return;
            default:
                RazorPayPaymentGateWayActivity razorPayPaymentGateWayActivity = this.activity;
                // The activity's orderId field is read when the page finishes, not when this
                // client is created.
                razorPayPaymentGateWayActivity.getRazorPayPaymentStatus(razorPayPaymentGateWayActivity.orderId);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                super.onPageStarted(webView, str, bitmap);
                // 0 is View.VISIBLE, which shows the bar while a page loads.
                this.activity.progressBar.setVisibility(0);
                break;
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                String.valueOf(webResourceError);
                // Hiding the bar here keeps a failed load from leaving it spinning.
                this.activity.progressBar.setVisibility(8);
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.mode) {
            case 0:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                RazorPayPaymentGateWayActivity razorPayPaymentGateWayActivity = this.activity;
                // paymentPage re-initialises the view and loads the same URL again under a mode-1
                // client. Returning true tells the WebView that this client has handled the
                // navigation itself.
                razorPayPaymentGateWayActivity.webView.loadUrl(str);
                razorPayPaymentGateWayActivity.paymentPage(str);
                return true;
            default:
                // In mode 1 the default handling lets the WebView follow links on its own.
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
