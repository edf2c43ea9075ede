/*
 * Loads the CPO settings for a station and maps them onto static ConfigurationSetting flags. These
 * cover payment timing, the booking-fee option, payment-gateway choices, unlock rules, CPO
 * identity, cash-wallet display and CPO-level charging status. A null result changes nothing. A
 * result of the wrong type shows the null-response toast, and onError shows the generic error
 * toast.
 */
package com.torbebex.electreefilib.application;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.models.CPOConfigSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class CpoSettingsTaskHandler implements BackgroundWorker.TaskHandler {
    public final JsonObject requestBody;

    public CpoSettingsTaskHandler(JsonObject requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetCPOSettingsByStationId(requestBody).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        if (result == null) {
            return;
        }
        try {
            CPOConfigSettings data = (CPOConfigSettings)result;
            try {
                // Both timing flags are reset first so a value from an earlier station never
                // survives. csk8 then maps 1 to pay after, 2 to pay before and 3 to both, and any
                // other value leaves both false.
                ConfigurationSetting.CanPayAfterCharging = false;
                ConfigurationSetting.CanPayBeforeCharging = false;

                if (data.getCsk8().getValue() == 1) {
                    ConfigurationSetting.CanPayAfterCharging = true;
                } else if (data.getCsk8().getValue() == 2) {
                    ConfigurationSetting.CanPayBeforeCharging = true;
                } else if (data.getCsk8().getValue() == 3) {
                    ConfigurationSetting.CanPayAfterCharging = true;
                    ConfigurationSetting.CanPayBeforeCharging = true;
                }

                ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee = data.getCsk16().isValue();

                // Each of these four flags takes one gateway flag from the csk9 value object.
                ConfigurationSetting.isPayByPaytm = data.getCsk9().getValue().isPayTm();
                ConfigurationSetting.isPayByPayUMoney = data.getCsk9().getValue().isPayUMoney();
                ConfigurationSetting.isPayByBillDesk = data.getCsk9().getValue().isBillDesk();
                ConfigurationSetting.isPayByHDFC = data.getCsk9().getValue().isHdfc();

                // Any non-zero csk25 value, not only 1, enables unlocking after an authorisation
                // code or payment.
                ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment = data.getCsk25().getValue() != 0;
                ConfigurationSetting.UnlockCapabilitytobeGiventoEndUserornot = data.getCsk11().isValue();

                ConfigurationSetting.CPOId = data.getCPOId();
                ConfigurationSetting.CPOName = data.getCPOName();

                ConfigurationSetting.ShowCashWallet = data.getCashWallet().isValue();
                ConfigurationSetting.CpoLevelChargingStatus = data.getCSK63().isValue();
            } catch (Exception ex) {
                // If a getter throws part way, the assignments already made stay, and the
                // remaining flags keep their previous values.
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    @Override
    public final void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
