/*
 * Asks the server to authorise a corporate user and tells the user whether an auth code was sent.
 * backgroundTask returns the raw Retrofit Response rather than its body. onComplete can therefore
 * read the status code and reason phrase even when no body was parsed.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.CorporateUserAuthorizationModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Runs the corporateUserAuthorization call in the background and reports its result
 * on the main thread.
 */
public final class CorporateAuthorizationTask implements BackgroundWorker.TaskHandler {

    public final NotificationPayment payment;
    public final JsonObject requestBody;

    public CorporateAuthorizationTask(NotificationPayment payment, JsonObject requestBody) {
        this.payment = payment;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().corporateUserAuthorization(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // Only the Response type is checked at runtime; the body's type is not checked until
        // getOTP is called.
        Response<CorporateUserAuthorizationModel> response =
                (Response<CorporateUserAuthorizationModel>) result;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    // A successful response with an empty OTP shows nothing; a null body or a null
                    // OTP throws and is caught below.
                    if (response.body().getOTP().length() > 0)
                        EVSPSingleton.getInstance().showToast(R.string.authCodeSentSuccessfully);
                } else if (response.code() == Constants.Unauthorized) {
                    // Every status other than OK, Unauthorized included, shows the code and reason
                    // phrase, e.g. code 500 with message Internal Server Error shows "500 Internal
                    // Server Error".
                    EVSPSingleton.getInstance().showToast(payment, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(payment, response.code() + " " + response.message());
                }
            } else {
                // Covers a null result handed in by the worker.
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exception) {
        exception.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
