/*
 * Handles the first-page upcoming-bookings reply. backgroundTask makes a blocking upcomingBooking
 * call and returns the whole Retrofit Response, so onComplete can branch on its status code. On
 * success the body becomes the fragment's bookingIdArrayList, loadFirstPage runs, and the
 * nobooking view is shown only for an empty list; other codes become a code-and-message toast.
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

public final class UpcomingBookingTaskHandler implements BackgroundWorker.TaskHandler {
    public final UpcomingBookingRequest request;
    public final JsonObject requestBody;

    public UpcomingBookingTaskHandler(UpcomingBookingRequest request, JsonObject requestBody) {
        this.request = request;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
            return EVSPSingleton.getRestApi().upcomingBooking(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        UpcomingBookingRequest upcomingBookingRequest = this.request;

        try {
            // The list is cleared before the status check, so an error code leaves it empty. A
            // null Response throws at response.code(), and the catch only prints the trace.
            upcomingBookingRequest.fragment.bookingIdArrayList.clear();
            UpcomingBookingListFragment upcomingBookingListFragment;

            if (response.code() == Constants.RESULT_OK) {
                upcomingBookingListFragment = upcomingBookingRequest.fragment;
                // The body replaces the list reference instead of filling the cleared list. A null
                // body keeps the cleared list in the field.
                ArrayList body = (ArrayList) response.body();
                if (body != null) {
                    upcomingBookingListFragment.bookingIdArrayList = body;
                    upcomingBookingListFragment.loadFirstPage();
                    // This check runs after loadFirstPage, so an empty page is still passed to it
                    // before the no-bookings view appears.
                    if (upcomingBookingListFragment.bookingIdArrayList.size() == 0) {
                        upcomingBookingListFragment.nobooking.setVisibility(View.VISIBLE);
                    }
                    else {
                        upcomingBookingListFragment.nobooking.setVisibility(View.GONE);
                    }
                }
                else {
                    // This toast is a literal, not a string resource.
                    Toast.makeText(upcomingBookingListFragment.getContext(), "No response from the server", Toast.LENGTH_LONG).show();
                }
            }
            else {
                upcomingBookingListFragment = upcomingBookingRequest.fragment;
                // Both branches produce the same toast text, the code followed by the message.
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
        UpcomingBookingRequest upcomingBookingRequest = this.request;
        // getContext is null once the fragment is detached, so the error toast is skipped instead
        // of being built without a context.
        if (upcomingBookingRequest.fragment.getContext() != null) {
            Toast.makeText(upcomingBookingRequest.fragment.getContext(),
                    upcomingBookingRequest.fragment.getResources().getString(R.string.onError), Toast.LENGTH_LONG).show();
        }
    }
}
