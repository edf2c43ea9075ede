/*
 * Bridge object exposed to the payment page's JavaScript. The web view client injects a script
 * that passes the loaded page's markup to processHTML. On the UI thread, processHTML confirms the
 * web view is on the response handler URL, then maps keywords in the markup either to a status
 * dialog or, for success, to the subscription save call.
 */
package com.torvirel.adrenox.epayment.activity;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.epayment.utility.LoadingDialog;

public final class EpaymentJsInterface {
    public final EpaymentPageLoadTask task;
    public final EpaymentActivity activity;

    public EpaymentJsInterface(EpaymentPageLoadTask task, EpaymentActivity activity) {
        this.task = task;
        this.activity = activity;
    }

    @JavascriptInterface
    public void processHTML(String html) {
        if (activity == null) {
            return;
        }
        // JavascriptInterface methods are called on a WebView background thread, while
        // WebView.getUrl must be called on the UI thread, hence the hop.
        activity.runOnUiThread(() -> {
            WebView webView = activity.findViewById(R.id.epayment_webview);
            String url = webView != null ? webView.getUrl() : null;
            if (url != null && url.contains("/ccavResponseHandler")) {
                handleResponse(html);
            }
        });
    }

    private void handleResponse(String html) {

        // Keywords are tested in the order Failure, Success, Aborted. A page containing both
        // Failure and Success is therefore treated as declined.
        if (!TextUtils.isEmpty(html) && html.contains("Failure")) {
            if (activity != null && !activity.isFinishing())
                activity.showFullscreenDialog(activity, R.drawable.ic_error, "Transaction Declined!");
        } else if (!TextUtils.isEmpty(html) && html.contains("Success")) {
            if (activity != null && !activity.isFinishing())
                LoadingDialog.showLoadingDialog(activity, "Loading...");
            // The activity is reached through the task's weak reference and passed as the result
            // callback, together with the order_id extra from the launching intent.
            task.activityRef.get().epaymentViewModel.saveSubScriptionApi(task.activityRef.get(), task.activityRef.get().intent.getStringExtra("order_id"));

        } else if (!TextUtils.isEmpty(html) && html.contains("Aborted")) {
            if (activity != null && !activity.isFinishing())
                activity.showFullscreenDialog(activity, R.drawable.ic_error, "Transaction Cancelled!");
        } else {
            if (activity != null && !activity.isFinishing())
                activity.showFullscreenDialog(activity, R.drawable.ic_error, "Status Not Known!");
        }

    }
}
