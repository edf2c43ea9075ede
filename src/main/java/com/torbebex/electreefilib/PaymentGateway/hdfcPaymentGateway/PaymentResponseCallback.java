/*
 * Reads the result page that evaluateJavascript returns as a JSON-encoded string and takes the
 * RESPMSG value with Jsoup. It then replaces the payment screen with a success screen. Variant 0
 * serves PaymentWebViewClient and the top-up activity; any other value serves
 * PaymentWebViewClient2 and the booking activity. A client of the wrong type throws on the cast,
 * which sits outside the try.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import com.torbebex.electreefilib.controller.HDFCAddMoneySuccessActivity;
import com.torbebex.electreefilib.controller.HDFCPaymentSuccessActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class PaymentResponseCallback
        implements ValueCallback {
    public final int variant;

    public final WebViewClient client;

    public PaymentResponseCallback(WebViewClient webViewClient, int i) {
        this.variant = i;
        this.client = webViewClient;
    }

    public final void onReceiveValue(Object obj) {

        switch (variant) {
            case 0: {
                String html = (String) obj;

                PaymentWebViewClient p = (PaymentWebViewClient) client;
                // evaluateJavascript gives the text null when the script yields no value; the
                // callback then does nothing.
                if (html != null && !html.equals("null")) {

                    html = html.replace("u003C", "<");
                    html.replaceAll("[\n\n]", "");
                    html = html.replaceAll("\\\\", "");

                    try {
                        Document doc = Jsoup.parse(html);
                        // A page without a RESPMSG element throws here; the catch logs it and the
                        // payment screen stays open.
                        String PaymentStatus = doc.getElementById("RESPMSG").attr("value");

                        Intent intent = new Intent(p.activity, HDFCAddMoneySuccessActivity.class);
                        // The top-up flow sends the PostPaymentRequest, not a booking model, under
                        // bookingdetails.
                        intent.putExtra("bookingdetails", p.activity.postPaymentRequest);
                        intent.putExtra("PaymentStatus", PaymentStatus);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        p.activity.finish();
                        p.activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                String html = (String) obj;

                PaymentWebViewClient2 p = (PaymentWebViewClient2) client;
                if (html != null && !html.equals("null")) {

                    html = html.replace("u003C", "<");
                    html.replaceAll("[\n\n]", "");
                    html = html.replaceAll("\\\\", "");

                    try {
                        Document doc = Jsoup.parse(html);
                        String PaymentStatus = doc.getElementById("RESPMSG").attr("value");

                        Intent intent = new Intent(p.activity, HDFCPaymentSuccessActivity.class);
                        intent.putExtra("bookingdetails", p.activity.bookingModel);
                        intent.putExtra("PaymentStatus", PaymentStatus);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        p.activity.finish();
                        p.activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            }
        }
    }
}
