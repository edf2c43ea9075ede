package com.paytm.pgsdk;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the app's payment and contact web pages (the app's own code, not the
 * Paytm SDK's). kind names the page (1 to 3 BillDesk, 4 and 5 HDFC, 6 Razorpay, 7 Contact us);
 * none of them handles a chrome event itself, so the platform's handling applies (JavaScript
 * dialogs, progress).
 */
public final class PageChromeClient extends WebChromeClient {
    public final int kind;

    public PageChromeClient(int kind) {
        this.kind = kind;
    }
}
