/*
 * Posts the request body in a blocking Retrofit call and reports only failures. A successful reply
 * is silent. A null response, a non-OK code or a failed call each shows a toast on the
 * ChargingStationVisibilitySaver's activity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * <p>Sends the {@link JsonObject} to the
 * UserPreferenceByCSTypeInsertUpdate endpoint and shows a toast on the
 * {@link ChargingStationVisibilitySaver}'s activity when it fails.</p>
 */
public final class UserPreferenceSaveHandler implements BackgroundWorker.TaskHandler {

    public final ChargingStationVisibilitySaver holder;
    public final JsonObject requestBody;

    public UserPreferenceSaveHandler(ChargingStationVisibilitySaver holder, JsonObject requestBody) {
        this.holder = holder;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // The whole Response is returned so onComplete can read the HTTP code and message. Its
        // body is never read here.
        return EVSPSingleton.getRestApi().UserPreferenceByCSTypeInsertUpdate(requestBody).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        try {
            if (response == null) {
                EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
            } else if (response.code() != Constants.RESULT_OK) {
                if (response.code() == Constants.Unauthorized) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(response.code()).append(" ").append(response.message());
                    EVSPSingleton.getInstance().showToast(holder.activity, stringBuilder.toString());
                } else {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(response.code()).append(" ").append(response.message());
                    EVSPSingleton.getInstance().showToast(holder.activity, stringBuilder2.toString());
                }
            }
        } catch (Exception exception) {
            // Exceptions in the checks are only printed. The cast to Response above sits outside
            // this try.
            exception.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exception) {
        // A failed call prints its trace and shows the generic oops text.
        exception.printStackTrace();
        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
    }
}
