/*
 * Executes the booking list request built by UpcomingBookingRequest2. On RESULT_OK it replaces the
 * fragment's bookingIdArrayList with the response body and calls loadNextPage. Other codes show
 * the code and message as a toast. onError shows a long toast, but only while the fragment still
 * has a context.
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

public final class UpcomingBookingTask
  implements BackgroundWorker.TaskHandler
{
  public final UpcomingBookingRequest2 handler;
  public final JsonObject requestBody;
  
  public UpcomingBookingTask(UpcomingBookingRequest2 paramUpcomingBookingRequest2, JsonObject paramJsonObject)
  {
    handler = paramUpcomingBookingRequest2;
    requestBody = paramJsonObject;
  }
  
  @Override
  public final Object backgroundTask()
    throws IOException
  {
    // Returns the Response so that onComplete can test its code.
    return EVSPSingleton.getRestApi().upcomingBooking(requestBody).execute();
  }
  
  @Override
  public final void onComplete(Object paramObject)
  {
    Response localResponse = (Response)paramObject;
    UpcomingBookingRequest2 localUpcomingBookingRequest2 = handler;
    try
    {
      CancelBookingListFragment localObject = localUpcomingBookingRequest2.fragment;
      // The old list is cleared before the code is checked, so it ends up empty even when the
      // reply is an error.
      if (localObject.bookingIdArrayList != null)
      {
        localObject.bookingIdArrayList.clear();
      }
      if (localResponse.code() == Constants.RESULT_OK)
      {
        // The body replaces the list reference instead of being added to the cleared list.
        localObject.bookingIdArrayList = ((ArrayList)localResponse.body());
        if (localObject.bookingIdArrayList != null)
        {
          // loadNextPage runs only when the list is non-null; a null body leads to the no-response
          // toast.
          localObject.loadNextPage();
          return;
        }
        EVSPSingleton.getInstance().showToast(localObject.getContext(), "No response from the server");
        return;
      }
      // Unauthorized and other codes produce the same toast text.
      if (localResponse.code() == Constants.Unauthorized)
      {
        EVSPSingleton.getInstance().showToast(localObject.getContext(), localResponse.code() + " " + localResponse.message());
        return;
      }
      EVSPSingleton.getInstance().showToast(localObject.getContext(), localResponse.code() + " " + localResponse.message());
      return;
    }
    catch (Exception localException)
    {
      // Exceptions, such as a null response, are printed, and no toast is shown.
      localException.printStackTrace();
    }
  }
  
  @Override
  public final void onError(Exception paramException)
  {
    // The context check avoids a toast after the fragment is detached; 1 is Toast.LENGTH_LONG.
    if (handler.fragment.getContext() != null)
    {
      Toast.makeText(handler.fragment.getContext(), R.string.onError, 1).show();
    }
  }
}
