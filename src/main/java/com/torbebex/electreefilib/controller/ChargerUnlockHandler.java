/*
 * Sends an unlock request for a charging session and updates the charging-logs screen from the
 * result. ChargingLogsRunnable3 builds the JSON body and passes itself in, and this handler
 * reaches the activity through that runnable's activity field. backgroundTask returns the whole
 * Retrofit Response so onComplete can branch on the HTTP code. A non-empty UniqueId stored on the
 * activity leads to responseStatusUnlock; an empty one shows the server message and makes the
 * unlock button usable again.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ChargerUnlockHandler implements BackgroundWorker.TaskHandler {
    public final ChargingLogsRunnable3 activityRunner;
    public final JsonObject requestBody;

    public ChargerUnlockHandler(ChargingLogsRunnable3 activityRunner, JsonObject requestBody) {
        this.activityRunner = activityRunner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the server answers or throws IOException.
        return EVSPSingleton.getRestApi().unlock(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // The cast sits outside the try, but a null response still ends in the catch below,
        // because response.code() throws there and the user sees the oops message.
        Response response = (Response) result;
        ChargingLogsRunnable3 activityHolder = this.activityRunner;
        try {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject responseJson = (JsonObject) response.body();
                // A missing ResponseMessage or UniqueId key makes get return null and getAsString
                // throw, which also ends in the oops toast.
                String responseMessage = responseJson.get("ResponseMessage").getAsString();
                activityHolder.activity.UniqueID = responseJson.get("UniqueId").getAsString();
                // UniqueId is written to the activity before this check, so an empty value also
                // replaces any earlier one.
                if (activityHolder.activity.UniqueID.length() > 0) {
                    activityHolder.activity.responseStatusUnlock();
                } else {
                    // On an empty UniqueId the server message is shown, and the button is restyled
                    // and made clickable again so the user can retry.
                    EVSPSingleton.getInstance().showToast(activityHolder.activity, responseMessage);
                    // Only "Green" selects the green drawable; "Blue" and any other theme value
                    // use the submit drawable.
                    switch (UserDetails.SdkTheme) {
                        case "Blue":
                            activityHolder.activity.unlockCharger.setBackground(activityHolder.activity.getResources().getDrawable(R.drawable.round_submit_button));
                            break;
                        case "Green":
                            activityHolder.activity.unlockCharger.setBackground(activityHolder.activity.getResources().getDrawable(R.drawable.round_green_button));
                            break;
                        default:
                            activityHolder.activity.unlockCharger.setBackground(activityHolder.activity.getResources().getDrawable(R.drawable.round_submit_button));
                            break;
                    }
                    activityHolder.activity.unlockCharger.setClickable(true);
                }
            } else if (response.code() != Constants.Unauthorized) {
                // Every non-200 code, the unauthorized one included, shows the code and HTTP
                // message as a toast.
                EVSPSingleton.getInstance().showToast(activityHolder.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(activityHolder.activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            EVSPSingleton.getInstance().showToast(activityHolder.activity, activityHolder.activity.getResources().getString(R.string.oops));
        }
    }

    @Override
    public final void onError(Exception e) {
        // A failure before any response gives only the generic oops toast; the unlock button is
        // not restyled here.
        EVSPSingleton.getInstance().showToast(activityRunner.activity, activityRunner.activity.getResources().getString(R.string.oops));
    }
}
