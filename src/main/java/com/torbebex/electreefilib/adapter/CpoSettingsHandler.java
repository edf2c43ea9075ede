/*
 * Fetches the CPO settings for a station with a blocking Retrofit call in backgroundTask.
 * onComplete then copies them into static ConfigurationSetting fields that other code shares, and
 * after that calls adapter.getBookingDetailsById with the stored booking and station ids. Because
 * the flags are written before that call, the booking lookup sees the new values. A null result is
 * dropped without any message, and onError shows a generic toast.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.models.CPOConfigSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class CpoSettingsHandler implements BackgroundWorker.TaskHandler {

    public final ChargingBookingListAdapter adapter;
    public final JsonObject requestBody;
    public final int bookingId;
    public final int stationId;

    public CpoSettingsHandler(ChargingBookingListAdapter adapter, JsonObject requestBody, int bookingId, int stationId ) {
        super();
        this.adapter = adapter;
        this.requestBody = requestBody;
        this.bookingId = bookingId;
        this.stationId = stationId;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // requestBody is sent unchanged, and execute() blocks the calling thread until the HTTP
        // response arrives.
        Call<CPOConfigSettings> charging = EVSPSingleton.getRestApi().GetCPOSettingsByStationId(requestBody);
        Response<CPOConfigSettings> chargingResponse = charging.execute();
        // body() is null for a non-successful HTTP status, so this method can return null.
        CPOConfigSettings cpoConfigSettings = chargingResponse.body();
        return cpoConfigSettings;
    }

    @Override
    public void onComplete(Object result) {
        // On null, no setting is changed, no toast is shown and no booking lookup runs.
        if (result==null)
            return;
        try{
        // A result of any other type throws ClassCastException here, and the outer catch turns it
        // into the NullResponse toast.
        CPOConfigSettings settings = (CPOConfigSettings) result;
        try {
        /*
        1 Pay After Charging
        2 Pay Before Charging
        3 Both
        */
            ConfigurationSetting.CanPayAfterCharging = false;
            // Both flags are reset first, so a csk8 value outside 1 to 3 leaves both payment
            // timings off. A value of 3 sets both to true.
            ConfigurationSetting.CanPayBeforeCharging = false;
            if (settings.getCsk8().getValue() == 1) {
                ConfigurationSetting.CanPayAfterCharging = true;
            } else if (settings.getCsk8().getValue() == 2) {
                ConfigurationSetting.CanPayBeforeCharging = true;
            } else if (settings.getCsk8().getValue() == 3) {
                ConfigurationSetting.CanPayAfterCharging = true;
                ConfigurationSetting.CanPayBeforeCharging = true;
            }
            // If a getter here returns null, the NullPointerException is caught by the inner
            // handler and only printed. Flags already assigned keep their new values, and
            // getBookingDetailsById is skipped.
            ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee = settings.getCsk16().isValue();
            ConfigurationSetting.isPayByPaytm = settings.getCsk9().getValue().isPayTm();
            ConfigurationSetting.isPayByPayUMoney = settings.getCsk9().getValue().isPayUMoney();
            ConfigurationSetting.isPayByBillDesk = settings.getCsk9().getValue().isBillDesk();
            ConfigurationSetting.isPayByHDFC = settings.getCsk9().getValue().isHdfc();
            // Any nonzero csk25 value enables unlocking, so 2 counts the same as 1.
            ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment = settings.getCsk25().getValue() != 0;
            ConfigurationSetting.UnlockCapabilitytobeGiventoEndUserornot = settings.getCsk11().isValue();
            ConfigurationSetting.CPOId = settings.getCPOId();
            ConfigurationSetting.CPOName = settings.getCPOName();
            ConfigurationSetting.ShowCashWallet = settings.getCashWallet().isValue();
            ConfigurationSetting.CpoLevelChargingStatus = settings.getCSK63().isValue();
            // Runs last, so the booking lookup happens only after every field above was assigned
            // without an exception.
            adapter.getBookingDetailsById(bookingId,stationId);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        }catch (Exception e){
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

}
