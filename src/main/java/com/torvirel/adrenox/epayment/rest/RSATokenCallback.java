/*
 * Turns the Retrofit outcome of the RSA token and save-subscription requests into one success or
 * failure call on an RSATokenResponseInterface, with a message the user can read. Transport
 * failures arrive in onFailure. HTTP replies arrive in onResponse, where a shared helper logs the
 * reply and decides whether it is an error. The mode field is fixed at construction and sets how
 * strict success is: mode 0 needs a data model inside the PaymentResponse, and every other mode
 * accepts any non-null successful body.
 */
package com.torvirel.adrenox.epayment.rest;

import android.text.TextUtils;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.epayment.interfaces.RSATokenResponseInterface;
import com.torvirel.adrenox.epayment.models.PaymentResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RSATokenCallback implements Callback {

    public final RSATokenResponseInterface listener;

    /**
     * The RSA token request uses 0; any other value falls through to the default branches.
     */
    public final int mode;

    public RSATokenCallback(RSATokenResponseInterface listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }



    @Override
    public void onFailure(final Call call, final Throwable t) {
        // Both branches behave the same. A call that was not cancelled reports the timeout message
        // for an IOException and the generic message otherwise. A cancelled call reports only when
        // the throwable is an InterruptedIOException, so other cancellations produce no listener
        // call.
        switch (mode) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, t);

                if(!call.isCanceled()) {
                    // Every IOException, such as a socket timeout or a refused connection, is
                    // reported with the timeout message.
                    if (t instanceof IOException) {
                        listener.onRSATokenApiFailure("Request timeout, try again later.");
                    } else {
                        listener.onRSATokenApiFailure("Request failed, try again later.");
                    }
                }else{
                    if (t instanceof InterruptedIOException) {
                        listener.onRSATokenApiFailure("Request failed, try again later.");
                    }
                }
                break;
            default:
                Logger.printApiOnFailureUrlLog(call, t);

                if(!call.isCanceled()) {
                    if (t instanceof IOException) {
                        listener.onRSATokenApiFailure("Request timeout, try again later.");
                    } else {
                        listener.onRSATokenApiFailure("Request failed, try again later.");
                    }
                }else{
                    if (t instanceof InterruptedIOException) {
                        listener.onRSATokenApiFailure("Request failed, try again later.");
                    }
                }
                break;


        }

    }

    @Override
    public void onResponse(final Call call, final Response response) {
        switch (mode) {
            case 0:
                // The helper logs the call and response and returns whether the reply counts as an
                // error. Its verdict, not response.isSuccessful alone, decides which branch runs.
                boolean isError = AlertViewHelper.logResponseAndCheckError(call, response);

                if (isError) {
                    // Maps known codes to messages: 500 gives "incomplete", 502 and 503 give "not
                    // reachable", 401 and 403 give the generic failure, and 504 gives "timeout".
                    // Any other error code, for example 404, also gets the generic failure from
                    // the else branch.
                    if (response.code()==403||response.code()==500||response.code()==503||response.code()==502||response.code()==401||response.code()==504){
                        if (response.code()==500){
                            listener.onRSATokenApiFailure("Request incomplete, try again later.");
                        }else if (response.code()==503||response.code()==502){
                            // service temporarily unavailable
                            listener.onRSATokenApiFailure("Server not reachable, try again later.");
                        }else if (response.code()==401||response.code()==403){
                            listener.onRSATokenApiFailure("Request failed, try again later.");
                        }else if (response.code()==504){
                            listener.onRSATokenApiFailure("Request timeout, try again later.");
                        }
                    }else {
                        // something goes wrong
                        listener.onRSATokenApiFailure("Request failed, try again later.");
                    }
                } else {
                    // A successful status with a null body is still reported as a failure.
                    if (response.isSuccessful() && response.body() != null) {
                        PaymentResponse sw = (PaymentResponse) response.body();
                        // Success needs a data model. Without one, the first entry of the response
                        // message list becomes the failure text if it exists and is not empty;
                        // otherwise the generic failure is sent.
                        if(sw.getDataModel()!=null){
                            listener.onRSATokenApiSuccess(sw);
                        }else if(sw.getResponseMessage()!=null && sw.getResponseMessage().size()>0
                                && sw.getResponseMessage().get(0)!=null &&
                                !TextUtils.isEmpty(sw.getResponseMessage().get(0).getMessage())){
                            listener.onRSATokenApiFailure(sw.getResponseMessage().get(0).getMessage());
                        }else {
                            listener.onRSATokenApiFailure("Request failed, try again later.");
                        }
                    } else {
                        listener.onRSATokenApiFailure("Request failed, try again later.");
                    }
                }
                break;
            default:
                // Same error mapping as mode 0.
                boolean isError2 = AlertViewHelper.logResponseAndCheckError(call, response);

                if (isError2) {
                    if (response.code()==403||response.code()==500||response.code()==503||response.code()==502||response.code()==401||response.code()==504){
                        if (response.code()==500){
                            listener.onRSATokenApiFailure("Request incomplete, try again later.");
                        }else if (response.code()==503||response.code()==502){
                            // service temporarily unavailable
                            listener.onRSATokenApiFailure("Server not reachable, try again later.");
                        }else if (response.code()==401||response.code()==403){
                            listener.onRSATokenApiFailure("Request failed, try again later.");
                        }else if (response.code()==504){
                            listener.onRSATokenApiFailure("Request timeout, try again later.");
                        }
                    }else {
                        // something goes wrong
                        listener.onRSATokenApiFailure("Request failed, try again later.");
                    }
                } else {
                    // Here a successful non-null body is passed on without inspection, so the
                    // listener must cope with a PaymentResponse whose data model may be null.
                    if (response.isSuccessful() && response.body() != null) {
                        PaymentResponse dataModel = (PaymentResponse) response.body();
                        listener.onRSATokenApiSuccess(dataModel);
                    } else {
                        listener.onRSATokenApiFailure("Request failed, try again later.");
                    }
                }
                break;


        }
    }
}
