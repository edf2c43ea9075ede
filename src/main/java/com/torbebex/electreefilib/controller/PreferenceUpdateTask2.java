/*
 * Sends the preference request built by PreferenceUpdateRunnable to
 * UserPreferenceBasedOnVehiclesInsertUpdate and shows a toast on the runnable's activity when the
 * call does not succeed.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PreferenceUpdateTask2 implements BackgroundWorker.TaskHandler {
  public final PreferenceUpdateRunnable owner;
  public final JsonObject request;

  public PreferenceUpdateTask2(PreferenceUpdateRunnable owner, JsonObject request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    // This is a blocking call; the Response it returns is the value passed to onComplete.
    return EVSPSingleton.getRestApi()
        .UserPreferenceBasedOnVehiclesInsertUpdate(request)
        .execute();
  }

  @Override
  public final void onComplete(Object value) {
    Response response = (Response) value;
    PreferenceUpdateRunnable owner = this.owner;
    try {
      if (response != null) {
        // An OK result shows nothing and changes no state.
        if (response.code() == Constants.RESULT_OK) {
        } else if (response.code() == Constants.Unauthorized) {
          // Both Unauthorized and other codes show the code followed by the server message, for
          // example "404 Not Found".
          EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
        } else {
          EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
        }
      } else {
        EVSPSingleton.getInstance().showToast(owner.activity, "No response from the server");
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public final void onError(Exception exception) {
    // A failure before any response prints the trace and shows the generic oops string on the
    // owner's activity.
    exception.printStackTrace();
    EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.oops));
  }
}
