/*
 * Shows the header of an alert details screen by inflating one layout with three alternative
 * panels: a tyre diagram, a single indicator with a value line, and a door diagram. A caller first
 * picks a panel with one of the enable methods, which shows that panel, hides the other two and
 * sets the shared title. It then fills that panel with the matching bind method. The two steps
 * share state only through the view fields and the alertType string, which
 * enableSecondAlertDetailView stores and bindDataForOtherAlertView reads to choose its formatting.
 */
package com.torvirel.adrenox.alerts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.response.AlertDetailsData;

/**
 * All child views are looked up once in the constructor and kept in final public fields, so
 * outside code can also change them directly. Anything written by one bind call stays on screen
 * until a later call overwrites it.
 */
public class AlertDetailsTopCustomView extends ConstraintLayout {

    /**
     * Three sibling panels; every enable method leaves exactly one of them VISIBLE and the other
     * two GONE.
     */
    public final ConstraintLayout firstDetailLayout;
    public final ConstraintLayout secondDetailLayout;
    public final ConstraintLayout thirdDetailLayout;

    /**
     * Shared title for all panels, written in this class only through setAlertName.
     */
    public final TextView titleText;

    /**
     * Views of the tyre panel: a car outline, one image per wheel plus the spare, and a pressure
     * and temperature text per wheel, written by bindDataForTyrePressure.
     */
    public final ImageView tyreCarImage;
    public final ImageView frontLeftTyreImage;
    public final ImageView frontRightTyreImage;
    public final ImageView rearLeftTyreImage;
    public final ImageView rearRightTyreImage;
    public final TextView frontLeftPressureText;
    public final TextView frontLeftTempText;
    public final TextView frontRightPressureText;
    public final TextView frontRightTempText;
    public final TextView rearLeftPressureText;
    public final TextView rearLeftTempText;
    public final TextView rearRightPressureText;
    public final TextView rearRightTempText;
    public final TextView spareTyreText;
    public final ImageView spareTyreImage;

    public final ImageView indicatorImage;
    /**
     * Null until enableSecondAlertDetailView stores a type; while it is null,
     * bindDataForOtherAlertView does nothing at all.
     */
    public String alertType = null;
    public final TextView alertValueText;

    /**
     * Door panel: a car image plus one overlay per opening; bindDataForSpecificDoorOpenAlertView
     * reveals the overlay of each opening reported as open.
     */
    public final ImageView centerCarImage;
    public final ImageView frontLeftDoorImage;
    public final ImageView frontRightDoorImage;
    public final ImageView rearLeftDoorImage;
    public final ImageView rearRightDoorImage;
    public final ImageView hoodDoorImage;
    public final ImageView backDoorImage;

    /**
     * Chains to the three-argument constructor, so every way of creating the view runs the same
     * setup.
     */
    public AlertDetailsTopCustomView(Context context) {
        this(context, null);
    }

    public AlertDetailsTopCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlertDetailsTopCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflating with this view as parent attaches the layout's children to it, so the lookups
        // below search this view's own tree; every field must be assigned here because all of them
        // are final.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_alert_common_detail_top_view, this);

        // visibility changes layouts..
        firstDetailLayout = view.findViewById(R.id.layout_alert_details_first);
        secondDetailLayout = view.findViewById(R.id.layout_alert_detail_second);
        thirdDetailLayout = view.findViewById(R.id.layout_alert_detail_third);

        titleText = view.findViewById(R.id.alertDetailCommonTitleTxt);
        // First Design..

        tyreCarImage = view.findViewById(R.id.tyrePressureCarImageView);
        frontLeftTyreImage = view.findViewById(R.id.frontLeftTyreImageView);
        frontRightTyreImage = view.findViewById(R.id.frontRightTyreImageView);
        rearLeftTyreImage = view.findViewById(R.id.rearLeftTyreImageView);
        rearRightTyreImage = view.findViewById(R.id.rearRightTyreImageView);

