/*
 * Performs the preferences call and applies its outcome to the activity that started it.
 * backgroundTask posts the JSON body with a synchronous Retrofit call. On an OK code onComplete
 * stores the returned model on the activity and copies its third-party station visibility into
 * showThirdParty. Any other code or a null response shows a toast instead, and onError prints the
 * failure and shows the generic oops message.
 */
package com.torbebex.electreefilib;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.UserPreferencesModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class UserPreferencesResultHandler implements BackgroundWorker.TaskHandler {

    public final UserPreferencesLoader loader;
    public final JsonObject requestBody;

    public UserPreferencesResultHandler(UserPreferencesLoader loader, JsonObject requestBody) {
        this.loader = loader;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().LoadUserPreferences(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        // Unchecked cast of the Response that backgroundTask returned.
        Response<UserPreferencesModel> response = (Response<UserPreferencesModel>) result;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    // Only an OK response changes the activity's preference fields; on any other
                    // outcome they keep their previous values.
                    loader.activity.userPreferencesModel = response.body();
                    loader.activity.showThirdParty = loader.activity.userPreferencesModel.isThirdPartyStationVisibility();
                }
                else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
                }
                else {
                    EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
                }

            } else {
                EVSPSingleton.getInstance().showToast(loader.activity, "No response from the server");
            }
        }catch (Exception e){
            // Exceptions raised while applying the response are printed, and no toast is shown.
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(loader.activity, loader.activity.getResources().getString(R.string.oops));
    }
}
