/*
 * Fetches the list of booking ids for the cancel-booking list fragment off the main thread. On a
 * 200 reply it replaces bookingIdArrayList, calls loadFirstPage and shows the no-booking view when
 * the list is empty. Other codes show the code and message as a toast. onError shows a toast only
 * while the fragment is attached.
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
import java.util.List;

import retrofit2.Response;

public final class UpcomingBookingHandler implements BackgroundWorker.TaskHandler {
  public final CancelBookingListRequest holder;
  public final JsonObject requestBody;

  public UpcomingBookingHandler(CancelBookingListRequest holder, JsonObject requestBody) {
    this.holder = holder;
    this.requestBody = requestBody;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    // The whole Response is kept so that onComplete can branch on its code.
    return EVSPSingleton.getRestApi().upcomingBooking(requestBody).execute();
  }

  @Override
  public final void onComplete(Object data) {
    Response response = (Response) data;
    CancelBookingListRequest holder = this.holder;
    try {
      List list = holder.fragment.bookingIdArrayList;
      CancelBookingListFragment fragment = holder.fragment;
      // The old ids are cleared before the code is checked, so an error reply leaves the fragment
      // with an empty list.
      if (list != null)
        fragment.bookingIdArrayList.clear();
      if (response.code() == Constants.RESULT_OK) {
        fragment.bookingIdArrayList = (ArrayList) response.body();
        // A 200 reply with a null body skips loadFirstPage and shows the no-response toast
        // instead.
        if (fragment.bookingIdArrayList != null) {
          // loadFirstPage runs even for an empty list, before the no-booking view is toggled.
          fragment.loadFirstPage();
          if (fragment.bookingIdArrayList.size() == 0)
            fragment.nobooking.setVisibility(View.VISIBLE);
          else
            fragment.nobooking.setVisibility(View.GONE);
        } else
          EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");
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
  public final void onError(Exception e) {
    // getContext() is null once the fragment is detached, and in that case the toast is skipped.
    if (this.holder.fragment.getContext() != null) {
      Toast.makeText(this.holder.fragment.getContext(), R.string.onError, Toast.LENGTH_LONG).show();
    }
  }
}