        frontLeftPressureText = view.findViewById(R.id.frontLeftTyrePressureTxt);
        frontLeftTempText = view.findViewById(R.id.frontLeftTempTxt);
        frontRightPressureText = view.findViewById(R.id.frontRightTyrePressureTxt);
        frontRightTempText = view.findViewById(R.id.frontRightTempTxt);
        rearLeftPressureText = view.findViewById(R.id.rearLeftTyrePressureTxt);
        rearLeftTempText = view.findViewById(R.id.rearLeftTempTxt);
        rearRightPressureText = view.findViewById(R.id.rearRightTyrePressureTxt);
        rearRightTempText = view.findViewById(R.id.rearRightTempTxt);

        spareTyreText = view.findViewById(R.id.spareTyreTxt);
        spareTyreImage = view.findViewById(R.id.spareTyrePressureImageView);

        // Second Design..
        indicatorImage = view.findViewById(R.id.indicatorAlertImageView);
        alertValueText = view.findViewById(R.id.alertDataValueTxt);

        // Third Design..
        centerCarImage = view.findViewById(R.id.ivCenterCarImage);
        frontLeftDoorImage = view.findViewById(R.id.iv_alert_front_left_door_open);
        frontRightDoorImage = view.findViewById(R.id.iv_alert_front_right_door_open);
        rearLeftDoorImage = view.findViewById(R.id.iv_alert_rear_left_door_open);
        rearRightDoorImage = view.findViewById(R.id.iv_alert_rear_right_door_open);
        hoodDoorImage = view.findViewById(R.id.iv_alert_hood_door_open);
        backDoorImage = view.findViewById(R.id.iv_alert_back_door_open);
    }

    /**
     * Falls back to "--" when the name is null or empty, so a title from an earlier alert never
     * stays on screen.
     */
    private void setAlertName(String alertName) {
        if (alertName != null && !alertName.isEmpty()) {
            titleText.setText(alertName);
        } else {
            titleText.setText("--");
        }
    }

    /**
     * Fills the value text of the indicator panel, choosing the format by the stored alertType. If
     * alertType is null nothing changes; if the data is null the text becomes "--"; a type that
     * matches no case leaves the text as it was. Each case starts from a placeholder and swaps in
     * the real value only when the reading passes that case's check.
     */
    @SuppressLint("SetTextI18n")
    public void bindDataForOtherAlertView(AlertDetailsData alertDetailsData) {
        if (alertType != null) {
            if (alertDetailsData != null) {
                // Read once for the cases that print the raw Float; its string form keeps the
                // decimal part, e.g. 80.0 becomes "80.0 km/h".
                Float alertDataValue = alertDetailsData.getAlertValue();
                switch (alertType) {
                    case "44": {
                        // Hides the value text without setting it; none of the other cases in this
                        // method sets visibility, so they do not restore it.
                        alertValueText.setVisibility(INVISIBLE);
                        break;
                    }
                    case "1452": {
                        String value = "Level : --";
                        // A null or negative percent keeps the placeholder; e.g. 18 is shown after
                        // "Level : " with "%" appended.
                        if (alertDetailsData.getLowUreaPercent() != null && alertDetailsData.getLowUreaPercent() >= 0) {
                            value = "Level : " + alertDetailsData.getLowUreaPercent() + "%";
                        }
                        alertValueText.setText(value);
                        break;
                    }
                    case "4": {
                        String value = "Range --";
                        // Accepts zero and up except 1023, which keeps the placeholder just as
                        // negatives and null do; e.g. 240 is shown after "Range - " with " km"
                        // appended.
                        if (alertDetailsData.getDte() != null && (alertDetailsData.getDte() >= 0 && alertDetailsData.getDte() != 1023)) {
                            value = "Range - " + alertDetailsData.getDte() + " km";
                        }
                        alertValueText.setText(value);
                        break;
                    }
                    case "1": {
                        String value = "-- km/h";
                        // Only readings from 0 to 300 inclusive are shown; 310 or -1 yields "--
                        // km/h".
                        if (alertDetailsData.getAlertValue() != null && (alertDetailsData.getAlertValue() >= 0 && alertDetailsData.getAlertValue() <= 300)) {
                            value = alertDataValue + " km/h";
                        }
                        alertValueText.setText(value);
                        break;
                    }
                    case "43": {
                        String value = "-- %";
                        // No range check in this case: any non-null value, even a negative one, is
                        // printed.
                        if (alertDetailsData.getHvBattSOC() != null) {
                            value = alertDetailsData.getHvBattSOC() + "%";
                        }
                        alertValueText.setText(value);
                        break;
                    }
                    case "50": {
                        String value = "-- ℃";
                        // As in the case above, any non-null temperature is printed without a
                        // range check.
                        if (alertDetailsData.getMotorTemp() != null) {
                            value = alertDetailsData.getMotorTemp() + " ℃";
                        }
                        alertValueText.setText(value);
                        break;
                    }
                    case "3": {
                        String value = "-- ℃";
                        // The accepted window is -40 to 214 inclusive; e.g. -12.5 prints "-12.5
                        // ℃", while 215 keeps "-- ℃".
                        if (alertDetailsData.getAlertValue() != null && (alertDetailsData.getAlertValue() >= -40 && alertDetailsData.getAlertValue() <= 214)) {
                            value = alertDataValue + " ℃";
                        }
                        alertValueText.setText(value);
                        break;
                    }
                    case "1007": {
                        // When no parked age is supplied a placeholder dash is shown.
                        String value = "--";
                        if (alertDetailsData.getParkedAge() != null) {
                            value = alertDetailsData.getParkedAge();
                        }
                        alertValueText.setText(value);
                        break;
                    }
                }
            } else {
                // With a non-null type but null data, the old value is still replaced by "--".
                alertValueText.setText("--");
            }
        }
    }

    /**
     * Picks the door artwork set for the given model string, with four exact, case-sensitive
     * matches; anything else, including null, gets the generic set. It then hides all six overlays
     * and reveals the ones the data reports as open. A null data object leaves every overlay
     * hidden.
     */
    public void bindDataForSpecificDoorOpenAlertView(AlertDetailsData alertDetailsData, String modelName) {
        if (modelName != null && !modelName.isEmpty() && modelName.equals("Z101")) {
            centerCarImage.setImageResource(R.drawable.ic_alert_vehicle_door_z101);

            frontLeftDoorImage.setImageResource(R.drawable.ic_alert_front_left_door_z101);
            frontRightDoorImage.setImageResource(R.drawable.ic_alert_front_right_door_z101);
            rearLeftDoorImage.setImageResource(R.drawable.ic_alert_back_left_door_z101);
            rearRightDoorImage.setImageResource(R.drawable.ic_alert_back_right_door_z101);
            hoodDoorImage.setImageResource(R.drawable.ic_alert_hood_door_z101);
            backDoorImage.setImageResource(R.drawable.ic_alert_back_door_z101);
        } else if (modelName != null && modelName.equals("XUV400")){
            centerCarImage.setImageResource(R.drawable.ic_alert_vehicle_door_s237);

            frontLeftDoorImage.setImageResource(R.drawable.ic_alert_front_left_door_s237);
            frontRightDoorImage.setImageResource(R.drawable.ic_alert_front_right_door_s237);
            rearLeftDoorImage.setImageResource(R.drawable.ic_alert_back_left_door_s237);
            rearRightDoorImage.setImageResource(R.drawable.ic_alert_back_right_door_s237);
            hoodDoorImage.setImageResource(R.drawable.ic_alert_hood_door_s237);
            backDoorImage.setImageResource(R.drawable.ic_alert_back_door_s237);
        } else if (modelName != null && modelName.equals("XUV3XO")){
            centerCarImage.setImageResource(R.drawable.ic_alert_vehicle_door_s220);

            frontLeftDoorImage.setImageResource(R.drawable.ic_alert_front_left_door_s220);
            frontRightDoorImage.setImageResource(R.drawable.ic_alert_front_right_door_s220);
            rearLeftDoorImage.setImageResource(R.drawable.ic_alert_back_left_door_s220);
            rearRightDoorImage.setImageResource(R.drawable.ic_alert_back_right_door_s220);
            hoodDoorImage.setImageResource(R.drawable.ic_alert_hood_door_s220);
            backDoorImage.setImageResource(R.drawable.ic_alert_back_door_s220);
        } else if (modelName != null && modelName.equals("THAR ROXX")){
            centerCarImage.setImageResource(R.drawable.ic_alert_vehicle_door_w502);

            frontLeftDoorImage.setImageResource(R.drawable.ic_alert_front_left_door_w502);
            frontRightDoorImage.setImageResource(R.drawable.ic_alert_front_right_door_w502);
            rearLeftDoorImage.setImageResource(R.drawable.ic_alert_back_left_door_w502);
            rearRightDoorImage.setImageResource(R.drawable.ic_alert_back_right_door_w502);
            hoodDoorImage.setImageResource(R.drawable.ic_alert_hood_door_w502);
            backDoorImage.setImageResource(R.drawable.ic_alert_back_door_w502);
        } else {
            centerCarImage.setImageResource(R.drawable.ic_alert_vehicle_door);

            frontLeftDoorImage.setImageResource(R.drawable.ic_alert_front_left_door);
            frontRightDoorImage.setImageResource(R.drawable.ic_alert_front_right_door);
            rearLeftDoorImage.setImageResource(R.drawable.ic_alert_back_left_door);
            rearRightDoorImage.setImageResource(R.drawable.ic_alert_back_right_door);
            hoodDoorImage.setImageResource(R.drawable.ic_alert_hood_door);
            backDoorImage.setImageResource(R.drawable.ic_alert_back_door);
        }

        // Resetting every overlay first means a door shown by an earlier bind disappears unless
        // the new data reports it open again.
        frontLeftDoorImage.setVisibility(INVISIBLE);
        frontRightDoorImage.setVisibility(INVISIBLE);
        rearLeftDoorImage.setVisibility(INVISIBLE);
        rearRightDoorImage.setVisibility(INVISIBLE);
        hoodDoorImage.setVisibility(INVISIBLE);
        backDoorImage.setVisibility(INVISIBLE);

        if (alertDetailsData != null) {
            // Checked before allDrOpen, so if both flags are 1 the closed state wins; the overlays
            // are already hidden, so this branch only ends the method early.
            if ((alertDetailsData.getAllDrClosed() != null) && (alertDetailsData.getAllDrClosed() == 1)) {
                frontLeftDoorImage.setVisibility(INVISIBLE);
                frontRightDoorImage.setVisibility(INVISIBLE);
                rearLeftDoorImage.setVisibility(INVISIBLE);
                rearRightDoorImage.setVisibility(INVISIBLE);
                hoodDoorImage.setVisibility(INVISIBLE);
                backDoorImage.setVisibility(INVISIBLE);
                return;
            }

            // When allDrOpen is 1, every overlay is shown at once and the per-door flags are not
            // consulted.
            if (alertDetailsData.getAllDrOpen() != null && alertDetailsData.getAllDrOpen() == 1) {
                frontLeftDoorImage.setVisibility(VISIBLE);
                frontRightDoorImage.setVisibility(VISIBLE);
                rearLeftDoorImage.setVisibility(VISIBLE);
                rearRightDoorImage.setVisibility(VISIBLE);
                hoodDoorImage.setVisibility(VISIBLE);
                backDoorImage.setVisibility(VISIBLE);
                return;
            } else if (alertDetailsData.getFrLeDr() != null && alertDetailsData.getFrLeDr() == 1) {
                frontLeftDoorImage.setVisibility(VISIBLE);
            }

            // The remaining flags are tested independently, so any mix can show. E.g. frRiDr = 1
            // and backDr = 1 with the rest 0 reveals just those two overlays. Only a value of
            // exactly 1 counts as open.
            if (alertDetailsData.getFrRiDr() != null && alertDetailsData.getFrRiDr() == 1) {
                frontRightDoorImage.setVisibility(VISIBLE);
            }
            if (alertDetailsData.getReLeDr() != null && alertDetailsData.getReLeDr() == 1) {
                rearLeftDoorImage.setVisibility(VISIBLE);
            }
            if (alertDetailsData.getReRiDr() != null && alertDetailsData.getReRiDr() == 1) {
                rearRightDoorImage.setVisibility(VISIBLE);
            }
            if (alertDetailsData.getHoodDr() != null && alertDetailsData.getHoodDr() == 1) {
                hoodDoorImage.setVisibility(VISIBLE);
            }
            if (alertDetailsData.getBackDr() != null && alertDetailsData.getBackDr() == 1) {
                backDoorImage.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Redraws the tyre panel. It sets the car and black wheel images for the model and hides all
     * reading texts. Then, for each wheel whose flag is 1, it swaps in the red image and formats
     * that wheel's pressure and temperature text. The data must be non-null: unlike in the other
     * bind methods it is read without a check, and only the spare tyre flag is null-checked.
     */
    @SuppressLint("SetTextI18n")
    public void bindDataForTyrePressure(AlertDetailsData alertDetailsData,String modelName) {
        // Model strings are compared exactly and case-sensitively, so at most one of these four
        // flags is true; anything else, including null, falls through to the generic artwork.
        boolean isZ101 = false;
        if (modelName != null && modelName.equals("Z101")){
            isZ101 = true;
        }
        boolean isXUV400 = false;
        if (modelName != null && modelName.equals("XUV400")){
            isXUV400 = true;
        }
        boolean isXUV3xO = false;
        if (modelName != null && modelName.equals("XUV3XO")){
            isXUV3xO = true;
        }
        boolean isThar = false;
        if (modelName != null && modelName.equals("THAR ROXX")){
            isThar = true;
        }

        if (isZ101){
            tyreCarImage.setImageResource(R.drawable.ic_alert_vehicle_z101);

            frontLeftTyreImage.setImageResource(R.drawable.ic_alert_front_left_tire_black_z101);
            frontRightTyreImage.setImageResource(R.drawable.ic_alert_front_right_tire_black_z101);
            rearLeftTyreImage.setImageResource(R.drawable.ic_alert_back_left_tire_black_z101);
            rearRightTyreImage.setImageResource(R.drawable.ic_alert_back_right_tire_black_z101);
            spareTyreImage.setImageResource(R.drawable.ic_alert_spare_tire_black_z101);
        }else if(isXUV400){
            tyreCarImage.setImageResource(R.drawable.ic_alert_vehicle_s237);

            frontLeftTyreImage.setImageResource(R.drawable.ic_alert_front_left_tire_black_s220);
            frontRightTyreImage.setImageResource(R.drawable.ic_alert_front_right_tire_black_s220);
            rearLeftTyreImage.setImageResource(R.drawable.ic_alert_back_left_tire_black_s220);
            rearRightTyreImage.setImageResource(R.drawable.ic_alert_back_right_tire_black_s220);
            spareTyreImage.setImageResource(R.drawable.ic_alert_spare_tire_black_s220);
        }else if(isXUV3xO){
            tyreCarImage.setImageResource(R.drawable.ic_alert_vehicle_s220);

            frontLeftTyreImage.setImageResource(R.drawable.ic_alert_front_left_tire_black_s220);
            frontRightTyreImage.setImageResource(R.drawable.ic_alert_front_right_tire_black_s220);
            rearLeftTyreImage.setImageResource(R.drawable.ic_alert_back_left_tire_black_s220);
            rearRightTyreImage.setImageResource(R.drawable.ic_alert_back_right_tire_black_s220);
            spareTyreImage.setImageResource(R.drawable.ic_alert_spare_tire_black_s220);
        } else if(isThar){
            tyreCarImage.setImageResource(R.drawable.ic_alert_vehicle_w502);

            frontLeftTyreImage.setImageResource(R.drawable.ic_alert_front_left_tire_black_w502);
            frontRightTyreImage.setImageResource(R.drawable.ic_alert_front_right_tire_black_w502);
            rearLeftTyreImage.setImageResource(R.drawable.ic_alert_back_left_tire_black_w502);
            rearRightTyreImage.setImageResource(R.drawable.ic_alert_back_right_tire_black_w502);
        }else {
            tyreCarImage.setImageResource(R.drawable.ic_alert_vehicle);

            frontLeftTyreImage.setImageResource(R.drawable.ic_alert_front_left_tire_black);
            frontRightTyreImage.setImageResource(R.drawable.ic_alert_front_right_tire_black);
            rearLeftTyreImage.setImageResource(R.drawable.ic_alert_back_left_tire_black);
            rearRightTyreImage.setImageResource(R.drawable.ic_alert_back_right_tire_black);
            spareTyreImage.setImageResource(R.drawable.ic_alert_spare_tire_black);
        }

        // Every reading text is hidden and the spare label removed from layout before the
        // per-wheel checks, so no reading text from an earlier bind stays on screen.
        frontLeftPressureText.setVisibility(INVISIBLE);
        frontLeftTempText.setVisibility(INVISIBLE);
        frontRightPressureText.setVisibility(INVISIBLE);
        frontRightTempText.setVisibility(INVISIBLE);
        rearLeftPressureText.setVisibility(INVISIBLE);
        rearLeftTempText.setVisibility(INVISIBLE);
        rearRightPressureText.setVisibility(INVISIBLE);
        rearRightTempText.setVisibility(INVISIBLE);
        spareTyreText.setVisibility(GONE);

        // Each wheel block picks the red artwork for its model; a wheel whose flag is not 1 keeps
        // the black image set above.
        if (alertDetailsData.getfLeftTyre() == 1) {
            if (isZ101) {
                frontLeftTyreImage.setImageResource(R.drawable.ic_alert_front_left_tire_red_z101);
            }else if (isXUV400) {
                frontLeftTyreImage.setImageResource(R.drawable.ic_alert_front_left_tire_red_s237);
            }else if (isThar) {
                frontLeftTyreImage.setImageResource(R.drawable.ic_alert_front_left_tire_red_w502);
            }else if (isXUV3xO) {
                frontLeftTyreImage.setImageResource(R.drawable.ic_alert_front_left_tire_red_s220);
            } else{
                frontLeftTyreImage.setImageResource(R.drawable.ic_alert_front_left_tire_red);
            }
            String pressureValue = "-- psi";
            // Pressure needs a non-null value of zero or more other than 255; e.g. 32 is printed
            // followed by " psi", while 255 or -3 keeps "-- psi".
            if (alertDetailsData.getFrLeTy() != null && (alertDetailsData.getFrLeTy() >= 0 && alertDetailsData.getFrLeTy() != 255)) {
                pressureValue = alertDetailsData.getFrLeTy() + " psi";
            }
            frontLeftPressureText.setVisibility(INVISIBLE);
            frontLeftTempText.setVisibility(INVISIBLE);
            frontLeftPressureText.setText(pressureValue);

            String tempValue = "-- ℃";
            // Temperature has no lower bound; only 255 and null fall back, so a reading of -5 is
            // printed rather than replaced.
            if (alertDetailsData.getFrLeTyTemp() != null && alertDetailsData.getFrLeTyTemp() != 255) {
                tempValue = alertDetailsData.getFrLeTyTemp() + " ℃";
            }
            frontLeftTempText.setText(tempValue);
        }

        if (alertDetailsData.getfRightTyre() == 1) {
            if (isZ101) {
                frontRightTyreImage.setImageResource(R.drawable.ic_alert_front_right_tire_red_z101);
            }else if (isXUV400) {
                frontRightTyreImage.setImageResource(R.drawable.ic_alert_front_right_tire_red_s237);
            }else if (isThar) {
                frontRightTyreImage.setImageResource(R.drawable.ic_alert_front_right_tire_red_w502);
            }else if (isXUV3xO) {
                frontRightTyreImage.setImageResource(R.drawable.ic_alert_front_right_tire_red_s220);
            }else{
                frontRightTyreImage.setImageResource(R.drawable.ic_alert_front_right_tire_red);
            }
            String pressureValue = "-- psi";
            if (alertDetailsData.getFrRiTy() != null && (alertDetailsData.getFrRiTy() >= 0 && alertDetailsData.getFrRiTy() != 255)) {
                pressureValue = alertDetailsData.getFrRiTy() + " psi";
            }
            frontRightPressureText.setVisibility(INVISIBLE);
            frontRightTempText.setVisibility(INVISIBLE);
            frontRightPressureText.setText(pressureValue);

            String tempValue = "-- ℃";
            if (alertDetailsData.getFrRiTyTemp() != null && alertDetailsData.getFrRiTyTemp() != 255) {
                tempValue = alertDetailsData.getFrRiTyTemp() + " ℃";
            }
            frontRightTempText.setText(tempValue);
        }

        if (alertDetailsData.getrLeftTyre() == 1) {
            if (isZ101) {
                rearLeftTyreImage.setImageResource(R.drawable.ic_alert_back_left_tire_red_z101);
            }else if (isXUV400) {
                rearLeftTyreImage.setImageResource(R.drawable.ic_alert_back_left_tire_red_s237);
            }else if (isThar) {
                rearLeftTyreImage.setImageResource(R.drawable.ic_alert_back_left_tire_red_w502);
            }else if (isXUV3xO) {
                rearLeftTyreImage.setImageResource(R.drawable.ic_alert_back_left_tire_red_s220);
            }else {
                rearLeftTyreImage.setImageResource(R.drawable.ic_alert_back_left_tire_red);
            }

            String pressureValue = "-- psi";
            if (alertDetailsData.getReLeTy() != null && (alertDetailsData.getReLeTy() >= 0 && alertDetailsData.getReLeTy() != 255)) {
                pressureValue = alertDetailsData.getReLeTy() + " psi";
            }
            rearLeftPressureText.setVisibility(INVISIBLE);
            rearLeftTempText.setVisibility(INVISIBLE);
            rearLeftPressureText.setText(pressureValue);

            String tempValue = "-- ℃";
            if (alertDetailsData.getReLeTyTemp() != null && alertDetailsData.getReLeTyTemp() != 255) {
                tempValue = alertDetailsData.getReLeTyTemp() + " ℃";
            }
            rearLeftTempText.setText(tempValue);
        }

        if (alertDetailsData.getrRightTyre() == 1) {
            if (isZ101) {
                rearRightTyreImage.setImageResource(R.drawable.ic_alert_back_right_tire_red_z101);
            }else if (isXUV400) {
                rearRightTyreImage.setImageResource(R.drawable.ic_alert_back_right_tire_red_s237);
            }else if (isXUV3xO) {
                rearRightTyreImage.setImageResource(R.drawable.ic_alert_back_right_tire_red_s220);
            } else if (isThar) {
                rearRightTyreImage.setImageResource(R.drawable.ic_alert_back_right_tire_red_w502);
            }else {
                rearRightTyreImage.setImageResource(R.drawable.ic_alert_back_right_tire_red);
            }
            String pressureValue = "-- psi";
            if (alertDetailsData.getReRiTy() != null && (alertDetailsData.getReRiTy() >= 0 && alertDetailsData.getReRiTy() != 255)) {
                pressureValue = alertDetailsData.getReRiTy() + " psi";
            }
            rearRightPressureText.setVisibility(INVISIBLE);
            rearRightTempText.setVisibility(INVISIBLE);
            rearRightPressureText.setText(pressureValue);

            String tempValue = "-- ℃";
            if (alertDetailsData.getReRiTyTemp() != null && alertDetailsData.getReRiTyTemp() != 255) {
                tempValue = alertDetailsData.getReRiTyTemp() + " ℃";
            }
            rearRightTempText.setText(tempValue);
        }


        // The spare image swaps to red only when the flag is exactly 1. Two of the models share
        // one red spare image, and the generic one is used for any unmatched model.
        if (alertDetailsData.getSpareTyre() != null && alertDetailsData.getSpareTyre() == 1) {
            if (isZ101){
                spareTyreImage.setImageResource(R.drawable.ic_alert_spare_tire_red_z101);
            }else if (isXUV3xO||isXUV400){
                spareTyreImage.setImageResource(R.drawable.ic_alert_spare_tire_red_s237);
            } else if (isThar){
                spareTyreImage.setImageResource(R.drawable.ic_alert_spare_tire_red_w502);
            }else {
                spareTyreImage.setImageResource(R.drawable.ic_alert_spare_tire_red);
            }

            spareTyreText.setVisibility(GONE);
            spareTyreText.setText(R.string.spare_tyre_txt);
        }
    }

    /**
     * Shows the door panel alone and sets its title; bindDataForSpecificDoorOpenAlertView then
     * draws the doors inside it.
     */
    public void enableDoorAlertDetailView(String alertName) {
        firstDetailLayout.setVisibility(GONE);
        secondDetailLayout.setVisibility(GONE);
        thirdDetailLayout.setVisibility(VISIBLE);

        setAlertName(alertName);
    }

    /**
     * The test is true for 115 to 118 inclusive, and also for NaN, because both comparisons are
     * false. E.g. 116.5 starts the animated background, while 110 or 120 gets the static
     * foreground image instead.
     */
    public void setHighEngineGifOrNormalGlowImageView(float engineTemp) {
        if (!(engineTemp < 115) && !(engineTemp > 118)) {
            try {
                indicatorImage.setBackgroundResource(R.drawable.high_engine_temp_animated_gif);
                // Starting is posted to the view's message queue, so it runs after the new
                // background is in place. Stopping a running animation first makes start() play it
                // again from the beginning.
                indicatorImage.post(new Runnable() {
                    @Override
                    public void run() {
                        AnimationDrawable animation = (AnimationDrawable) indicatorImage.getBackground();
                        if (animation.isRunning()) {
                            animation.stop();
                            animation.start();
                        } else {
                            animation.start();
                        }
                    }
                });
            } catch (Exception ex) {
            }
        } else {
            // Sets the foreground only; an animated background from an earlier in-range call is
            // not cleared here but by enableSecondAlertDetailView.
            indicatorImage.setImageResource(R.mipmap.ic_hi_engine_21);
        }
    }

    /**
     * Shows the indicator panel alone, sets its title and stores alertType for
     * bindDataForOtherAlertView, so it must run before that call. alertType must be non-null, as
     * it is dereferenced below.
     */
    public void enableSecondAlertDetailView(String alertName, int imageId, String alertType) {
        setAlertName(alertName);

        firstDetailLayout.setVisibility(GONE);
        secondDetailLayout.setVisibility(VISIBLE);
        thirdDetailLayout.setVisibility(GONE);

        this.alertType = alertType;

        // Type "3" clears the foreground image; the indicator is then drawn only if
        // setHighEngineGifOrNormalGlowImageView is called afterwards.
        if (alertType.equalsIgnoreCase("3")) {
            indicatorImage.setImageResource(0);
        } else {
            indicatorImage.setImageResource(imageId);
        }
        // Clearing the background removes any animation from an earlier call, so
        // setHighEngineGifOrNormalGlowImageView must come after this method for its animation to
        // stay.
        indicatorImage.setBackgroundResource(0);
    }

    /**
     * Shows the tyre panel alone and sets its title; bindDataForTyrePressure fills it.
     */
    public void enableTyrePressureAlertView(String alertName) {
        firstDetailLayout.setVisibility(VISIBLE);
        secondDetailLayout.setVisibility(GONE);
        thirdDetailLayout.setVisibility(GONE);

        setAlertName(alertName);
    }
}
