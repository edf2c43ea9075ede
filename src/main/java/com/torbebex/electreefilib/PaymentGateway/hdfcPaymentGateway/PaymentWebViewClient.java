/*
 * Watches page loads in AddMoneyWithHDFCActivity's WebView in two modes. Variant 1 is set while
 * the form is posted. It shows a loading dialog on each page start, cancels it on finish or error,
 * and loads each navigation itself. Variant 0 is set by paymentPage and leaves navigation to the
 * default. When a page on the MobileHDFCWalletResponse path finishes, it reads the first form's
 * HTML and passes it to PaymentResponseCallback.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility.LoadingDialog;

public final class PaymentWebViewClient
        extends WebViewClient {

    public final int variant;
    public final AddMoneyWithHDFCActivity activity;

    public PaymentWebViewClient(AddMoneyWithHDFCActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (variant) {

            case 1:
                super.onPageStarted(view, url, favicon);

                AppCompatActivity activity = this.activity;
                LoadingDialog.showLoadingDialog(activity, "Loading...");
                activity.invalidateOptionsMenu();
                break;

            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (variant) {

            case 1:
                // Loads the URL in the activity's own WebView and returns true, so the navigation
                // stays here instead of taking the default handling.
                activity.webview.loadUrl(url);
                return true;

            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (variant) {
            case 1:
                AppCompatActivity activity = this.activity;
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
    public void onPageFinished(WebView view, String url) {
        switch (variant) {

            case 0:
                // reads the inner HTML of the payment response form
                String script = "(function(){return window.document.getElementsByTagName('form')[0].innerHTML})();";
                // Only the gateway response page is read; other pages finishing under variant 0
                // fall through to break.
                if (url.contains("PaymentConfiguration/PaymentManager/MobileHDFCWalletResponse")) {
                    activity.webview.evaluateJavascript(script, new PaymentResponseCallback(this, 0));
                    break;
                } break;
            default:
                // Reached by variant 1 or any value other than 0.
                super.onPageFinished(view, url);

                LoadingDialog.cancelLoading();
                activity.invalidateOptionsMenu();

                break;

        }
    }
}
