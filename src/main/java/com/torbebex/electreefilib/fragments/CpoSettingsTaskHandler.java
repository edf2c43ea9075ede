/*
 * Applies a station's CPO configuration to static ConfigurationSetting fields and to
 * OverViewFragmentFour's price and captive-count views. backgroundTask makes a blocking Retrofit
 * call and returns only the decoded body, so onComplete sees either a CPOConfigSettings or null,
 * and a null body changes nothing. The flags written here are global and are read elsewhere; for
 * example, DiscountDetailsTaskHandler reads IsTaxInclusive to pick how a price is shown.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.models.cpoSettings.CPOConfigSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class CpoSettingsTaskHandler implements BackgroundWorker.TaskHandler {
    public final CpoSettingsRequest request;
    public final JsonObject requestBody;

    public CpoSettingsTaskHandler(CpoSettingsRequest cpoSettingsRequest, JsonObject jsonObject) {
        this.request = cpoSettingsRequest;
        this.requestBody = jsonObject;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetCPOSettingsByStationId(this.requestBody).execute().body();
    }

    @Override
    public final void onComplete(Object obj) {
        if (obj != null) {
            CPOConfigSettings settings;
            // A body of an unexpected type is reported like an empty response
            try {
                settings = (CPOConfigSettings) obj;
            } catch (Exception e) {
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
                return;
            }
            // Every getter chain below throws if a nested setting is absent. The catch then keeps
            // whatever was assigned before the failure and skips the rest, including
            // IsTaxInclusive at the end.
            try {
                // csk8 = 1 allows pay-after, 2 allows pay-before, and 3 allows both. The flags are
                // cleared first, so values from an earlier station do not carry over.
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
                // CPOId and CPOName are copied as returned, without null checks.
                ConfigurationSetting.CPOId = settings.getCPOId();
                ConfigurationSetting.CPOName = settings.getCPOName();
                ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee = settings.getCsk16().isValue();
                ConfigurationSetting.isPayByPaytm = settings.getCsk9().getValue().isPayTm();
                ConfigurationSetting.isPayByPayUMoney = settings.getCsk9().getValue().isPayUMoney();
                ConfigurationSetting.isPayByBillDesk = settings.getCsk9().getValue().isBillDesk();
                ConfigurationSetting.isPayByHDFC = settings.getCsk9().getValue().isHdfc();
                // Any nonzero Csk25 value, not just 1, enables unlocking.
                ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment = settings.getCsk25().getValue() != 0;
                ConfigurationSetting.UnlockCapabilitytobeGiventoEndUserornot = settings.getCsk11().isValue();
                ConfigurationSetting.ShowCashWallet = settings.getCashWallet().isValue();
                // If either setting is missing, neither ShowCaptiveCount nor ShowPriceOnInfoWindow
                // is updated and the price views are left alone. The captive-count views are
                // hidden only when the station has zero captive chargers.
                if (settings.getEnableCaptiveCharger() == null || settings.getShowPriceOnInfoWindow() == null) {
                    if (this.request.fragment.stationInfo.getStationRating().getCaptiveChargerCount().intValue() == 0) {
                        this.request.fragment.captiveCountView.setVisibility(View.GONE);
                        this.request.fragment.captiveCountLayout.setVisibility(View.GONE);
                    }
                } else {
                    ConfigurationSetting.ShowCaptiveCount = settings.getEnableCaptiveCharger().isValue();
                    ConfigurationSetting.ShowPriceOnInfoWindow = settings.getShowPriceOnInfoWindow().isValue();
                    if (ConfigurationSetting.ShowPriceOnInfoWindow) {
                        // 0 and 8 are View.VISIBLE and View.GONE.
                        this.request.fragment.parkingPriceDivider.setVisibility(0);
                        this.request.fragment.chargingPriceLayout.setVisibility(0);
                    } else {
                        this.request.fragment.parkingPriceDivider.setVisibility(8);
                        this.request.fragment.chargingPriceLayout.setVisibility(8);
                    }
                }
                ConfigurationSetting.IsTaxInclusive = settings.getIsTaxInclusive().isValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A failure reported by BackgroundWorker shows only the oops toast and leaves every setting
     * unchanged.
     */
    @Override
    public final void onError(Exception exc) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
