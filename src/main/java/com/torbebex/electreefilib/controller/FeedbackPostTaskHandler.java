/*
 * Posts a feedback model on a worker thread and reads the server's reply as an integer. A positive
 * value shows a success toast, then returns to the station info screen with the activity's station
 * model and closes this one. Zero or a negative value, like a network failure in onError, shows
 * the generic "oops" message. The activity is reached through parentHandler.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.FeedbackModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class FeedbackPostTaskHandler implements BackgroundWorker.TaskHandler {

    public final FeedbackSubmitRunnable parentHandler;
    public final FeedbackModel feedback;

    public FeedbackPostTaskHandler(FeedbackSubmitRunnable parentHandler, FeedbackModel feedback) {
        this.parentHandler = parentHandler;
        this.feedback = feedback;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Blocking call; its Response becomes the result handled in onComplete.
        return EVSPSingleton.getRestApi().postFeedbackDetail(feedback).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
        try {
            // A null result shows a toast and stops before any status code is read.
            if (response == null) {
                EVSPSingleton.getInstance().showToast(parentHandler.activity, "No response from the server");
                return;
            }

            if (response.code() == Constants.RESULT_OK) {
                // A null body throws NullPointerException and a non-numeric one throws
                // NumberFormatException; either is only printed. A reply of 1 counts as success,
                // while 0 shows "oops".
                int feedbackResult = response.body().getAsInt();
                if (feedbackResult > 0) {
                    EVSPSingleton.getInstance().showToast(parentHandler.activity, parentHandler.activity.getResources().getString(R.string.feedbackSuccess));
                    Intent chargingStationInfo = new Intent(parentHandler.activity, ChargingStationInfo.class);
                    // The station model is passed back under "stationInfo" so the info screen has
                    // a station to show.
                    chargingStationInfo.putExtra("stationInfo", parentHandler.activity.chargingStationInfoModel);
                    parentHandler.activity.startActivity(chargingStationInfo);
                    // Finishing removes the feedback screen, so Back does not return to it.
                    parentHandler.activity.finish();
                } else {
                    EVSPSingleton.getInstance().showToast(parentHandler.activity, parentHandler.activity.getResources().getString(R.string.oops));
                }
            } else {
                // Both branches show the status code and server message.
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(parentHandler.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(parentHandler.activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(parentHandler.activity, parentHandler.activity.getResources().getString(R.string.oops));
    }
}
