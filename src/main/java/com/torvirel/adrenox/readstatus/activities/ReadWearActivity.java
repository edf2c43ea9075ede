/*
 * Fetches one vehicle status snapshot and maps it onto a fixed watch layout. onCreate binds every
 * view to a field and adapts the layout to the vehicle: electric or not, and single-zone or
 * dual-zone climate. It then starts the request only if WatchState.connected is true.
 * requestReadData switches the screen to its loading state. The reply arrives in either
 * onReadData, which switches back and fills each section of the model that is present, or
 * onFailure, which hands the message to ErrorActivity and closes this screen. The callbacks write
 * into the fields that onCreate assigned, so they depend on onCreate having finished first.
 */
package com.torvirel.adrenox.readstatus.activities;

import network.WatchState;

import base.BackClickListener;
import base.BaseWearActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.ErrorActivity;

import viewmodels.ReadWearViewModel;

import listeners.ScrollMotionListener;

import java.util.Objects;

import callbacks.ReadDataCallback;

import models.ClimateStatus;
import models.TyrePressure;
import models.DoorLockStatus;
import models.LampStatus;
import models.ReadDataModel;
import models.ReadDataResponse;
import models.TyrePosition;

import android.support.v4.media.session.VehicleUtils;

/**
 * Screen that shows one vehicle status snapshot: doors, tyres, lamps, climate, odometer, ignition,
 * range and, for electric vehicles, charging. It requests the data once from onCreate, and the
 * results come back through ReadDataCallback as onReadData or onFailure.
 */
public class ReadWearActivity extends BaseWearActivity implements ReadDataCallback {

    /**
     * Fallback for a missing ignition value in the climate section. Every climate rule needs
     * ignition equal to 1, so with 0 the temperatures show the off text.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate. Its repository's request object performs the read and reports back to
     * this activity through ReadDataCallback.
     */
    public ReadWearViewModel viewModel;

    /**
     * Filled by onReadData. Any text whose section of the response is null keeps the text it
     * already had, which on the first load is the layout's default.
     */
    public TextView timestampText, headlightText, statusText, parkLampText, hazardText;
    public TextView rangeText, driverTempText, passengerTempText, loadingText;

    /**
     * onReadData gives the four tyre views a wheel_4 or wheel_0 background and sets the spare icon
     * and door icons to VISIBLE or GONE.
     */
    public ImageView frontLeftTyre, frontRightTyre, rearLeftTyre, rearRightTyre, spareTyreIcon;
    public ImageView frontLeftDoorIcon, frontRightDoorIcon, rearLeftDoorIcon, rearRightDoorIcon, hoodIcon, backIcon;
    /**
     * One view per odometer character. odometerDigit1 holds the leftmost character of the
     * zero-padded six-digit reading.
     */
    public TextView odometerDigit1, odometerDigit2, odometerDigit3, odometerDigit4, odometerDigit5, odometerDigit6;

    /**
     * These two views swap places. contentLayout is shown and scrollView hidden while a request is
     * pending, and both callbacks reverse that.
     */
    public ConstraintLayout contentLayout;
    public ScrollView scrollView;

    /**
     * Used only when VehicleUtils reports an electric vehicle. On other vehicles onCreate hides
     * every one of these except chargeCard.
     */
    public ImageView chargeIcon, chargeSubIcon;
    public TextView socText, chargeTypeText, chargeLabel, chargeTimeText;
    public View chargeCard, chargeDivider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById call, because findViewById searches the
        // inflated layout and finds nothing before it exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_wear);

        // ViewModelProvider scoped to this activity returns the same ReadWearViewModel instance
        // across configuration changes, such as a rotation.
        viewModel = new ViewModelProvider(this).get(ReadWearViewModel.class);

