/*
 * Asks the REST API for a payment-start URL on a background thread, and once a response body
 * arrives, closes the add-money screen and opens BillDeskPaymentGateWayTwoActivity with that URL.
 * BackgroundWorker runs backgroundTask and then passes its result to onComplete, or calls onError
 * if it threw.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.BillDeskPaymentGateWayTwoActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.BillDeskTwoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class BillDeskPaymentTask implements BackgroundWorker.TaskHandler
    {
        public final AddMoneyActivity activity;
        public final JsonObject requestBody;

        public BillDeskPaymentTask(final AddMoneyActivity activity,
                final JsonObject requestBody)
        {
            this.activity = activity;
            this.requestBody = requestBody;
        }

        @Override
        public Object backgroundTask() throws IOException
        {
            // Only the parsed body is returned, and Retrofit leaves the body null for a non-2xx
            // response. Such a response therefore ends in the "No response" toast, not in an
            // HTTP-code message.
            return EVSPSingleton.getRestApi().BillDeskPaymentTwo(requestBody).execute()
                    .body();
        }

        @Override
        public void onComplete(final Object data)
        {
            if (data != null)
            {
                final String billDeskURL = ((BillDeskTwoModel) data).getIntiatePaymentURL();
                final Intent intent =
                        new Intent(activity, BillDeskPaymentGateWayTwoActivity.class);
                intent.putExtra("BillDeskUrl", billDeskURL);
                // Finishing first takes the add-money screen off the back stack, so leaving the
                // gateway screen does not lead back to it.
                activity.finish();
                activity.startActivity(intent);
            }
            else
            {
                EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            }
        }

        @Override
        public void onError(final Exception e)
        {
            EVSPSingleton.getInstance().showToast(R.string.oops);
        }
    }
