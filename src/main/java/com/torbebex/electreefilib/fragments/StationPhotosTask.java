/*
 * Runs the station photos request and turns the ApplicationImages array of a successful reply into
 * GridItems, each titled with its file name and pointing to the site URL joined with its file
 * path. The list goes first to the fragment's event listener and then to its photo adapter. Other
 * replies are shown as toasts, and onComplete sets isApiCalled on the fragment whatever the
 * outcome.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.GridItem;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class StationPhotosTask
  implements BackgroundWorker.TaskHandler
{
  public final StationPhotosRequest handler;
  public final JsonObject requestBody;
  
  public StationPhotosTask(StationPhotosRequest paramStationPhotosRequest, JsonObject paramJsonObject)
  {
    handler = paramStationPhotosRequest;
    requestBody = paramJsonObject;
  }
  
  @Override
  public final Object backgroundTask()
    throws IOException
  {
    // Returns the raw Response so onComplete can branch on the HTTP code.
    return EVSPSingleton.getRestApi().getStationPhotos(requestBody).execute();
  }
  
  @Override
  public final void onComplete(Object paramObject)
  {
    Response localResponse = (Response)paramObject;
    StationPhotosRequest localStationPhotosRequest = handler;
    try
    {
      if (localResponse != null)
      {
        if (localResponse.code() == Constants.RESULT_OK)
        {
          ArrayList localArrayList = new ArrayList();
          // Expects the body to be a JsonObject holding an ApplicationImages array; if that fails,
          // the exception is caught below and the adapter is left unchanged.
          JsonArray localJsonArray = ((JsonObject)localResponse.body()).getAsJsonArray("ApplicationImages");
          for (int i = 0; i < localJsonArray.size(); i++)
          {
            GridItem localGridItem = new GridItem();
            JsonObject localJsonObject = localJsonArray.get(i).getAsJsonObject();
            localGridItem.setTitle(localJsonObject.get("FileName").getAsString());
            // The website URL and FilePath are joined with no separator added, so one of them must
            // supply it.
            localGridItem.setImage(SessionManager.getInstance(localStationPhotosRequest.fragment.getContext()).getWebSiteUrl()
                + localJsonObject.get("FilePath").getAsString());
            localArrayList.add(localGridItem);
          }
          // The listener and the adapter receive the same list instance.
          localStationPhotosRequest.fragment.onFragmentEventListener.saveStationPhotos(localArrayList);
          localStationPhotosRequest.fragment.updatePhotoAdapter(localArrayList);
        }
        else if (localResponse.code() == Constants.Unauthorized)
        {
          // Unauthorized and all other codes produce the same toast of code and message.
          EVSPSingleton.getInstance().showToast(localStationPhotosRequest.fragment.getContext(), localResponse.code() + " " + localResponse.message());
        }
        else
        {
          EVSPSingleton.getInstance().showToast(localStationPhotosRequest.fragment.getContext(), localResponse.code() + " " + localResponse.message());
        }
      }
      else
      {
        EVSPSingleton.getInstance().showToast(localStationPhotosRequest.fragment.getContext(), "No response from the server");
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    // Placed after the try, so it is set even when parsing failed or a toast was shown; onError
    // does not set it.
    localStationPhotosRequest.fragment.isApiCalled = true;
  }
  
  @Override
  public final void onError(Exception paramException)
  {
    paramException.printStackTrace();
    EVSPSingleton.getInstance().showToast(R.string.oops);
  }
}
