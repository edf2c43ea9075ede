/*
 * Fetches the status of a station's charging points and shows it in a cancelable
 * ChargingPointStatusDialog over OCPIOverViewFragment. Only a RESULT_OK reply with a non-empty
 * list opens the dialog. An empty list or any other code does nothing, and a null response shows a
 * fixed toast.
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

public final class StationStatusCallback implements BackgroundWorker.TaskHandler {
    public final OCPIOverViewFragment fragment;
    public final JsonObject requestBody;

    public StationStatusCallback(OCPIOverViewFragment fragment, JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().stationStatusInfo(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {

  Response response = (Response) result;
        if(response != null){
            if (response.code() == Constants.RESULT_OK) {
                List info = (List) response.body();
                if (info.size() > 0) {

                    // Dialog construction and show() are wrapped so that a failure in either is
                    // only logged and does not leave onComplete.
                    try{
                        Dialog dialog = new ChargingPointStatusDialog(fragment.getContext(),info);
                        dialog.setCancelable(true);
                        dialog.show();
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        }else{
            EVSPSingleton.getInstance().showToast(fragment.getContext(),"null response");
        }

    }

    @Override
    public final void onError(Exception e) {
    }
}
