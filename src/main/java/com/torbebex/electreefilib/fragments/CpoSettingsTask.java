/*
 * Loads the charge point operator settings for one station in the background and copies them into
 * static fields of ConfigurationSetting, where other code reads them. backgroundTask runs the call
 * synchronously and hands only its body to onComplete. onError shows a generic toast when the call
 * itself throws.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.models.cpoSettings.CPOConfigSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class CpoSettingsTask implements BackgroundWorker.TaskHandler {
    /**
     * Request body sent unchanged to the settings endpoint; the caller builds its contents.
     */
    public final JsonObject requestJson;

    public CpoSettingsTask(JsonObject requestJson) {
        this.requestJson = requestJson;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Only the deserialized body is returned, so a non-success HTTP status reaches onComplete
        // as a null body, which onComplete skips without any message.
        return EVSPSingleton.getRestApi().GetCPOSettingsByStationId(requestJson).execute().body();
    }


    @Override
    public final void onComplete(Object response) {
        if (response != null) {
            try {
                // A response of another type fails this cast and lands in the outer catch with the
                // null-response toast; every failure after the cast is caught by the inner try
                // instead.
                CPOConfigSettings cpoConfigSettings = (CPOConfigSettings) response;
                try {
                    // csk8 value 1 allows paying after, 2 before, 3 both; both flags are
                    // cleared first so values from an earlier station do not remain.
                    ConfigurationSetting.CanPayAfterCharging = false;
                    ConfigurationSetting.CanPayBeforeCharging = false;
                    if (cpoConfigSettings.getCsk8().getValue() == 1) {
                        ConfigurationSetting.CanPayAfterCharging = true;
                    } else if (cpoConfigSettings.getCsk8().getValue() == 2) {
                        ConfigurationSetting.CanPayBeforeCharging = true;
                    } else if (cpoConfigSettings.getCsk8().getValue() == 3) {
                        ConfigurationSetting.CanPayAfterCharging = true;
                        ConfigurationSetting.CanPayBeforeCharging = true;
                    }

                    // If any getter below throws, for example because a csk block is absent, the
                    // fields already written keep their new values and the rest keep what they
                    // held before.
                    ConfigurationSetting.CPOId = cpoConfigSettings.getCPOId();
                    ConfigurationSetting.CPOName = cpoConfigSettings.getCPOName();
                    ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee = cpoConfigSettings.getCsk16().isValue();
                    // All four payment flags are read from the same csk9 value object.
                    ConfigurationSetting.isPayByPaytm = cpoConfigSettings.getCsk9().getValue().isPayTm();
                    ConfigurationSetting.isPayByPayUMoney = cpoConfigSettings.getCsk9().getValue().isPayUMoney();
                    ConfigurationSetting.isPayByBillDesk = cpoConfigSettings.getCsk9().getValue().isBillDesk();
                    ConfigurationSetting.isPayByHDFC = cpoConfigSettings.getCsk9().getValue().isHdfc();
                    // Any nonzero csk25 value enables this flag, so 2 gives true just as 1 does.
                    ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment = cpoConfigSettings.getCsk25().getValue() != 0;
                    ConfigurationSetting.UnlockCapabilitytobeGiventoEndUserornot = cpoConfigSettings.getCsk11().isValue();
                    ConfigurationSetting.ShowCashWallet = cpoConfigSettings.getCashWallet().isValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }
        }

    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

}
