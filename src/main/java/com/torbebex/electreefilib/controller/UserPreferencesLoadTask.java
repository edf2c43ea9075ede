/*
 * Loads the user's preferences for MapsActivity through LoadUserPreferences, using the request
 * prepared by EmployeeDataRunnable. On an OK response the model is stored on the activity and
 * showThirdParty is copied from its third-party station visibility flag. Any other outcome only
 * shows a toast.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.UserPreferencesModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class UserPreferencesLoadTask implements BackgroundWorker.TaskHandler {
  public final EmployeeDataRunnable owner;
  public final JsonObject request;

  public UserPreferencesLoadTask(EmployeeDataRunnable owner, JsonObject request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    // execute blocks until the server replies, and its Response goes to onComplete.
    return EVSPSingleton.getRestApi()
        .LoadUserPreferences(request)
        .execute();
  }

  @Override
  public final void onComplete(Object value) {
    Response response = (Response) value;
    EmployeeDataRunnable owner = this.owner;
    try {
      if (response != null) {
        if (response.code() == Constants.RESULT_OK) {
          // The body is stored before showThirdParty is read from it. A null body makes that read
          // throw, the catch prints the exception, and showThirdParty keeps its previous value.
          owner.activity.userPreferencesModel = (UserPreferencesModel) response.body();
          MapsActivity activity = owner.activity;
          activity.showThirdParty = activity.userPreferencesModel.isThirdPartyStationVisibility();
        } else if (response.code() == Constants.Unauthorized) {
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
    // A failure before any response prints the trace and shows the oops string on MapsActivity.
    exception.printStackTrace();
    EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.oops));
  }
}
