/*
 * Loads the CPO settings for one charging station on a background thread and copies them into the
 * static ConfigurationSetting fields. It then shows or hides the price and captive-charger views
 * of the OverViewFragmentThree reached through CpoSettingsRunnable, and finally calls
 * getDiscountDetails. Because the fields are static, the values stay in place for later screens
 * until the next load overwrites them. A null body ends the handler without any change or message.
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

public final class CpoSettingsHandler implements BackgroundWorker.TaskHandler {
  public final CpoSettingsRunnable runnable;
  public final JsonObject requestBody;

  public CpoSettingsHandler(CpoSettingsRunnable runnable, JsonObject requestBody) {
    this.runnable = runnable;
    this.requestBody = requestBody;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    // Only the body is returned, so a non-200 reply arrives in onComplete as null and is dropped
    // without a message.
    return EVSPSingleton.getRestApi().GetCPOSettingsByStationId(requestBody).execute().body();
  }

  @Override
  public final void onComplete(Object data) {
    if (data != null) {
      try {
        // A failed cast reaches the outer catch and shows the NullResponse toast. A failure inside
        // the inner block is printed instead; it stops the remaining assignments and skips
        // getDiscountDetails, so some settings keep their old values.
        CPOConfigSettings result = (CPOConfigSettings) data;
        try {
          // Value 1 allows paying after charging, 2 before, 3 both. Both flags are cleared first,
          // so only the options of the current station stay on.
          ConfigurationSetting.CanPayAfterCharging = false;
          ConfigurationSetting.CanPayBeforeCharging = false;
          // Any value outside 1 to 3, for example 0, leaves both payment flags false after the
          // reset above.
          if (result.getCsk8().getValue() == 1) {
            ConfigurationSetting.CanPayAfterCharging = true;
          } else if (result.getCsk8().getValue() == 2) {
            ConfigurationSetting.CanPayBeforeCharging = true;
          } else if (result.getCsk8().getValue() == 3) {
            ConfigurationSetting.CanPayBeforeCharging = true;
            ConfigurationSetting.CanPayAfterCharging = true;
          }
          ConfigurationSetting.CPOId = result.getCPOId();
          ConfigurationSetting.CPOName = result.getCPOName();
          ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee = result.getCsk16().isValue();
          ConfigurationSetting.isPayByPaytm = result.getCsk9().getValue().isPayTm();
          ConfigurationSetting.isPayByPayUMoney = result.getCsk9().getValue().isPayUMoney();
          ConfigurationSetting.isPayByBillDesk = result.getCsk9().getValue().isBillDesk();
          ConfigurationSetting.isPayByHDFC = result.getCsk9().getValue().isHdfc();
          // Any nonzero value turns on unlocking, for example 1 or 2.
          ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment = result.getCsk25().getValue() != 0;
          ConfigurationSetting.UnlockCapabilitytobeGiventoEndUserornot = result.getCsk11().isValue();
          ConfigurationSetting.ShowCashWallet = result.getCashWallet().isValue();
          // When either optional setting is missing, ShowCaptiveCount and ShowPriceOnInfoWindow
          // keep their previous values and the price views are left alone; the captive-count views
          // are hidden only when the station reports zero captive chargers.
          if (result.getEnableCaptiveCharger() == null || result.getShowPriceOnInfoWindow() == null) {
            if (runnable.fragment.stationInfo.getStationRating().getCaptiveChargerCount() == 0) {
              runnable.fragment.captiveCountView.setVisibility(View.GONE);
              runnable.fragment.captiveCountLayout.setVisibility(View.GONE);
            }
          } else {
            // When both settings are present, only the price views follow the new values; the
            // captive-count views are not touched on this path.
            ConfigurationSetting.ShowCaptiveCount = result.getEnableCaptiveCharger().isValue();
            ConfigurationSetting.ShowPriceOnInfoWindow = result.getShowPriceOnInfoWindow().isValue();
            if(ConfigurationSetting.ShowPriceOnInfoWindow) {
              runnable.fragment.chargingPriceView.setVisibility(View.VISIBLE);
              runnable.fragment.chargingPriceLayout.setVisibility(View.VISIBLE);
            }
            else {
              runnable.fragment.chargingPriceView.setVisibility(View.GONE);
              runnable.fragment.chargingPriceLayout.setVisibility(View.GONE);
            }
          }
          ConfigurationSetting.IsTaxInclusive = result.getIsTaxInclusive().isValue();
          ConfigurationSetting.CpoLevelChargingStatus = result.getCSK63().isValue();
          // Runs last, after every setting above has been stored; it is skipped if any earlier
          // step throws.
          runnable.fragment.getDiscountDetails();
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
    // A failed request leaves every ConfigurationSetting value as it was.
    EVSPSingleton.getInstance().showToast(R.string.oops);
  }
}
