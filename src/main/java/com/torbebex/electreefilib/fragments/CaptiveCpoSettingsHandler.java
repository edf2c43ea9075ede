/*
 * Reads the CPO settings for one station and copies them into the static fields of
 * ConfigurationSetting. It then adjusts the station info views of the fragment held by the
 * StationIdRequest owner. backgroundTask returns only the response body, so a non-successful call
 * reaches onComplete as null and nothing happens. Because the settings are static, later readers
 * of ConfigurationSetting see the values from the last station loaded. A body of the wrong type
 * shows the NullResponse toast, while failures inside the settings copy are only printed.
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

public final class CaptiveCpoSettingsHandler implements BackgroundWorker.TaskHandler {
    public final StationIdRequest owner;
    public final JsonObject requestObject;

    public CaptiveCpoSettingsHandler(StationIdRequest owner, JsonObject requestObject) {
        this.owner = owner;
        this.requestObject = requestObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Retrofit gives a null body for a non-successful response, and onComplete skips null, so
        // no message is shown in that case.
        return EVSPSingleton.getRestApi().GetCPOSettingsByStationId(requestObject).execute().body();
    }

    @Override
    public void onComplete(Object data) {
        if (data != null) {
            try {
                final CPOConfigSettings cpoConfigSettings = (CPOConfigSettings) data;
                try {

                    final StationIdRequest owner = this.owner;
                    // The pay flags are cleared first and then set from this station's operator.
                    ConfigurationSetting.CanPayAfterCharging = false;
                    ConfigurationSetting.CanPayBeforeCharging = false;
                    // For example, a csk8 of 3 sets both flags to true, while a csk8 of 0 or 4
                    // leaves both false after the reset above.
                    if (cpoConfigSettings.getCsk8().getValue() == 1) {
                        ConfigurationSetting.CanPayAfterCharging = true;
                    } else if (cpoConfigSettings.getCsk8().getValue() == 2) {
                        ConfigurationSetting.CanPayBeforeCharging = true;
                    } else if (cpoConfigSettings.getCsk8().getValue() == 3) {
                        ConfigurationSetting.CanPayAfterCharging = true;
                        ConfigurationSetting.CanPayBeforeCharging = true;
                    }
                    // Every getter chain from here on must return non-null. A missing sub-setting
                    // throws, the inner catch prints it, and every field after that point keeps
                    // its earlier value.
                    ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee = cpoConfigSettings.getCsk16().isValue();
                    ConfigurationSetting.isPayByPaytm = cpoConfigSettings.getCsk9().getValue().isPayTm();
                    ConfigurationSetting.isPayByPayUMoney = cpoConfigSettings.getCsk9().getValue().isPayUMoney();
                    ConfigurationSetting.isPayByBillDesk = cpoConfigSettings.getCsk9().getValue().isBillDesk();
                    ConfigurationSetting.isPayByHDFC = cpoConfigSettings.getCsk9().getValue().isHdfc();
                    // Any nonzero csk25, such as 2 or -1, counts as true.
                    ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment = cpoConfigSettings.getCsk25().getValue() == 0 ? false : true;
                    ConfigurationSetting.UnlockCapabilitytobeGiventoEndUserornot = cpoConfigSettings.getCsk11().isValue();
                    ConfigurationSetting.CPOId = cpoConfigSettings.getCPOId();
                    ConfigurationSetting.CPOName = cpoConfigSettings.getCPOName();
                    ConfigurationSetting.ShowCashWallet =  cpoConfigSettings.getCashWallet().isValue();
                    ConfigurationSetting.CpoLevelChargingStatus=cpoConfigSettings.getCSK63().isValue();

                    // Both settings must be present before either one is copied; if only one is
                    // present, neither ShowCaptiveCount nor ShowPriceOnInfoWindow is updated.
                    if (cpoConfigSettings.getEnableCaptiveCharger()!=null && cpoConfigSettings.getShowPriceOnInfoWindow()!=null) {
                        ConfigurationSetting.ShowCaptiveCount = cpoConfigSettings.getEnableCaptiveCharger().isValue();
                        ConfigurationSetting.ShowPriceOnInfoWindow = cpoConfigSettings.getShowPriceOnInfoWindow().isValue();

                        // This code only ever sets the view to VISIBLE, so a false flag leaves
                        // chargingPriceView as it already was.
                        if (ConfigurationSetting.ShowPriceOnInfoWindow) {
                            owner.fragment.chargingPriceView.setVisibility(View.VISIBLE);
                        }

                        // For example, a true flag with a count of 3 shows both views, while a
                        // false flag or a count of 0 hides both.
                        if (ConfigurationSetting.ShowCaptiveCount && owner.fragment.chargingStationInfoModel.getStationRating().getCaptiveChargerCount()>0) {
                            owner.fragment.captiveCountView.setVisibility(View.VISIBLE);
                            owner.fragment.captiveCountLL.setVisibility(View.VISIBLE);
                        } else {
                            owner.fragment.captiveCountView.setVisibility(View.GONE);
                            owner.fragment.captiveCountLL.setVisibility(View.GONE);
                        }
                    } else
                    if (owner.fragment.chargingStationInfoModel.getStationRating().getCaptiveChargerCount()==0){
                        owner.fragment.captiveCountView.setVisibility(View.GONE);
                        owner.fragment.captiveCountLL.setVisibility(View.GONE);
                    }
                    // This runs after the view updates, so an exception thrown in those updates
                    // leaves owner.fragment.value unchanged.
                    owner.fragment.value=cpoConfigSettings.getEstimatedPrice().getValue();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
                // Reached when the body is not a CPOConfigSettings, so the cast above fails.
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
