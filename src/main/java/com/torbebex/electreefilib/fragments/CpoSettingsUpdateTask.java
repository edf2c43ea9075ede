/*
 * Fetches the operator settings for a station, using the same request as CpoSettingsLoadTask. It
 * copies them only into the static ConfigurationSetting fields and touches no views. It uses the
 * CPOConfigSettings model from the cpoSettings package, so the cast in onComplete targets that
 * class.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.cpoSettings.CPOConfigSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import static com.torbebex.electreefilib.constants.ConfigurationSetting.*;

public final class CpoSettingsUpdateTask implements BackgroundWorker.TaskHandler {

    public final SendStationIdRunnable fragment;
    public final JsonObject params;

    public CpoSettingsUpdateTask(SendStationIdRunnable fragment, JsonObject params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // body() is null for an unsuccessful Retrofit response, and onComplete then does nothing.
        return EVSPSingleton.getRestApi().GetCPOSettingsByStationId(params).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        if (result != null) {
            try {
                // A failed cast is caught by the outer block and shows the NullResponse toast. No
                // field is changed in that case.
                CPOConfigSettings cpoSettings = (CPOConfigSettings) result;
                try {
                    // Both flags are cleared first, so values other than 1, 2 and 3 leave both
                    // off.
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
                    // The operator id and name are set right after the pay flags here. A later
                    // getter that throws does not stop them from updating.
                    CPOId = cpoSettings.getCPOId();
                    CPOName = cpoSettings.getCPOName();

                    InCaseofPayAfterOptionofPayingBookingfee = cpoSettings.getCsk16().isValue();
                    isPayByPaytm = cpoSettings.getCsk9().getValue().isPayTm();
                    isPayByPayUMoney = cpoSettings.getCsk9().getValue().isPayUMoney();
                    isPayByBillDesk = cpoSettings.getCsk9().getValue().isBillDesk();
                    isPayByHDFC = cpoSettings.getCsk9().getValue().isHdfc();
                    // Any non-zero Csk25 value counts as enabled.
                    CanUnlockAfterAuthorizeCodeOrPayment = cpoSettings.getCsk25().getValue() != 0;
                    UnlockCapabilitytobeGiventoEndUserornot = cpoSettings.getCsk11().isValue();
                    ShowCashWallet = cpoSettings.getCashWallet().isValue();
                    CpoLevelChargingStatus = cpoSettings.getCSK63().isValue();

                } catch (Exception ex) {
                    // The flags assigned before the exception stay updated; the later ones keep
                    // their old values.
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }

        }
    }

    @Override
    public void onError(Exception exception) {
        // Called when the network call in backgroundTask throws.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
