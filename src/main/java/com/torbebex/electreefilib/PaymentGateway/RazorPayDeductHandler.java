/*
 * Posts a prepared wallet deduction request on a background worker and, if the server accepts it,
 * opens RazorPayVerifyPaymentOtpActivity. backgroundTask returns the raw Retrofit Response.
 * onComplete checks, in order, the HTTP code, the status in the body and the amount in the
 * response details. It then enables the activity's confirm button and launches the OTP screen with
 * the payment id, the order reference id and the amount held by this handler. A failure at any
 * stage ends in a toast or a logged exception.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.razorPay.payment.RazorPayVerifyPaymentOtpActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.RazorPayInitiatePaymentModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class RazorPayDeductHandler implements BackgroundWorker.TaskHandler {

    public final TransactionDetailsMahindraActivity activity;
    public final JsonObject requestBody;
    /**
     * The amount passed on to the OTP screen; it is not compared with the amount the server
     * reports.
     */
    public final Double amount;

    public RazorPayDeductHandler(TransactionDetailsMahindraActivity activity, JsonObject requestBody,
            Double amount) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.amount = amount;
    }

    @Nullable
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductAmountFromRazorPayAccount(requestBody)
                .execute();
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete(@Nullable Object value) {
        // A null value throws at response.code() and falls into the outer catch, where it is only
        // logged.
        Response<RazorPayInitiatePaymentModel> response = (Response<RazorPayInitiatePaymentModel>) value;
        try {

            if (response.code() == Constants.RESULT_OK) {

                try {

                    if (response.body() != null) {
                        // A status of "fail" in any letter case shows the server's message; any
                        // other non-null status is treated as accepted, and a null status throws
                        // into the inner catch.
                        if (response.body().getStatus().equalsIgnoreCase("fail")) {
                            EVSPSingleton.getInstance()
                                    .showToast(activity, "" + response.body().getMessage());
                        } else {
                            // amount1 is the amount from the response details parsed through its
                            // string form, e.g. 250 becomes "250" and then 250.0.
                            Double amount1 = null;
                            if (response.body() != null) {
                                amount1 = Double.parseDouble(
                                        String.valueOf(response.body().getResponseDetails().getAmount()));
                            }
                            if (amount1 != null) {
                                // Zero or positive amounts continue; a negative amount such as
                                // -5.0 shows the insufficient wallet amount toast instead.
                                if (amount1 >= 0) {
                                    // The confirm button is enabled before the OTP screen opens.
                                    activity.binding.confirmChargingBtn.setEnabled(true);
                                    activity.startActivity(new Intent(activity,
                                                    RazorPayVerifyPaymentOtpActivity.class)
                                            .putExtra(Constants.RAZOR_PAY_PAYMENT_ID,
                                                    response.body().getResponseDetails().getId())
                                            .putExtra(Constants.RAZOR_PAY_ORDER_ID,
                                                    response.body().getResponseDetails()
                                                            .getReferenceId())
                                            .putExtra(Constants.RAZOR_PAY_AMOUNT, amount));
                                } else {
                                    Toast.makeText(activity, R.string.insufficient_amount_in_wallet,
                                            Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(activity, "No response from the server", Toast.LENGTH_LONG).show();
                            }

                        }
                    } else {
                        Toast.makeText(activity, "No response from the server", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    // A null details object or an unparseable amount ends here; it is only logged
                    // and no toast is shown.
                    e.printStackTrace();
                }

            } else {
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
