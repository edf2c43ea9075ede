/*
 * Fetches a later page of booking history with the same bookinghistory call and hands the rows to
 * the fragment's loadNextPage. The response handling is the same as in BookingHistoryHandler,
 * except that this handler holds the fragment directly. It also leaves the nobooking view
 * untouched, so an empty later page does not bring up the empty-state view.
 */
package com.torbebex.electreefilib.fragments;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class BookingNextPageHandler implements BackgroundWorker.TaskHandler {
    public final HistoryBookingFragment fragment;
    public final JsonObject requestObject;

    public BookingNextPageHandler(HistoryBookingFragment fragment, JsonObject requestObject) {
        this.fragment = fragment;
        this.requestObject = requestObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().bookinghistory(requestObject).execute();
    }

    @Override
    public void onComplete(Object data) {
        Response response = (Response) data;
        HistoryBookingFragment fragment = this.fragment;
        try {
            // bookingIdArrayList ends up holding only this page: the old list is cleared and then
            // replaced by the new body. As a result, loadNextPage sees only this page's rows in
            // the field.
            if (fragment.bookingIdArrayList != null) {
                fragment.bookingIdArrayList.clear();
            }

            if (response.code() == Constants.RESULT_OK) {
                fragment.bookingIdArrayList = (ArrayList) response.body();
                if (fragment.bookingIdArrayList != null) {
                    fragment.loadNextPage();

                } else {
                    // A 200 response whose body is null ends up here.
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");

                }

            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(fragment.getContext(), response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(fragment.getContext(), response.code() + " " + response.message());
            }
        } catch (Exception e) {
            // Exceptions are printed only, and no toast is shown for them.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.onError), Toast.LENGTH_LONG).show();
    }
}
