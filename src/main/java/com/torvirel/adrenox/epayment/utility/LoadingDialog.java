/*
 * Keeps one static progress dialog for the whole app. showLoadingDialog builds and shows a new one
 * that cannot be dismissed only when none is visible, so repeated calls do not stack.
 * cancelLoading closes it and does nothing if none is showing.
 */
package com.torvirel.adrenox.epayment.utility;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
    public static ProgressDialog progressDialog;

    public static void showLoadingDialog(Context context, String message) {
        // A dialog that exists but is hidden is replaced with a fresh one using the new context
        // and message. A visible dialog keeps its old message.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }


    public static void cancelLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }


}
