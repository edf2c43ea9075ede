/*
 * Fetches the first page of booking history and loads it into the HistoryBookingFragment reached
 * through the BookingHistoryRequest owner. backgroundTask runs the bookinghistory call
 * synchronously with Retrofit's execute and returns the whole Response, not just its body, so
 * onComplete can branch on the HTTP code. On a 200 with a body, the fragment's bookingIdArrayList
 * is replaced by that body and loadFirstPage is called. The nobooking view is then shown only when
 * the new list is empty. Any other code, or a null body, ends in a toast instead.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class BookingHistoryHandler implements BackgroundWorker.TaskHandler {
    /**
     * Kept so that both onComplete and onError can reach the same fragment that the request was
     * built from.
     */
    public final BookingHistoryRequest owner;
    public final JsonObject requestObject;

    public BookingHistoryHandler(BookingHistoryRequest owner, JsonObject requestObject) {
        this.owner = owner;
        this.requestObject = requestObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().bookinghistory(requestObject).execute();
    }

    @Override
    public void onComplete(Object data) {
        // This cast matches backgroundTask, which returns the Response itself rather than its
        // body.
        Response response = (Response) data;
        BookingHistoryRequest owner = this.owner;
        HistoryBookingFragment fragment = owner.fragment;
        try {
            // The old list is emptied before any code is checked, so on a non-200 response the
            // fragment keeps an empty list rather than the previous rows.
            if (fragment.bookingIdArrayList != null) {
                fragment.bookingIdArrayList.clear();
            }

            if (response.code() == Constants.RESULT_OK) {
                fragment.bookingIdArrayList = (ArrayList) response.body();
                if (fragment.bookingIdArrayList != null) {

                    // loadFirstPage runs before the empty check, so it sees the new list even when
                    // that list has no entries.
                    fragment.loadFirstPage();
                    if (fragment.bookingIdArrayList.size() == 0) {
                        fragment.nobooking.setVisibility(View.VISIBLE);
                    } else {
                        fragment.nobooking.setVisibility(View.GONE);
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");

                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(fragment.getContext(), response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(fragment.getContext(), response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(owner.fragment.getContext(), owner.fragment.getResources().getString(R.string.onError), Toast.LENGTH_LONG).show();
    }
}
