/*
 * Loads support details on the background worker and, on success, shows them in the help bottom
 * sheet of the activity reached through the holder. backgroundTask executes the call synchronously
 * and returns the Response. onComplete casts it back and branches on the status code. Any other
 * code shows a toast with the code and message, and a null response shows a fixed message.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.SupportDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class SupportDetailsHandler implements BackgroundWorker.TaskHandler {
    public final ChargingStationInfoLoader holder;

    public SupportDetailsHandler(ChargingStationInfoLoader holder) {
        this.holder = holder;
    }

    @Override
    public final Object backgroundTask() throws IOException {

        // The call has no request body; it is built and executed on the worker thread.
        final Call<SupportDetailsModel> modelCall = EVSPSingleton.getRestApi().getSupportDetails();
        return modelCall.execute();

    }


    @Override
    public final void onComplete(Object obj) {
        Response<SupportDetailsModel> response = (Response<SupportDetailsModel>) obj;
        try {
            // A null response gets a fixed "No response from the server" toast; any exception
            // while handling is logged, so it does not leave this callback.
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    final SupportDetailsModel supportDetailsModel = response.body();
                    // The body goes to the bottom sheet as received.
                    holder.activity.help_bottom_sheet(supportDetailsModel);
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(this.holder.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(this.holder.activity, response.code() + " " + response.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(this.holder.activity, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public final void onError(Exception e) {
        // Errors are only logged; the user sees no message from this path.
        e.printStackTrace();

    }
}
