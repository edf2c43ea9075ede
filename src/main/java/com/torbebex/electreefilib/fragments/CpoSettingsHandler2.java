/*
 * Loads the CPO settings for one station and copies them into the static fields of
 * ConfigurationSetting. It touches no views and holds no fragment, only the request object built
 * by CpoSettingsRequest2. backgroundTask returns the body, so a non-successful response reaches
 * onComplete as null and is ignored. Unlike CaptiveCpoSettingsHandler, it does not reset the pay
 * flags first and does not set the captive or price fields.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.models.CPOConfigSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;

public final class CpoSettingsHandler2 implements BackgroundWorker.TaskHandler {
    public final JsonObject requestObject;

    public CpoSettingsHandler2(JsonObject requestObject) {
        this.requestObject = requestObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Call<CPOConfigSettings> call = EVSPSingleton.getRestApi().GetCPOSettingsByStationId(requestObject);
        return call.execute().body();
    }

    @Override
    public void onComplete(Object data) {
        if(data!=null){
            try {
                final CPOConfigSettings cpoConfigSettings = (CPOConfigSettings) data;
                try{
                    // A csk8 value of 1, 2 or 3 sets both pay flags for this station. Any other
                    // csk8 value leaves both flags unchanged.
                    if (cpoConfigSettings.getCsk8().getValue() == 1) {
                        ConfigurationSetting.CanPayAfterCharging=true;
                        ConfigurationSetting.CanPayBeforeCharging=false;
                    } else
                    if (cpoConfigSettings.getCsk8().getValue()==2){
                        ConfigurationSetting.CanPayBeforeCharging=true;
                        ConfigurationSetting.CanPayAfterCharging=false;
                    }else
                    if (cpoConfigSettings.getCsk8().getValue()==3) {
                        ConfigurationSetting.CanPayAfterCharging=true;
                        ConfigurationSetting.CanPayBeforeCharging=true;
                    }
                    // A null sub-setting throws and is printed, and every field after it keeps an
                    // older value. For example, a null csk16 leaves all four isPayBy flags as they
                    // were for an earlier station.
                    ConfigurationSetting.CPOId = cpoConfigSettings.getCPOId();
                    ConfigurationSetting.CPOName = cpoConfigSettings.getCPOName();
                    ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee =  cpoConfigSettings.getCsk16().isValue();
                    ConfigurationSetting.isPayByPaytm = cpoConfigSettings.getCsk9().getValue().isPayTm();
                    ConfigurationSetting.isPayByPayUMoney =  cpoConfigSettings.getCsk9().getValue().isPayUMoney();
                    ConfigurationSetting.isPayByBillDesk = cpoConfigSettings.getCsk9().getValue().isBillDesk();
                    ConfigurationSetting.isPayByHDFC = cpoConfigSettings.getCsk9().getValue().isHdfc();
                    // Any nonzero csk25 gives true.
                    ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment =cpoConfigSettings.getCsk25().getValue()==0? false:true;
                    ConfigurationSetting.UnlockCapabilitytobeGiventoEndUserornot=cpoConfigSettings.getCsk11().isValue();
                    ConfigurationSetting.ShowCashWallet=cpoConfigSettings.getCashWallet().isValue();
                    ConfigurationSetting.CpoLevelChargingStatus=cpoConfigSettings.getCSK63().isValue();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
                // Reached when the body is not a CPOConfigSettings.
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }
        }
    }
    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
