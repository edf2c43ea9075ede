/*
 * Applies a charge point operator's configuration for one station. The settings are fetched in the
 * background using the station and organisation ids in the request body built by
 * StationSettingsRequest. backgroundTask returns only the response body, so a call that yields no
 * body reaches onComplete as null and is dropped without any message. The settings are written
 * into static ConfigurationSetting fields shared across the app. Some of them also drive the price
 * and captive-count views and the price value on the owning OverViewFragmentFive.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.models.CPOConfigSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class CpoSettingsTask2 implements BackgroundWorker.TaskHandler {

    public final StationSettingsRequest owner;
    public final JsonObject requestBody;


    public CpoSettingsTask2(StationSettingsRequest owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetCPOSettingsByStationId(this.requestBody).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        if (result != null) {
            try {
                final CPOConfigSettings looks = ((CPOConfigSettings) result);

                // Settings are written one at a time. If a getter returns null partway, the
                // NullPointerException stops the remaining assignments: earlier fields hold this
                // station's values, while later ones keep whatever was set before.
                try {
                    // Pay options are cleared first and then set for this station;
                    // 1 means after charging, 2 before, 3 both.
                    ConfigurationSetting.CanPayAfterCharging = false;
                    ConfigurationSetting.CanPayBeforeCharging = false;
                    if (((CPOConfigSettings) result).getCsk8().getValue() == 1) {
                        ConfigurationSetting.CanPayAfterCharging = true;
                    } else if (((CPOConfigSettings) result).getCsk8().getValue() == 2) {
                        ConfigurationSetting.CanPayBeforeCharging = true;
                    } else if (((CPOConfigSettings) result).getCsk8().getValue() == 3) {
                        ConfigurationSetting.CanPayAfterCharging = true;
                        ConfigurationSetting.CanPayBeforeCharging = true;
                    }

                    ConfigurationSetting.CPOId = ((CPOConfigSettings) result).getCPOId();
                    ConfigurationSetting.CPOName = ((CPOConfigSettings) result).getCPOName();

                    ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee = ((CPOConfigSettings) result).getCsk16().isValue();

                    ConfigurationSetting.isPayByPaytm = ((CPOConfigSettings) result).getCsk9().getValue().isPayTm();
                    ConfigurationSetting.isPayByPayUMoney = ((CPOConfigSettings) result).getCsk9().getValue().isPayUMoney();
                    ConfigurationSetting.isPayByBillDesk = ((CPOConfigSettings) result).getCsk9().getValue().isBillDesk();
                    ConfigurationSetting.isPayByHDFC = ((CPOConfigSettings) result).getCsk9().getValue().isHdfc();
                    // Any non-zero value enables unlocking. For example, 2 gives true; only 0
                    // gives false.
                    ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment = ((CPOConfigSettings) result).getCsk25().getValue() == 0 ?
                            false :
                            true;
                    ConfigurationSetting.UnlockCapabilitytobeGiventoEndUserornot = ((CPOConfigSettings) result).getCsk11().isValue();
                    ConfigurationSetting.ShowCashWallet = ((CPOConfigSettings) result).getCashWallet().isValue();

                    // The server's flags are used only when both values are present. If either is
                    // missing, the captive count views are hidden only when the station reports
                    // zero captive chargers, and the price views are left as they were.
                    if (((CPOConfigSettings) result).getEnableCaptiveCharger() != null
                            && ((CPOConfigSettings) result).getShowPriceOnInfoWindow() != null) {
                        ConfigurationSetting.ShowCaptiveCount = ((CPOConfigSettings) result).getEnableCaptiveCharger().isValue();
                        // The assignment both stores the flag and decides the branch, so the
                        // static setting and the visibility of the price views always agree.
                        if (ConfigurationSetting.ShowPriceOnInfoWindow = ((CPOConfigSettings) result).getShowPriceOnInfoWindow().isValue()) {
                            owner.fragment.chargingPriceView.setVisibility(View.VISIBLE);
                            owner.fragment.chargingPriceLayout.setVisibility(View.VISIBLE);
                        } else {
                            owner.fragment.chargingPriceView.setVisibility(View.GONE);
                            owner.fragment.chargingPriceLayout.setVisibility(View.GONE);
                        }
                    } else if(owner.fragment.stationInfo.getStationRating().getCaptiveChargerCount() == 0) {
                        owner.fragment.captiveCountView.setVisibility(View.GONE);
                        owner.fragment.captiveCountLayout.setVisibility(View.GONE);
                    }

                    ConfigurationSetting.IsTaxInclusive = ((CPOConfigSettings) result).getIsTaxInclusive().isValue();

                    // The estimated price is kept on the fragment rather than in
                    // ConfigurationSetting.
                    owner.fragment.priceValue = ((CPOConfigSettings) result).getEstimatedPrice().getValue();
                    ConfigurationSetting.CpoLevelChargingStatus = ((CPOConfigSettings) result).getCSK63().isValue();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                // Reached when the result is not a CPOConfigSettings. Failures inside the inner
                // block are caught above and never get here.
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);

            }
        }

    }

    @Override
    public void onError(Exception ex) {
        // Shows a generic oops toast and changes no setting, so values from any earlier station
        // remain.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
