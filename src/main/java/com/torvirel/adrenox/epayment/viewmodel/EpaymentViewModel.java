/*
 * Passes each e-payment request straight to the shared EPaymentClient singleton, along with the
 * caller's callback interface. Every method returns void, so results reach the caller only through
 * the callback it passed in. The view model keeps no state of its own beyond the client reference.
 */
package com.torvirel.adrenox.epayment.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.epayment.interfaces.PaymentStatusResponseInterface;
import com.torvirel.adrenox.epayment.interfaces.RSATokenResponseInterface;
import com.torvirel.adrenox.epayment.interfaces.SavePaymentAPIInterface;
import com.torvirel.adrenox.epayment.interfaces.SubScriptionPriceResponseInterface;
import com.torvirel.adrenox.epayment.models.SavePaymentRequest;
import com.torvirel.adrenox.epayment.rest.EPaymentClient;

public class EpaymentViewModel extends ViewModel {

    /**
     * Taken once when the view model is built; every instance gets whatever single client
     * getInstance hands out.
     */
    public final EPaymentClient client = EPaymentClient.getInstance();

    public void getRSATokenApi(RSATokenResponseInterface rsaTokenResponseInterface, String requestbody) {
        client.getRSATokenApi(rsaTokenResponseInterface, requestbody);
    }

    public void savePayment(SavePaymentAPIInterface savePaymentAPIInterface, SavePaymentRequest savePaymentRequest) {
        client.savePayment(savePaymentAPIInterface, savePaymentRequest);
    }

    /**
     * No request body: the price request sends only the callback.
     */
    public void getSubScriptionPrice(SubScriptionPriceResponseInterface subScriptionPriceResponseInterface) {
        client.getSubScriptionPrice(subScriptionPriceResponseInterface);
    }

    /**
     * The subscription save reports through the same RSATokenResponseInterface callback type as
     * the token request.
     */
    public void saveSubScriptionApi(RSATokenResponseInterface rsaTokenResponseInterface, String s) {
        client.saveSubScription(rsaTokenResponseInterface, s);
    }

    public void getpaymentStatusApi(PaymentStatusResponseInterface paymentStatusResponseInterface, String requestBody) {
        client.getpaymentStatusApi(paymentStatusResponseInterface, requestBody);
    }

}
