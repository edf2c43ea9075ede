/*
 * Counts down the payment session on PaymentActivity, showing the time left about once a second.
 * When time runs out it returns the user to the station info screen for the booked station.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.os.CountDownTimer;

import com.torbebex.electreefilib.models.ChargingStationInfoModel;

import java.util.concurrent.TimeUnit;

/**
 * CountDownTimer for session timeout in PaymentActivity.
 * Displays remaining time on tick; navigates to ChargingStationInfo on finish.
 */
public final class PaymentCountDownTimer extends CountDownTimer {

    public final PaymentActivity activity;

    public PaymentCountDownTimer(PaymentActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are the remainder after whole minutes: 125000 ms gives 2 minutes and 125 - 120 =
        // 5 seconds, shown as "2 min, 5 sec".
        activity.timer.setText(String.format("%d min, %d sec",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
        activity.saveTimerCountDown = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        activity.timer.setText("Time Out");
        try {
            ChargingStationInfoModel chargingStationInfo = new ChargingStationInfoModel();
            // Only the station id is set on a fresh model, cast from the booking's value to int.
            // FLAG_ACTIVITY_CLEAR_TOP clears any screens above an existing ChargingStationInfo in
            // the task instead of stacking another one.
            chargingStationInfo.setChargingStationId((int) activity.bookingModel.getChargingStationId());
            Intent intent = new Intent(activity, ChargingStationInfo.class);
            intent.putExtra("stationInfo", chargingStationInfo);
            activity.finish();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
