/*
 * Renders a vehicle status snapshot (ReadModel) onto one of four car views and the surrounding
 * tyre, lamp, hazard, ignition, AC and odometer panels. It picks the view and layout by Util model
 * checks in the fixed order S237, S220, W502, otherwise W601. getInstance builds the fragment,
 * onCreate reads its arguments, and onCreateView inflates the layout, seeds an empty baseline and
 * binds the view fields. Each onReadUpdate rebinds, stores the reading as currentModel and runs
 * change-driven updates against lastReadModel so that only differences animate. It then makes that
 * reading the new baseline and redraws the plain panels, and the low-tyre text colour it sets is
 * what onClick later reads.
 */
package com.torvirel.adrenox.remote.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.remote.interfaces.OnReadDataReceived;
import com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted;
import com.torvirel.adrenox.remote.model.DoorLock;
import com.torvirel.adrenox.remote.model.LampStatus;
import com.torvirel.adrenox.remote.model.LowTyrePressure;
import com.torvirel.adrenox.remote.model.ReadModel;
import com.torvirel.adrenox.remote.model.TyrePressure;
import com.torvirel.adrenox.remote.views.S220CarView;
import com.torvirel.adrenox.remote.views.S237CarView;
import com.torvirel.adrenox.remote.views.W502CarView;
import com.torvirel.adrenox.remote.views.W601CarView;

import java.util.Objects;

/**
 * ReadFragmentW601 includes ReadView which gets updated with models
 * of Doors, TyrePressure and Hood,TailGate when suitable callback triggered
 */

public class ReadFragmentW601 extends MahindraBaseFragment implements OnReadDataReceived, OnRemoteCommandExecuted, View.OnClickListener {

    //Car views
    protected S237CarView s237CarView;
    /**
     * bindViews looks up only the car view that matches the current Util model check, plus
     * w601View once whatever the model, so the other car-view fields stay null. Every call on them
     * below sits inside the same S237, S220, W502 or W601 branch that chose it, so the branch
     * order must stay the same everywhere.
     */
    protected S220CarView s220CarView;
    protected W502CarView w502CarView;
    protected W601CarView w601View;
    //Front left tyre
    public ImageView frontLeftNormalImage, frontLeftLowImage;
    /**
     * The text colour of each pressure TextView doubles as a low-tyre flag. updateLowTyreWarnings
     * sets either tyre_pressure_not_normal_color or tyre_pressure_normal_color. onClick and the
     * enableDisable methods then compare the current colour with the not-normal one to decide
     * which views to show.
     */
    public TextView frontLeftPressureText;
    /**
     * Temperature texts get their text from updateTyrePressureTemps. Their visibility comes from
     * setTyreTempVisibility, onClick and the enableDisable methods, so whichever of these runs
     * last decides what the user sees.
     */
    public TextView frontLeftTempText;
    //Front right tyre
    public ImageView frontRightNormalImage, frontRightLowImage;
    public TextView frontRightPressureText;
    public TextView frontRightTempText;
    //Rear left tyre
    public ImageView rearLeftNormalImage, rearLeftLowImage;
    public TextView rearLeftPressureText;
    public TextView rearLeftTempText;
    //Rear right tyre
    public ImageView rearRightNormalImage, rearRightLowImage;
    public TextView rearRightPressureText;
    public TextView rearRightTempText;
    //Spare tyre
    public ConstraintLayout spareLayout;
    public View spareLockDivider;
    //Image & Text View for Headlamp
    public ImageView highLowBeamImage;
    public TextView highLowBeamStateText;
    //Image & Text View for Parklamp
    public ImageView lampImage;
    /**
     * Written both by the onParkLampOff and onHzdLampOn/onHzdLampOff callbacks and by
     * onReadUpdate, so the text and icon show whichever of them ran last.
     */
    public TextView lampText, hazardText;
    //Image & Text View for Hazard
    public ImageView hazardImage, deviceDisconnectedImage;
    /**
     * The six odometer texts hold one digit each, most significant first, filled by updateOdometer
     * from a zero-padded six-character string.
     */
    public TextView inCarTempText, odometerDigit1Text, odometerDigit2Text, odometerDigit3Text, odometerDigit4Text, odometerDigit5Text, odometerDigit6Text;
    //Image & Text View for Ignition
    public ImageView ignitionImage;
    public TextView ignitionText;
    //Last Updated Time View
    public TextView lastUpdatedText, acTempDriverText, acTempCoDriverText;
    //Central lock images
    public ImageView w601CentralLockImage, s237CentralLockImage, s220CentralLockImage, w502CentralLockImage;
    /**
     * Vertical guidelines whose guidePercent bindViews sets from modelName, placing the lower
     * panel columns differently for XUV500 and for every other model.
     */
    public Guideline guidelineFirst, guidelineSecond, guidelineThird;
    /**
     * The table row is dimmed as a whole by updateConnectionAlpha. bindViews also reads its first
     * six children by index, so the layout must keep at least six TextView children in that order
     * or the casts and lookups fail.
     */
    public TableRow tableRow;
    public TextView kmValueText;
    /**
     * lastReadModel is the baseline that the change checks compare against. onCreateView seeds it
     * with a fresh ReadModel, and onReadUpdate replaces it with the applied reading once the
     * change-driven steps have run. currentModel is set to the incoming reading before any update
     * method runs, and updateDoors reads it directly.
     */
    public ReadModel lastReadModel, currentModel;
    /**
     * Last non-null low tyre position seen by updateRearTyreLowViews, used there as the value
     * checked against each tyre's list.
     */
    public Integer lowTyrePos;
    /**
     * Refreshed by updateDoors only when the current reading carries a position, so a reading
     * without one keeps the earlier value. While it is still null, as before the first position
     * arrives, rear door changes are not animated.
     */
    public Integer lowTyrePosForDoors;
    /**
     * Set from the "model" argument in onCreate, then overwritten with Constants.modelValue by
     * bindViews, which runs later on every bind. The guideline and swipe-hint choices therefore
     * follow Constants.modelValue.
     */
    public String modelName;
    /**
     * Read from the "screen_size" argument in onCreate. getInstance never stores that key, so
     * Bundle.getDouble returns its default 0.0, and the field also stays 0.0 without arguments.
     * applyScreenScale then takes its first branch and scales by 0.7.
     */
    public double screenSize;
    /**
     * Kept so that onReadUpdate can rebind every view field from the same inflated hierarchy on
     * each reading.
     */
    public View rootView;

    /**
     * Returns Instance of ReadFragmentW601 class
     *
     * @param model Model Name
     * @return ReadFragmentW601 An instance of class
     */
    public static ReadFragmentW601 getInstance(String model) {
        // With a null model no Bundle is attached. getArguments() then returns null, and onCreate
        // leaves modelName and screenSize at their defaults until bindViews sets modelName from
        // Constants.
        ReadFragmentW601 fragment = new ReadFragmentW601();
        if (model != null) {
            Bundle bundle = new Bundle();
            // Only the "model" key is stored here; onCreate also asks for "screen_size", which
            // this factory does not supply.
            bundle.putString("model", model);
            fragment.setArguments(bundle);
        }
        return fragment;
    }



    /**
     * @param readModel - update tyre pressure temperature values based
     *                  on model data
     */
    public final void updateTyrePressureTemps(ReadModel readModel) {

        // Does nothing when the reading or its tyre pressure block is null, so the previous texts
        // stay. Each tyre is handled alike. A null value or a value equal to 215 shows "--".
        // Otherwise Util.getDoubleWithDecimal formats the value, and a space and the degree
        // Celsius sign are appended.
        if (readModel != null && readModel.getTyrePressure() != null) {
            TyrePressure tyrePressure = readModel.getTyrePressure();
            if (tyrePressure.getFrLeTyTemp() != null && tyrePressure.getFrLeTyTemp() != 215) {
                frontLeftTempText.setText(Util.getDoubleWithDecimal(tyrePressure.getFrLeTyTemp()) + " \u2103");
            } else {
                frontLeftTempText.setText("--");
            }
            if (tyrePressure.getFrRiTyTemp() != null && tyrePressure.getFrRiTyTemp() != 215) {
                frontRightTempText.setText(Util.getDoubleWithDecimal(tyrePressure.getFrRiTyTemp()) + " \u2103");
            } else {
                frontRightTempText.setText("--");
            }
            if (tyrePressure.getReLeTyTemp() != null && tyrePressure.getReLeTyTemp() != 215) {
                rearLeftTempText.setText(Util.getDoubleWithDecimal(tyrePressure.getReLeTyTemp()) + " \u2103");
            } else {
                rearLeftTempText.setText("--");
            }
            if (tyrePressure.getReRiTyTemp() != null && tyrePressure.getReRiTyTemp() != 215) {
                rearRightTempText.setText(Util.getDoubleWithDecimal(tyrePressure.getReRiTyTemp()) + " \u2103");
            } else {
                rearRightTempText.setText("--");
            }
        }
    }

