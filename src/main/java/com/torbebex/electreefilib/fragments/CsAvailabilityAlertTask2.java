/*
 * Sends a charging-station availability alert request on a background thread and reacts to the
 * reply in the OverViewFragmentThree that started it. A RESULT_OK reply opens directions in that
 * fragment; any other code is shown with its message as a toast. The body is built by
 * CsAvailabilityRequest, and the fragment is reached through that runnable.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class CsAvailabilityAlertTask2
  implements BackgroundWorker.TaskHandler
{
  public final CsAvailabilityRequest runnable;
  public final JsonObject requestBody;
  
  public CsAvailabilityAlertTask2(CsAvailabilityRequest paramCsAvailabilityRequest, JsonObject paramJsonObject)
  {
    runnable = paramCsAvailabilityRequest;
    requestBody = paramJsonObject;
  }
  
  @Override
  public final Object backgroundTask()
    throws IOException
  {
    // Executes the Retrofit call synchronously and returns the whole Response so onComplete can
    // check the HTTP code; an IOException goes to BackgroundWorker instead.
    return EVSPSingleton.getRestApi().userCSAvailabilityAlert(requestBody).execute();
  }
  
  @Override
  public final void onComplete(Object paramObject)
  {
    Response localResponse = (Response)paramObject;
    int i;
    int j;
    // If reading the code throws, for example on a null response, the method returns without any
    // message.
    try
    {
      i = localResponse.code();
      j = Constants.RESULT_OK;
    }
    catch (Exception localException)
    {
      return;
    }
    // Failures while opening directions or showing the toast are swallowed.
    try
    {
      if (i == j) {
        OverViewFragmentThree.openDirections(runnable.fragment);
      } else {
        EVSPSingleton.getInstance().showToast(runnable.fragment.getContext(), localResponse.code() + " " + localResponse.message());
      }
    }
    catch (Exception localException) {}
  }
  
  @Override
  public final void onError(Exception paramException)
  {
    // Shows a generic string resource as a toast, with no fragment context passed.
    EVSPSingleton.getInstance().showToast(R.string.oops);
  }
}
