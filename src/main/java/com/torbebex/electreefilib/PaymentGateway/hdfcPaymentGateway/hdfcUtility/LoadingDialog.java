/*
 * Keeps at most one progress dialog app-wide in a static field. Showing creates a new
 * non-cancelable dialog only when none is visible, and cancelling closes the current one only if
 * it is visible.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class LoadingDialog {
    static ProgressDialog progressDialog;

    public static void showLoadingDialog(Context ctx, String message) {

        // A second show while a dialog is visible is ignored, so the first message and context
        // stay.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(ctx);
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
