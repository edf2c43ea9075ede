/*
 * Posts a payment request for the NotificationPayment screen and uses the returned request ID to
 * start the payment. A reply of 0 only shows the R.string.onError toast. Otherwise the ID is
 * stored in notificationPayment.requestID, and the next step depends on
 * paymentSettingsRequest.pAYAFTERCHARGING. When it is 0 or 1, the handler calls
 * initializePaytmPayment if promoID is 0, or savePromoCodeTransactionFail(false, orderId) if a
 * promo is set. Any other pAYAFTERCHARGING value stores the ID and starts nothing.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class NotificationPaymentRequestHandler implements BackgroundWorker.TaskHandler {

    public final NotificationPayment notificationPayment;
    /**
     * Only this request is sent to the server.
     */
    public final PostPaymentRequest postPaymentRequest;
    /**
     * Read only after the reply, and only for its pAYAFTERCHARGING value.
     */
    public final PostPaymentRequest paymentSettingsRequest;
    public final String orderId;

    public NotificationPaymentRequestHandler(NotificationPayment notificationPayment, PostPaymentRequest postPaymentRequest, PostPaymentRequest paymentSettingsRequest, String orderId) {
        this.notificationPayment = notificationPayment;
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
        NotificationPayment notificationPayment = this.notificationPayment;
        if (body != null) {
            try {
                JsonPrimitive requestIDResponse = (JsonPrimitive) body;
                // A reply of 0 leaves requestID at its previous value.
                if(requestIDResponse.getAsInt() == 0){
                    EVSPSingleton.getInstance().showToast( R.string.onError);
                }
                else{
                    // requestID is set before either payment call, so those methods can read the
                    // new value.
                    notificationPayment.requestID = requestIDResponse.getAsLong();
                    int pAYAFTERCHARGING = paymentSettingsRequest.pAYAFTERCHARGING;
                    String orderId = this.orderId;
                    // Both the 1 and 0 branches make the same calls. For example, with promoID 7
                    // the handler calls savePromoCodeTransactionFail(false, orderId), and with
                    // promoID 0 it calls initializePaytmPayment(orderId).
                    if(pAYAFTERCHARGING == 1){
                        if (notificationPayment.promoID == 0) {
                            notificationPayment.initializePaytmPayment(orderId);
                        }
                        else {
                            notificationPayment.savePromoCodeTransactionFail(false,orderId);
                        }
                    }else if(pAYAFTERCHARGING==0){
                        if (notificationPayment.promoID == 0) {
                            notificationPayment.initializePaytmPayment(orderId);
                        }
                        else {
                            notificationPayment.savePromoCodeTransactionFail(false,orderId);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(notificationPayment, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        // Prints the exception and shows the generic oops toast without a context argument.
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast( R.string.oops);
    }
}
