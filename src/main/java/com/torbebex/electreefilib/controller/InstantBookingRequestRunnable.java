/*
 * Sends an instant reservation request for the current station in the background and reacts to the
 * reply. A successful reply needs no action here. For any failure code, the text shown depends on
 * whether the station's status name contains "AVAILABLE". A busy-chargers dialog appears when it
 * does not, and a retry toast appears when it does.
 */
package com.torbebex.electreefilib.controller;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.dialog.ErrorMessagesDialog;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class InstantBookingRequestRunnable implements BackgroundWorker.TaskHandler {
    public final InstantBookingSubmitTask task;
    public final JsonObject requestBody;

    public InstantBookingRequestRunnable(InstantBookingSubmitTask task, JsonObject requestBody) {
        this.task = task;
        this.requestBody = requestBody;
    }

    @Override public Object backgroundTask() throws IOException {
        // The raw Response is returned so the status code can be checked in onComplete.
        return EVSPSingleton.getRestApi().RavOSReserveDetailsById(requestBody).execute();
    }

    @Override public void onComplete(Object result) {
        Response<String> response = (Response<String>)result;
        try {
            if (response.code() == Constants.RESULT_OK) {

            } else if (response.code() == 400) {
                // contains is case-sensitive, so only the upper-case text "AVAILABLE" counts as
                // available.
                if (!task.activity.chargingStationInfoModel.getChargingStationStatusDisplayName().contains("AVAILABLE")) {
                    String Reserve = task.activity.getResources().getString(R.string.allChargersBusyOCPI);
                    final Dialog dialog = new ErrorMessagesDialog(task.activity, Reserve);
                    // Not cancelable, so the back key and outside taps do not close it.
                    dialog.setCancelable(false);
                    // A transparent window background lets only the dialog's own layout show.
                    dialog
                            .getWindow()
                            .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.show();
                } else {
                    EVSPSingleton.getInstance().showToast(task.activity, "Can not connect to this charger at this time. Please try again later..");
                }
            } else {
                if (!task.activity.chargingStationInfoModel.getChargingStationStatusDisplayName().contains("AVAILABLE")) {
                    String Reserve = task.activity.getResources().getString(R.string.allChargersBusyOCPI);
                    final Dialog dialog = new ErrorMessagesDialog(task.activity, Reserve);
                    dialog.setCancelable(false);
                    dialog
                            .getWindow()
                            .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.show();
                } else {
                    EVSPSingleton.getInstance().showToast(task.activity, "Can not connect to this charger at this time. Please try again later..");
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Any exception, including a network failure, shows the same-user booking warning.
     */
    @Override public void onError(Exception exception) {
        exception.printStackTrace();
        task.activity.showSameUserBookingWarning();
    }
}
