/*
 * Sends a pay-later booking request through BackgroundWorker and handles the result on completion.
 * On an OK response, it stores the returned BookingId on the activity reached through the holder
 * runnable. If ErrorCode is 0, it shows the server message and calls payBalanceAmount with the
 * amount given at construction. Every other outcome with a non-null response ends by dismissing
 * the activity's dialog. A null response does nothing at all.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookPayLaterHandler implements BackgroundWorker.TaskHandler {
    public final SubmitBookingRunnable holder;
    public final JsonObject paylaterRequest;
    public final double amount;

    public BookPayLaterHandler(final SubmitBookingRunnable submitBookingRunnable, final JsonObject jsonObject, final double amount) {
        this.holder = submitBookingRunnable;
        this.paylaterRequest = jsonObject;
        this.amount = amount;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks and returns the raw Retrofit Response, so onComplete can inspect the
        // HTTP status code itself.
        return EVSPSingleton.getRestApi().bookpaylater(this.paylaterRequest).execute();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onComplete(final Object o) {

        final Response<JsonObject> response = (Response<JsonObject>) o;
        if (response != null) {

            if (response.code() == Constants.RESULT_OK) {

                try {
                    final JsonObject rootObject = response.body();
                    final String responseMessage = rootObject.get("ResponseMessage").getAsString();
                    final int ErrorCode = rootObject.get("ErrorCode").getAsInt();
                    // BookingId is written before ErrorCode is checked, so it is kept on the
                    // activity even when the server reports an error. A missing field makes get()
                    // return null and the chained call throw, which lands in the catch and only
                    // dismisses the dialog.
                    this.holder.activity.BookingId = rootObject.get("BookingId").getAsInt();
                    if (ErrorCode == 0) {
                        EVSPSingleton.getInstance().showToast(this.holder.activity, responseMessage);
                        this.holder.activity.payBalanceAmount(this.amount);

                    } else {
                        EVSPSingleton.getInstance().showToast(this.holder.activity, responseMessage);
                        this.holder.activity.dialog.dismiss();
                    }
                } catch (final Exception ex) {

                    this.holder.activity.dialog.dismiss();
                }

            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(this.holder.activity, response.code() + " " + response.message());
                this.holder.activity.dialog.dismiss();
            } else {
                EVSPSingleton.getInstance().showToast(this.holder.activity, response.code() + " " + response.message());
                this.holder.activity.dialog.dismiss();
            }
        }
    }

    @Override
    public final void onError(final Exception ex) {

        this.holder.activity.dialog.dismiss();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
