/*
 * Loads one charging station's details in the background and passes them to the activity owned by
 * StationInfoRequestRunnable. On success, payment setup depends on the organization. A station
 * from another organization triggers a fetch of third-party payment settings. A station from the
 * user's own organization turns the wallet on. In both cases the screen is then drawn.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class StationInfoResponseHandler implements BackgroundWorker.TaskHandler {
    public final StationInfoRequestRunnable runnable;
    public final JsonObject requestBody;

    public StationInfoResponseHandler(StationInfoRequestRunnable runnable, JsonObject requestBody) {
        this.runnable = runnable;
        this.requestBody = requestBody;
    }

    @Override public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getStationInfoById(requestBody).execute();
    }

    @Override public void onComplete(Object result) {
        Response<ChargingStationInfoModel> response = (Response<ChargingStationInfoModel>)result;
        try {
            if (response == null) {
                // The activity is left unchanged when no reply came back.
                EVSPSingleton.getInstance().showToast(runnable.activity, "No response from the server");
                return;
            }

            if (response.code() == Constants.RESULT_OK) {
                // A null body throws on the next line. The catch only prints the trace, so neither
                // setUI nor tenantId runs.
                runnable.activity.stationInfoModel = response.body();

                if (runnable.activity.stationInfoModel.getChargingStationOrganizationId() != UserDetails.OrganizationId) {
                    // ShowWallet is not changed on this branch and keeps whatever value it already
                    // held.
                    runnable.activity.GetThirdPartyPaymentSettings();
                } else {
                    ConfigurationSetting.ShowWallet = true;
                }
                // setUI runs before tenantId is assigned, so during setUI the field still holds
                // its previous value.
                runnable.activity.setUI();
                runnable.activity.tenantId = runnable.activity.stationInfoModel.getTenantID();
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(runnable.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(runnable.activity, response.code() + " " + response.message());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onError(Exception exception) {
        // A request failure prints the trace and shows the generic oops text.
        exception.printStackTrace();
        EVSPSingleton.getInstance().showToast(runnable.activity, runnable.activity.getResources().getString(R.string.oops));
    }
}
