/*
 * Requests the status of a station's charging points and shows them in a ChargingPointStatusDialog
 * when the list is not empty. backgroundTask makes the blocking call, and onComplete casts its
 * Response back. onComplete uses the fragment's context both for the dialog and for the
 * null-response toast.
 */
package com.torbebex.electreefilib.fragments;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.dialog.ChargingPointStatusDialog;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class StationStatusTask implements BackgroundWorker.TaskHandler {
    public final JsonObject requestBody;
    public final OverViewFragment fragment;

    public StationStatusTask(OverViewFragment fragment, JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().stationStatusInfo(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response response = (Response) result;
        OverViewFragment owner = fragment;
        if (response != null) {
            // A non-OK status returns silently, with no toast.
            if (response.code() == Constants.RESULT_OK) {
                List modelArrayList = (List )response.body();
                // An empty list shows nothing; only a list with at least one entry opens the
                // dialog.
                if (modelArrayList.size() > 0)
                    try {
                        Dialog dialog = new ChargingPointStatusDialog(fragment.getContext(), modelArrayList);
                        // Cancelable, so a back press closes the status dialog.
                        dialog.setCancelable(true);
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

            }
            return;
        } else {
            EVSPSingleton.getInstance().showToast(owner.getContext(), "null response");
            return;
        }
    }

    @Override
    public void onError(Exception e) {
    }

}
