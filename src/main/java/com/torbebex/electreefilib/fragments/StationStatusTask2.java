/*
 * Fetches status information for a station's charging points. When the server answers RESULT_OK
 * with a non-empty list, the list is shown in a cancelable ChargingPointStatusDialog over the
 * OverViewFragmentThree. The request body is built elsewhere and passed in.
 */
package com.torbebex.electreefilib.fragments;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.dialog.ChargingPointStatusDialog;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class StationStatusTask2
  implements BackgroundWorker.TaskHandler
{
  public final OverViewFragmentThree fragment;
  public final JsonObject requestBody;
  
  public StationStatusTask2(OverViewFragmentThree paramOverViewFragmentThree, JsonObject paramJsonObject)
  {
    fragment = paramOverViewFragmentThree;
    requestBody = paramJsonObject;
  }
  
  @Override
  public final Object backgroundTask()
    throws IOException
  {
    // Returns the Response itself so that its code can be checked.
    return EVSPSingleton.getRestApi().stationStatusInfo(requestBody).execute();
  }
  
  @Override
  public final void onComplete(Object paramObject)
  {
    Response localResponse = (Response)paramObject;
    if (localResponse != null)
    {
      // Codes other than RESULT_OK are ignored with no message, unlike a null response.
      if (localResponse.code() == Constants.RESULT_OK)
      {
        List localList = (List)localResponse.body();
        if (localList.size() > 0) {
          try
          {
            // Failures while building or showing the dialog are printed and otherwise ignored.
            Dialog localDialog = new ChargingPointStatusDialog(fragment.getContext(), localList);
            localDialog.setCancelable(true);
            localDialog.show();
          }
          catch (Exception localException)
          {
            localException.printStackTrace();
          }
        }
      }
    }
    else
    {
      // Only a null response produces a toast.
      EVSPSingleton.getInstance().showToast(fragment.getContext(), "null response");
    }
  }
  
  /**
   * Errors from the background call are dropped without a message.
   */
  @Override
  public final void onError(Exception paramException) {}
}