        // Every field the callbacks use is bound in this block. A callback that arrived before
        // onCreate reached this point would find null fields.
        timestampText       = findViewById(R.id.timestampText);
        headlightText       = findViewById(R.id.headlightText);
        statusText          = findViewById(R.id.status);
        parkLampText        = findViewById(R.id.parkLampText);
        hazardText          = findViewById(R.id.hazardText);
        rangeText           = findViewById(R.id.range);
        driverTempText      = findViewById(R.id.driverTempText);
        passengerTempText   = findViewById(R.id.passengerTempText);

        frontLeftTyre       = findViewById(R.id.frontLeftTyre);
        frontRightTyre      = findViewById(R.id.frontRightTyre);
        rearLeftTyre        = findViewById(R.id.rearLeftTyre);
        rearRightTyre       = findViewById(R.id.rearRightTyre);
        spareTyreIcon       = findViewById(R.id.spareTyreIcon);

        frontLeftDoorIcon   = findViewById(R.id.frontLeftDoorIcon);
        frontRightDoorIcon  = findViewById(R.id.frontRightDoorIcon);
        rearLeftDoorIcon    = findViewById(R.id.rearLeftDoorIcon);
        rearRightDoorIcon   = findViewById(R.id.rearRightDoorIcon);
        hoodIcon            = findViewById(R.id.hoodIcon);
        backIcon            = findViewById(R.id.backIcon);

        odometerDigit1      = findViewById(R.id.odometerDigit1);
        odometerDigit2      = findViewById(R.id.odometerDigit2);
        odometerDigit3      = findViewById(R.id.odometerDigit3);
        odometerDigit4      = findViewById(R.id.odometerDigit4);
        odometerDigit5      = findViewById(R.id.odometerDigit5);
        odometerDigit6      = findViewById(R.id.odometerDigit6);

        contentLayout       = findViewById(R.id.contentLayout);

        scrollView = findViewById(R.id.scrollView);
        // Generic motion events that are not pointer events, such as rotary input, go to the
        // focused view. The scroll view takes focus so that the listener set below receives them.
        scrollView.requestFocus();

        chargeIcon          = findViewById(R.id.chargeIcon);
        socText             = findViewById(R.id.socText);
        chargeTypeText      = findViewById(R.id.chargeTypeText);
        chargeCard          = findViewById(R.id.chargeCard);
        chargeSubIcon       = findViewById(R.id.chargeSubIcon);
        chargeLabel         = findViewById(R.id.chargeLabel);
        chargeTimeText      = findViewById(R.id.chargeTimeText);
        chargeDivider       = findViewById(R.id.chargeDivider);

        // These views are needed only to set their visibility or image here, so they are locals
        // rather than fields.
        ImageView tempPassengerIcon  = findViewById(R.id.tempPassengerIcon);
        TextView  passengerTempLabel = findViewById(R.id.passengerTempLabel);
        View      tempDriverLabelView = findViewById(R.id.tempDriverLabel);
        ImageView vehicleIcon        = findViewById(R.id.vehicleIcon);

        // Read once here. The value decides which drawable vehicleIcon and selectedVehicleImage
        // show and whether the charge views stay on screen.
        boolean isElectric = VehicleUtils.isElectricVehicle();

        if (isElectric) {
            chargeIcon.setVisibility(View.VISIBLE);
            socText.setVisibility(View.VISIBLE);
            vehicleIcon.setImageResource(R.drawable.new_ev);
            // LayoutParams.height is in raw pixels, so 139 is not scaled by screen density. The
            // resize happens only on electric vehicles. On other vehicles the card keeps its
            // layout height while all its contents are gone.
            android.view.ViewGroup.LayoutParams lp = chargeCard.getLayoutParams();
            lp.height = 139;
            chargeCard.setLayoutParams(lp);
        } else {
            // Hides all seven charge detail views. onReadData only ever touches them again inside
            // its electric-vehicle branch.
            chargeIcon.setVisibility(View.GONE);
            socText.setVisibility(View.GONE);
            chargeTypeText.setVisibility(View.GONE);
            chargeSubIcon.setVisibility(View.GONE);
            chargeLabel.setVisibility(View.GONE);
            chargeTimeText.setVisibility(View.GONE);
            chargeDivider.setVisibility(View.GONE);
            vehicleIcon.setImageResource(R.drawable.new_ice);
        }

