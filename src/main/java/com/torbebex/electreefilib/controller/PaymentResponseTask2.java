/*
 * Posts a payment response model to the server in the background and, in onComplete, decides
 * whether to credit the wallet. It succeeds only when the model's RESPMSG says the transaction
 * succeeded and the server returns a positive id. In that case the id and the activity's requestID
 * are written onto the same model, which goes to addMoneyToWallet. Every other outcome in
 * onComplete finishes the activity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PaymentResponseTask2 implements BackgroundWorker.TaskHandler {
    public final AddMoneyActivity activity;
    public final PayTmResponseModel paymentResponse;

    public PaymentResponseTask2(AddMoneyActivity activity, PayTmResponseModel paymentResponse) {
        this.activity = activity;
        this.paymentResponse = paymentResponse;
    }

        @Override
        public Object backgroundTask() throws IOException {
            // Only the body is returned. Retrofit gives a null body for a non-2xx reply, and
            // onComplete then treats that like no response.
            return EVSPSingleton.getRestApi().postPaymentResponse(paymentResponse).execute().body();
        }

        @Override
        public void onComplete(Object result) {
            PayTmResponseModel response = this.paymentResponse;
            AddMoneyActivity activity = this.activity;
            if (result != null){
                try {
                    // Success is judged from the message text in the model that was sent, compared
                    // case-insensitively, not from the server reply. A null RESPMSG throws and is
                    // caught below.
                    if (response.getRESPMSG().equalsIgnoreCase("Txn Success")){
                        // The reply must be a JSON primitive holding a number. Another JSON type
                        // gives a ClassCastException, and non-numeric text makes getAsLong throw.
                        // Both are caught below, which only finishes the activity, with no toast.
                        JsonPrimitive id = (JsonPrimitive) result;
                        // An id of 0 or less, for example 0, counts as a failure.
                        if (id.getAsLong() > 0){
                            String idValue = String.valueOf(id);
                            response.setPaymentID(id.getAsLong());
                            response.setRequestID(activity.requestID);
                            activity.addMoneyToWallet(response);
                        }else {
                            EVSPSingleton.getInstance().showToast(activity,activity.getResources().getString(R.string.oops));
                            activity.finish();
                        }

                    }else {
                        activity.finish();
                        EVSPSingleton.getInstance().showToast(activity,activity.getResources().getString(R.string.payment_failed));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.finish();
                }

            }else {
                EVSPSingleton.getInstance().showToast(activity, "No response from the server");
                activity.finish();
            }
        }

        @Override
        public void onError(Exception e) {
            // Unlike the failure paths in onComplete, an error here only shows the toast and
            // leaves the activity open.
            EVSPSingleton.getInstance().showToast(activity,activity.getResources().getString(R.string.oops));

        }
}
