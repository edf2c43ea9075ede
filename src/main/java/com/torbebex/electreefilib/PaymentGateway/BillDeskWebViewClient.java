/*
 * One WebViewClient type serves two roles, chosen by the mode passed to the constructor. In mode 0
 * it loads every link itself in the activity's billDeskPaymentWebView. It shows progressBar while
 * a page loads and hides it when the page finishes or fails, calling invalidateOptionsMenu at each
 * change. Any other mode keeps the default WebViewClient behaviour except when a page finishes: if
 * the URL contains the wallet-response path, a script reads the first form's inner HTML and hands
 * it to PaymentResponseCallback.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BillDeskWebViewClient extends WebViewClient {

    public final AddMoneyWithBillDesk billDeskActivity;
    /**
     * 0 selects the loading-indicator handling; every other value, not only 1, takes the default
     * branch.
     */
    public final int mode;

    public BillDeskWebViewClient(AddMoneyWithBillDesk activity, int mode) {
        this.mode = mode;
        this.billDeskActivity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (mode) {
            case 0:
                super.onPageStarted(view, url, favicon);
                AddMoneyWithBillDesk billDeskActivity = this.billDeskActivity;
                billDeskActivity.progressBar.setVisibility(View.VISIBLE);
                // Rebuilds the options menu whenever the loading state changes.
                billDeskActivity.invalidateOptionsMenu();
                break;
            case 1:
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 0:
                AddMoneyWithBillDesk billDeskActivity = this.billDeskActivity;
                // Loads the URL into billDeskPaymentWebView rather than the view argument.
                // Returning true tells WebView that the app has handled the navigation.
                billDeskActivity.billDeskPaymentWebView.loadUrl(url);
                return true;
            case 1:
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                super.onPageFinished(view, url);
                AddMoneyWithBillDesk billDeskActivity = this.billDeskActivity;
                billDeskActivity.progressBar.setVisibility(View.GONE);
                billDeskActivity.invalidateOptionsMenu();
                break;
            case 1:
            default:
                // contains() matches the path anywhere in the URL, so a query string or a
                // different host still matches.
                if (url.contains("PaymentConfiguration/PaymentManager/MobileBillDeskWalletResponse")) {
                    // evaluateJavascript passes the script's result, the first form's innerHTML
                    // encoded as a JSON string, to a PaymentResponseCallback built with this
                    // client and 0.
                    this.billDeskActivity.billDeskPaymentWebView.evaluateJavascript(
                            "(function(){return window.document.getElementsByTagName('form')[0].innerHTML})();",
                            new PaymentResponseCallback(this, 0));
                }
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            case 0:
                super.onReceivedError(view, request, error);
                AddMoneyWithBillDesk billDeskActivity = this.billDeskActivity;
                billDeskActivity.progressBar.setVisibility(View.GONE);
                billDeskActivity.invalidateOptionsMenu();
                break;
            case 1:
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }
}