        boolean singleZoneClimate = VehicleUtils.isSingleZoneClimate();
        // On a single-zone vehicle only the driver temperature stays visible, and its label is
        // hidden too. A dual-zone vehicle shows both sides with labels.
        if (singleZoneClimate) {
            tempDriverLabelView.setVisibility(View.GONE);
            passengerTempLabel.setVisibility(View.GONE);
            tempPassengerIcon.setVisibility(View.GONE);
            passengerTempText.setVisibility(View.GONE);
        } else {
            tempDriverLabelView.setVisibility(View.VISIBLE);
            passengerTempLabel.setVisibility(View.VISIBLE);
            tempPassengerIcon.setVisibility(View.VISIBLE);
            passengerTempText.setVisibility(View.VISIBLE);
        }

        // The listener is given this activity and the value 2. How it scrolls is decided inside
        // ScrollMotionListener.
        scrollView.setOnGenericMotionListener(new ScrollMotionListener(this, 2));

        ImageView backButton = findViewById(R.id.backButton);
        // The back button's behaviour is likewise decided by BackClickListener, which receives
        // this activity and the value 2.
        backButton.setOnClickListener(new BackClickListener(this, 2));

        // Shows the same electric or non-electric drawable as vehicleIcon, but loaded through
        // Glide as a bitmap.
        ImageView selectedVehicleImage = findViewById(R.id.selectedVehicleImage);

        Glide.get(this).with(ReadWearActivity.this)
                .asBitmap()
                // Glide loads nothing without a model; the picture is the vehicle type's icon.
                .load(isElectric ? R.drawable.new_ev : R.drawable.new_ice)
                .into(selectedVehicleImage);

        // loadingText has to be bound before requestReadData runs, because requestReadData writes
        // to it. That is one reason the request is the last step of onCreate.
        loadingText = findViewById(R.id.loadingIndicator);
        // The arguments are min 8, max 12, step 2 and unit sp.
        // So the timestamp text shrinks through 12, 10 and 8 sp to fit.
        timestampText.setAutoSizeTextTypeUniformWithConfiguration(8, 12, 2, TypedValue.COMPLEX_UNIT_SP);