    /**
     * Applies the given visibility constant (VISIBLE, INVISIBLE or GONE) to this tyre's pressure
     * and temperature texts. The low image is only ever made visible here, when the pressure text
     * carries the not-normal colour. It is never hidden, so a low tyre keeps its marker even when
     * condition is INVISIBLE.
     */
    public void enableDisableFrontLeftTyreView(int condition) {
        frontLeftPressureText.setVisibility(condition);
        frontLeftTempText.setVisibility(condition);
        // ContextCompat.getColor needs the activity as Context, so this must run while the
        // fragment is attached. onClick is the shown caller.
        if (frontLeftPressureText.getCurrentTextColor() == ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
            frontLeftLowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as the front left method, applied to the front right pressure text, temperature
     * text and low image.
     */
    public void enableDisableFrontRightTyreView(int condition) {
        frontRightPressureText.setVisibility(condition);
        frontRightTempText.setVisibility(condition);
        if (frontRightPressureText.getCurrentTextColor() == ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
            frontRightLowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as the front left method, applied to the rear left pressure text, temperature
     * text and low image.
     */
    public void enableDisableRearLeftTyreView(int condition) {
        rearLeftPressureText.setVisibility(condition);
        rearLeftTempText.setVisibility(condition);
        if (rearLeftPressureText.getCurrentTextColor() == ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
            rearLeftLowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as the front left method, applied to the rear right pressure text, temperature
     * text and low image.
     */
    public void enableDisableRearRightTyreView(int condition) {
        rearRightPressureText.setVisibility(condition);
        rearRightTempText.setVisibility(condition);
        if (rearRightPressureText.getCurrentTextColor() == ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
            rearRightLowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scales the car view by the same factor on both axes according to screenSize. Branches are
     * tried top to bottom and the first match wins. For example, 5.3 fails the first two tests and
     * gets 0.855, while 4.92 lies in both of the first two ranges and takes 0.7 from the first.
     * setScaleX and setScaleY set absolute values, so repeated calls from each rebind do not
     * compound.
     */
    public final void applyScreenScale(ConstraintLayout constraintLayout) {

        // Passes the screen size, prefixed with "screenSize", to Util.saveTextInSdCard before any
        // scaling is applied.
        Util.saveTextInSdCard("screenSize" + screenSize);
        if (screenSize < 4.95) {
            constraintLayout.setScaleY(0.7f);
            constraintLayout.setScaleX(0.7f);
        } else if (screenSize > 4.90 && screenSize < 5.1) {
            constraintLayout.setScaleY(0.8f);
            constraintLayout.setScaleX(0.8f);

        } else if (screenSize > 5.1 && screenSize < 5.6) {
            constraintLayout.setScaleY(0.855f);
            constraintLayout.setScaleX(0.855f);

        } else if (screenSize > 5.6 && screenSize < 6.04) {
            constraintLayout.setScaleY(0.96f);
            constraintLayout.setScaleX(0.96f);

        } else if (screenSize > 6.04 && screenSize < 6.5) {
            constraintLayout.setScaleY(1.1f);
            constraintLayout.setScaleX(1.1f);

        } else if (screenSize > 6.5 && screenSize < 7.0) {
            constraintLayout.setScaleY(1.2f);
            constraintLayout.setScaleX(1.2f);

        } else if (screenSize > 7.0) {
            constraintLayout.setScaleY(1.4f);
            constraintLayout.setScaleX(1.4f);

        }

    }

    /**
     * Takes the four tyres' pressure texts, temperature texts, low images and normal images out of
     * the layout with GONE and disables them. bindViews calls it when the variant lacks the tyre
     * pressure feature, and onReadUpdate repeats it after each reading in that case, so later
     * updates do not leave these views shown.
     */
    public final void hideTyreAndHazardViews() {
        frontLeftPressureText.setVisibility(View.GONE);
        frontLeftPressureText.setEnabled(false);
        frontLeftTempText.setVisibility(View.GONE);
        frontLeftTempText.setEnabled(false);
        frontLeftLowImage.setVisibility(View.GONE);
        frontLeftLowImage.setEnabled(false);
        frontRightPressureText.setVisibility(View.GONE);
        frontRightPressureText.setEnabled(false);
        frontRightTempText.setVisibility(View.GONE);
        frontRightTempText.setEnabled(false);
        frontRightLowImage.setVisibility(View.GONE);
        frontRightLowImage.setEnabled(false);
        rearLeftPressureText.setVisibility(View.GONE);
        rearLeftPressureText.setEnabled(false);
        rearLeftTempText.setVisibility(View.GONE);
        rearLeftTempText.setEnabled(false);
        rearLeftLowImage.setVisibility(View.GONE);
        rearLeftLowImage.setEnabled(false);
        rearRightPressureText.setVisibility(View.GONE);
        rearRightPressureText.setEnabled(false);
        rearRightTempText.setVisibility(View.GONE);
        rearRightTempText.setEnabled(false);
        rearRightLowImage.setVisibility(View.GONE);
        rearRightLowImage.setEnabled(false);
        rearRightNormalImage.setEnabled(false);
        rearRightNormalImage.setVisibility(View.GONE);
        frontLeftNormalImage.setVisibility(View.GONE);
        frontLeftNormalImage.setEnabled(false);
        frontRightNormalImage.setVisibility(View.GONE);
        frontRightNormalImage.setEnabled(false);
        rearLeftNormalImage.setVisibility(View.GONE);
        rearLeftNormalImage.setEnabled(false);
        rearRightNormalImage.setVisibility(View.GONE);
        rearRightNormalImage.setEnabled(false);
    }

    /**
     * Moves all Views from the Read Fragment onto the respective View variables added above
     *
     * @param rootView Navigate from XML to Java File
     */
    public final void bindViews(View rootView) {
        // Runs from onCreateView and again at the start of every onReadUpdate. Every field here is
        // therefore re-fetched from rootView each time, listeners are reattached, guidelines are
        // repositioned and the car view is rescaled on each reading.
        guidelineFirst = (Guideline) rootView.findViewById(R.id.gl_vertical_first);
        guidelineSecond = (Guideline) rootView.findViewById(R.id.gl_guideline_second);
        guidelineThird = (Guideline) rootView.findViewById(R.id.gl_guideline_third);
        ImageView carImage = (ImageView) rootView.findViewById(R.id.car_image);
        inCarTempText = (TextView) rootView.findViewById(R.id.tv_in_car_temp);

        lastUpdatedText = (TextView) rootView.findViewById(R.id.last_upadted_time);

        //Tyre Pressures
        frontLeftPressureText = (TextView) rootView.findViewById(R.id.front_left_tyre_pressure);
        frontRightPressureText = (TextView) rootView.findViewById(R.id.front_right_tyre_pressure);
        rearLeftPressureText = (TextView) rootView.findViewById(R.id.rear_left_tyre_pressure);
        rearRightPressureText = (TextView) rootView.findViewById(R.id.rear_right_tyre_pressure);

        frontLeftLowImage = (ImageView) rootView.findViewById(R.id.iv_front_left_low);
        frontRightLowImage = (ImageView) rootView.findViewById(R.id.iv_front_right_low);
        rearLeftLowImage = (ImageView) rootView.findViewById(R.id.iv_rear_left_low);
        rearRightLowImage = (ImageView) rootView.findViewById(R.id.iv_rear_right_low);

        frontLeftTempText = (TextView) rootView.findViewById(R.id.front_left_tyre_temp_txt);
        frontRightTempText = (TextView) rootView.findViewById(R.id.front_right_tyre_temp_txt);
        rearLeftTempText = (TextView) rootView.findViewById(R.id.rear_left_tyre_temp_txt);
        rearRightTempText = (TextView) rootView.findViewById(R.id.rear_right_tyre_temp_txt);

        frontLeftNormalImage = rootView.findViewById(R.id.iv_front_left_normal);
        // Normal tyre images always get this fragment as click listener, whatever the variant.
        // Tapping one takes onClick's branch that expands all four readings.
        frontLeftNormalImage.setOnClickListener(this);
        frontRightNormalImage = rootView.findViewById(R.id.iv_front_right_normal);
        frontRightNormalImage.setOnClickListener(this);
        rearLeftNormalImage = rootView.findViewById(R.id.iv_rear_left_normal);
        rearLeftNormalImage.setOnClickListener(this);
        rearRightNormalImage = rootView.findViewById(R.id.iv_rear_right_normal);
        rearRightNormalImage.setOnClickListener(this);

        spareLayout = (ConstraintLayout) rootView.findViewById(R.id.layout_spare);

        acTempDriverText = (TextView) rootView.findViewById(R.id.tv_ac_temp_driver);
        acTempCoDriverText = (TextView) rootView.findViewById(R.id.tv_ac_temp_codriver);

        // Child lookups by index assume the row holds TextViews in the order right flag, right
        // erno, right park, left flag, left erno, left park. A different child type throws
        // ClassCastException.
        tableRow = (TableRow) rootView.findViewById(R.id.tablerow);
        TextView rightSpeedMetreMFlagValue = (TextView) tableRow.getChildAt(0);
        TextView rightSpeedMetreErnoValue = (TextView) tableRow.getChildAt(1);
        TextView rightSpeedMetreParkValue = (TextView) tableRow.getChildAt(2);
        TextView leftSpeedMetreMFlagValue = (TextView) tableRow.getChildAt(3);
        TextView leftSpeedMetreErnoValue = (TextView) tableRow.getChildAt(4);
        TextView leftSpeedMetreParkValue = (TextView) tableRow.getChildAt(5);

        // The odometer digit texts are bound in display order, most significant digit first,
        // matching the indices updateOdometer writes.
        odometerDigit1Text = (TextView) rootView.findViewById(R.id.reading11);
        odometerDigit2Text = (TextView) rootView.findViewById(R.id.reading22);
        odometerDigit3Text = (TextView) rootView.findViewById(R.id.reading33);
        odometerDigit4Text = (TextView) rootView.findViewById(R.id.reading44);
        odometerDigit5Text = (TextView) rootView.findViewById(R.id.reading55);
        odometerDigit6Text = (TextView) rootView.findViewById(R.id.reading66);
        kmValueText = (TextView) rootView.findViewById(R.id.km_value);
        ignitionText = (TextView) rootView.findViewById(R.id.ign_text);

        ignitionImage = (ImageView) rootView.findViewById(R.id.ign_image);
        lampImage = (ImageView) rootView.findViewById(R.id.lamp_img);
        lampText = (TextView) rootView.findViewById(R.id.lamp_text);
        highLowBeamImage = (ImageView) rootView.findViewById(R.id.ivHighLowBeam);
        highLowBeamStateText = (TextView) rootView.findViewById(R.id.txtHighLowBeamState);
        hazardText = (TextView) rootView.findViewById(R.id.hazard_text);
        hazardImage = (ImageView) rootView.findViewById(R.id.hazard_img);
        deviceDisconnectedImage = (ImageView) rootView.findViewById(R.id.iv_device_diconnected);
        //Lock Image

        w601CentralLockImage = rootView.findViewById(R.id.iv_w601_central_lock);
        s237CentralLockImage = rootView.findViewById(R.id.iv_s237_central_lock);
        s220CentralLockImage = rootView.findViewById(R.id.iv_s220_central_lock);
        w502CentralLockImage = rootView.findViewById(R.id.iv_w502_central_lock);
        ConstraintLayout container = (ConstraintLayout) rootView.findViewById(R.id.linearLayout11);
        // For S220 and W502 the container background becomes the transparent colour resource. For
        // the other models the layout's own background stays.
        if (Util.isS220_W502Model()) {
            container.setBackgroundResource(R.color.transparent);
        }
        spareLockDivider = rootView.findViewById(R.id.view_spare_lock_divider);

        w601View = (W601CarView) rootView.findViewById(R.id.w601_car_view);

        // The model checks run in the order S237, S220, W502, otherwise W601, the same order
        // onCreateView uses to pick the layout. The car view is then looked up in the hierarchy
        // inflated for that model and scaled by applyScreenScale.
        if (Util.isS237Model()) {
            s237CarView = (S237CarView) rootView.findViewById(R.id.s237_car_view);
            applyScreenScale(s237CarView);
        } else if (Util.isS220Model()) {
            s220CarView = (S220CarView) rootView.findViewById(R.id.s220_car_view);
            applyScreenScale(s220CarView);
        } else if (Util.isW502Model()) {
            w502CarView = (W502CarView) rootView.findViewById(R.id.w502_car_view);
            applyScreenScale(w502CarView);
        } else {
            w601View = (W601CarView) rootView.findViewById(R.id.w601_car_view);
            applyScreenScale(w601View);
        }

        TextView swipText = (TextView) rootView.findViewById(R.id.read_swipe);

        // Overwrites whatever onCreate took from the arguments, so the layout choices below follow
        // Constants.modelValue.
        modelName = Constants.modelValue;

        // These are the guidelines' own LayoutParams objects. Changing guidePercent on them takes
        // effect once they are passed back through setLayoutParams below.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guidelineFirst.getLayoutParams();

        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) guidelineSecond.getLayoutParams();

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) guidelineThird.getLayoutParams();

        // For XUV500, compared case-insensitively, the guidelines sit at 32%, 65% and 96.5% of the
        // width, and the hazard icon and text become INVISIBLE but keep their space. Any other
        // model, or a null one, gets 22%, 48% and 72% with the hazard views shown.
        if (modelName != null && modelName.equalsIgnoreCase("XUV500")) {
            params.guidePercent = 0.32f;
            params1.guidePercent = 0.65f;
            params2.guidePercent = 0.965f;
            hazardImage.setVisibility(View.INVISIBLE);
            hazardText.setVisibility(View.INVISIBLE);
        } else {
            params.guidePercent = 0.22f;
            params1.guidePercent = 0.48f;
            params2.guidePercent = 0.72f;
            hazardImage.setVisibility(View.VISIBLE);
            hazardText.setVisibility(View.VISIBLE);
        }
        // Reassigning the params makes the ConstraintLayout lay the guidelines out again at the
        // new percentages.
        guidelineFirst.setLayoutParams(params);
        guidelineSecond.setLayoutParams(params1);
        guidelineThird.setLayoutParams(params2);

        // Uses exact, case-sensitive equality, and "XUV500".equals is safe when modelName is null:
        // a null model shows the swipe hint.
        if ("XUV500".equals(modelName)) {
            swipText.setVisibility(View.INVISIBLE);
        } else {
            swipText.setVisibility(View.VISIBLE);
        }


        // Util decides from a feature code whether this variant reports tyre pressure. Only then
        // do the tyre readings become tappable; otherwise they are removed from the layout
        // entirely.
        if (Util.isReadAndRemoteFeatureExistForTheVariant(Util.getReadTyrePressureStatusCode())) {
            frontLeftPressureText.setOnClickListener(this);
            frontLeftTempText.setOnClickListener(this);
            frontLeftLowImage.setOnClickListener(this);

            frontRightPressureText.setOnClickListener(this);
            frontRightTempText.setOnClickListener(this);
            frontRightLowImage.setOnClickListener(this);

            rearLeftPressureText.setOnClickListener(this);
            rearLeftTempText.setOnClickListener(this);
            rearLeftLowImage.setOnClickListener(this);

            rearRightPressureText.setOnClickListener(this);
            rearRightTempText.setOnClickListener(this);
            rearRightLowImage.setOnClickListener(this);

        } else {
            hideTyreAndHazardViews();
        }
    }



    /**
     * Updates the View based on AC ON/OFF Status
     *
     * @param readModel Object of ReadModel
     */
    public final void updateAcOnViews(ReadModel readModel) {

        // Redraws the AC state on the car view only when a relevant field differs from
        // lastReadModel. The compared set grows with the model. S237 compares AC status and
        // wkpsrc, S220 and W502 add ignition, and W601 adds compressor status. onReadUpdate calls
        // this only when climate, AC status, ignition and wkpsrc are present and the AC feature
        // exists for the variant.
        if (Util.isS237Model()) {
            // Objects.equals treats a null status on either side safely. The wkpsrc part counts as
            // a change only when the baseline has a wkpsrc and it differs, ignoring case, so a
            // null baseline wkpsrc never triggers a redraw on its own.
            if (!Objects.equals(lastReadModel.getClimate().getAcStatus(), readModel.getClimate().getAcStatus()) ||
                    ((lastReadModel.getWkpsrc() != null && !lastReadModel.getWkpsrc().equalsIgnoreCase(readModel.getWkpsrc())))) {
                // The on state needs AC status 1, ignition 1 and a wkpsrc that does not contain
                // the wkpsrc_msg string. For example, status 1 with ignition 0 draws the off view
                // even if the AC flag is set.
                if (readModel.getClimate().getAcStatus() == 1 && readModel.getIgnition() == 1 && !readModel.getWkpsrc().contains(getString(R.string.wkpsrc_msg))) {
                    s237CarView.updateAcOnView(readModel);
                } else {
                    s237CarView.updateAcOffView();
                }
            }
        } else if (Util.isS220_W502Model()) {
            // S220 and W502 share this branch and also react to an ignition change. Inside,
            // Util.isW502Model picks which of the two car views receives the call.
            if (!Objects.equals(lastReadModel.getClimate().getAcStatus(), readModel.getClimate().getAcStatus()) ||
                    ((lastReadModel.getIgnition() != null && !lastReadModel.getIgnition().equals(readModel.getIgnition())) ||
                            ((lastReadModel.getWkpsrc() != null && !lastReadModel.getWkpsrc().equalsIgnoreCase(readModel.getWkpsrc()))))) {
                if (readModel.getClimate().getAcStatus() == 1 && readModel.getIgnition() == 1 && !readModel.getWkpsrc().contains(getString(R.string.wkpsrc_msg))) {
                    if (Util.isW502Model()) {
                        w502CarView.updateAcOnView(readModel);
                    } else {
                        s220CarView.updateAcOnView(readModel);
                    }
                } else {
                    if (Util.isW502Model()) {
                        w502CarView.updateAcOffView();
                    } else {
                        s220CarView.updateAcOffView();
                    }
                }
            }
        } else {
            // W601 additionally compares the compressor status. Its on state also requires
            // compressor 1, so AC status 1 with compressor 0 draws the off view.
            if (!Objects.equals(lastReadModel.getClimate().getAcStatus(), readModel.getClimate().getAcStatus()) ||
                    ((lastReadModel.getIgnition() != null && !lastReadModel.getIgnition().equals(readModel.getIgnition())) ||
                            ((lastReadModel.getClimate().getAcCompressorStatus() != null && !lastReadModel.getClimate().getAcCompressorStatus().equals(readModel.getClimate().getAcCompressorStatus())) ||
                                    ((lastReadModel.getWkpsrc() != null && !lastReadModel.getWkpsrc().equalsIgnoreCase(readModel.getWkpsrc())))))) {
                if (readModel.getClimate().getAcStatus() == 1 && readModel.getIgnition() == 1 && !readModel.getWkpsrc().contains(getString(R.string.wkpsrc_msg))
                        && readModel.getClimate().getAcCompressorStatus() == 1) {
                    w601View.updateAcOnView(readModel);
                } else {
                    w601View.updateAcOffView();
                }
            }
        }

    }

    /**
     * Updates the AC temperature values in the car view
     *
     * @param readModel Object of ReadModel
     */
    public final void updateAcTempValues(ReadModel readModel) {
        // Unlike updateAcOnViews, it runs no change check, so the AC temperature values are
        // rewritten on every qualifying reading. It uses the same on condition per model: AC
        // status 1, ignition 1, wkpsrc without wkpsrc_msg, and for W601 compressor 1. Failing any
        // part shows the off temperatures.
        if (Util.isS237Model()) {
            if (readModel.getClimate().getAcStatus() == 1 && readModel.getIgnition() == 1 && !readModel.getWkpsrc().contains(getString(R.string.wkpsrc_msg))) {
                s237CarView.updateAcOnTempValue(readModel);
            } else {
                s237CarView.updateAcOffTempValue();
            }
        } else if (Util.isS220_W502Model()) {
            if (readModel.getClimate().getAcStatus() == 1 && readModel.getIgnition() == 1 && !readModel.getWkpsrc().contains(getString(R.string.wkpsrc_msg))) {
                if (Util.isW502Model()) {
                    w502CarView.updateAcOnTempValue(readModel);
                } else {
                    s220CarView.updateAcOnTempValue(readModel);
                }
            } else {
                if (Util.isW502Model()) {
                    w502CarView.updateAcOffTempValue();
                } else {
                    s220CarView.updateAcOffTempValue();
                }
            }
        } else {
            if (readModel.getClimate().getAcStatus() == 1 && readModel.getIgnition() == 1 && !readModel.getWkpsrc().contains(getString(R.string.wkpsrc_msg))
                    && readModel.getClimate().getAcCompressorStatus() == 1) {
                w601View.updateAcOnTempValue(readModel);
            } else {
                w601View.updateAcOffTempValue();
            }
        }
    }

    /**
     * Shows or hides the central lock image of the current model
     *
     * @param readModel Object of ReadModel
     */
    public final void updateCentralLock(ReadModel readModel) {
        // A latch value of 1 shows the current model's central lock image. A null value, 0 or any
        // other value hides it with INVISIBLE, which keeps its layout space. Only the image for
        // the active model is touched; the other three keep their layout state.
        if (readModel.getDoorlock().getStsDrLatch() != null && readModel.getDoorlock().getStsDrLatch() == 1) {
            if (Util.isS237Model()) {
                s237CentralLockImage.setVisibility(View.VISIBLE);
            } else if (Util.isS220Model()) {
                s220CentralLockImage.setVisibility(View.VISIBLE);
            } else if (Util.isW502Model()) {
                w502CentralLockImage.setVisibility(View.VISIBLE);
            } else {
                w601CentralLockImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (Util.isS237Model()) {
                s237CentralLockImage.setVisibility(View.INVISIBLE);
            } else if (Util.isS220Model()) {
                s220CentralLockImage.setVisibility(View.INVISIBLE);
            } else if (Util.isW502Model()) {
                w502CentralLockImage.setVisibility(View.INVISIBLE);
            } else {
                w601CentralLockImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Plays an open or close animation for each door only when that door's value differs from
     * lastReadModel, so a repeated reading plays nothing. A value of 1 selects the close animation
     * and any other value selects open. Front doors choose a hazard-on variant, and rear doors a
     * low-tyre variant, from other fields of the same reading.
     */
    public final void updateDoors(ReadModel readModel) {
        //FrontLeftDoor Status
        DoorLock doorLock = readModel.getDoorlock();
        LampStatus lampBStatus = readModel.getLampstatus();
        // A null front left value skips this door entirely, so the car view keeps whatever door
        // state it last drew.
        if (doorLock.getFrLeDr() != null) {
            if (!Objects.equals(lastReadModel.getDoorlock().getFrLeDr(), doorLock.getFrLeDr())) {
                // Without a lamp status block or hazard value, the change is not animated. Because
                // lastReadModel is replaced after this reading, the skipped change is not retried
                // unless the value changes again.
                if (lampBStatus != null && lampBStatus.getHazardLmp() != null) {
                    if (doorLock.getFrLeDr() == 1) {
                        // onReadUpdate sets currentModel to this same reading before calling, so
                        // the hazard check sees the current reading. A non-zero result selects the
                        // HzdOn animations.
                        if (AlertViewHelper.getHazardLampStatus(currentModel) == 0) {
                            if (Util.isS237Model()) {
                                // The raw hazard lamp value is handed to the car view in both the
                                // hazard-off and hazard-on variants.
                                s237CarView.closeFrontLeftDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isS220Model()) {
                                s220CarView.closeFrontLeftDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isW502Model()) {
                                w502CarView.closeFrontLeftDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else {
                                w601View.closeFrontLeftDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            }
                        } else {
                            if (Util.isS237Model()) {
                                s237CarView.closeFrontLeftDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isS220Model()) {
                                s220CarView.closeFrontLeftDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isW502Model()) {
                                w502CarView.closeFrontLeftDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else {
                                w601View.closeFrontLeftDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            }
                        }
                    } else {
                        if (AlertViewHelper.getHazardLampStatus(currentModel) == 0) {
                            if (Util.isS237Model()) {
                                s237CarView.openFrontLeftDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isS220Model()) {
                                s220CarView.openFrontLeftDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isW502Model()) {
                                w502CarView.openFrontLeftDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else {
                                w601View.openFrontLeftDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            }
                        } else {
                            if (Util.isS237Model()) {
                                s237CarView.openFrontLeftDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isS220Model()) {
                                s220CarView.openFrontLeftDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isW502Model()) {
                                w502CarView.openFrontLeftDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else {
                                w601View.openFrontLeftDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            }
                        }
                    }
                }
            }
        }

        //FrontRightDoor Status
        if (doorLock.getFrRiDr() != null) {
            // Same change test and hazard selection as the front left door, applied to the front
            // right door value.
            if (!Objects.equals(lastReadModel.getDoorlock().getFrRiDr(), doorLock.getFrRiDr())) {
                if (lampBStatus != null && lampBStatus.getHazardLmp() != null) {
                    if (doorLock.getFrRiDr() == 1) {
                        if (AlertViewHelper.getHazardLampStatus(currentModel) == 0) {
                            if (Util.isS237Model()) {
                                s237CarView.closeFrontRightDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isS220Model()) {
                                s220CarView.closeFrontRightDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isW502Model()) {
                                w502CarView.closeFrontRightDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else {
                                w601View.closeFrontRightDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            }
                        } else {
                            if (Util.isS237Model()) {
                                s237CarView.closeFrontRightDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isS220Model()) {
                                s220CarView.closeFrontRightDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isW502Model()) {
                                w502CarView.closeFrontRightDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else {
                                w601View.closeFrontRightDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            }
                        }
                    } else {
                        if (AlertViewHelper.getHazardLampStatus(currentModel) == 0) {
                            if (Util.isS237Model()) {
                                s237CarView.openFrontRightDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isS220Model()) {
                                s220CarView.openFrontRightDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isW502Model()) {
                                w502CarView.openFrontRightDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            } else {
                                w601View.openFrontRightDoorAnimation(readModel.getLampstatus().getHazardLmp());
                            }
                        } else {
                            if (Util.isS237Model()) {
                                s237CarView.openFrontRightDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isS220Model()) {
                                s220CarView.openFrontRightDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else if (Util.isW502Model()) {
                                w502CarView.openFrontRightDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            } else {
                                w601View.openFrontRightDoorHzdOnAnimation(readModel.getLampstatus().getHazardLmp());
                            }
                        }
                    }
                }
            }

        }
        // Refreshed only from a reading that carries a position. If this reading has none, the
        // earlier value keeps driving the rear door variants below.
        if (currentModel.getTyrePressure() != null && currentModel.getTyrePressure().getLowTyrePressurePos() != null) {
            lowTyrePosForDoors = currentModel.getTyrePressure().getLowTyrePressurePos();
        }

        //BackLeftDoor Status
        if (doorLock.getReLeDr() != null) {
            if (!Objects.equals(lastReadModel.getDoorlock().getReLeDr(), doorLock.getReLeDr())) {

                // While no low tyre position has been seen yet, rear left door changes are not
                // animated, and the baseline update later means that change is not replayed.
                if (lowTyrePosForDoors != null) {
                    if (doorLock.getReLeDr() == 1) {
                        // low tyre positions that include the rear left tyre
                        if (!(lowTyrePosForDoors.equals(8)) && !(lowTyrePosForDoors.equals(9)) && !(lowTyrePosForDoors.equals(10)) && !(lowTyrePosForDoors.equals(11)) && !(lowTyrePosForDoors.equals(12)) && !(lowTyrePosForDoors.equals(13)) && !(lowTyrePosForDoors.equals(14)) && !(lowTyrePosForDoors.equals(15)) && !(lowTyrePosForDoors.equals(24)) && !(lowTyrePosForDoors.equals(25)) && !(lowTyrePosForDoors.equals(26)) && !(lowTyrePosForDoors.equals(27)) && !(lowTyrePosForDoors.equals(28)) && !(lowTyrePosForDoors.equals(29)) && !(lowTyrePosForDoors.equals(30)) && !(lowTyrePosForDoors.equals(31))) {
                            // Among 0 to 31, the listed values are exactly those with the bit of
                            // value 8 set. For example, 13 = 8+4+1 is listed and plays the Ltire
                            // close animation, while 5 = 4+1 is not listed and plays the plain
                            // one.
                            if (Util.isS237Model()) {
                                s237CarView.closeRearLeftDoorAnimation();
                            } else if (Util.isS220Model()) {
                                s220CarView.closeRearLeftDoorAnimation();
                            } else if (Util.isW502Model()) {
                                w502CarView.closeRearLeftDoorAnimation();
                            } else {
                                w601View.closeRearLeftDoorAnimation();
                            }
                        } else {
                            if (Util.isS237Model()) {
                                s237CarView.closeRearLeftDoorLtireAnimation();
                            } else if (Util.isS220Model()) {
                                s220CarView.closeRearLeftDoorLtireAnimation();
                            } else if (Util.isW502Model()) {
                                w502CarView.closeRearLeftDoorLtireAnimation();
                            } else {
                                w601View.closeRearLeftDoorLtireAnimation();
                            }
                        }
                    } else {

                        if (!(lowTyrePosForDoors.equals(8)) && !(lowTyrePosForDoors.equals(9)) && !(lowTyrePosForDoors.equals(10)) && !(lowTyrePosForDoors.equals(11)) && !(lowTyrePosForDoors.equals(12)) && !(lowTyrePosForDoors.equals(13)) && !(lowTyrePosForDoors.equals(14)) && !(lowTyrePosForDoors.equals(15)) && !(lowTyrePosForDoors.equals(24)) && !(lowTyrePosForDoors.equals(25)) && !(lowTyrePosForDoors.equals(26)) && !(lowTyrePosForDoors.equals(27)) && !(lowTyrePosForDoors.equals(28)) && !(lowTyrePosForDoors.equals(29)) && !(lowTyrePosForDoors.equals(30)) && !(lowTyrePosForDoors.equals(31))) {
                            // Same list test as the close case: a position that includes the rear
                            // left tyre opens the door with the Ltire animation.
                            if (Util.isS237Model()) {
                                s237CarView.openRearLeftDoorAnimation();
                            } else if (Util.isS220Model()) {
                                s220CarView.openRearLeftDoorAnimation();
                            } else if (Util.isW502Model()) {
                                w502CarView.openRearLeftDoorAnimation();
                            } else {
                                w601View.openRearLeftDoorAnimation();
                            }
                        } else {
                            if (Util.isS237Model()) {
                                s237CarView.openRearLeftDoorLtireAnimation();
                            } else if (Util.isS220Model()) {
                                s220CarView.openRearLeftDoorLtireAnimation();
                            } else if (Util.isW502Model()) {
                                w502CarView.openRearLeftDoorLtireAnimation();
                            } else {
                                w601View.openRearLeftDoorLtireAnimation();
                            }
                        }
                    }
                }
            }
        }

        //BackRightDoor Status
        if (doorLock.getReRiDr() != null) {
            if (!Objects.equals(lastReadModel.getDoorlock().getReRiDr(), doorLock.getReRiDr())) {

                // Rear right door changes also wait for a known low tyre position and are not
                // replayed after the baseline moves on.
                if (lowTyrePosForDoors != null) {
                    if (doorLock.getReRiDr() == 1) {
                        // low tyre positions that include the rear right tyre
                        if (!(lowTyrePosForDoors.equals(4)) && !(lowTyrePosForDoors.equals(5)) && !(lowTyrePosForDoors.equals(6)) && !(lowTyrePosForDoors.equals(7)) && !(lowTyrePosForDoors.equals(12)) && !(lowTyrePosForDoors.equals(13)) && !(lowTyrePosForDoors.equals(14)) && !(lowTyrePosForDoors.equals(15)) && !(lowTyrePosForDoors.equals(20)) && !(lowTyrePosForDoors.equals(21)) && !(lowTyrePosForDoors.equals(22)) && !(lowTyrePosForDoors.equals(23)) && !(lowTyrePosForDoors.equals(28)) && !(lowTyrePosForDoors.equals(29)) && !(lowTyrePosForDoors.equals(30)) && !(lowTyrePosForDoors.equals(31))) {
                            // Among 0 to 31, the listed values are exactly those with the bit of
                            // value 4 set. For example, 6 = 4+2 selects the Ltire close animation,
                            // while 9 = 8+1 selects the plain one.
                            if (Util.isS237Model()) {
                                s237CarView.closeRearRightDoorAnimation();
                            } else if (Util.isS220Model()) {
                                s220CarView.closeRearRightDoorAnimation();
                            } else if (Util.isW502Model()) {
                                w502CarView.closeRearRightDoorAnimation();
                            } else {
                                w601View.closeRearRightDoorAnimation();
                            }
                        } else {
                            if (Util.isS237Model()) {
                                s237CarView.closeRearRightDoorLtireAnimation();
                            } else if (Util.isS220Model()) {
                                s220CarView.closeRearRightDoorLtireAnimation();
                            } else if (Util.isW502Model()) {
                                w502CarView.closeRearRightDoorLtireAnimation();
                            } else {
                                w601View.closeRearRightDoorLtireAnimation();
                            }
                        }
                    } else {
                        // Same rear right list as the close case, choosing between the plain and
                        // Ltire open animations.
                        if (!(lowTyrePosForDoors.equals(4)) && !(lowTyrePosForDoors.equals(5)) && !(lowTyrePosForDoors.equals(6)) && !(lowTyrePosForDoors.equals(7)) && !(lowTyrePosForDoors.equals(12)) && !(lowTyrePosForDoors.equals(13)) && !(lowTyrePosForDoors.equals(14)) && !(lowTyrePosForDoors.equals(15)) && !(lowTyrePosForDoors.equals(20)) && !(lowTyrePosForDoors.equals(21)) && !(lowTyrePosForDoors.equals(22)) && !(lowTyrePosForDoors.equals(23)) && !(lowTyrePosForDoors.equals(28)) && !(lowTyrePosForDoors.equals(29)) && !(lowTyrePosForDoors.equals(30)) && !(lowTyrePosForDoors.equals(31))) {
                            if (Util.isS237Model()) {
                                s237CarView.openRearRightDoorAnimation();
                            } else if (Util.isS220Model()) {
                                s220CarView.openRearRightDoorAnimation();
                            } else if (Util.isW502Model()) {
                                w502CarView.openRearRightDoorAnimation();
                            } else {
                                w601View.openRearRightDoorAnimation();
                            }
                        } else {
                            if (Util.isS237Model()) {
                                s237CarView.openRearRightDoorLtireAnimation();
                            } else if (Util.isS220Model()) {
                                s220CarView.openRearRightDoorLtireAnimation();
                            } else if (Util.isW502Model()) {
                                w502CarView.openRearRightDoorLtireAnimation();
                            } else {
                                w601View.openRearRightDoorLtireAnimation();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on hazard values 3 and 0, and only when the value differs from the baseline. A
     * value of 3 draws the on view, 0 draws the off view, and any other value or null draws
     * nothing. Both paths need park, low beam and high beam values plus the doorlock block with
     * hood, back and both front door values.
     */
    public final void updateHazardLamp(ReadModel readModel) {
        LampStatus lampStatus = readModel.getLampstatus();
        if (lampStatus.getHazardLmp() != null && lampStatus.getHazardLmp() == 3) {
            if (!Objects.equals(lastReadModel.getLampstatus().getHazardLmp(), lampStatus.getHazardLmp())) {
                // Example: baseline hazard 0, this reading 3, with all lamp and door fields
                // present. The car view receives high beam, low beam and park lamp first, then
                // hood, back, front left and front right door values.
                if (lampStatus.getParkLampW601() != null && lampStatus.getLowBeam() != null && lampStatus.getHighBeam() != null) {
                    if (readModel.getDoorlock() != null && readModel.getDoorlock().getHoodDr() != null && readModel.getDoorlock().getBackDr() != null && readModel.getDoorlock().getFrLeDr() != null && readModel.getDoorlock().getFrRiDr() != null) {
                        if (Util.isS237Model()) {
                            s237CarView.updateHazardOnView(lampStatus.getHighBeam(), lampStatus.getLowBeam(), lampStatus.getParkLampW601(),
                                    readModel.getDoorlock().getHoodDr(), readModel.getDoorlock().getBackDr(),
                                    readModel.getDoorlock().getFrLeDr(), readModel.getDoorlock().getFrRiDr());
                        } else if (Util.isS220Model()) {
                            s220CarView.updateHazardOnView(lampStatus.getHighBeam(), lampStatus.getLowBeam(), lampStatus.getParkLampW601(),
                                    readModel.getDoorlock().getHoodDr(), readModel.getDoorlock().getBackDr(),
                                    readModel.getDoorlock().getFrLeDr(), readModel.getDoorlock().getFrRiDr());
                        } else if (Util.isW502Model()) {
                            w502CarView.updateHazardOnView(lampStatus.getHighBeam(), lampStatus.getLowBeam(), lampStatus.getParkLampW601(),
                                    readModel.getDoorlock().getHoodDr(), readModel.getDoorlock().getBackDr(),
                                    readModel.getDoorlock().getFrLeDr(), readModel.getDoorlock().getFrRiDr());
                        } else {
                            w601View.updateHazardOnView(lampStatus.getHighBeam(), lampStatus.getLowBeam(), lampStatus.getParkLampW601(),
                                    readModel.getDoorlock().getHoodDr(), readModel.getDoorlock().getBackDr(),
                                    readModel.getDoorlock().getFrLeDr(), readModel.getDoorlock().getFrRiDr());
                        }
                    }
                }

            }
        } else if (lampStatus.getHazardLmp() != null && lampStatus.getHazardLmp() == 0) {
            // The off path mirrors the on path: same field checks and same argument order, calling
            // updateHazardOffView instead.
            if (!Objects.equals(lastReadModel.getLampstatus().getHazardLmp(), lampStatus.getHazardLmp())) {
                if (lampStatus.getParkLampW601() != null && lampStatus.getLowBeam() != null && lampStatus.getHighBeam() != null) {
                    if (readModel.getDoorlock() != null && readModel.getDoorlock().getHoodDr() != null && readModel.getDoorlock().getBackDr() != null && readModel.getDoorlock().getFrLeDr() != null && readModel.getDoorlock().getFrRiDr() != null) {
                        if (Util.isS237Model()) {
                            s237CarView.updateHazardOffView(lampStatus.getHighBeam(), lampStatus.getLowBeam(), lampStatus.getParkLampW601(), readModel.getDoorlock().getHoodDr(), readModel.getDoorlock().getBackDr(),
                                    readModel.getDoorlock().getFrLeDr(), readModel.getDoorlock().getFrRiDr());
                        } else if (Util.isS220Model()) {
                            s220CarView.updateHazardOffView(lampStatus.getHighBeam(), lampStatus.getLowBeam(), lampStatus.getParkLampW601(), readModel.getDoorlock().getHoodDr(), readModel.getDoorlock().getBackDr(),
                                    readModel.getDoorlock().getFrLeDr(), readModel.getDoorlock().getFrRiDr());
                        } else if (Util.isW502Model()) {
                            w502CarView.updateHazardOffView(lampStatus.getHighBeam(), lampStatus.getLowBeam(), lampStatus.getParkLampW601(), readModel.getDoorlock().getHoodDr(), readModel.getDoorlock().getBackDr(),
                                    readModel.getDoorlock().getFrLeDr(), readModel.getDoorlock().getFrRiDr());
                        } else {
                            w601View.updateHazardOffView(lampStatus.getHighBeam(), lampStatus.getLowBeam(), lampStatus.getParkLampW601(), readModel.getDoorlock().getHoodDr(), readModel.getDoorlock().getBackDr(),
                                    readModel.getDoorlock().getFrLeDr(), readModel.getDoorlock().getFrRiDr());
                        }
                    }
                }
            }

        }

    }

    /**
     * Runs on every reading with no change check. High beam wins, so high 1 with low 1 shows the
     * high-beam icon. Both beams 0 show the off icon with a two-line "Head Lamp Off" label. Any
     * other combination, such as a null high beam with low 0, shows the off icon with "--".
     */
    public final void updateHighBeamStatus(LampStatus lampStatus) {

        if (lampStatus.getHighBeam() != null && lampStatus.getHighBeam() == 1) {
            highLowBeamImage.setImageResource(R.drawable.w601_highbeam_on_ic);
            highLowBeamStateText.setText(R.string.str_high_beam);
        } else if (lampStatus.getLowBeam() != null && lampStatus.getLowBeam() == 1) {
            highLowBeamImage.setImageResource(R.drawable.w601_low_beam_on);
            highLowBeamStateText.setText(R.string.str_low_beam);
        } else if (lampStatus.getHighBeam() != null && lampStatus.getHighBeam() == 0 && lampStatus.getLowBeam() != null && lampStatus.getLowBeam() == 0) {
            highLowBeamImage.setImageResource(R.drawable.w601_headlamp_off_ic);
            highLowBeamStateText.setText("Head Lamp \nOff");
        } else {
            highLowBeamImage.setImageResource(R.drawable.w601_headlamp_off_ic);
            highLowBeamStateText.setText("--");
        }


    }



    @Override
    public void onAcOFF() {

    }

    @Override
    public void onAcON() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Handles clicks on the tyre views and on the device disconnected indicators
     *
     * @param v View of various components of ReadFragment
     */
    @Override
    public void onClick(View v) {

        // Dispatches on the tapped view's ID. Disconnection views, tyre reading views and normal
        // tyre images each share one branch, and any other ID does nothing.
        switch (v.getId()) {
            // These two views have this listener only while updateConnectionAlpha sees a
            // disconnected state, and they stop taking clicks when it sees a connected one.
            case R.id.iv_device_diconnected:
            case R.id.last_upadted_time:
                // Uses getActivity() without a null check, relying on clicks arriving while
                // attached. The dialog is skipped when the activity is already finishing.
                if (!getActivity().isFinishing())
                    CommonAlert.showCommonAlertDialog(getActivity(), "", getResources().getString(R.string.device_disconnected_due_to_network), getResources().getString(R.string.try_again_after_sometime), false, true, getResources().getString(R.string.ok), true);
                break;
            // Tapping any reading or low image collapses or keeps each tyre on its own. A tyre
            // whose pressure text has the not-normal colour keeps its reading visible and its
            // normal image gone. Every other tyre falls back to its normal image with the reading
            // set INVISIBLE. For example, with only front left low, front left stays expanded and
            // the other three collapse.
            case R.id.front_left_tyre_pressure:
            case R.id.front_right_tyre_pressure:
            case R.id.rear_left_tyre_pressure:
            case R.id.rear_right_tyre_pressure:
            case R.id.front_left_tyre_temp_txt:
            case R.id.front_right_tyre_temp_txt:
            case R.id.rear_left_tyre_temp_txt:
            case R.id.rear_right_tyre_temp_txt:
            case R.id.iv_front_left_low:
            case R.id.iv_front_right_low:
            case R.id.iv_rear_left_low:
            case R.id.iv_rear_right_low:
                if (frontLeftPressureText.getCurrentTextColor() == ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
                    frontLeftNormalImage.setVisibility(View.GONE);
                    enableDisableFrontLeftTyreView(View.VISIBLE);
                } else {
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    enableDisableFrontLeftTyreView(View.INVISIBLE);
                }
                if (frontRightPressureText.getCurrentTextColor() == ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
                    frontRightNormalImage.setVisibility(View.GONE);
                    enableDisableFrontRightTyreView(View.VISIBLE);
                } else {
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    enableDisableFrontRightTyreView(View.INVISIBLE);
                }
                if (rearLeftPressureText.getCurrentTextColor() == ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
                    rearLeftNormalImage.setVisibility(View.GONE);
                    enableDisableRearLeftTyreView(View.VISIBLE);
                } else {
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    enableDisableRearLeftTyreView(View.INVISIBLE);
                }
                if (rearRightPressureText.getCurrentTextColor() == ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
                    rearRightNormalImage.setVisibility(View.GONE);
                    enableDisableRearRightTyreView(View.VISIBLE);
                } else {
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    enableDisableRearRightTyreView(View.INVISIBLE);
                }
                break;
            // Tapping any normal image expands all four tyres. The normal images go away, the
            // readings become visible, and enableDisable also shows the low image of each tyre
            // whose text has the not-normal colour.
            case R.id.iv_front_left_normal:
            case R.id.iv_front_right_normal:
            case R.id.iv_rear_left_normal:
            case R.id.iv_rear_right_normal:
                frontLeftNormalImage.setVisibility(View.GONE);
                frontRightNormalImage.setVisibility(View.GONE);
                rearLeftNormalImage.setVisibility(View.GONE);
                rearRightNormalImage.setVisibility(View.GONE);
                enableDisableFrontLeftTyreView(View.VISIBLE);
                enableDisableFrontRightTyreView(View.VISIBLE);
                enableDisableRearLeftTyreView(View.VISIBLE);
                enableDisableRearRightTyreView(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when getInstance received a non-null model. Without them, modelName
        // and screenSize keep their defaults.
        if (getArguments() != null) {

            modelName = getArguments().getString("model");
            // Bundle.getDouble returns 0.0 when the key is missing, which getInstance never sets,
            // so applyScreenScale then uses its smallest factor.
            screenSize = getArguments().getDouble("screen_size");
        }
    }


    /**
     * Picks the layout with the same model check order that bindViews uses to find the car view,
     * so the car view it fetches belongs to this inflated hierarchy.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (Util.isS237Model()) {
            rootView = inflater.inflate(R.layout.read_s237_ui_fragment, container, false);
        } else if (Util.isS220Model()) {
            rootView = inflater.inflate(R.layout.read_s220_ui_fragment, container, false);
        } else if (Util.isW502Model()) {
            rootView = inflater.inflate(R.layout.read_w502_ui_fragment, container, false);
        } else {
            rootView = inflater.inflate(R.layout.read_w601_ui_fragment, container, false);
        }

        // A fresh, empty ReadModel is the baseline for the first comparison. The change checks
        // compare its values with Objects.equals, so a value it (or a later reading) lacks reads as
        // a change rather than throwing.
        lastReadModel = new ReadModel();
        // Binding needs rootView in place, since onReadUpdate rebinds from the same rootView
        // later.
        bindViews(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDoorLock() {

        if (getActivity() != null && isAdded()) {

        }

    }

    @Override
    public void onDoorUnlock() {

        if (getActivity() != null && isAdded()) {

        }

    }

    /**
     * Guarded because getString throws IllegalStateException on a fragment that is not attached.
     * It updates only the hazard label and icon, not the car view, and the next onReadUpdate
     * overwrites both from its own hazard value.
     */
    @Override
    public void onHzdLampOff() {

        if (getActivity() != null && isAdded()) {
            hazardText.setText(getString(R.string.text_string_hazard_lamp_off));
            hazardImage.setImageResource(R.drawable.w601_hazard_off_ic);
        }


    }

    /**
     * Same guard and panel-only update as the hazard-off callback, using the on text and icon.
     */
    @Override
    public void onHzdLampOn() {

        if (getActivity() != null && isAdded()) {
            hazardText.setText(getString(R.string.text_string_hazard_lamp_on));
            hazardImage.setImageResource(R.drawable.w601_hazard_on_ic);
        }

    }

    /**
     * Sets the park lamp icon and label to off while attached. A later onReadUpdate with a park
     * lamp value replaces them through updateParkLamp.
     */
    @Override
    public void onParkLampOff() {

        if (getActivity() != null && isAdded()) {
            lampImage.setImageResource(R.drawable.w601_parklamp_off_ic);
            lampText.setText(getString(R.string.text_string_off));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Update view based on respective model
     *
     * @param readModel Object of ReadModel
     */
    @Override
    public void onReadUpdate(ReadModel readModel) {


        readModel.toString();

        // Every view update is skipped when the fragment has no activity or is not added. Only the
        // Util static copies at the end still run for a detached fragment.
        if (getActivity() != null && isAdded()) {
            // Rebinding first means every field points into rootView, and the car view is
            // rescaled, before any update touches it.
            bindViews(rootView);

            // For every model but S237, ignition 0 with a wkpsrc lacking wkpsrc_msg forces hazard,
            // low beam and high beam to 0 on the incoming object itself. Every later step, and the
            // baseline stored afterwards, therefore sees the zeros. For example, hazard 3 under
            // those conditions becomes 0, and updateHazardLamp draws the off view if the baseline
            // held 3. A null wkpsrc leaves the values untouched.
            if(!Util.isS237Model()) {
                if (readModel.getIgnition() != null && readModel.getLampstatus() != null && readModel.getIgnition() == 0 && readModel.getWkpsrc() != null && !readModel.getWkpsrc().contains(getResources().getString(R.string.wkpsrc_msg))) {
                    readModel.getLampstatus().setHazardLmp(0);
                    readModel.getLampstatus().setLowBeam(0);
                    readModel.getLampstatus().setHighBeam(0);
                }
            }
            // Must be set before the update calls, because updateDoors reads currentModel for its
            // hazard check and low tyre position.
            currentModel = readModel;
            // Any exception from the steps below is caught and printed, and it ends this reading's
            // updates at that point. If it is thrown before the baseline assignment, lastReadModel
            // keeps the older reading and the next reading is compared with that.
            try {


                // The change-driven steps (doors, hood, tailgate, lamps, hazard, rear tyre
                // markers, AC) must run before lastReadModel is replaced. Run afterwards, each
                // reading would be compared with itself and no change would ever animate.
                if (readModel.getDoorlock() != null) {
                    updateDoors(currentModel);
                }

                if (currentModel.getDoorlock() != null) {
                    updateHoodViews(currentModel);
                }
                if (currentModel.getDoorlock() != null) {
                    updateTailgateViews(currentModel);
                }
                if (currentModel.getDoorlock() != null) {
                    updateTailgateViews(currentModel);
                }
                // Lamp views are drawn before the hazard view, so a hazard change in the same
                // reading is applied last on the car view.
                if (currentModel.getLampstatus() != null) {
                    updateLampViews(currentModel);
                }
                if (currentModel.getLampstatus() != null) {
                    updateHazardLamp(currentModel);
                }
                // Rear tyre markers on the car view depend only on a changed low tyre position,
                // independently of the panel warnings drawn later.
                if (currentModel.getTyrePressure() != null) {
                    updateRearTyreLowViews(currentModel);
                }
                if (currentModel.getDoorlock() != null) {
                    updateCentralLock(currentModel);
                }

                // The null checks guard the unboxed comparisons inside the AC methods. W601 also
                // needs a compressor status, since its on condition compares it with 1. The Util
                // feature check then decides whether this variant reports AC at all.
                if (Util.isS237Model()) {
                    if (currentModel.getClimate() != null && currentModel.getClimate().getAcStatus() != null && currentModel.getIgnition() != null && currentModel.getWkpsrc() != null) {
                        if (Util.isReadAndRemoteFeatureExistForTheVariant(Util.getReadAcStatusFeatureCode())) {
                            updateAcOnViews(currentModel);
                            updateAcTempValues(currentModel);
                        }
                    }
                } else if (Util.isS220_W502Model()) {
                    if (currentModel.getClimate() != null && currentModel.getClimate().getAcStatus() != null && currentModel.getIgnition() != null && currentModel.getWkpsrc() != null) {
                        if (Util.isReadAndRemoteFeatureExistForTheVariant(Util.getReadAcStatusFeatureCode())) {
                            updateAcOnViews(currentModel);
                            updateAcTempValues(currentModel);
                        }
                    }
                } else {
                    if (currentModel.getClimate() != null && currentModel.getClimate().getAcStatus() != null && currentModel.getIgnition() != null && currentModel.getWkpsrc() != null && currentModel.getClimate().getAcCompressorStatus() != null) {
                        if (Util.isReadAndRemoteFeatureExistForTheVariant(Util.getReadAcStatusFeatureCode())) {
                            updateAcOnViews(currentModel);
                            updateAcTempValues(currentModel);
                        }
                    }
                }

                // From here on the reading is the baseline. Everything after this point redraws
                // from the current reading alone, with no change test.
                lastReadModel = currentModel;


                readModel.getWkpsrc();
                // Ignition is shown only when both ignition and connection status are present,
                // even though only ignition and wkpsrc are passed on.
                if (currentModel.getIgnition() != null && currentModel.getConnected() != null) {

                    Integer ignition = currentModel.getIgnition();
                    updateIgnitionView(ignition, readModel.getWkpsrc());
                }


                // A reading with connected 0 and ignition 1 sends the text "Vehicle Disconnected"
                // to Util.saveTextInSdCard.
                if(currentModel.getConnected() != null && currentModel.getConnected() == 0){
                    if (currentModel.getIgnition() != null && currentModel.getIgnition() ==1){
                        Util.saveTextInSdCard("Vehicle Disconnected");
                    }
                }



                // currentModel was already dereferenced above, so this test always passes at this
                // point.
                if (currentModel != null) {
                    updateConnectionAlpha(currentModel);
                }

                // The timestamp string is parsed with Long.parseLong. Non-numeric text throws
                // NumberFormatException, which the catch below absorbs, skipping every later step
                // for this reading. Util.updateTime receives the activity, the parsed value and
                // the label "Read".
                if (currentModel.getTimeStamp() != null) {
                    final String timeStamp = readModel.getTimeStamp();
                    long lastUpdatedTime = Long.parseLong(timeStamp);
                    lastUpdatedText.setText(Util.updateTime(getActivity(), lastUpdatedTime, "Read"));
                }

                // Pressure texts are written first, then updateLowTyreWarnings sets their colours
                // and visibility, then the temperatures. Each step runs only when the variant has
                // the tyre pressure feature, and the temperatures are also skipped for Z101.
                if (currentModel.getTyrePressure() != null && Util.isReadAndRemoteFeatureExistForTheVariant(Util.getReadTyrePressureStatusCode())) {
                    updateTyrePressures(currentModel);
                }
                //Low Tyre Pressure Updates
                if (currentModel.getTyrePressure() != null && Util.isReadAndRemoteFeatureExistForTheVariant(Util.getReadTyrePressureStatusCode())) {
                    updateLowTyreWarnings(currentModel);
                }

                if (currentModel.getTyrePressure() != null && Util.isReadAndRemoteFeatureExistForTheVariant(Util.getReadTyrePressureStatusCode())) {
                    if (!Util.isZ101Model()) {
                        updateTyrePressureTemps(currentModel);
                    }
                }

                // The odometer is redrawn only when the reading carries a value. Otherwise the
                // digits keep their last text.
                if (currentModel.getOdoMeter() != null) {
                    updateOdometer(currentModel.getOdoMeter());
                }
                //High Beam Capability.
                if (readModel.getLampstatus() != null) {
                    // The test uses readModel while the call uses currentModel; they are the same
                    // object here.
                    updateHighBeamStatus(currentModel.getLampstatus());
                }
                //PARK LAMP Capability.
                if (currentModel.getLampstatus() != null && currentModel.getLampstatus().getParkLampW601() != null) {
                    // The park lamp value is checked for null because updateParkLamp unboxes it in
                    // its comparisons.
                    updateParkLamp(currentModel.getLampstatus().getParkLampW601());
                }

                // The panel label treats 3 as on and any other non-null value as off. In contrast,
                // the car view path in updateHazardLamp ignores values other than 3 and 0.
                if (readModel.getLampstatus() != null && readModel.getLampstatus().getHazardLmp() != null) {
                    if (currentModel.getLampstatus().getHazardLmp() == 3) {
                        hazardText.setText(getString(R.string.text_string_hazard_lamp_on));
                        hazardImage.setImageResource(R.drawable.w601_hazard_on_ic);
                    } else {
                        hazardText.setText(getString(R.string.text_string_hazard_lamp_off));
                        hazardImage.setImageResource(R.drawable.w601_hazard_off_ic);
                    }
                }
                // Runs after all other updates for variants without the tyre pressure feature, so
                // the tyre views stay removed whatever the earlier steps did.
                if (!Util.isReadAndRemoteFeatureExistForTheVariant(Util.getReadTyrePressureStatusCode())) {
                    hideTyreAndHazardViews();
                }
            } catch (Exception exp) {
                exp.printStackTrace();
                exp.getMessage();

            }

        }
        // Outside the attachment guard, so Util.ignRemote and Util.connectionRemote are copied
        // from the raw reading even for a detached fragment. This happens only when both values
        // are present.
        if (readModel.getConnected() != null && readModel.getIgnition() != null) {
            Util.ignRemote = readModel.getIgnition();
            Util.connectionRemote = readModel.getConnected();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Expects the host activity to contain a TitleBarView with the title_Bar ID. It sets the
        // arrow drawable and the read title each time the fragment resumes.
        TitleBarView mTitleBarView = (TitleBarView) getActivity().findViewById(R.id.title_Bar);
        mTitleBarView.bindDataRemote(R.drawable.ic_arrow_18, getString(R.string.read_title), false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Chooses one lamp state per reading, in this priority: high beam on, low beam on, park lamp
     * on with both beams off, both beams off, then park lamp off. S237, S220 and W502 receive
     * AlertViewHelper.getHazardLampStatus(readModel), while W601 receives the raw hazard value.
     * Each branch needs hazard and hood door values before drawing anything.
     */
    public final void updateLampViews(ReadModel readModel) {
        LampStatus lampStatus = readModel.getLampstatus();

        if (lampStatus.getHighBeam() != null && lampStatus.getHighBeam() == 1) {
            // The high beam view is redrawn only when the high beam value changed from the
            // baseline, so a steady high beam is drawn once.
            if (!Objects.equals(lastReadModel.getLampstatus().getHighBeam(), lampStatus.getHighBeam())) {
                if (readModel.getLampstatus().getHazardLmp() != null) {
                    if (readModel.getDoorlock() != null && readModel.getDoorlock().getHoodDr() != null) {
                        if (Util.isS237Model()) {
                            s237CarView.updateHighBeamView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getDoorlock().getHoodDr());
                        } else if (Util.isS220Model()) {
                            s220CarView.updateHighBeamView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getDoorlock().getHoodDr());
                        } else if (Util.isW502Model()) {
                            w502CarView.updateHighBeamView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getDoorlock().getHoodDr());
                        } else {

                            w601View.updateHighBeamView(readModel.getLampstatus().getHazardLmp(), readModel.getDoorlock().getHoodDr());
                        }
                    }
                }
            }
        } else if (lampStatus.getLowBeam() != null && lampStatus.getLowBeam() == 1) {
            // Redraws when the low beam changed or the high beam is 0. With low 1 and high 0 it
            // therefore redraws on every reading. Example: baseline low 1 high 1, now low 1 high
            // 0: no low beam change, but the high beam test passes and the low beam view is drawn.
            if (!Objects.equals(lastReadModel.getLampstatus().getLowBeam(), lampStatus.getLowBeam()) || readModel.getLampstatus().getHighBeam() == 0) {
                if (readModel.getLampstatus().getHazardLmp() != null && readModel.getDoorlock() != null && readModel.getDoorlock().getHoodDr() != null) {
                    if (Util.isS237Model()) {
                        s237CarView.updateLowBeamView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getDoorlock().getHoodDr());
                    } else if (Util.isS220Model()) {
                        s220CarView.updateLowBeamView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getDoorlock().getHoodDr());
                    } else if (Util.isW502Model()) {
                        w502CarView.updateLowBeamView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getDoorlock().getHoodDr());
                    } else {
                        w601View.updateLowBeamView(readModel.getLampstatus().getHazardLmp(), readModel.getDoorlock().getHoodDr());
                    }
                }

            }
        } else if (lampStatus.getParkLampW601() != null && lampStatus.getParkLampW601() == 1 && lampStatus.getHighBeam() != null && lampStatus.getHighBeam() == 0 && lampStatus.getLowBeam() != null && lampStatus.getLowBeam() == 0) {
            // The second operand repeats the outer condition, so in the park-only state the park
            // lamp view is redrawn on every reading rather than only on change.
            if (!Objects.equals(lastReadModel.getLampstatus().getParkLampW601(), lampStatus.getParkLampW601())
                    || (lampStatus.getHighBeam() != null && lampStatus.getHighBeam() == 0 && lampStatus.getLowBeam() != null && lampStatus.getLowBeam() == 0)) {
                if (readModel.getLampstatus().getHazardLmp() != null && readModel.getDoorlock() != null && readModel.getDoorlock().getHoodDr() != null) {
                    if (Util.isS237Model()) {
                        s237CarView.updatePrkLampView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getDoorlock().getHoodDr());
                    } else if (Util.isS220Model()) {
                        s220CarView.updatePrkLampView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getDoorlock().getHoodDr());
                    } else if (Util.isW502Model()) {
                        w502CarView.updatePrkLampView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getDoorlock().getHoodDr());
                    } else {
                        w601View.updatePrkLampView(readModel.getLampstatus().getHazardLmp(), readModel.getDoorlock().getHoodDr());
                    }
                }

            }
        } else if (lampStatus.getHighBeam() != null && lampStatus.getHighBeam() == 0 && lampStatus.getLowBeam() != null && lampStatus.getLowBeam() == 0) {
            // With both beams off, the combined off view is drawn when either beam value differs
            // from the baseline. This view also gets the park lamp value.
            if (!Objects.equals(lastReadModel.getLampstatus().getLowBeam(), lampStatus.getLowBeam()) || !Objects.equals(lastReadModel.getLampstatus().getHighBeam(), lampStatus.getHighBeam())) {
                if (readModel.getLampstatus().getHazardLmp() != null && readModel.getLampstatus().getParkLampW601() != null && readModel.getDoorlock() != null && readModel.getDoorlock().getHoodDr() != null) {
                    if (Util.isS237Model()) {


                        s237CarView.updateHighBmLowBmOffView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getParkLampW601(), readModel.getDoorlock().getHoodDr());
                    } else if (Util.isS220Model()) {
                        s220CarView.updateHighBmLowBmOffView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getParkLampW601(), readModel.getDoorlock().getHoodDr());
                    } else if (Util.isW502Model()) {
                        w502CarView.updateHighBmLowBmOffView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getParkLampW601(), readModel.getDoorlock().getHoodDr());
                    } else {

                        w601View.updateHighBmLowBmOffView(readModel.getLampstatus().getHazardLmp(), readModel.getLampstatus().getParkLampW601(), readModel.getDoorlock().getHoodDr());
                    }
                }

            } else {
                // When neither beam changed, a park lamp that has just turned to 0 draws the
                // park-off view instead. That view needs hazard, both beam values and the hood
                // value.
                if (lampStatus.getParkLampW601() != null && lampStatus.getParkLampW601() == 0) {
                    if (!Objects.equals(lastReadModel.getLampstatus().getParkLampW601(), lampStatus.getParkLampW601())) {
                        if (readModel.getLampstatus().getHazardLmp() != null && readModel.getLampstatus().getHighBeam() != null && readModel.getLampstatus().getLowBeam() != null && readModel.getDoorlock() != null && readModel.getDoorlock().getHoodDr() != null) {
                            if (Util.isS237Model()) {
                                s237CarView.updatePrkLmpOffView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getDoorlock().getHoodDr());
                            } else if (Util.isS220Model()) {
                                s220CarView.updatePrkLmpOffView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getDoorlock().getHoodDr());
                            } else if (Util.isW502Model()) {
                                w502CarView.updatePrkLmpOffView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getDoorlock().getHoodDr());
                                w601View.updatePrkLmpOffView(readModel.getLampstatus().getHazardLmp(), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getDoorlock().getHoodDr());
                            } else {
                                w601View.updatePrkLmpOffView(readModel.getLampstatus().getHazardLmp(), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getDoorlock().getHoodDr());
                            }
                        }
                    }
                }
            }
        } else if (lampStatus.getParkLampW601() != null && lampStatus.getParkLampW601() == 0) {
            // Reached when a beam value is null or outside 0 and 1. Since the inner test still
            // needs both beam values non-null, the park-off view is drawn here only for beam
            // values other than 0 and 1.
            if (!Objects.equals(lastReadModel.getLampstatus().getParkLampW601(), lampStatus.getParkLampW601())) {
                if (readModel.getLampstatus().getHazardLmp() != null && readModel.getLampstatus().getHighBeam() != null && readModel.getLampstatus().getLowBeam() != null && readModel.getDoorlock() != null && readModel.getDoorlock().getHoodDr() != null) {
                    if (Util.isS237Model()) {
                        s237CarView.updatePrkLmpOffView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getDoorlock().getHoodDr());
                    } else if (Util.isS220Model()) {
                        s220CarView.updatePrkLmpOffView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getDoorlock().getHoodDr());
                    } else if (Util.isW502Model()) {
                        w502CarView.updatePrkLmpOffView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getDoorlock().getHoodDr());
                    } else {
                        w601View.updatePrkLmpOffView(readModel.getLampstatus().getHazardLmp(), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getDoorlock().getHoodDr());
                    }

                }
            }
        }
    }

    /**
     * Updates the status of hood based on model data
     *
     * @param readModel Object of ReadModel
     */
    public final void updateHoodViews(ReadModel readModel) {
        // Hood value 1 draws the close view and 0 draws the open view, only when the value differs
        // from the baseline. Both need all four lamp values, passed as hazard, high beam, low beam
        // and park lamp. Any other hood value draws nothing.
        DoorLock doorLock = readModel.getDoorlock();
        if (doorLock.getHoodDr() != null && doorLock.getHoodDr() == 1) {
            if (!Objects.equals(lastReadModel.getDoorlock().getHoodDr(), doorLock.getHoodDr())) {
                if (readModel.getLampstatus() != null && readModel.getLampstatus().getParkLampW601() != null && readModel.getLampstatus().getHighBeam() != null && readModel.getLampstatus().getLowBeam() != null && readModel.getLampstatus().getHazardLmp() != null) {
                    if (Util.isS237Model()) {
                        s237CarView.updateHoodCloseView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    } else if (Util.isS220Model()) {
                        s220CarView.updateHoodCloseView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    } else if (Util.isW502Model()) {
                        w502CarView.updateHoodCloseView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    } else {
                        w601View.updateHoodCloseView(readModel.getLampstatus().getHazardLmp(), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    }

                }
            }
        } else if (doorLock.getHoodDr() != null && doorLock.getHoodDr() == 0) {
            if (!Objects.equals(lastReadModel.getDoorlock().getHoodDr(), doorLock.getHoodDr())) {
                if (readModel.getLampstatus() != null && readModel.getLampstatus().getParkLampW601() != null && readModel.getLampstatus().getHighBeam() != null && readModel.getLampstatus().getLowBeam() != null && readModel.getLampstatus().getHazardLmp() != null) {
                    if (Util.isS237Model()) {
                        s237CarView.updateHoodOpenView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    } else if (Util.isS220Model()) {
                        s220CarView.updateHoodOpenView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    } else if (Util.isW502Model()) {
                        w502CarView.updateHoodOpenView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    } else {
                        w601View.updateHoodOpenView(readModel.getLampstatus().getHazardLmp(), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    }
                }
            }
        }
    }

    /**
     * Ignition shows on only when the value is 1 and wkpsrc does not contain wkpsrc_msg. Ignition
     * 1 with that string present shows off. A null wkpsrc shows "--" and leaves the icon as it
     * was. igValue is unboxed, so callers pass a non-null value. The on and off labels start with
     * two spaces.
     */
    public final void updateIgnitionView(Integer igValue, String wkpSrc) {
        if (wkpSrc != null) {
            if (igValue == 1 && !wkpSrc.contains(getString(R.string.wkpsrc_msg))) {
                ignitionText.setText("  " + getString(R.string.text_string_ignition_on));
                ignitionImage.setImageResource(R.drawable.w601_ignition_on_ic);
            } else {
                ignitionText.setText("  " + getString(R.string.text_string_ignition_off));
                ignitionImage.setImageResource(R.drawable.w601_ignition_off_ic);
            }
        } else {
            ignitionText.setText("--");
        }
    }



    /**
     * Update visibility of views based on respective Models of various low tyre condition
     *
     * @param readModel Object of ReadModel
     */
    public final void updateLowTyreWarnings(ReadModel readModel) {
        // The position is used directly as an index into LowTyrePressure.values(), so the enum's
        // declaration order fixes what each number means. An index outside that array throws
        // ArrayIndexOutOfBoundsException, which onReadUpdate's catch absorbs. Every case sets the
        // same groups: low images, normal images, pressure texts, spareLayout, text colours and
        // temperature visibility.
        if (readModel.getTyrePressure().getLowTyrePressurePos() != null) {
            LowTyrePressure pressureStatus = LowTyrePressure.values()[readModel.getTyrePressure().getLowTyrePressurePos()];
            switch (pressureStatus) {
                // No tyre flagged: normal images only, pressure texts gone, spare layout hidden,
                // every text coloured normal and every temperature hidden.
                case L_ALL_N:
                    rearRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    setTyreTempVisibility(false, false, false, false);
                    break;

                // Every tyre flagged: all low images and readings visible, all normal images gone,
                // all texts in the not-normal colour, spare layout and all four temperatures
                // shown.
                case L_ALL_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(true, true, true, true);
                    break;

                // Single-tyre cases follow one pattern: that tyre's low image, reading and
                // temperature are shown in the not-normal colour, and the other three show only
                // their normal images with normal-coloured text.
                case L_FL:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    setTyreTempVisibility(true, false, false, false);
                    break;

                case L_FR:
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    setTyreTempVisibility(false, true, false, false);
                    break;

                case L_RL:
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    setTyreTempVisibility(false, false, true, false);
                    break;

                case L_RR:
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    setTyreTempVisibility(false, false, false, true);
                    break;

                // Cases ending in _SP repeat the matching case without the suffix, but show
                // spareLayout instead of hiding it.
                case L_FL_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(true, false, false, false);
                    break;

                case L_FR_SP:
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(false, true, false, false);
                    break;

                case L_RL_SP:
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(false, false, true, false);
                    break;

                case L_RR_SP:
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(false, false, false, true);
                    break;

                // Only spareLayout is shown. All four tyres stay on their normal images, with
                // normal colours and no temperatures.
                case L_SP:
                    rearRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.VISIBLE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    setTyreTempVisibility(false, false, false, false);
                    break;

                case L_FL_FR:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    spareLayout.setVisibility(View.GONE);
                    setTyreTempVisibility(true, true, false, true);
                    break;

                case L_FL_FR_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(true, true, false, true);
                    break;

                case L_FL_RL:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    setTyreTempVisibility(true, false, true, false);
                    break;

                case L_FL_RL_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(true, false, true, false);
                    break;

                case L_FL_RR:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    setTyreTempVisibility(true, false, false, true);
                    break;

                case L_FL_RR_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(true, false, false, true);
                    break;

                case L_FR_RL:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    setTyreTempVisibility(false, true, true, false);
                    break;

                case L_FR_RL_SP:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(false, true, true, false);
                    break;

                case L_FR_RR:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    setTyreTempVisibility(false, true, false, true);
                    break;

                case L_FR_RR_SP:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(false, true, false, true);
                    break;

                case L_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    setTyreTempVisibility(false, false, true, true);
                    break;

                case L_RR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    // Besides visibility and colour, this case sets the read_view_bg_low drawable
                    // as background of both rear low images. requireActivity throws
                    // IllegalStateException when no activity is attached.
                    rearRightLowImage.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.read_view_bg_low));
                    rearLeftLowImage.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.read_view_bg_low));
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(false, false, true, true);
                    break;

                case L_FL_FR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    // Like the rear pair case, this one also sets the read_view_bg_low background,
                    // here only on the rear left low image.
                    rearLeftLowImage.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.read_view_bg_low));
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    setTyreTempVisibility(true, true, true, false);
                    break;

                case L_FL_FR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
                    spareLayout.setVisibility(View.VISIBLE);
                    setTyreTempVisibility(true, true, true, false);
                    break;

                case L_FL_FR_RR:
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    setTyreTempVisibility(true, true, false, true);
                    break;

                case L_FL_FR_RR_SP:
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.GONE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.VISIBLE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
                    setTyreTempVisibility(true, true, false, true);
                    break;

                case L_FL_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    setTyreTempVisibility(true, false, true, true);
                    break;

                case L_FL_RR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.GONE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.VISIBLE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
                    setTyreTempVisibility(true, false, true, true);
                    break;

                case L_FR_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    setTyreTempVisibility(false, true, true, true);
                    break;

                case L_FR_RR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.GONE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.VISIBLE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
                    setTyreTempVisibility(false, true, true, true);
                    break;

                // All four tyres flagged without spareLayout: every reading and temperature
                // visible in the not-normal colour, every normal image gone, spare layout hidden.
                case L_FL_FR_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressureText.setVisibility(View.VISIBLE);
                    frontRightPressureText.setVisibility(View.VISIBLE);
                    rearLeftPressureText.setVisibility(View.VISIBLE);
                    rearRightPressureText.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearLeftPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, rearRightPressureText);
                    AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_not_normal_color, frontLeftPressureText);
                    setTyreTempVisibility(true, true, true, true);
                    break;

                // An enum constant with no case here leaves every tyre view exactly as the
                // previous reading drew it.
                default:
                    break;
            }

        } else {
            // A reading without a position draws the same state as L_ALL_N: normal images only,
            // normal colours, spare layout and temperatures hidden.
            frontLeftLowImage.setVisibility(View.GONE);
            frontRightLowImage.setVisibility(View.GONE);
            rearLeftLowImage.setVisibility(View.GONE);
            rearRightLowImage.setVisibility(View.GONE);
            frontLeftNormalImage.setVisibility(View.VISIBLE);
            frontRightNormalImage.setVisibility(View.VISIBLE);
            rearLeftNormalImage.setVisibility(View.VISIBLE);
            rearRightNormalImage.setVisibility(View.VISIBLE);
            frontLeftPressureText.setVisibility(View.GONE);
            frontRightPressureText.setVisibility(View.GONE);
            rearLeftPressureText.setVisibility(View.GONE);
            rearRightPressureText.setVisibility(View.GONE);
            spareLayout.setVisibility(View.GONE);
            AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontLeftPressureText);
            AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, frontRightPressureText);
            AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearLeftPressureText);
            AlertViewHelper.setW601TextColor(this, R.color.tyre_pressure_normal_color, rearRightPressureText);
            setTyreTempVisibility(false, false, false, false);
        }
    }

    /**
     * Updates the low tyre views of the car based on model data
     *
     * @param readModel Object of ReadModel
     */
    public final void updateRearTyreLowViews(ReadModel readModel) {
        // Recomputes the car view's four low-tyre markers only when the position differs from the
        // baseline. Each tyre gets 1 when the position is not in its list and 0 when it is. Rear
        // markers also receive that door's value and are skipped when it is null; front markers
        // need no door value. Example: position 12 gives rear left 0, rear right 0, front left 1,
        // front right 1.
        TyrePressure tyrePressure = readModel.getTyrePressure();
        if (tyrePressure.getLowTyrePressurePos() != null) {
            lowTyrePos = tyrePressure.getLowTyrePressurePos();
            if (!Objects.equals(lastReadModel.getTyrePressure().getLowTyrePressurePos(), lowTyrePos)) {
                // low tyre positions that include the rear left tyre
                if (!(lowTyrePos.equals(8)) && !(lowTyrePos.equals(9)) && !(lowTyrePos.equals(10)) && !(lowTyrePos.equals(11)) && !(lowTyrePos.equals(12)) && !(lowTyrePos.equals(13)) && !(lowTyrePos.equals(14)) && !(lowTyrePos.equals(15)) && !(lowTyrePos.equals(24)) && !(lowTyrePos.equals(25)) && !(lowTyrePos.equals(26)) && !(lowTyrePos.equals(27)) && !(lowTyrePos.equals(28)) && !(lowTyrePos.equals(29)) && !(lowTyrePos.equals(30)) && !(lowTyrePos.equals(31))) {
                    if (readModel.getDoorlock() != null && readModel.getDoorlock().getReLeDr() != null) {
                        if (Util.isS237Model()) {
                            s237CarView.updateRearLeftLowTirePressureView(1, readModel.getDoorlock().getReLeDr());
                        } else if (Util.isS220Model()) {
                            s220CarView.updateRearLeftLowTirePressureView(1, readModel.getDoorlock().getReLeDr());
                        } else if (Util.isW502Model()) {
                            w502CarView.updateRearLeftLowTirePressureView(1, readModel.getDoorlock().getReLeDr());
                        } else {
                            w601View.updateRearLeftLowTirePressureView(1, readModel.getDoorlock().getReLeDr());
                        }
                    }
                } else {
                    if (readModel.getDoorlock() != null && readModel.getDoorlock().getReLeDr() != null) {
                        if (Util.isS237Model()) {
                            s237CarView.updateRearLeftLowTirePressureView(0, readModel.getDoorlock().getReLeDr());

                        } else if (Util.isS220Model()) {
                            s220CarView.updateRearLeftLowTirePressureView(0, readModel.getDoorlock().getReLeDr());
                        } else if (Util.isW502Model()) {
                            w502CarView.updateRearLeftLowTirePressureView(0, readModel.getDoorlock().getReLeDr());
                        } else {
                            w601View.updateRearLeftLowTirePressureView(0, readModel.getDoorlock().getReLeDr());
                        }
                    }
                }
                // low tyre positions that include the rear right tyre
                if (!(lowTyrePos.equals(4)) && !(lowTyrePos.equals(5)) && !(lowTyrePos.equals(6)) && !(lowTyrePos.equals(7)) && !(lowTyrePos.equals(12)) && !(lowTyrePos.equals(13)) && !(lowTyrePos.equals(14)) && !(lowTyrePos.equals(15)) && !(lowTyrePos.equals(20)) && !(lowTyrePos.equals(21)) && !(lowTyrePos.equals(22)) && !(lowTyrePos.equals(23)) && !(lowTyrePos.equals(28)) && !(lowTyrePos.equals(29)) && !(lowTyrePos.equals(30)) && !(lowTyrePos.equals(31))) {
                    if (readModel.getDoorlock() != null && readModel.getDoorlock().getReRiDr() != null) {
                        if (Util.isS237Model()) {
                            s237CarView.updateRearRightLowTirePressureView(1, readModel.getDoorlock().getReRiDr());
                        } else if (Util.isS220Model()) {
                            s220CarView.updateRearRightLowTirePressureView(1, readModel.getDoorlock().getReRiDr());
                        } else if (Util.isW502Model()) {
                            w502CarView.updateRearRightLowTirePressureView(1, readModel.getDoorlock().getReRiDr());
                        } else {
                            w601View.updateRearRightLowTirePressureView(1, readModel.getDoorlock().getReRiDr());
                        }
                    }
                } else {
                    if (readModel.getDoorlock() != null && readModel.getDoorlock().getReRiDr() != null) {
                        if (Util.isS237Model()) {
                            s237CarView.updateRearRightLowTirePressureView(0, readModel.getDoorlock().getReRiDr());
                        } else if (Util.isS220Model()) {
                            s220CarView.updateRearRightLowTirePressureView(0, readModel.getDoorlock().getReRiDr());
                        } else if (Util.isW502Model()) {
                            w502CarView.updateRearRightLowTirePressureView(0, readModel.getDoorlock().getReRiDr());
                        } else {
                            w601View.updateRearRightLowTirePressureView(0, readModel.getDoorlock().getReRiDr());
                        }
                    }
                }
                // low tyre positions that include the front left tyre
                if (!(lowTyrePos.equals(1)) && !(lowTyrePos.equals(3)) && !(lowTyrePos.equals(5)) && !(lowTyrePos.equals(7)) && !(lowTyrePos.equals(9)) && !(lowTyrePos.equals(11)) && !(lowTyrePos.equals(13)) && !(lowTyrePos.equals(15)) && !(lowTyrePos.equals(17)) && !(lowTyrePos.equals(19)) && !(lowTyrePos.equals(21)) && !(lowTyrePos.equals(23)) && !(lowTyrePos.equals(25)) && !(lowTyrePos.equals(27)) && !(lowTyrePos.equals(29)) && !(lowTyrePos.equals(31))) {
                    if (Util.isS237Model()) {
                        s237CarView.updateFrontLeftLowTirePressureView(1);
                    } else if (Util.isS220Model()) {
                        s220CarView.updateFrontLeftLowTirePressureView(1);
                    } else if (Util.isW502Model()) {
                        w502CarView.updateFrontLeftLowTirePressureView(1);
                    } else {
                        w601View.updateFrontLeftLowTirePressureView(1);
                    }
                } else {
                    if (Util.isS237Model()) {
                        s237CarView.updateFrontLeftLowTirePressureView(0);
                    } else if (Util.isS220Model()) {
                        s220CarView.updateFrontLeftLowTirePressureView(0);
                    } else if (Util.isW502Model()) {
                        w502CarView.updateFrontLeftLowTirePressureView(0);
                    } else {
                        w601View.updateFrontLeftLowTirePressureView(0);
                    }
                }
                // low tyre positions that include the front right tyre
                if (!(lowTyrePos.equals(2)) && !(lowTyrePos.equals(3)) && !(lowTyrePos.equals(6)) && !(lowTyrePos.equals(7)) && !(lowTyrePos.equals(10)) && !(lowTyrePos.equals(11)) && !(lowTyrePos.equals(14)) && !(lowTyrePos.equals(15)) && !(lowTyrePos.equals(18)) && !(lowTyrePos.equals(19)) && !(lowTyrePos.equals(22)) && !(lowTyrePos.equals(23)) && !(lowTyrePos.equals(26)) && !(lowTyrePos.equals(27)) && !(lowTyrePos.equals(30)) && !(lowTyrePos.equals(31))) {
                    if (Util.isS237Model()) {
                        s237CarView.updateFrontRightLowTirePressureView(1);
                    } else if (Util.isS220Model()) {
                        s220CarView.updateFrontRightLowTirePressureView(1);
                    } else if (Util.isW502Model()) {
                        w502CarView.updateFrontRightLowTirePressureView(1);
                    } else {
                        w601View.updateFrontRightLowTirePressureView(1);
                    }
                } else {
                    if (Util.isS237Model()) {
                        s237CarView.updateFrontRightLowTirePressureView(0);
                    } else if (Util.isS220Model()) {
                        s220CarView.updateFrontRightLowTirePressureView(0);
                    } else if (Util.isW502Model()) {
                        w502CarView.updateFrontRightLowTirePressureView(0);
                    } else {
                        w601View.updateFrontRightLowTirePressureView(0);
                    }
                }
            }
        }
    }

    /**
     * The Integer is unboxed in the comparisons, so callers pass a non-null value; onReadUpdate
     * checks for null first.
     */
    public final void updateOdometer(Integer odometer) {
        // 1048575 marks an invalid odometer reading
        if (odometer == 1048575) {
            odometerDigit1Text.setText("-");
            odometerDigit2Text.setText("-");
            odometerDigit3Text.setText("-");
            odometerDigit4Text.setText("-");
            odometerDigit5Text.setText("-");
            odometerDigit6Text.setText("-");
        } else if (odometer >= 0) {
            // "%06d" left-pads with zeros to six characters, so 1234 becomes "001234" and the
            // digit texts read 0, 0, 1, 2, 3, 4. A value of a million or more yields seven or more
            // characters, fails the length test and leaves the digits unchanged. Negative values
            // skip both branches.
            char[] digit = String.format("%06d", odometer).toCharArray();
            if (digit.length == 6) {
                odometerDigit1Text.setText(String.valueOf(Character.getNumericValue(digit[0])));
                odometerDigit2Text.setText(String.valueOf(Character.getNumericValue(digit[1])));
                odometerDigit3Text.setText(String.valueOf(Character.getNumericValue(digit[2])));
                odometerDigit4Text.setText(String.valueOf(Character.getNumericValue(digit[3])));
                odometerDigit5Text.setText(String.valueOf(Character.getNumericValue(digit[4])));
                odometerDigit6Text.setText(String.valueOf(Character.getNumericValue(digit[5])));
            }
        }
    }

    /**
     * Park lamp 1 shows the on icon and label, and 0 shows the off ones. Any other value shows
     * "--" and keeps the previous icon. The parameter is unboxed, so it must be non-null, as
     * onReadUpdate ensures.
     */
    public final void updateParkLamp(Integer parkLamp) {
        if (parkLamp == 1) {
            lampImage.setImageResource(R.drawable.w601_parklamp_on_ic);
            lampText.setText(getString(R.string.text_string_on));
        } else if (parkLamp == 0) {
            lampImage.setImageResource(R.drawable.w601_parklamp_off_ic);
            lampText.setText(getString(R.string.text_string_off));
        } else {
            lampText.setText("--");
        }
    }

    /**
     * Updates the alpha of various doors and images on the basis of connected module status and ignition
     *
     * @param carModel Object of ReadModel
     */
    public final void updateConnectionAlpha(ReadModel carModel) {

        // S237 counts as disconnected whenever the connected value is 0. Every other model also
        // requires ignition 1. For example, ignition 0 with connected 0 dims an S237 panel but
        // leaves a W601 panel at full opacity.
        boolean disconnectedCondition = false;
        if (Util.isS237Model()) {
            disconnectedCondition = carModel.getConnected() != null && carModel.getConnected() == 0;
        } else {
            disconnectedCondition = carModel.getIgnition() != null && carModel.getConnected() != null &&
                    carModel.getIgnition() == 1 && carModel.getConnected() == 0;
        }
        // Disconnected: the panel texts, tyre images, spare layout and current car view drop to
        // 40% opacity. The disconnected icon appears, and it and the last-updated text get this
        // fragment as listener, so a tap opens the network alert in onClick.
        if (disconnectedCondition) {
            frontLeftPressureText.setAlpha(0.4f);
            frontRightPressureText.setAlpha(0.4f);
            rearLeftPressureText.setAlpha(0.4f);
            rearRightPressureText.setAlpha(0.4f);
            frontLeftLowImage.setAlpha(0.4f);
            frontRightLowImage.setAlpha(0.4f);
            rearLeftLowImage.setAlpha(0.4f);
            rearRightLowImage.setAlpha(0.4f);
            tableRow.setAlpha(0.4f);
            ignitionText.setAlpha(0.4f);
            ignitionImage.setAlpha(0.4f);
            highLowBeamStateText.setAlpha(0.4f);
            lampImage.setAlpha(0.4f);
            lampText.setAlpha(0.4f);

            highLowBeamImage.setAlpha(0.4f);
            hazardText.setAlpha(0.4f);
            hazardImage.setAlpha(0.4f);
            inCarTempText.setAlpha(0.4f);
            acTempDriverText.setAlpha(0.4f);
            acTempCoDriverText.setAlpha(0.4f);
            odometerDigit1Text.setAlpha(0.4f);
            odometerDigit2Text.setAlpha(0.4f);
            odometerDigit3Text.setAlpha(0.4f);
            odometerDigit4Text.setAlpha(0.4f);
            odometerDigit5Text.setAlpha(0.4f);
            odometerDigit6Text.setAlpha(0.4f);
            kmValueText.setAlpha(0.4f);
            frontLeftNormalImage.setAlpha(0.4f);
            frontRightNormalImage.setAlpha(0.4f);
            rearLeftNormalImage.setAlpha(0.4f);
            rearRightNormalImage.setAlpha(0.4f);
            spareLayout.setAlpha(0.4f);
            if (Util.isS237Model()) {
                s237CarView.setAlpha(0.4f);
            } else if (Util.isS220Model()) {
                s220CarView.setAlpha(0.4f);
            } else if (Util.isW502Model()) {
                w502CarView.setAlpha(0.4f);
            } else {
                w601View.setAlpha(0.4f);
            }
            deviceDisconnectedImage.setVisibility(View.VISIBLE);
            deviceDisconnectedImage.setOnClickListener(this);
            lastUpdatedText.setOnClickListener(this);
        } else {
            // Connected: everything returns to full opacity and the icon turns INVISIBLE. Clearing
            // clickable on both views stops taps while the listener stays attached. The next
            // disconnected pass calls setOnClickListener again, which makes them clickable once
            // more.
            frontLeftPressureText.setAlpha(1.0f);
            frontRightPressureText.setAlpha(1.0f);
            rearLeftPressureText.setAlpha(1.0f);
            rearRightPressureText.setAlpha(1.0f);
            frontLeftLowImage.setAlpha(1.0f);
            frontRightLowImage.setAlpha(1.0f);
            rearLeftLowImage.setAlpha(1.0f);
            rearRightLowImage.setAlpha(1.0f);
            tableRow.setAlpha(1.0f);
            ignitionText.setAlpha(1.0f);
            ignitionImage.setAlpha(1.0f);
            highLowBeamStateText.setAlpha(1.0f);
            lampImage.setAlpha(1.0f);
            lampText.setAlpha(1.0f);
            highLowBeamImage.setAlpha(1.0f);
            hazardText.setAlpha(1.0f);
            hazardImage.setAlpha(1.0f);
            inCarTempText.setAlpha(1.0f);
            acTempDriverText.setAlpha(1.0f);
            acTempCoDriverText.setAlpha(1.0f);
            odometerDigit1Text.setAlpha(1.0f);
            odometerDigit2Text.setAlpha(1.0f);
            odometerDigit3Text.setAlpha(1.0f);
            odometerDigit4Text.setAlpha(1.0f);
            odometerDigit5Text.setAlpha(1.0f);
            odometerDigit6Text.setAlpha(1.0f);
            kmValueText.setAlpha(1.0f);
            frontLeftNormalImage.setAlpha(1.0f);
            frontRightNormalImage.setAlpha(1.0f);
            rearLeftNormalImage.setAlpha(1.0f);
            rearRightNormalImage.setAlpha(1.0f);
            spareLayout.setAlpha(1.0f);
            if (Util.isS237Model()) {
                s237CarView.setAlpha(1.0f);
            } else if (Util.isS220Model()) {
                s220CarView.setAlpha(1.0f);
            } else if (Util.isW502Model()) {
                w502CarView.setAlpha(1.0f);
            } else {
                w601View.setAlpha(1.0f);
            }
            deviceDisconnectedImage.setVisibility(View.INVISIBLE);
            deviceDisconnectedImage.setClickable(false);
            lastUpdatedText.setClickable(false);
        }
    }

    /**
     * Updates the Tailgate status based on the TailGate model
     *
     * @param readModel Object of ReadModel
     */
    public final void updateTailgateViews(ReadModel readModel) {
        // A back door value of 1 draws the tailgate close view and 0 draws the open view, only
        // when the value differs from the baseline. Both need all four lamp values, passed as
        // hazard, high beam, low beam and park lamp. Any other value draws nothing.
        DoorLock doorLock = readModel.getDoorlock();
        if (doorLock.getBackDr() != null && doorLock.getBackDr() == 1) {
            if (!Objects.equals(lastReadModel.getDoorlock().getBackDr(), doorLock.getBackDr())) {
                if (readModel.getLampstatus() != null && readModel.getLampstatus().getHazardLmp() != null && readModel.getLampstatus().getHighBeam() != null && readModel.getLampstatus().getLowBeam() != null && readModel.getLampstatus().getParkLampW601() != null) {
                    if (Util.isS237Model()) {
                        s237CarView.updateTailgateCloseView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());

                    } else if (Util.isS220Model()) {
                        s220CarView.updateTailgateCloseView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    } else if (Util.isW502Model()) {
                        w502CarView.updateTailgateCloseView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    } else {
                        w601View.updateTailgateCloseView(readModel.getLampstatus().getHazardLmp(), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    }
                }
            }
        } else if (doorLock.getBackDr() != null && doorLock.getBackDr() == 0) {
            if (!Objects.equals(lastReadModel.getDoorlock().getBackDr(), doorLock.getBackDr())) {
                if (readModel.getLampstatus() != null && readModel.getLampstatus().getHazardLmp() != null && readModel.getLampstatus().getHighBeam() != null && readModel.getLampstatus().getLowBeam() != null && readModel.getLampstatus().getParkLampW601() != null) {
                    if (Util.isS237Model()) {
                        s237CarView.updateTailgateOpenView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());

                    } else if (Util.isS220Model()) {
                        s220CarView.updateTailgateOpenView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    } else if (Util.isW502Model()) {
                        w502CarView.updateTailgateOpenView(AlertViewHelper.getHazardLampStatus(readModel), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    } else {
                        w601View.updateTailgateOpenView(readModel.getLampstatus().getHazardLmp(), readModel.getLampstatus().getHighBeam(), readModel.getLampstatus().getLowBeam(), readModel.getLampstatus().getParkLampW601());
                    }
                }
            }
        }
    }

    /**
     * Sets all four temperature texts to INVISIBLE first, so any tyre not requested ends hidden
     * whatever its earlier state, then shows the requested ones. INVISIBLE keeps their layout
     * space, so the tyre layout does not shift.
     */
    public final void setTyreTempVisibility(boolean frontLeftVisibility, boolean frontRightVisibility, boolean rearLeftVisibility, boolean rearRightVisibility) {
        frontLeftTempText.setVisibility(View.INVISIBLE);
        frontRightTempText.setVisibility(View.INVISIBLE);
        rearLeftTempText.setVisibility(View.INVISIBLE);
        rearRightTempText.setVisibility(View.INVISIBLE);

        if (frontLeftVisibility) {
            frontLeftTempText.setVisibility(View.VISIBLE);
        }
        if (frontRightVisibility) {
            frontRightTempText.setVisibility(View.VISIBLE);
        }
        if (rearLeftVisibility) {
            rearLeftTempText.setVisibility(View.VISIBLE);
        }
        if (rearRightVisibility) {
            rearRightTempText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the TyrePressures based on respective Models
     *
     * @param readModel Object of ReadModel
     */
    public final void updateTyrePressures(ReadModel readModel) {
        // A null pressure leaves that tyre's previous text. A value above 60 shows "--", so
        // exactly 60 is still formatted. Other values go through Util.roundTo2DecimalValue with 2
        // places, followed by a space and the tyre_pressure_type string.
        if (readModel.getTyrePressure().getFrLeTy() != null) {
            if (readModel.getTyrePressure().getFrLeTy() > 60) {
                frontLeftPressureText.setText("--");
            } else {
                frontLeftPressureText.setText(Util.roundTo2DecimalValue(readModel.getTyrePressure().getFrLeTy(), 2) + " " + getString(R.string.tyre_pressure_type));
            }
        }
        if (readModel.getTyrePressure().getFrRiTy() != null) {
            // Front right uses the same null, above-60 and formatting rules as front left.
            if (readModel.getTyrePressure().getFrRiTy() > 60) {
                frontRightPressureText.setText("--");
            } else {
                frontRightPressureText.setText(Util.roundTo2DecimalValue(readModel.getTyrePressure().getFrRiTy(), 2) + " " + getString(R.string.tyre_pressure_type));
            }
        }
        if (readModel.getTyrePressure().getReLeTy() != null) {
            // Rear left uses the same null, above-60 and formatting rules as front left.
            if (readModel.getTyrePressure().getReLeTy() > 60) {
                rearLeftPressureText.setText("--");
            } else {
                rearLeftPressureText.setText(Util.roundTo2DecimalValue(readModel.getTyrePressure().getReLeTy(), 2) + " " + getString(R.string.tyre_pressure_type));
            }
        }
        if (readModel.getTyrePressure().getReRiTy() != null) {
            // Rear right uses the same null, above-60 and formatting rules as front left.
            if (readModel.getTyrePressure().getReRiTy() > 60) {
                rearRightPressureText.setText("--");
            } else {
                rearRightPressureText.setText(Util.roundTo2DecimalValue(readModel.getTyrePressure().getReRiTy(), 2) + " " + getString(R.string.tyre_pressure_type));
            }
        }
    }
}
