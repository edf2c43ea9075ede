/*
 * Handles the reply to a next-page request. backgroundTask makes a blocking upcomingBooking call
 * and returns the whole Retrofit Response. onComplete either swaps the new page into the
 * fragment's bookingIdArrayList and calls loadNextPage, or shows the status code and message as a
 * toast.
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

public final class NextPageTaskHandler implements BackgroundWorker.TaskHandler {
    public final NextPageRequest request;
    public final JsonObject requestBody;

    public NextPageTaskHandler(NextPageRequest nextPageRequest, JsonObject jsonObject) {
        this.request = nextPageRequest;
        this.requestBody = jsonObject;
    }

    @Override
    public final Object backgroundTask() throws IOException {
            return EVSPSingleton.getRestApi().upcomingBooking(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        NextPageRequest nextPageRequest = this.request;

        try {
            // The list is cleared before the status is checked, so on any error code it stays
            // empty. A null Response throws right after, and the catch only prints the trace.
            nextPageRequest.fragment.bookingIdArrayList.clear();
            UpcomingBookingListFragment upcomingBookingListFragment;
            if (response.code() == Constants.RESULT_OK) {
                upcomingBookingListFragment = nextPageRequest.fragment;
                // The body replaces the field outright, so a null body leaves bookingIdArrayList
                // null and only the toast is shown.
                upcomingBookingListFragment.bookingIdArrayList = (ArrayList) response.body();
                if (upcomingBookingListFragment.bookingIdArrayList != null) {
                    upcomingBookingListFragment.loadNextPage();
                }
                else {
                    EVSPSingleton.getInstance().showToast(upcomingBookingListFragment.getContext(), "No response from the server");
                }
            }
            else {
                upcomingBookingListFragment = nextPageRequest.fragment;
                // Unauthorized and every other non-OK code end in the same code-and-message toast.
                if (response.code() == Constants.Unauthorized) {
                    int code = response.code();
                    String message = response.message();
                    EVSPSingleton.getInstance().showToast(upcomingBookingListFragment.getContext(), code + " " + message);
                }
                else {
                    int code = response.code();
                    String message = response.message();
                    EVSPSingleton.getInstance().showToast(upcomingBookingListFragment.getContext(), code + " " + message);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exc) {
        NextPageRequest nextPageRequest = this.request;
        // getContext returns null once the fragment is detached, so the error toast is skipped
        // then.
        if (nextPageRequest.fragment.getContext() != null) {
            Toast.makeText(nextPageRequest.fragment.getContext(), nextPageRequest.fragment.getResources().getString(R.string.onError), Toast.LENGTH_LONG).show();
        }
    }
}
