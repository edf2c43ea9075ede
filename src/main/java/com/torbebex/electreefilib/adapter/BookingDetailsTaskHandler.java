/*
 * Loads the details of a pending booking and opens the payment details screen when the server
 * returns an OK code. backgroundTask makes a blocking call through the REST client and returns the
 * raw Retrofit Response. onComplete casts that response back and branches on its status code.
 * onError logs the failure and shows a generic toast. The adapter passed in supplies the Context
 * used for toasts and for starting the activity, and also the quick-charge flag that is read at
 * the stored position.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.PaymentDetails;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingDetailsTaskHandler implements BackgroundWorker.TaskHandler {

    public final ChargingBookingListAdapter adapter;
    public final JsonObject bookingRequest;
    public final int position;

    public BookingDetailsTaskHandler(
            ChargingBookingListAdapter adapter,
            JsonObject bookingRequest,
            int position) {

        this.adapter = adapter;
        this.bookingRequest = bookingRequest;
        this.position = position;
    }

    @Override
    public final Object backgroundTask() throws IOException {

        // execute() blocks until the server answers, and any IOException leaves this method
        // instead of being handled here.
        return EVSPSingleton.getRestApi()
                .GetPendingBookingDetails(this.bookingRequest)
                .execute();
    }

    @Override
    public final void onComplete(Object result) {

        // Unchecked cast: result is whatever backgroundTask returned, so both methods must keep
        // agreeing on the Response type.
        Response<ChargingStationBookingModel> bookingModelResponse = (Response<ChargingStationBookingModel>) result;

        if (bookingModelResponse != null) {
            // Any exception in this block, such as a null body on an OK code or a bad position
            // index, is only logged, so the callback never crashes.
            try {
                if (bookingModelResponse.code() == Constants.RESULT_OK) {
                    final ChargingStationBookingModel bookingModel = bookingModelResponse.body();

                    // The source defaults to BookingActivity and is replaced with
                    // InstantBookingActivity when the adapter flags this row's position as a quick
                    // charge.
                    bookingModel.setPayFrom("BookingActivity");
                    if (adapter.isQuickChrge.get(position)) {
                        bookingModel.setPayFrom("InstantBookingActivity");
                    }
                    Intent intent = new Intent(adapter.context, PaymentDetails.class);
                    intent.putExtra("bookingdetails", bookingModel);

                    adapter.context.startActivity(intent);
                } else if (bookingModelResponse.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(adapter.context, bookingModelResponse.code() + " " + bookingModelResponse.message());
                } else {
                    EVSPSingleton.getInstance().showToast(adapter.context, bookingModelResponse.code() + " " + bookingModelResponse.message());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError(Exception e) {

        // Besides logging, the user sees the generic oops string, shown through the adapter's
        // context.
        e.printStackTrace();
        EVSPSingleton
                .getInstance()
                .showToast(
                        adapter.context,
                        adapter.context.getResources().getString(R.string.oops));
    }
}
