/*
 * Loads the charge point operator settings for one station and applies them in two places: the
 * static ConfigurationSetting fields, which come in through the static import, and the owner's
 * OverViewFragment. Visibility of that fragment's price and captive-count rows is set here, and
 * the estimated price is stored on it. A SettingsRequestRunnable builds the request body and
 * passes itself as owner. Two nested try blocks split the failures. A result that cannot be cast
 * shows a toast. Anything thrown while copying values is only printed, and the fields assigned
 * before the throw keep their new values.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.CPOConfigSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import static com.torbebex.electreefilib.constants.ConfigurationSetting.*;

public final class CpoSettingsLoadTask implements BackgroundWorker.TaskHandler {
    public final SettingsRequestRunnable owner;
    public final JsonObject params;

    public CpoSettingsLoadTask(SettingsRequestRunnable owner, JsonObject params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Retrofit's body() is null for an unsuccessful response, so an error status reaches
        // onComplete as null and is ignored.
        return EVSPSingleton.getRestApi().GetCPOSettingsByStationId(params).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        // A null result, such as an error status, changes no setting and shows nothing.
        if (result != null) {
            try {
                // If the cast fails, control goes to the outer catch, which shows the NullResponse
                // toast.
                CPOConfigSettings cpoSettings = (CPOConfigSettings) result;
                try {
                    // Both flags are cleared first, so a value outside 1 to 3 leaves both
                    // off. 1 means pay after, 2 pay before, 3 both.
                    CanPayAfterCharging = false;
                    CanPayBeforeCharging = false;
                    if (cpoSettings.getCsk8().getValue() == 1) {
                        CanPayAfterCharging = true;
                    } else if (cpoSettings.getCsk8().getValue() == 2) {
                        CanPayBeforeCharging = true;
                    } else if (cpoSettings.getCsk8().getValue() == 3) {
                        CanPayAfterCharging = true;
                        CanPayBeforeCharging = true;
                    }
                    InCaseofPayAfterOptionofPayingBookingfee = cpoSettings.getCsk16().isValue();
                    // Every payment gateway flag is read from the same Csk9 value object.
                    isPayByPaytm = cpoSettings.getCsk9().getValue().isPayTm();
                    isPayByPayUMoney = cpoSettings.getCsk9().getValue().isPayUMoney();
                    isPayByBillDesk = cpoSettings.getCsk9().getValue().isBillDesk();
                    isPayByHDFC = cpoSettings.getCsk9().getValue().isHdfc();
                    // Any non-zero Csk25 value enables this flag, e.g. 2 gives true.
                    CanUnlockAfterAuthorizeCodeOrPayment = cpoSettings.getCsk25().getValue() != 0;
                    UnlockCapabilitytobeGiventoEndUserornot = cpoSettings.getCsk11().isValue();
                    CPOId = cpoSettings.getCPOId();
                    CPOName = cpoSettings.getCPOName();
                    ShowCashWallet = cpoSettings.getCashWallet().isValue();
                    CpoLevelChargingStatus = cpoSettings.getCSK63().isValue();
                    // The price and captive rows are only driven by settings when both settings
                    // are present. Otherwise the price row is left as it was.
                    if (cpoSettings.getEnableCaptiveCharger() != null && cpoSettings.getShowPriceOnInfoWindow() != null) {
                        ShowCaptiveCount = cpoSettings.getEnableCaptiveCharger().isValue();
                        ShowPriceOnInfoWindow = cpoSettings.getShowPriceOnInfoWindow().isValue();
                        if (ShowPriceOnInfoWindow) {
                            owner.fragment.chargingPriceView.setVisibility(View.VISIBLE);
                            owner.fragment.charginPriceLL.setVisibility(View.VISIBLE);
                        } else {
                            owner.fragment.chargingPriceView.setVisibility(View.GONE);
                            owner.fragment.charginPriceLL.setVisibility(View.GONE);
                        }
                        // Both conditions are needed. With ShowCaptiveCount true but a captive
                        // count of 0, the rows are hidden.
                        if (ShowCaptiveCount && owner.fragment.chargingStationInfoModel.getStationRating().getCaptiveChargerCount() > 0) {
                            owner.fragment.captiveCountView.setVisibility(View.VISIBLE);
                            owner.fragment.captiveCountLL.setVisibility(View.VISIBLE);
                        } else {
                            owner.fragment.captiveCountView.setVisibility(View.GONE);
                            owner.fragment.captiveCountLL.setVisibility(View.GONE);
                        }
                    } else {
                        // Without both settings, the captive rows are hidden only when the count
                        // is 0. Otherwise they keep their current visibility.
                        if (owner.fragment.chargingStationInfoModel.getStationRating().getCaptiveChargerCount() == 0) {
                            owner.fragment.captiveCountView.setVisibility(View.GONE);
                            owner.fragment.captiveCountLL.setVisibility(View.GONE);
                        }
                    }
                    // Written last, so an exception in any earlier step leaves value at its
                    // previous content.
                    owner.fragment.value = cpoSettings.getEstimatedPrice().getValue();
                } catch (Exception ex) {
                    // Settings assigned before the throw keep their new values; the rest keep
                    // their earlier ones.
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }
        }
    }

    @Override
    public void onError(Exception exception) {
        // Reached when backgroundTask throws, e.g. on an IOException from the network call.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
