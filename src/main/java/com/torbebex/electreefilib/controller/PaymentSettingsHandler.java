/*
 * Fetches third-party payment settings for the organization and for the station shown on
 * ChargingStationInfoNewActivity, and copies them into the app-wide ConfigurationSetting flags.
 * backgroundTask returns only the response body, so onComplete receives either the settings model
 * or null, and null is reported as no server response.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ThirdPartyPaymentSettingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * Handles GetThirdPartyPaymentSettings API call triggered by ChargingStationInfoNewActivity.
 * Updates ConfigurationSetting payment flags on success.
 */
public final class PaymentSettingsHandler implements BackgroundWorker.TaskHandler {

    public final ChargingStationInfoNewActivity activity;

    public PaymentSettingsHandler(ChargingStationInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object backgroundTask() throws IOException {
        JsonObject object = new JsonObject();
        object.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
        object.addProperty("ChargingStationId", Integer.valueOf(activity.stationInfo.getChargingStationId()));
        // body() is null for a non-success HTTP reply, so that case lands in the null branch of
        // onComplete.
        return EVSPSingleton.getRestApi().GetThirdPartyPaymentSettings(object).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        if (result != null) {
            try {
                ThirdPartyPaymentSettingModel settingModel = (ThirdPartyPaymentSettingModel) result;
                // ShowWallet is overwritten on every reply that casts cleanly, so it always
                // follows the latest server value.
                if (settingModel.isWalletEnable()) {
                    ConfigurationSetting.ShowWallet = true;
                } else {
                    ConfigurationSetting.ShowWallet = false;
                }
                // Only gateway value 2 changes the gateway flags: it selects Paytm and clears the
                // other three. Any other value leaves all four flags as they were.
                if (settingModel.getPGForThirdParty() == 2) {
                    ConfigurationSetting.isPayByPaytm = true;
                    ConfigurationSetting.isPayByPayUMoney = false;
                    ConfigurationSetting.isPayByBillDesk = false;
                    ConfigurationSetting.isPayByHDFC = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
