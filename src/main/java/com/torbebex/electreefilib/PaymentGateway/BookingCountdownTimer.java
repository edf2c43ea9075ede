/*
 * Counts down the time left to pay for a booking on one of three activities picked by type, then
 * returns the user to a station screen when time runs out. Each one-second tick writes the
 * remaining minutes and seconds into that activity's timer view, and modes 0 and 1 also store the
 * remaining millis in saveTimerCountDown. On finish it shows Time Out, builds a
 * ChargingStationInfoModel for the booked station, finishes the activity and starts the station
 * screen with FLAG_ACTIVITY_CLEAR_TOP. activity must really be the class that type names, or the
 * casts throw ClassCastException.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.controller.ChargingStationInfo;
import com.torbebex.electreefilib.controller.ChargingStationInfoNewActivity;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

import java.util.concurrent.TimeUnit;

public final class BookingCountdownTimer extends CountDownTimer {
    public final BaseActivity activity;
    // 0: PayWithPaytm, 1: PaymentDetails, otherwise TransactionDetailsMahindraActivity
    public final int type;

    public BookingCountdownTimer(BaseActivity activity, long millisInFuture, int type) {
        // Ticks every 1000 ms, and millisInFuture is the whole countdown length.
        super(millisInFuture, 1000L);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.type) {
            case 0:
                PayWithPaytm payWithPaytm = (PayWithPaytm) activity;
                // The seconds part is total seconds minus whole minutes converted to seconds. For
                // 125,400 ms, toMinutes gives 2 and toSeconds gives 125, so 125 - 120 = 5 and the
                // text reads 2 min, 5 sec.
                payWithPaytm.timer.setText(String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                ));
                // Holds the latest remaining millis on the activity, which can lag the real time
                // by up to one tick.
                payWithPaytm.saveTimerCountDown = millisUntilFinished;
                break;
            case 1:
                PaymentDetails paymentDetails = (PaymentDetails) activity;
                paymentDetails.timer.setText(String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                ));
                paymentDetails.saveTimerCountDown = millisUntilFinished;
                break;
            default:
                // The default mode reaches its timer through the activity's view binding and
                // stores no remaining time.
                TransactionDetailsMahindraActivity transactionDetailsMahindraActivity = (TransactionDetailsMahindraActivity) activity;
                TextView timer = transactionDetailsMahindraActivity.binding.timer;
                timer.setText(String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                ));
                break;
        }
    }

    @Override
    public void onFinish() {
        Intent i;
        switch (this.type) {
            case 0:
                PayWithPaytm payWithPaytm = (PayWithPaytm) activity;
                payWithPaytm.timer.setText("Time Out");
                try {
                    ChargingStationInfoModel stationInfo = new ChargingStationInfoModel();
                    stationInfo.setChargingStationId((int) payWithPaytm.bookingModel.getChargingStationId());
                    i = new Intent(payWithPaytm, ChargingStationInfo.class);
                    i.putExtra("stationInfo", stationInfo);
                    // finish is called before startActivity. CLEAR_TOP closes any activities above
                    // an existing station screen in the task and delivers the intent to that
                    // screen.
                    payWithPaytm.finish();
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    payWithPaytm.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                PaymentDetails paymentDetails = (PaymentDetails) activity;
                paymentDetails.timer.setText("Time Out");
                try {
                    ChargingStationInfoModel stationInfo = new ChargingStationInfoModel();
                    stationInfo.setChargingStationId((int) paymentDetails.bookingModel.getChargingStationId());
                    i = new Intent(paymentDetails, ChargingStationInfo.class);
                    i.putExtra("stationInfo", stationInfo);
                    paymentDetails.finish();
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    paymentDetails.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                TransactionDetailsMahindraActivity transactionDetailsMahindraActivity = (TransactionDetailsMahindraActivity) activity;
                transactionDetailsMahindraActivity.binding.timer.setText("Time Out");
                try {
                    // The default mode targets ChargingStationInfoNewActivity and identifies the
                    // station by location, party, credential and protocol type instead of a
                    // numeric station id.
                    ChargingStationInfoModel stationInfo = new ChargingStationInfoModel();
                    stationInfo.setLocationId(transactionDetailsMahindraActivity.bookingDetail.getLocation_id());
                    stationInfo.setPartyId(transactionDetailsMahindraActivity.bookingDetail.getPartyId());
                    stationInfo.setCredentialId(transactionDetailsMahindraActivity.bookingDetail.getCredentialId());
                    stationInfo.setChargingStationProtocolType(transactionDetailsMahindraActivity.bookingDetail.getChargingStationProtocolType());
                    i = new Intent(transactionDetailsMahindraActivity, ChargingStationInfoNewActivity.class);
                    i.putExtra("stationInfo", stationInfo);
                    transactionDetailsMahindraActivity.finish();
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    transactionDetailsMahindraActivity.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
