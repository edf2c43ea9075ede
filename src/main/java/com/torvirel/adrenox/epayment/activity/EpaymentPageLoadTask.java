/*
 * Async task that prepares and opens the payment page. onPreExecute shows the loading dialog, and
 * doInBackground encrypts the amount and currency parameters with the key URL when that value is
 * usable. onPostExecute then wires the web view's JavaScript bridge and client and posts the
 * transaction form. The activity is held through a weak reference, and each phase checks that it
 * is present and not finishing.
 */
package com.torvirel.adrenox.epayment.activity;

import android.os.AsyncTask;
import android.webkit.WebView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.epayment.utility.LoadingDialog;
import com.torvirel.adrenox.epayment.utility.RSAUtility;
import com.torvirel.adrenox.epayment.utility.ServiceUtility;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

public final class EpaymentPageLoadTask extends AsyncTask<Void, Void, Void> {
    public final WeakReference<EpaymentActivity> activityRef;

    public EpaymentPageLoadTask(EpaymentActivity epaymentActivity) {
        this.activityRef = new WeakReference<>(epaymentActivity);
    }

    @Override
    public final Void doInBackground(Void[] p0) {
        EpaymentActivity epaymentActivity = this.activityRef.get();
        // Work is skipped when the activity is gone or finishing, when chkNull of the key value is
        // empty, or when it contains ERROR.
        if (!(epaymentActivity == null || epaymentActivity.isFinishing()) && !ServiceUtility.chkNull(epaymentActivity.rsaKeyUrl).equals("") && ServiceUtility.chkNull(epaymentActivity.rsaKeyUrl).toString().indexOf("ERROR") == -1) {
            StringBuffer vAmount = new StringBuffer("");
            vAmount.append(ServiceUtility.addToPostParams("amount", epaymentActivity.intent.getStringExtra("amount")));
            vAmount.append(ServiceUtility.addToPostParams("currency", epaymentActivity.intent.getStringExtra("currency")));
            // The last character of the accumulated parameters is cut off before encrypting.
            RSAUtility.encrypt(vAmount.substring(0, vAmount.length() - 1), epaymentActivity.rsaKeyUrl);
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void p0) {
        super.onPostExecute(p0);
        EpaymentActivity epayActivity = this.activityRef.get();
        if (!(epayActivity == null || epayActivity.isFinishing())) {
            LoadingDialog.cancelLoading();
            WebView webview = this.activityRef.get().findViewById(R.id.epayment_webview);
            // JavaScript must be enabled so the script injected by the web view client can reach
            // the bridge registered under HTMLOUT, the name that script calls.
            webview.getSettings().setJavaScriptEnabled(true);
            webview.addJavascriptInterface(new EpaymentJsInterface(this, epayActivity), "HTMLOUT");
            webview.setWebViewClient(new EpaymentWebViewClient(webview, epayActivity));

            try {
                // payAESValue and access_code come from the intent and are URL-encoded as UTF-8,
                // because postUrl sends them as a form-encoded body.
                String postData = "command=initiateTransaction&encRequest=" + URLEncoder.encode(epayActivity.intent.getStringExtra("payAESValue"), "UTF-8")
                        + "&access_code=" + URLEncoder.encode(epayActivity.intent.getStringExtra("access_code"), "UTF-8");
                // Only a pay_service_url equal to the test host, ignoring case, posts to the test
                // transaction endpoint. A missing or different value posts to the production
                // endpoint.
                if (epayActivity.intent != null && epayActivity.intent.hasExtra("pay_service_url") &&
                        epayActivity.intent.getStringExtra("pay_service_url") != null &&
                        epayActivity.intent.getStringExtra("pay_service_url").equalsIgnoreCase("https://test.ccavenue.com")) {
                    webview.postUrl("https://test.ccavenue.com/transaction.do", postData.getBytes());
                } else {
                    webview.postUrl("https://secure.ccavenue.com/transaction.do", postData.getBytes());
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        EpaymentActivity epayActivity = this.activityRef.get();
        if (epayActivity != null && !epayActivity.isFinishing()) {
            if (!epayActivity.isFinishing())
                LoadingDialog.showLoadingDialog(epayActivity, "Loading...");
        }
    }
}
