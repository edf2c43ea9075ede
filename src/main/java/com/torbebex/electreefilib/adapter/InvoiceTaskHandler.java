/*
 * Fetches a booking's invoice in the background and opens its link in a viewer app. backgroundTask
 * sends the GetInvoiceDetails request with the prepared JSON body and returns the response body.
 * onComplete then either launches an ACTION_VIEW intent for the invoice link or, when no body
 * arrived, shows a toast chosen by the booking's payment status. onError shows the generic oops
 * string.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.SDKInvoiceModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class InvoiceTaskHandler implements BackgroundWorker.TaskHandler {
    public final HistoryBookingListAdapter adapter;
    public final JsonObject requestBody;
    public final ChargerBookingDetailsModel booking;

    public InvoiceTaskHandler(HistoryBookingListAdapter adapter, JsonObject requestBody, ChargerBookingDetailsModel booking) {
        this.adapter = adapter;
        this.requestBody = requestBody;
        this.booking = booking;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() waits for the server reply on the current thread; an IOException from it
        // propagates out of this method.
        return EVSPSingleton.getRestApi().GetInvoiceDetails(requestBody).execute().body();
    }

    @Override
    public void onComplete(Object response) {
        if (response != null) {
            // A failed cast, a null link making Uri.parse throw, or no installed app able to open
            // the link all land in the catch block, where they are only printed.
            try {
                SDKInvoiceModel sdkInvoiceModel = (SDKInvoiceModel) response;
                String invoiceLink = sdkInvoiceModel.getInvoiceLink();

                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse(invoiceLink));

                adapter.context.startActivity(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Payment status 4 gets a refund-in-progress message instead of the generic
            // no-response message.
            if (booking.getPaymentStatus() == 4) {
                EVSPSingleton.getInstance().showToast(adapter.context, "Please wait.. Refund has been initiated.");
            } else {
                EVSPSingleton.getInstance().showToast(adapter.context, "No response from the server");
            }
        }
    }

    @Override
    public void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
