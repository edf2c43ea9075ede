/*
 * Posts a payment request for the PaymentDetails screen and uses the server's request ID to decide
 * the next payment step. A reply of 0 shows R.string.onError and changes nothing. Any other value
 * is stored in paymentDetails.requestID. Then, when paymentSettingsRequest.pAYAFTERCHARGING is 0
 * or 1, the handler starts initializePaytmPayment if there is no promo (promoID 0), or calls
 * savePromoCodeTransactionFail(false, orderId) first if there is one.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PaymentDetailsRequestHandler implements BackgroundWorker.TaskHandler {

    public final PaymentDetails paymentDetails;
    /**
     * This object is the request body sent by backgroundTask.
     */
    public final PostPaymentRequest postPaymentRequest;
    /**
     * This object is consulted only in onComplete, for pAYAFTERCHARGING.
     */
    public final PostPaymentRequest paymentSettingsRequest;
    public final String orderId;

    public PaymentDetailsRequestHandler(PaymentDetails paymentDetails, PostPaymentRequest postPaymentRequest, PostPaymentRequest paymentSettingsRequest, String orderId) {
        this.paymentDetails = paymentDetails;
        this.postPaymentRequest = postPaymentRequest;
        this.paymentSettingsRequest = paymentSettingsRequest;
        this.orderId = orderId;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().postPaymentRequest(postPaymentRequest).execute().body();
    }

    @Override
    public void onComplete(Object body) {
        PaymentDetails paymentDetails = this.paymentDetails;
        if (body != null) {
            try {
                JsonPrimitive requestIDResponse = (JsonPrimitive) body;
                // getAsInt throws for a non-numeric reply, and the catch below only prints that
                // exception.
                if(requestIDResponse.getAsInt() == 0){
                    EVSPSingleton.getInstance().showToast( R.string.onError);
                }
                else{
                    // Stored as a long, while the zero check above uses getAsInt.
                    paymentDetails.requestID = requestIDResponse.getAsLong();
                    int pAYAFTERCHARGING = paymentSettingsRequest.pAYAFTERCHARGING;
                    String orderId = this.orderId;
                    // A pAYAFTERCHARGING value other than 0 or 1 matches neither branch, so the ID
                    // is stored but no payment starts.
                    if(pAYAFTERCHARGING == 1){
                        // For example, promoID 0 with orderId X starts initializePaytmPayment(X)
                        // directly.
                        if (paymentDetails.promoID == 0) {
                            paymentDetails.initializePaytmPayment(orderId);
                        }
                        else {
                            paymentDetails.savePromoCodeTransactionFail(false,orderId);
                        }
                    }else if(pAYAFTERCHARGING==0){
                        if (paymentDetails.promoID == 0) {
                            paymentDetails.initializePaytmPayment(orderId);
                        }
                        else {
                            paymentDetails.savePromoCodeTransactionFail(false,orderId);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(paymentDetails, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast( R.string.oops);
    }
}
