/*
 * Refreshes ChargingLogsActivity from one transaction-detail reply. backgroundTask calls
 * getEMSPTransactionDetail synchronously. onComplete stores the TransactionDetails on the
 * activity, copies its values into the views and sets callAPi to record whether polling should go
 * on. A reported stop or a non-OK code clears every callback and message on the activity's
 * handler. Flag records 1 for a reported stop and 0 when processing throws.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.TransactionDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class TransactionDetailsTask implements BackgroundWorker.TaskHandler {
    public final ChargingLogsActivity activity;
    public final JsonObject requestBody;

    public TransactionDetailsTask(ChargingLogsActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getEMSPTransactionDetail(requestBody).execute();
    }

    @Override
    public void onComplete(Object responseObj) {
        Response<TransactionDetails> response = (Response<TransactionDetails>) responseObj;
        try {
            // A null response throws here and lands in the outer catch, which only sets Flag to 0.
            if (response.code() == Constants.RESULT_OK) {
                activity.transactionDetails = response.body();
                // The numeric id is stored on the activity as text, so 1057 becomes "1057".
                activity.TransactionId = String.valueOf(activity.transactionDetails.getTransactionId());
                activity.time.setText(activity.transactionDetails.getChargingTime());
                // A state of charge above zero is shown with a percent sign, so 80 shows "80%",
                // while zero or less shows "--". The battery view below uses the same rule.
                activity.batteryPercent.setText(activity.transactionDetails.getSOC() > 0 ? activity.transactionDetails.getSOC() + "%" : "--");
                // Consumed energy is shown with a " (kWh)" suffix.
                activity.powerconsumed.setText(activity.transactionDetails.getConsumed() + " (kWh)");
                activity.startReading.setText(activity.transactionDetails.getStartMeterReading());
                activity.stopReading.setText(activity.transactionDetails.getStopMeterReading());
                activity.amount.setText(activity.transactionDetails.getAmount());
                activity.batteryPercent.setVisibility(View.VISIBLE);
                activity.battery.setText(activity.transactionDetails.getSOC() > 0 ? activity.transactionDetails.getSOC() + "%" : "--");
                activity.currentMeterReading.setText(activity.transactionDetails.getCurrentMeterReading());
                activity.chargingStartTime.setText(activity.transactionDetails.getChargingStartTime());
                // A stop reported by the charger ends polling: callAPi goes false, Flag becomes 1,
                // and the start, stop and progress views give way to the full-charge, home and
                // details views.
                if (activity.transactionDetails.isoCPIStopStatus()) {
                    activity.callAPi = false;
                    activity.Flag = 1;
                    activity.start.setVisibility(View.GONE);
                    activity.stop.setVisibility(View.GONE);
                    activity.fullcharge.setVisibility(View.VISIBLE);
                    activity.chargingprogress.setVisibility(View.GONE);
                    activity.goToHomeLogs.setVisibility(View.VISIBLE);
                    activity.viewDetails.setVisibility(View.VISIBLE);
                    // removeCallbacksAndMessages(null) drops every pending callback and message. A
                    // null handler throws inside this inner try, so the stop toast still shows.
                    try {
                        activity.handler.removeCallbacksAndMessages(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EVSPSingleton.getInstance().showToast(R.string.charging_stop);
                } else {
                    // callAPi is set to true while the charger reports no stop.
                    activity.callAPi = true;
                }
            } else {
                // Any non-OK code shows the code and message, sets callAPi to false and clears the
                // handler the same way a stop does, but leaves Flag unchanged.
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                activity.callAPi = false;
                try {
                    activity.handler.removeCallbacksAndMessages(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Views and fields set before the exception keep their new values; only Flag is reset
            // to 0.
            activity.Flag = 0;
        }
    }

    /**
     * A failed background call shows the generic oops toast and leaves callAPi and the handler as
     * they were.
     */
    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
