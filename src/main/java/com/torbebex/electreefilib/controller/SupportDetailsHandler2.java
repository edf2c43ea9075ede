/*
 * Fetches support contact details and passes them to the activity's help bottom sheet when the
 * server answers 200. Other status codes, and a missing response, are reported with a toast. The
 * activity is taken from the ChargingStatusLoader2 holder, and failures reported to onError are
 * only logged.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.SupportDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class SupportDetailsHandler2 implements BackgroundWorker.TaskHandler {
    public final ChargingStatusLoader2 holder;

    public SupportDetailsHandler2(ChargingStatusLoader2 holder) {
        this.holder = holder;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // The request carries no body; execute() blocks the calling thread until the reply
        // arrives.
        return EVSPSingleton.getRestApi().getSupportDetails().execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<SupportDetailsModel> support = (Response<SupportDetailsModel>) result;
        try {
            if (support != null) {
                if(support.code() == Constants.RESULT_OK){
                    // The body is passed unchecked, so an empty 200 reply reaches
                    // help_bottom_sheet as null.
                    holder.activity.help_bottom_sheet(support.body());
                }else if (support.code() == Constants.Unauthorized) {

                    EVSPSingleton.getInstance().showToast(holder.activity, support.code() + " " + support.message());

                } else {

                    EVSPSingleton.getInstance().showToast(holder.activity, support.code() + " " + support.message());
                }

            } else {
                EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
            }

        } catch (Exception ex) {
            // Exceptions while handling the reply are logged with no message to the user.
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
    }
}