        // WatchState.connected is read once, at creation. When it is false no request is made and
        // neither callback runs, so the screen keeps its layout defaults and only the toast
        // appears.
        if (WatchState.connected) {
            requestReadData();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the screen into its loading state and then starts the read. A repeat call switches back
     * to loading, and the next reply overwrites only the sections it carries.
     */
    public final void requestReadData() {
        contentLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        loadingText.setText(getString(R.string.loading_please_wait));

        // Passing this activity as the ReadDataCallback is what routes the reply to onReadData or
        // onFailure.
        viewModel.repository.request.getReadData(ReadWearActivity.this);
    }

    // 1023 and negative values mean the range is not available
    public final void showRange(int range) {
        // For example, showRange(250) shows "250 kms", while showRange(1023) and showRange(-1)
        // both show the empty text value.
        if (range == 1023 || range < 0) {
            rangeText.setText(getString(R.string.empty_text_value));
        } else {
            rangeText.setText(range + " kms");
        }
    }

    @Override
    public final void onFailure(String failure) {
        // Applies the same visibility switch as onReadData, even though the screen is closed a few
        // lines later.
        contentLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        scrollView.requestFocus();
        // The failure text is passed unchanged to ErrorActivity under the extra key "failure".
        Intent intent = new Intent(ReadWearActivity.this, ErrorActivity.class);
        intent.putExtra("failure", failure);
        startActivity(intent);
        // finish closes this screen after the error screen is started, so leaving the error screen
        // does not return here.
        finish();
    }

    @Override
    public final void onReadData(ReadDataResponse readData) {
        // The switch out of the loading state happens before the null check, so even an empty
        // reply ends the loading display.
        contentLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        scrollView.requestFocus();

        // If the response or its data model is null, nothing below runs and every view keeps what
        // it showed before.
        if (null != readData && null != readData.getDataModel()) {
            Objects.toString(readData.getDataModel());

            ReadDataModel dataModel = readData.getDataModel();

            // Door rule: an icon is shown only for a non-null value other than 1, and both 1 and
            // null hide it. If the whole door section is null, all six icons keep their current
            // visibility.
            if (dataModel.getDoorLock() != null) {
                DoorLockStatus door_lock = dataModel.getDoorLock();
                if (door_lock.getFrLeDr() != null) {
                    // For example, getFrLeDr() returning 0 makes frontLeftDoorIcon visible, and
                    // returning 1 hides it.
                    if (door_lock.getFrLeDr() == 1) {
                        frontLeftDoorIcon.setVisibility(View.GONE);
                    } else {
                        frontLeftDoorIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    frontLeftDoorIcon.setVisibility(View.GONE);
                }

                if (door_lock.getFrRiDr() != null) {
                    if (door_lock.getFrRiDr() == 1) {
                        frontRightDoorIcon.setVisibility(View.GONE);
                    } else {
                        frontRightDoorIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    frontRightDoorIcon.setVisibility(View.GONE);
                }

                if (door_lock.getReLeDr() != null) {
                    if (door_lock.getReLeDr() == 1) {
                        rearLeftDoorIcon.setVisibility(View.GONE);
                    } else {
                        rearLeftDoorIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    rearLeftDoorIcon.setVisibility(View.GONE);
                }

                if (door_lock.getReRiDr() != null) {
                    if (door_lock.getReRiDr() == 1) {
                        rearRightDoorIcon.setVisibility(View.GONE);
                    } else {
                        rearRightDoorIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    rearRightDoorIcon.setVisibility(View.GONE);
                }

                if (door_lock.getBackDr() != null) {
                    if (door_lock.getBackDr() == 1) {
                        backIcon.setVisibility(View.GONE);
                    } else {
                        backIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    backIcon.setVisibility(View.GONE);
                }

                if (door_lock.getHoodDr() != null) {
                    if (door_lock.getHoodDr() == 1) {
                        hoodIcon.setVisibility(View.GONE);
                    } else {
                        hoodIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    hoodIcon.setVisibility(View.GONE);
                }
            }

            // Tyre rule: the position value picks a TyrePosition constant, and each case writes
            // all four tyre backgrounds plus the spare icon, so earlier results never leak
            // through.
            if (dataModel.getTyrePressure() != null) {
                TyrePressure tyrePressureObj = dataModel.getTyrePressure();
                if (tyrePressureObj.getLowTyrePressurePos() != null) {
                    // The integer is used as an ordinal index into TyrePosition.values(), so it
                    // must be a valid ordinal of that enum.
                    TyrePosition tyre_pressure = TyrePosition.values()[tyrePressureObj.getLowTyrePressurePos()];
                    // Each case gives wheel_4 to the tyre views its constant lists and wheel_0 to
                    // the rest. Constants containing SP also show spareTyreIcon, and the rest hide
                    // it.
                    switch (tyre_pressure) {
                        case L_FL:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_FR:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_RL:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_RR:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        // L_ALL_N sets all four tyres to wheel_0 and hides the spare, the same
                        // result as a null position.
                        case L_ALL_N:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        // L_ALL_SP marks all four tyres with wheel_4 and also shows the spare
                        // icon.
                        case L_ALL_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FL_FR:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_FL_RL:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_FL_RR:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        // For example, L_FR_RL gives wheel_4 to frontRightTyre and rearLeftTyre
                        // and wheel_0 to the other two.
                        case L_FR_RL:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_FR_RR:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_RR_RL:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_FL_FR_RL:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_FL_FR_RR:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_FL_RR_RL:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_FR_RR_RL:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_FL_FR_RR_RL:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.GONE);
                            break;
                        case L_FL_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FR_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_RL_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_RR_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FL_FR_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FL_RL_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FL_RR_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FR_RL_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FR_RR_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_RR_RL_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FL_FR_RL_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FL_FR_RR_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FL_RR_RL_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        case L_FR_RR_RL_SP:
                            frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                            frontRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearLeftTyre.setBackgroundResource(R.drawable.wheel_4);
                            rearRightTyre.setBackgroundResource(R.drawable.wheel_4);
                            spareTyreIcon.setVisibility(View.VISIBLE);
                            break;
                        // Any constant not listed leaves the tyre backgrounds and spare icon
                        // exactly as they were.
                        default:
                            break;
                    }
                } else {
                    // A null position sets all four tyres to wheel_0 and hides the spare, the same
                    // as L_ALL_N.
                    frontLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                    frontRightTyre.setBackgroundResource(R.drawable.wheel_0);
                    rearLeftTyre.setBackgroundResource(R.drawable.wheel_0);
                    rearRightTyre.setBackgroundResource(R.drawable.wheel_0);
                    spareTyreIcon.setVisibility(View.GONE);
                }
            }

            if (dataModel.getLampStatus() != null) {
                LampStatus lampStatus = dataModel.getLampStatus();
                lampStatus.getLowBeam();
                lampStatus.getHighBeam();

                // High beam takes precedence. With high beam 1 the text reads high beam whatever
                // low beam holds. With high beam 0 and low beam 1 it reads low beam.
                if (lampStatus.getHighBeam() != null && lampStatus.getHighBeam() == 1) {
                    headlightText.setText(getString(R.string.high_beam));
                } else if (lampStatus.getLowBeam() != null && lampStatus.getLowBeam() == 1) {
                    headlightText.setText(getString(R.string.low_beam));
                } else if (lampStatus.getHighBeam() != null && lampStatus.getHighBeam() == 0 &&
                        lampStatus.getLowBeam() != null && lampStatus.getLowBeam() == 0) {
                    headlightText.setText(getString(R.string.off_text));
                } else {
                    // Reached when either value is null or holds something other than 0 or 1 and
                    // neither beam is 1.
                    headlightText.setText(getString(R.string.empty_text_value));
                }
            }

            // The hazard text is updated only when the value is non-null.
            if (dataModel.getLampStatus() != null && dataModel.getLampStatus().getHazardLmp() != null) {
                dataModel.getLampStatus().getHazardLmp();

                // Only the value 3 counts as on. Any other value, including 1, shows the off text.
                if (dataModel.getLampStatus().getHazardLmp() == 3) {
                    hazardText.setText(getString(R.string.on_text));
                } else {
                    hazardText.setText(getString(R.string.off_text));
                }
            }

            if (dataModel.getLampStatus() != null && dataModel.getLampStatus().getParkLamp() != null) {
                dataModel.getLampStatus().getParkLamp();

                Integer parkLampResponse = dataModel.getLampStatus().getParkLamp();

                // parkLampResponse is non-null here thanks to the guard above, so unboxing it for
                // these comparisons cannot fail. A value of 1 shows on, 0 shows off, and anything
                // else shows the empty text value.
                if (parkLampResponse == 1) {
                    parkLampText.setText(getString(R.string.on_text));
                } else if (parkLampResponse == 0) {
                    parkLampText.setText(getString(R.string.off_text));
                } else {
                    parkLampText.setText(getString(R.string.empty_text_value));
                }
            }

            // Climate rule: three branches chosen by vehicle type. Each branch decides the driver
            // and passenger texts separately, using the same conditions for each side.
            if (dataModel.getClimate() != null) {
                ClimateStatus climateStatus = dataModel.getClimate();
                // ignOn is unboxed in the comparisons below, so a missing ignition value falls
                // back to DEFAULT_VALUE.
                Integer ignOn = dataModel.getIgnOn() != null ? dataModel.getIgnOn() : DEFAULT_VALUE;
                // A null wake source becomes an empty string, so the equals comparisons against
                // host_otp below never see null.
                String source = Objects.toString(dataModel.getWkpSrc(), "");

                // The set temperature is shown with the °C suffix. Whenever a branch's conditions
                // fail, tempNA, which is the off text, is shown instead.
                String tempFormat = "°C";
                String tempNA = getString(R.string.off_text);

                // First branch: a non-electric, dual-zone vehicle whose compressor check is not
                // skipped. Here the compressor status must also be 1.
                if (!VehicleUtils.isElectricVehicle() && !VehicleUtils.isCompressorCheckSkipped()
                        && !VehicleUtils.isSingleZoneClimate()) {
                    // All of these must hold: AC status 1, ignition 1, a non-null set temperature,
                    // compressor status 1, and a wake source other than host_otp. For example, AC
                    // 1, ignition 1, setpoint 22, compressor 1 and a different source gives
                    // "22°C".
                    if (climateStatus != null && climateStatus.getAcStatus() != null &&
                            climateStatus.getAcStatus() == 1 && ignOn == 1 && climateStatus.getDrvSetTempd() != null &&
                            climateStatus.getAcCompressorStatus() != null && climateStatus.getAcCompressorStatus() == 1 &&
                            !source.equals(getString(R.string.host_otp))) {
                        // A setpoint of 255 is shown as the empty text value rather than as a
                        // temperature.
                        driverTempText.setText((climateStatus.getDrvSetTempd() == 255 ?
                                getString(R.string.empty_text_value) : climateStatus.getDrvSetTempd() + tempFormat));
                    } else {
                        driverTempText.setText(tempNA);
                    }

                    if (climateStatus != null && climateStatus.getAcStatus() != null &&
                            climateStatus.getAcStatus() == 1 && ignOn == 1 && climateStatus.getPsgrSetTempd() != null &&
                            climateStatus.getAcCompressorStatus() != null && climateStatus.getAcCompressorStatus() == 1 &&
                            !source.equals(getString(R.string.host_otp))) {
                        passengerTempText.setText((climateStatus.getPsgrSetTempd() == 255 ?
                                getString(R.string.empty_text_value) : climateStatus.getPsgrSetTempd() + tempFormat));
                    } else {
                        passengerTempText.setText(tempNA);
                    }
                } else if (VehicleUtils.isCompressorCheckSkipped()) {
                    if (climateStatus != null && climateStatus.getAcStatus() != null &&
                            climateStatus.getAcStatus() == 1 && ignOn == 1 && climateStatus.getDrvSetTempd() != null &&
                            !source.equals(getString(R.string.host_otp))) {
                        driverTempText.setText((climateStatus.getDrvSetTempd() == 255 ?
                                getString(R.string.empty_text_value) : climateStatus.getDrvSetTempd() + tempFormat));
                    } else {
                        driverTempText.setText(tempNA);
                    }

                    if (climateStatus != null && climateStatus.getAcStatus() != null &&
                            climateStatus.getAcStatus() == 1 && ignOn == 1 && climateStatus.getPsgrSetTempd() != null &&
                            !source.equals(getString(R.string.host_otp))) {
                        passengerTempText.setText((climateStatus.getPsgrSetTempd() == 255 ?
                                getString(R.string.empty_text_value) : climateStatus.getPsgrSetTempd() + tempFormat));
                    } else {
                        passengerTempText.setText(tempNA);
                    }
                } else {
                    // Third branch: reached by electric or single-zone vehicles whose compressor
                    // check is not skipped. It ignores the wake source. If the outer conditions
                    // hold but neither inner case matches, for example AC 0 with setpoint 20, the
                    // text keeps its previous value.
                    if (null != climateStatus && ignOn == 1 && climateStatus.getAcStatus() != null) {
                        // With AC 1 and setpoint 22 the text is "22°C". In this branch 255 is not
                        // treated specially when AC is 1.
                        if (climateStatus.getAcStatus() == 1 && climateStatus.getDrvSetTempd() != null) {
                            driverTempText.setText(climateStatus.getDrvSetTempd() + tempFormat);
                        } else if (climateStatus.getDrvSetTempd() != null && climateStatus.getDrvSetTempd() == 255) {
                            driverTempText.setText(getString(R.string.empty_text_value));
                        }
                    } else {
                        driverTempText.setText(tempNA);
                    }

                    if (null != climateStatus && ignOn == 1 && climateStatus.getAcStatus() != null) {
                        if (climateStatus.getAcStatus() == 1 && climateStatus.getPsgrSetTempd() != null) {
                            passengerTempText.setText(climateStatus.getPsgrSetTempd() + tempFormat);
                        } else if (climateStatus.getPsgrSetTempd() != null && climateStatus.getPsgrSetTempd() == 255) {
                            passengerTempText.setText(getString(R.string.empty_text_value));
                        }
                    } else {
                        passengerTempText.setText(tempNA);
                    }
                }
            }

            // The odometer is updated only when its value is non-null.
            if (dataModel.getOdoMeter() != null) {
                Integer odoMeter = dataModel.getOdoMeter();

                // 1048575 means the odometer reading is not available
                if (odoMeter == 1048575) {
                    odometerDigit1.setText("-");
                    odometerDigit2.setText("-");
                    odometerDigit3.setText("-");
                    odometerDigit4.setText("-");
                    odometerDigit5.setText("-");
                    odometerDigit6.setText("-");
                } else if (odoMeter >= 0) {
                    // %06d pads on the left with zeros to at least six characters. For example,
                    // 1234 becomes "001234", shown as 0, 0, 1, 2, 3, 4.
                    String odoStr = String.format("%06d", odoMeter);
                    char[] digits = odoStr.toCharArray();
                    // A reading above 999999 formats to seven or more characters, so this check
                    // skips the update and the digits stay as they were.
                    if (digits.length == 6) {
                        // Character.getNumericValue turns each formatted character back into its
                        // digit value, so each view shows a single number from 0 to 9.
                        odometerDigit1.setText(String.valueOf(Character.getNumericValue(digits[0])));
                        odometerDigit2.setText(String.valueOf(Character.getNumericValue(digits[1])));
                        odometerDigit3.setText(String.valueOf(Character.getNumericValue(digits[2])));
                        odometerDigit4.setText(String.valueOf(Character.getNumericValue(digits[3])));
                        odometerDigit5.setText(String.valueOf(Character.getNumericValue(digits[4])));
                        odometerDigit6.setText(String.valueOf(Character.getNumericValue(digits[5])));
                    }
                }
            }

            if (dataModel.getTimeStamp() != null) {
                String timeStamp = dataModel.getTimeStamp();
                // Long.parseLong accepts only an optional sign followed by decimal digits. The
                // timestamp string must be in that form for the parse to succeed.
                long dateLong = Long.parseLong(timeStamp);
                // VehicleUtils.formatTimestamp turns the parsed number into the text shown above
                // the snapshot.
                String datePerson = VehicleUtils.formatTimestamp(dateLong);
                timestampText.setText(datePerson);
                VehicleUtils.formatTimestamp(Long.parseLong(timeStamp));
            }

            // Runs only when ignition, connected and wake source are all non-null. The connected
            // value is checked here but not otherwise used.
            if (dataModel.getIgnOn() != null && dataModel.getConnected() != null && dataModel.getWkpSrc() != null) {
                int ignOn = (dataModel.getIgnOn() != null) ? dataModel.getIgnOn() : DEFAULT_VALUE;

                String wkp = dataModel.getWkpSrc();
                if (wkp != null) {
                    // Status shows on only for ignition 1 with a wake source that does not contain
                    // the host_otp string. This uses contains, whereas the climate checks use an
                    // exact equals.
                    if (ignOn == 1 && !wkp.contains(getString(R.string.host_otp))) {
                        statusText.setText(getString(R.string.on_text));
                    } else {
                        statusText.setText(getString(R.string.off_text));
                        // With ignition 0 and no host_otp in the source, this also forces the
                        // headlight and hazard texts to off. It runs after the lamp section, so it
                        // overwrites whatever that section wrote.
                        if (ignOn == 0 && !wkp.contains(getString(R.string.host_otp))) {
                            headlightText.setText(getString(R.string.off_text));
                            hazardText.setText(getString(R.string.off_text));
                        }
                    }
                } else {
                    statusText.setText(getString(R.string.empty_text_value));
                }
            }

            // For non-electric vehicles the range comes from the fuel section. A null
            // distance-to-empty passes -1, which showRange displays as the empty text value.
            if (!VehicleUtils.isElectricVehicle() && dataModel.getFuel() != null) {
                if (dataModel.getFuel().getDte() != null) {
                    showRange(dataModel.getFuel().getDte());
                } else {
                    showRange(-1);
                }
            }

            // For electric vehicles the charging views and the range come from the charge info
            // instead. The whole section is skipped when charge info is null.
            if (VehicleUtils.isElectricVehicle() && dataModel.getChargeInfo() != null) {

                // A charge status of 1 shows the five charge detail views and switches chargeIcon
                // to selector_icon_58. Any other status shows the disconnected icon and hides
                // those views.
                if (dataModel.getChargeInfo().getChrgSts() == 1) {
                    chargeTypeText.setVisibility(View.VISIBLE);
                    chargeSubIcon.setVisibility(View.VISIBLE);
                    chargeLabel.setVisibility(View.VISIBLE);
                    chargeTimeText.setVisibility(View.VISIBLE);
                    chargeDivider.setVisibility(View.VISIBLE);
                    chargeIcon.setImageResource(R.drawable.selector_icon_58);

                    // A charge type of 1 shows the cc string, and any other value shows the ac
                    // string.
                    if (dataModel.getChargeInfo().getChrgType() == 1) {
                        chargeTypeText.setText(getString(R.string.cc));
                    } else {
                        chargeTypeText.setText(getString(R.string.ac));
                    }
                } else {
                    chargeTypeText.setVisibility(View.GONE);
                    chargeIcon.setImageResource(R.drawable.charger_disconnected);
                    chargeTypeText.setVisibility(View.GONE);
                    chargeSubIcon.setVisibility(View.GONE);
                    chargeLabel.setVisibility(View.GONE);
                    chargeTimeText.setVisibility(View.GONE);
                    chargeDivider.setVisibility(View.GONE);
                }

                // The state of charge is followed by the pecentage_value string. For example, 80
                // gives "80" plus that string.
                socText.setText((dataModel.getChargeInfo().getHvBattSOC()) + getString(R.string.pecentage_value));

                // Splits the minutes into whole hours and the remainder. For example, 135 gives
                // hour "2" and minute "15".
                String chargeTimeHour = String.valueOf(dataModel.getChargeInfo().getTimeToCharge() / 60);
                String chargeTimeMinute = String.valueOf(dataModel.getChargeInfo().getTimeToCharge() % 60);

                // Above 60 minutes the text has both parts, so 135 shows "2", the hh string, "15"
                // and the min string. 45 shows just "45" and the min string.
                if (dataModel.getChargeInfo().getTimeToCharge() > 60) {
                    chargeTimeText.setText(chargeTimeHour
                            + " " + getString(R.string.hh)
                            + " " + chargeTimeMinute
                            + " " + getString(R.string.min));
                } else {
                    chargeTimeText.setText(chargeTimeMinute
                            + " " + getString(R.string.min));
                }
                // The same showRange rule applies, so a vehicle range of 1023 or below zero is
                // shown as the empty text value.
                showRange(dataModel.getChargeInfo().getVehRange());

            }
        }
    }
}
