/*
 * Serves as a shared WebViewClient for several WebView screens, where the type passed in picks
 * which activity the BaseActivity is cast to: 0 invoice, 1 ContactUs, 2 LegalDocumentsWebView, 3
 * HelpVideoActivity. Each page event shows or hides that activity's progress bar and calls
 * invalidateOptionsMenu so its menu is rebuilt for the new load state. For types 1 to 3, link taps
 * are loaded into the screen's own WebView. The type must match the activity's class, or the casts
 * throw ClassCastException.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;

public final class ConfigurableWebViewClient extends WebViewClient {

    public final BaseActivity activity;
    /**
     * Set once at construction, it decides the cast and behaviour in every callback below.
     */
    public final int type;

    public ConfigurableWebViewClient(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Type 0 has no case here, so the invoice screen gets only the default start handling and
        // no progress bar is shown when its page starts.
        switch (type) {
            case 1:
                super.onPageStarted(view, url, favicon);
                ((ContactUs) activity).progressBar.setVisibility(View.VISIBLE);
                activity.invalidateOptionsMenu();
                break;
            case 2:
                super.onPageStarted(view, url, favicon);
                ((LegalDocumentsWebView) activity).progressBar.setVisibility(View.VISIBLE);
                activity.invalidateOptionsMenu();
                break;
            case 3:
                super.onPageStarted(view, url, favicon);
                ((HelpVideoActivity) activity).progressBar.setVisibility(View.VISIBLE);
                activity.invalidateOptionsMenu();
                break;
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    /**
     * Returning true tells the WebView the URL was handled here. Types 1 to 3 always return true;
     * any other type defers to the default handling.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (type) {
            case 1:
                // Any URL containing tel: opens the dialer with that URL instead of loading it;
                // other ContactUs links load in its own WebView.
                if (url.contains("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    ((ContactUs) activity).startActivity(intent);
                } else {
                    ((ContactUs) activity).contactUsWebView.loadUrl(url);
                }
                return true;
            case 2:
                ((LegalDocumentsWebView) activity).legalDocumentsWebView.loadUrl(url);
                return true;
            case 3:
                ((HelpVideoActivity) activity).webView.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Unlike onPageStarted, the default branch here casts to HelpVideoActivity, so it covers
        // type 3 and any other unlisted value.
        switch (type) {
            case 0:
                super.onPageFinished(view, url);
                ChargingDetailsInvoice invoice = (ChargingDetailsInvoice) activity;
                invoice.progressBar.setVisibility(View.GONE);
                // Only after a page finishes does the invoice activity's printWeb point at the
                // loaded invoice WebView.
                invoice.printWeb = invoice.chargingInvoiceWebView;
                activity.invalidateOptionsMenu();
                break;
            case 1:
                super.onPageFinished(view, url);
                ((ContactUs) activity).progressBar.setVisibility(View.GONE);
                activity.invalidateOptionsMenu();
                break;
            case 2:
                super.onPageFinished(view, url);
                ((LegalDocumentsWebView) activity).progressBar.setVisibility(View.GONE);
                activity.invalidateOptionsMenu();
                break;
            default:
                super.onPageFinished(view, url);
                ((HelpVideoActivity) activity).progressBar.setVisibility(View.GONE);
                activity.invalidateOptionsMenu();
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (type) {
            case 0:
                super.onReceivedError(view, request, error);
                ChargingDetailsInvoice invoice = (ChargingDetailsInvoice) activity;
                invoice.progressBar.setVisibility(View.GONE);
                activity.invalidateOptionsMenu();
                // A toast is shown only when the invoice's URL_TO_DOWNLOAD is null or empty; other
                // load errors just hide the progress bar.
                if (invoice.URL_TO_DOWNLOAD == null || invoice.URL_TO_DOWNLOAD.isEmpty()) {
                    EVSPSingleton.getInstance().showToast(invoice, "Invalid Url ");
                }
                break;
            case 1:
                super.onReceivedError(view, request, error);
                ((ContactUs) activity).progressBar.setVisibility(View.GONE);
                activity.invalidateOptionsMenu();
                break;
            case 2:
                super.onReceivedError(view, request, error);
                ((LegalDocumentsWebView) activity).progressBar.setVisibility(View.GONE);
                activity.invalidateOptionsMenu();
                break;
            default:
                super.onReceivedError(view, request, error);
                ((HelpVideoActivity) activity).progressBar.setVisibility(View.GONE);
                activity.invalidateOptionsMenu();
                break;
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Type 3 does not pass resource loads on to the default handler; every other type does.
        switch (type) {
            case 3:
                url.equals("http://yoururl.com");
                return;
            default:
                super.onLoadResource(view, url);
                return;
        }
    }
}
