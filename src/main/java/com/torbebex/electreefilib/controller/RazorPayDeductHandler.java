/*
 * Sends a deduction request to the payment account service and, on success, opens the OTP
 * verification screen with the payment ID, order reference and amount. onComplete shows a toast
 * instead when the server reports failure, when the body is empty, when the returned amount is
 * negative, or when the status is not OK. The amount sent to the OTP screen is the one passed to
 * the constructor, not the one in the response.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.widget.Toast;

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
    /**
     * This amount is forwarded to the OTP screen; the response's own amount only decides whether
     * that screen opens.
     */
    public final Double amount;
    public final MahindraCompleteBookingActivity activity;
    public final JsonObject request;

    public RazorPayDeductHandler(MahindraCompleteBookingActivity activity, JsonObject request, Double amount) {
        this.activity = activity;
        this.request = request;
        this.amount = amount;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductAmountFromRazorPayAccount(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<RazorPayInitiatePaymentModel> razorpayResponse = (Response<RazorPayInitiatePaymentModel>) result;
        try {
            if (razorpayResponse.code() == Constants.RESULT_OK) {
                // A status of fail, in any letter case, shows the server's message instead of
                // continuing.
                if (razorpayResponse.body() != null && razorpayResponse.body().getStatus().equalsIgnoreCase("fail")) {
                    EVSPSingleton.getInstance().showToast(activity, "" + razorpayResponse.body().getMessage());
                } else {


                    Double amount1 = null;
                    if (razorpayResponse.body() != null) {
                        // The response amount is turned into its string form and parsed as a
                        // double, so 250 becomes 250.0. A null body leaves amount1 null and leads
                        // to the no-response toast.
                        amount1 = Double.parseDouble(String.valueOf(razorpayResponse.body().getResponseDetails().getAmount()));
                    }
                    if (amount1 != null) {
                        // Zero counts as valid, so 0.0 still opens the OTP screen; only a negative
                        // amount shows the insufficient-balance message.
                        if (amount1 >= 0) {
                            activity.startActivity(new Intent(activity, RazorPayVerifyPaymentOtpActivity.class)
                                    .putExtra(Constants.RAZOR_PAY_PAYMENT_ID, razorpayResponse.body().getResponseDetails().getId())
                                    .putExtra(Constants.RAZOR_PAY_ORDER_ID, razorpayResponse.body().getResponseDetails().getReferenceId())
                                    .putExtra(Constants.RAZOR_PAY_AMOUNT, amount));
                        } else {
                            Toast.makeText(activity, R.string.insufficient_amount_in_wallet, Toast.LENGTH_LONG).show();
                        }
                    } else {

                        Toast.makeText(activity, "No response from the server", Toast.LENGTH_LONG).show();
                    }
                }

            } else if (razorpayResponse.code() == Constants.Unauthorized) {

                EVSPSingleton.getInstance().showToast(activity, razorpayResponse.code() + " " + razorpayResponse.message());
            } else {
                EVSPSingleton.getInstance().showToast(activity, razorpayResponse.code() + " " + razorpayResponse.message());
            }
        } catch (Exception ex) {
            // Exceptions while reading the response are only logged, with no message to the user.
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Exception ex) {
        // Failures reported here show a generic error toast.
        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
