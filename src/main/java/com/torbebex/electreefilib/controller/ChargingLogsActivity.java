package com.torbebex.electreefilib.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.databinding.ActivityChargingLogsBinding;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.TransactionDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * The charging session of a booking ("bookingdetails"): its readings, polled every 10 seconds
 * (ChargingStatusPoller) until the session reports stopped, and the stop, unlock, invoice and
 * charging history buttons.
 */
public class ChargingLogsActivity extends BaseActivity {

    public ChargerBookingDetailsModel chargerBookingDetailsModel;
    public TransactionDetails transactionDetails;
    public int bookingId;
    public String TransactionId = "0";
    public String UniqueID = "";
    // True while the session runs and the poller should ask again.
    public boolean callAPi = true;
    public int Flag = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TextView time, batteryPercent, battery, powerconsumed, startReading, stopReading, amount,
            currentMeterReading, chargingStartTime;
    public Button start, stop, unlockCharger, goToHomeLogs, viewDetails;
    public ImageView fullcharge, chargingprogress;
    public LinearLayout totalAmountLL, stopMeterLL, stopMeterBoderLL, currentReadingBorderLL,
            currentMeterReadingLL, chargingStartTimeLL, chargingStartTimeBorderLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChargingLogsBinding binding = ActivityChargingLogsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        time = binding.chargingtimetxt;
        batteryPercent = binding.batterypercent;
        battery = binding.batteryPercentage;
        powerconsumed = binding.kwhconsumedtxt;
        startReading = binding.startmeterreadingtxt;
        stopReading = binding.stopmeterreadingtxt;
        amount = binding.amount;
        currentMeterReading = binding.currentMeterReading;
        chargingStartTime = binding.chargingStartTime;
        start = binding.startcharglog;
        stop = binding.stopchrglog;
        unlockCharger = binding.unlockchrglog;
        goToHomeLogs = binding.goToHomeLogs;
        viewDetails = binding.viewDetails;
        fullcharge = binding.fullchargeing;
        chargingprogress = binding.chargingprogress;
        totalAmountLL = binding.totalAmountLL;
        stopMeterLL = binding.stopMeterLL;
        stopMeterBoderLL = binding.stopMeterBoderLL;
        currentReadingBorderLL = binding.currentReadingBorderLL;
        currentMeterReadingLL = binding.currentMeterReadingLL;
        chargingStartTimeLL = binding.chargingStartTimeLL;
        chargingStartTimeBorderLL = binding.chargingStartTimeBorderLL;

        chargerBookingDetailsModel = (ChargerBookingDetailsModel) getIntent().getSerializableExtra("bookingdetails");
        bookingId = chargerBookingDetailsModel.getChargingStationBookingId();

        // OCPI sessions (with a party id) stop through the EMSP route, the others by transaction.
        stop.setOnClickListener(v -> EVSPSingleton.getRestApi().checkInternet(this,
                chargerBookingDetailsModel.getPartyId().length() > 0
                        ? new ChargingLogsRunnable(this) : new TransactionDetailsRunnable(this)));
        unlockCharger.setOnClickListener(v -> EVSPSingleton.getRestApi().checkInternet(this, new ChargingLogsRunnable3(this)));
        viewDetails.setOnClickListener(v -> getBookingDetails());
        goToHomeLogs.setOnClickListener(new ChargingLogsDetailsClickListener(this));

        // The first readings now, then the poller.
        handler.post(new UiActionRunnable(this, 0));
        handler.postDelayed(new ChargingStatusPoller(this), 10000);
    }

    /** Readings of an OCPI session. */
    public void getEMSPTransactionDetail() {
        BackgroundWorker.run(this, "", new TransactionDetailsTask(this, bookingRequest()));
    }

    /** Readings of a session on the operator's own chargers, shown as the OCPI ones are. */
    public void chargingdetail() {
        JsonObject request = bookingRequest();
        TransactionDetailsTask display = new TransactionDetailsTask(this, request);
        BackgroundWorker.run(this, "", new BackgroundWorker.TaskHandler() {
            @Override
            public Object backgroundTask() throws IOException {
                return EVSPSingleton.getRestApi().chargingdetail(request).execute();
            }

            @Override
            public void onComplete(Object result) {
                display.onComplete(result);
            }

            @Override
            public void onError(Exception e) {
                display.onError(e);
            }
        });
    }

    /** After the charger accepted the stop: asks until the session reports stopped. */
    public void emspstopStatus() {
        EVSPSingleton.getRestApi().checkInternet(this, new ChargingLogsRunnable2(this));
    }

    /** Follows the unlock the charger acknowledged under UniqueID until it reports the result. */
    public void responseStatusUnlock() {
        JsonObject request = new JsonObject();
        request.addProperty("UniqueID", UniqueID);
        BackgroundWorker.run(this, "", new ChargingUnlockHandler(this, request));
    }

    /** The invoice of the booking once the session has ended. */
    public void getBookingDetails() {
        EVSPSingleton.getRestApi().checkInternet(this, new ChargingLogsLoader(this));
    }

    private JsonObject bookingRequest() {
        JsonObject request = new JsonObject();
        request.addProperty("BookingId", bookingId);
        return request;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
