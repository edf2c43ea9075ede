/*
 * Sends a voice notification preference insert or update request in the background and reports the
 * result as a toast on the activity of the owning NearByStationSaveTask. requestBody comes from
 * the caller and is posted unchanged.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class VoiceNotificationTask implements BackgroundWorker.TaskHandler {

    public final NearByStationSaveTask owner;
    public final JsonObject requestBody;

    public VoiceNotificationTask(NearByStationSaveTask owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

        @Override
        public Object backgroundTask() throws IOException {
            // Returns the whole Retrofit Response, so onComplete can branch on the HTTP code. An
            // IOException is thrown out of this method.
            return EVSPSingleton.getRestApi().userPreferenceByVoiceNotificationInsertUpdate(requestBody).execute();
        }

        @Override
        public void onComplete(Object result) {
            Response response = (Response) result;
            // A null response produces no message at all.
            if (response != null){
                try {
                    NearByStationSaveTask saveTask = owner;
                    // An OK code shows the saved toast. Any other code shows the code and the
                    // server message.
                    if (response.code() == Constants.RESULT_OK){
                        EVSPSingleton.getInstance().showToast(saveTask.activity,"Voice notification is saved.");
                        saveTask.activity.switchNearByStation.isChecked();
                    }else {
                        EVSPSingleton.getInstance().showToast(saveTask.activity,response.code()+" "+response.message());
                    }
                } catch (Exception e) {
                    // Exceptions while handling the response are only printed, and no toast is
                    // shown.
                    e.printStackTrace();

                }

            }
        }

        @Override
        public void onError(Exception e) {
            // Errors show the generic oops string from the activity's resources. The exception
            // itself is not logged.
            EVSPSingleton.getInstance().showToast(owner.activity,owner.activity.getResources().getString(R.string.oops));

        }
}
