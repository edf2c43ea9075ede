/*
 * Shows an HDFC booking payment's outcome and lets the user act on the booking. The
 * "bookingdetails" extra is copied into chargerBookingDetailsModel, and the party id is then
 * requested in the background. onClick sends three buttons three ways: start charging goes through
 * a gun-connected dialog to InitialiseCharging; manage booking opens ChargingDetailsActivity;
 * unlock sends the booking id and disables itself. responseStatusUnlock follows up an accepted
 * unlock, and showToastAndNavigate leaves for ChargingDetailsActivity only when the message
 * matches the unlocked text.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.databinding.HdfcpaymentSuccessBinding;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * The result of paying a booking through HDFC: the gateway's status message ("PaymentStatus") and
 * the booking ("bookingdetails"); from here the user starts charging, unlocks the connector or
 * goes back.
 */
public class HDFCPaymentSuccessActivity extends BaseActivity implements View.OnClickListener {
    HdfcpaymentSuccessBinding binding;
    Button unlockCharger;
    /**
     * Filled once from the booking; the unlock request reads its booking id and the gun dialog
     * reads its connector sequence.
     */
    final ChargerBookingDetailsModel chargerBookingDetailsModel = new ChargerBookingDetailsModel();
    ChargingStationBookingModel bookingModel;
    String partyId = "";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HdfcpaymentSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        unlockCharger = binding.unlockCharger;
        binding.status.setText(getIntent().getStringExtra("PaymentStatus"));
        bookingModel = (ChargingStationBookingModel) getIntent().getSerializableExtra("bookingdetails");
        // Without a booking the screen keeps its empty fields and no party id is requested.
        if (bookingModel != null) {
            binding.orderId.setText(String.valueOf(bookingModel.getChargingStationBookingId()));
            binding.amount.setText(String.valueOf(bookingModel.getAmountToPay()));
            chargerBookingDetailsModel.setIdTag(bookingModel.getId_Tag());
            chargerBookingDetailsModel.setChargerCode(bookingModel.getChargerCode());
            chargerBookingDetailsModel.setInTime(bookingModel.getInTime());
            chargerBookingDetailsModel.setOutTime(bookingModel.getOutTime());
            chargerBookingDetailsModel.setVehicleRegistrationNumber(bookingModel.getVehicleRegistrationNumber());
            chargerBookingDetailsModel.setChargingStationName(bookingModel.getChargingStationName());
            chargerBookingDetailsModel.setDateForBooking(bookingModel.getDateForBooking());
            chargerBookingDetailsModel.setMobileNumber(bookingModel.getMobileNumber());
            chargerBookingDetailsModel.setChargingStationChargerId(bookingModel.getChargingStationChargerId());
            chargerBookingDetailsModel.setChargingStationBookingId(bookingModel.getChargingStationBookingId());
            chargerBookingDetailsModel.setConnectorSequenceId(bookingModel.getConnectorSequenceId());
            // Called only here, after the null check, because it reads bookingModel directly.
            getPartyIdByBookingId();
        }
        binding.initiatechargeOtp.setOnClickListener(this);
        binding.managebooking.setOnClickListener(this);
        unlockCharger.setOnClickListener(this);
        binding.goToHome.setOnClickListener(new CloseActivityListener(this));
    }

    @Override
    public void onClick(View view) {
        // The views are compared by identity against the binding's views and the unlock button
        // field.
        if (view == binding.initiatechargeOtp) {
            showGunConnectorMessage();
        } else if (view == binding.managebooking) {
            Intent intent = new Intent(this, ChargingDetailsActivity.class);
            // CLEAR_TOP removes the activities above an existing ChargingDetailsActivity in the
            // task; this one finishes first so it is not returned to.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        } else if (view == unlockCharger) {
            // Greyed and unclickable until the reply, so a second tap sends no second request.
            unlockCharger.setBackground(getResources().getDrawable(R.drawable.btn_greybg_solid));
            unlockCharger.setClickable(false);
            JsonObject object = new JsonObject();
            // The booking id comes from the copied model, not from bookingModel.
            object.addProperty("BookingId", chargerBookingDetailsModel.getChargingStationBookingId());
            BackgroundWorker.run(this, R.string.please_wait, new UnlockChargerTaskHandler(this, object));
        }
    }

    void getPartyIdByBookingId() {
        JsonObject object = new JsonObject();
        object.addProperty("BookingId", bookingModel.getChargingStationBookingId());
        BackgroundWorker.run(this, R.string.please_wait, new PartyIdTaskHandler2(this, object));
    }

    /** Asks the user to connect the charger gun before charging starts. */
    void showGunConnectorMessage() {
        View v = LayoutInflater.from(this).inflate(R.layout.charger_gun_connected_dialog, null);
        ImageView gunConnected = v.findViewById(R.id.gunConnected);
        Button submitBtn = v.findViewById(R.id.submitBtn);
        Button cancelBtn = v.findViewById(R.id.cancelBtn);
        TextView message = v.findViewById(R.id.message);
        Glide.with(this).asGif().load(R.drawable.warning_screen_blue).into(gunConnected);
        // Names the booked connector's sequence number, e.g. "Connector 2", so the right gun gets
        // plugged in.
        message.setText("Kindly ensure that Connector " + chargerBookingDetailsModel.getConnectorSequenceId() + " of the charger is connected to your vehicle before you start charging");
        // Not cancelable, so only the submit or cancel button closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(v).setCancelable(false).create();
        submitBtn.setOnClickListener(new InitiateChargingClickListener(this, dialog));
        cancelBtn.setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
    }

    void initiateCharging(ChargerBookingDetailsModel model) {
        Intent intent = new Intent(this, InitialiseCharging.class);
        intent.putExtra("bookingdetails", model);
        finish();
        startActivity(intent);
    }

    /** Follows the unlock request the server accepted under uniqueId. */
    void responseStatusUnlock(String uniqueId) {
        JsonObject object = new JsonObject();
        object.addProperty("UniqueID", uniqueId);
        // Status is asked for by the UniqueID the unlock request returned.
        BackgroundWorker.run(this, R.string.please_wait, new HdfcUnlockStatusTaskHandler(this, object));
    }

    void showToastAndNavigate(String message) {
        EVSPSingleton.getInstance().showToast(this, message);
        // The toast always shows; only a case-insensitive match with the localised unlocked text
        // leaves this screen, and any other message keeps the user here.
        if (message.equalsIgnoreCase(getResources().getString(R.string.Unlocked_Description))) {
            Intent intent = new Intent(this, ChargingDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        }
    }
}
