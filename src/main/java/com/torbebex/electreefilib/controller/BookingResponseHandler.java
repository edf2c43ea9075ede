/*
 * Sends a booking request for the user's organization to the REST API and turns the reply into
 * navigation or a toast on the activity reached through holder. backgroundTask makes the blocking
 * Retrofit call and returns the Response, which onComplete casts back and inspects; thrown
 * failures go to onError instead. A positive BookingId is stored on the activity and its booking
 * detail before the transaction details screen opens, while other ids and non-OK codes end in a
 * toast.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.TransactionDetailsMahindraActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingResponseHandler implements BackgroundWorker.TaskHandler {
    /**
     * Gives access to the activity whose fields are read and written when the reply arrives.
     */
    public final InstantBookingRunnable3 holder;
    public final JsonObject body;

    public BookingResponseHandler(InstantBookingRunnable3 holder, JsonObject body) {
        this.holder = holder; this.body = body;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, so this must run off the main thread; an
        // IOException is thrown out of this method rather than caught.
        return EVSPSingleton.getRestApi().createBookingOCPIMahindra(String.valueOf(UserDetails.OrganizationId), body).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>) result;
        try {
            if (response == null) {
                EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
                return;
            }

            if (response.code() == Constants.RESULT_OK) {
                JsonObject getResult = response.body();
                try {
                    // A null body or missing BookingId throws here; the inner catch only prints
                    // it, so the user sees no message.
                    holder.activity.unusedCounter = getResult.get("BookingId").getAsInt();
                    if (holder.activity.unusedCounter > 0) {
                        holder.activity.bookingDetail.setBookingId(holder.activity.unusedCounter);
                        Intent intent = new Intent(holder.activity, TransactionDetailsMahindraActivity.class);
                        intent.putExtra("mahindraBookingDetailModel", holder.activity.bookingDetail);
                        // The extras carry the booking detail with its new id plus the connector
                        // VAT and the station's blocked amount.
                        intent.putExtra("vat", holder.activity.connectorDetails.getVat());
                        intent.putExtra("blockedAmount", holder.activity.chargingStationInfo.getBlockedAmount());
                        holder.activity.startActivity(intent);
                    } else if (holder.activity.unusedCounter == -7)
                        holder.activity.SameSlotPopup();
                    else if (holder.activity.unusedCounter != -10 && holder.activity.unusedCounter != -11 && !getResult.get("Status").getAsString().equals("")) {
                        // Reached for a zero or negative id other than -7, -10 and -11 when Status
                        // is non-empty, so the server's Status text is shown.
                        if (getResult.get("Status").getAsString().length() > 0) {
                            EVSPSingleton.getInstance().showToast(holder.activity, getResult.get("Status").getAsString());
                        } else {
                            EVSPSingleton.getInstance().showToast(holder.activity, "Request not Accepted. Please Try Again.");
                        }
                    } else {
                        // Covers -10 and -11, and any other non-positive id whose Status is empty.
                        EVSPSingleton.getInstance().showToast(holder.activity, "You already have a booking on this station for the same time.");
                    }

                } catch (Exception exception) { exception.printStackTrace(); }
            } else if (response.code() == Constants.Unauthorized) {
                // Unauthorized and every other non-OK code both show the numeric code followed by
                // the HTTP message.
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onError(Exception e) {
        // Failures are logged and the user is notified.
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(holder.activity, "Request not Accepted. Please Try Again.");
    }
}
