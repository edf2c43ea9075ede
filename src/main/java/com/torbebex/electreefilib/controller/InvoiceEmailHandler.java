/*
 * Asks the server to email the invoice as a background task and reports the outcome with a toast
 * on the invoice activity. The body is a single JSON number: one or more means sent, -1 means no
 * email, and any other value means failed.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class InvoiceEmailHandler implements BackgroundWorker.TaskHandler {
    public final ChargingDetailsInvoice invoice;
    public final JsonObject emailRequest;

    public InvoiceEmailHandler(final ChargingDetailsInvoice chargingDetailsInvoice, final JsonObject jsonObject) {
        this.invoice = chargingDetailsInvoice;
        this.emailRequest = jsonObject;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().SendInvoiceEmail(this.emailRequest).execute();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onComplete(final Object o) {

        final Response<JsonPrimitive> response = (Response<JsonPrimitive>) o;

        // A null response is ignored with no toast.
        if (response != null) {
            try {


                if (response.code() == Constants.RESULT_OK) {
                    final JsonPrimitive rootObject = response.body();

                    // Each getAsInt reads the same primitive. For example, 2 shows success, -1
                    // shows the no-email message, and 0 or -5 show the failure message. A null
                    // body throws here and is only logged.
                    if (rootObject.getAsInt() >= 1) {
                        EVSPSingleton.getInstance().showToast(this.invoice, this.invoice.getResources().getString(R.string.emailSentSuccess));
                    } else if (rootObject.getAsInt() == -1) {
                        EVSPSingleton.getInstance().showToast(this.invoice, this.invoice.getResources().getString(R.string.noEmail));
                    } else {
                        EVSPSingleton.getInstance().showToast(this.invoice, this.invoice.getResources().getString(R.string.emailSentFailed));
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(this.invoice, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(this.invoice, response.code() + " " + response.message());
                }

            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public final void onError(final Exception ex) {
        // A failure of the request itself gives the onError message rather than emailSentFailed.
        EVSPSingleton.getInstance().showToast(this.invoice, this.invoice.getResources().getString(R.string.onError));
    }


}
