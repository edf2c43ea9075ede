/*
 * Sends the payment requests (RSA token, subscription price, payment status, save payment and save
 * subscription) through the shared Retrofit API. Each asynchronous reply goes to the caller's
 * listener through a callback object. Every method reads the JWT from the application singleton at
 * the moment it is called, so each request carries whatever token is held then. The RSA token and
 * save-subscription requests share RSATokenCallback and are told apart by its mode argument. The
 * other three requests use ApiCallbackAdapter, each with its own integer argument.
 */
package com.torvirel.adrenox.epayment.rest;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.epayment.interfaces.PaymentStatusResponseInterface;
import com.torvirel.adrenox.epayment.interfaces.RSATokenResponseInterface;
import com.torvirel.adrenox.epayment.interfaces.SavePaymentAPIInterface;
import com.torvirel.adrenox.epayment.interfaces.SubScriptionPriceResponseInterface;
import com.torvirel.adrenox.epayment.models.SavePaymentRequest;

import retrofit2.Call;

public class EPaymentClient {
    /**
     * Created on the first getInstance call and reused after that; because it is public and not
     * final, other code can also replace or clear it.
     */
    public static EPaymentClient instance = null;

    public static EPaymentClient getInstance() {
        if (instance == null)
            instance = new EPaymentClient();
        return instance;
    }


    /**
     * Mode 0 makes the callback require a data model in the reply before it reports success. If
     * the API returns no Call, nothing is enqueued and the listener is never notified.
     */
    public void getRSATokenApi(final RSATokenResponseInterface listener, String rsaRequest) {
        String token = MahindraApplication.getInstance().getJwtToken();
        Call call = RetrofitClient.getInstance().getMahindraApi().rsaTokenApi(token, rsaRequest);
        if (call != null) {
            call.enqueue(new RSATokenCallback(listener,0));
        }
    }

    public void getSubScriptionPrice(final SubScriptionPriceResponseInterface listener) {
        String token = MahindraApplication.getInstance().getJwtToken();
        Call call = RetrofitClient.getInstance().getMahindraApi().getSubscriptionPriceApi(token);
        if (call != null) {
            call.enqueue(new ApiCallbackAdapter(listener, 2));
        }
    }

    public void getpaymentStatusApi(final PaymentStatusResponseInterface listener, String schemeCode) {
        String token = MahindraApplication.getInstance().getJwtToken();
        Call call = RetrofitClient.getInstance().getMahindraApi().paymentStatusApi(token, schemeCode);
        if (call != null) {
            call.enqueue(new ApiCallbackAdapter(listener, 1));
        }
    }

    public void savePayment(final SavePaymentAPIInterface listener, SavePaymentRequest savePaymentRequest) {
        String token = MahindraApplication.getInstance().getJwtToken();
        Call call = RetrofitClient.getInstance().getMahindraApi().savePaymentApi(token, savePaymentRequest);
        if (call != null) {
            call.enqueue(new ApiCallbackAdapter(listener, 3));
        }
    }

    /**
     * Uses the same listener type and callback class as the RSA token request. Mode 1 reports any
     * non-null successful body as success without checking its data model.
     */
    public void saveSubScription(final RSATokenResponseInterface listener, String saveSub) {
        String token = MahindraApplication.getInstance().getJwtToken();
        Call call = RetrofitClient.getInstance().getMahindraApi().saveSubscriptionApi(token, saveSub);
        if (call != null) {
            call.enqueue(new RSATokenCallback(listener,1));
        }
    }
}
