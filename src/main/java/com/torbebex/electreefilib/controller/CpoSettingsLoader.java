/*
 * Fetches a station's CPO configuration in the background and copies it into the static
 * ConfigurationSetting fields. It then updates InstantBookingOCPIActivity with the estimated
 * price, quick-charge options and start/end time. backgroundTask returns only the response body,
 * so a non-success reply reaches onComplete as null and is ignored without any message. The static
 * fields are shared state and hold whatever the last loaded station set.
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

/** Fetches the CPO settings for a station asynchronously and applies them. */
public final class CpoSettingsLoader implements BackgroundWorker.TaskHandler {

    public final InstantBookingOCPIActivity activity;
    public final JsonObject payload;
    /**
     * When this booking type is 1, the SoC button is hidden after the settings are applied. It is
     * auto-unboxed, so a null value throws inside the inner try and is only logged.
     */
    public final Integer pricingMode;

    public CpoSettingsLoader(InstantBookingOCPIActivity activity, JsonObject jbdata, Integer bookingType) {
        this.activity = activity;
        this.payload = jbdata;
        this.pricingMode = bookingType;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetCPOSettingsByStationId(payload).execute().body();
    }

    @Override
    public void onComplete(Object o) {
        InstantBookingOCPIActivity activity = this.activity;
        if (o == null) {
            return;
        }
        try {
            CPOConfigSettings cpoConfigSettings = (CPOConfigSettings) o;
            try {
                // Both flags are cleared first, so a csk8 value outside 1 to 3 leaves neither
                // payment timing allowed. For example, 3 sets both flags and 2 sets only
                // pay-before.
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

                ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee = cpoConfigSettings.getCsk16().isValue();
                ConfigurationSetting.isPayByPaytm = cpoConfigSettings.getCsk9().getValue().isPayTm();
                ConfigurationSetting.isPayByPayUMoney = cpoConfigSettings.getCsk9().getValue().isPayUMoney();
                ConfigurationSetting.isPayByBillDesk = cpoConfigSettings.getCsk9().getValue().isBillDesk();
                ConfigurationSetting.isPayByHDFC = cpoConfigSettings.getCsk9().getValue().isHdfc();

                // Any nonzero csk25 value enables unlocking after an authorization code or
                // payment.
                ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment = cpoConfigSettings.getCsk25().getValue() != 0;
                ConfigurationSetting.UnlockCapabilitytobeGiventoEndUserornot = cpoConfigSettings.getCsk11().isValue();
                ConfigurationSetting.CPOId = cpoConfigSettings.getCPOId();
                ConfigurationSetting.CPOName = cpoConfigSettings.getCPOName();
                ConfigurationSetting.ShowCashWallet = cpoConfigSettings.getCashWallet().isValue();
                ConfigurationSetting.CpoLevelChargingStatus = cpoConfigSettings.getCSK63().isValue();
                // An exception at any step stops the remaining assignments. Static fields set
                // earlier keep their new values, and later ones keep their old values.
                activity.value = cpoConfigSettings.getEstimatedPrice().getValue();
                activity.setQuickChargeOptions(cpoConfigSettings.getEstimatedPrice().getValue());
                activity.setStartEndTime();

                int i = pricingMode;
                if (i == 1) {
                    activity.btnSoC.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Reached when the body has an unexpected type and the cast above fails.
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
