/*
 * Encrypts the payment amount and currency off the main thread with the RSA public key held in the
 * activity's vResponse, then opens the payment page. The same steps serve two activity types,
 * chosen by mode: 0 casts to AddMoneyWithHDFCActivity and any other value casts to
 * HDFCPaymentGatewayActivity. The mode must match the activity passed in, or the cast throws.
 * onPreExecute shows the shared loading dialog, and doInBackground writes the result into the
 * activity's encVal. onPostExecute then cancels the dialog and calls paymentPage with an empty
 * string.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import android.os.AsyncTask;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility.AvenuesParams;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility.LoadingDialog;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility.RSAUtility;
import com.torvirel.adrenox.epayment.utility.ServiceUtility;
import com.torbebex.electreefilib.application.EVSPSingleton;

public final class RsaEncryptTask extends AsyncTask<Void, Void, Void> {
    // 0: activity is an AddMoneyWithHDFCActivity, otherwise an HDFCPaymentGatewayActivity
    public final int mode;
    public final BaseActivity activity;

    public RsaEncryptTask(BaseActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        switch (mode) {
            case 0:
                return doInBackground((AddMoneyWithHDFCActivity) activity, voids);
            default:
                return doInBackground((HDFCPaymentGatewayActivity) activity, voids);
        }
    }

    private Void doInBackground(AddMoneyWithHDFCActivity activity, Void... params) {
        // Encryption is skipped when the key is empty after chkNull or contains ERROR, and encVal
        // is left unchanged. paymentPage is still called in onPostExecute.
        if (!ServiceUtility.chkNull(activity.vResponse).equals("")
                && ServiceUtility.chkNull(activity.vResponse).toString().indexOf("ERROR") == -1) {
            StringBuffer vEncVal = new StringBuffer();
            vEncVal.append(ServiceUtility.addToPostParams(AvenuesParams.AMOUNT, activity.postPaymentRequest.gettXNAMOUNT()));
            vEncVal.append(ServiceUtility.addToPostParams(AvenuesParams.CURRENCY, EVSPSingleton.getInstance().getHdfcConstantsEnivronment().currency()));
            // Drops the trailing character, the separator left by the last addToPostParams, so
            // "amount=10&currency=INR&" becomes "amount=10&currency=INR".
            activity.encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), activity.vResponse);
        }
        // The task's result type is Void, so the output reaches the caller only through the
        // activity's encVal field.
        return null;
    }

    private Void doInBackground(HDFCPaymentGatewayActivity activity, Void... params) {
        if (!ServiceUtility.chkNull(activity.vResponse).equals("")
                && ServiceUtility.chkNull(activity.vResponse).toString().indexOf("ERROR") == -1) {
            StringBuffer vEncVal = new StringBuffer();
            // The amount is read from the activity's postPaymentRequest, so that request must
            // already hold it when the task runs.
            vEncVal.append(ServiceUtility.addToPostParams(AvenuesParams.AMOUNT, activity.postPaymentRequest.gettXNAMOUNT()));
            vEncVal.append(ServiceUtility.addToPostParams(AvenuesParams.CURRENCY, EVSPSingleton.getInstance().getHdfcConstantsEnivronment().currency()));
            // The trailing separator is trimmed here as well. encrypt returns null on any failure,
            // and that null is what gets stored in encVal.
            activity.encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), activity.vResponse);
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                // This runs on the main thread before doInBackground. LoadingDialog creates a
                // dialog only when none is already showing.
                LoadingDialog.showLoadingDialog((AddMoneyWithHDFCActivity) activity, "Loading...");
                break;
            default:
                super.onPreExecute();
                LoadingDialog.showLoadingDialog((HDFCPaymentGatewayActivity) activity, "Loading...");

                break;
        }
    }

    @Override
    public final void onPostExecute(Void avoid) {
        switch (mode) {
            case 0:
                super.onPostExecute(avoid);
                LoadingDialog.cancelLoading();
                ((AddMoneyWithHDFCActivity) activity).paymentPage("");

                break;
            default:
                super.onPostExecute(avoid);
                // This runs on the main thread after doInBackground has finished, so paymentPage
                // sees the encVal written there.
                LoadingDialog.cancelLoading();
                ((HDFCPaymentGatewayActivity) activity).paymentPage("");

                break;
        }

    }
}
