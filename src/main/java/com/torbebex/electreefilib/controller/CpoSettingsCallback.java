/*
 * Loads the charge point operator's settings for a station and copies them into the static
 * ConfigurationSetting flags. Other screens read those flags, e.g. BookingFeeOkClickListener reads
 * the isPayBy* gateway choices. The estimated price is then pushed into InstantBookingActivity
 * before its start and end times are set.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.models.CPOConfigSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class CpoSettingsCallback implements BackgroundWorker.TaskHandler {
    public final JsonObject requestBody;
    public final InstantBookingActivity activity;
    public final Integer mode;

    public CpoSettingsCallback(InstantBookingActivity activity, JsonObject requestBody, Integer mode) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.mode = mode;
    }

    @Override public Object backgroundTask() throws IOException {
        // Only the body is returned, so a reply with no body arrives as null and onComplete does
        // nothing.
        return EVSPSingleton.getRestApi().GetCPOSettingsByStationId(requestBody).execute().body();
    }

    @Override public void onComplete(Object result) {
        if (result != null) {
            try {
                CPOConfigSettings settings = (CPOConfigSettings)result;
                try {
                    // Both flags are cleared first so values from an earlier station do not
                    // survive. Csk8 maps 1 to pay-after, 2 to pay-before and 3 to both. Any other
                    // value leaves both false.
                    ConfigurationSetting.CanPayAfterCharging = false;
                    ConfigurationSetting.CanPayBeforeCharging = false;
                    if (settings.getCsk8().getValue() == 1) {
                        ConfigurationSetting.CanPayAfterCharging = true;
                    } else if (settings.getCsk8().getValue() == 2) {
                        ConfigurationSetting.CanPayBeforeCharging = true;
                    } else if (settings.getCsk8().getValue() == 3) {
                        ConfigurationSetting.CanPayAfterCharging = true;
                        ConfigurationSetting.CanPayBeforeCharging = true;
                    }

                    // The flags are written one after another. If a setting is missing partway,
                    // the inner catch prints the trace and the flags already written stay set.
                    ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee = settings.getCsk16().isValue();
                    ConfigurationSetting.isPayByPaytm = settings.getCsk9().getValue().isPayTm();
                    ConfigurationSetting.isPayByPayUMoney = settings.getCsk9().getValue().isPayUMoney();
                    ConfigurationSetting.isPayByBillDesk = settings.getCsk9().getValue().isBillDesk();
                    ConfigurationSetting.isPayByHDFC = settings.getCsk9().getValue().isHdfc();
                    ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment = settings.getCsk25().getValue() != 0;
                    ConfigurationSetting.UnlockCapabilitytobeGiventoEndUserornot = settings.getCsk11().isValue();
                    ConfigurationSetting.CPOId = settings.getCPOId();
                    ConfigurationSetting.CPOName = settings.getCPOName();
                    ConfigurationSetting.ShowCashWallet = settings.getCashWallet().isValue();
                    ConfigurationSetting.CpoLevelChargingStatus = settings.getCSK63().isValue();
                    // The price is stored and passed to setQuickChargeOptions before
                    // setStartEndTime runs.
                    activity.value = settings.getEstimatedPrice().getValue();
                    activity.setQuickChargeOptions(settings.getEstimatedPrice().getValue());
                    activity.setStartEndTime();
                    // mode is unboxed here, so a null mode throws and ends in the inner catch
                    // after all settings are applied.
                    if (mode == 1) {
                        activity.btnSoC.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }
        }
    }

    @Override public void onError(Exception exception) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
