/*
 * A ConstraintLayout inflates one layout that holds two alternative vehicle panels, shows one of
 * them according to the model, and fills its text and image views from live tracking events.
 * bindData is the entry point. It takes CanData either straight from the event or from the nested
 * Data object, then hands it to show methods that each write one view. A separate group of methods
 * toggles and fills the ETA row. showGear reads liveTrackingGuideline and vin, which come from
 * setLiveTrackingGuideline and setPlainVin, so those calls come before bindData passes CAN data.
 * lastGearText carries the last gear label from one event to the next.
 */
package com.torvirel.adrenox.livetracking.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.livetracking.data.livetrack.CanData;
import com.torvirel.adrenox.livetracking.data.livetrack.Data;
import com.torvirel.adrenox.livetracking.data.livetrack.LiveVehicleTrackEventData;

public class LiveTrackVehicleDataView extends ConstraintLayout {

    public final TextView driverAcTempView;
    public final TextView gearInfoView;
    public final ImageView gearImageView;
    public final TextView passengerAcTempView;
    public final TextView driverSeatBeltView;
    public final TextView passengerSeatBeltView;
    public final TextView destinationLocationView;
    public final TextView destinationAddressView;
    /**
     * Starts as "-", so if the first automatic-gear event has only an unmapped or missing code,
     * the gear view shows "-".
     */
    public String lastGearText = "-";
    public final TextView destinationEtaView;
    /**
     * Holds the series string passed to setLiveTrackingGuideline. showGear compares it, ignoring
     * case, to decide how to detect the transmission.
     */
    public String liveTrackingGuideline;
    /**
     * etaView and etaViewInvisible are switched as a pair. When the ETA is shown, etaView is
     * VISIBLE and etaViewInvisible is INVISIBLE, and hideEtaViews sets both to GONE.
     */
    public final View etaView;
    public final View etaViewInvisible;
    /**
     * showGear and getZ101CarVariant read the character at index 8 (the ninth) to choose between
     * automatic and manual.
     */
    public String vin;
    /**
     * These three views are assigned only in the isS237Model branch of the constructor and stay
     * null otherwise. Only showDriveMode, showBatterySoc and showVehicleRange use them, and
     * bindData calls those only under the same model check.
     */
    public TextView batteryRangeView;       // S237 specific view
    public TextView batterySocView;          // S237 specific view
    public TextView batteryCarModeView;   // S237 specific view

    /**
     * setLiveTrackingGuideline toggles these layouts to hide whole sections for some series.
     */
    public final LinearLayout passengerAcLayout;
    public final LinearLayout coPassengerLayout;
    public final LinearLayout driverAcTempLayout;

    public LiveTrackVehicleDataView(Context context) {
        this(context, null);
    }

    public LiveTrackVehicleDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one-argument and two-argument constructors both delegate here, with a null attribute set
     * and a zero default style as needed.
     */
    public LiveTrackVehicleDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this view as the root attaches the inflated children to it and returns it, so
        // rootView is this layout and findViewById can search both panels.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_live_track_vehicle_data, this);

        // Both panels sit in the same layout. One is made VISIBLE and the other GONE, and the
        // fields are bound to the ids of the visible one, so later setText calls reach the views
        // the user sees.
        if (Util.isS237Model()) {
            ((ConstraintLayout) rootView.findViewById(R.id.lyt_live_data_xuv)).setVisibility(GONE);
            ((ConstraintLayout) rootView.findViewById(R.id.lyt_live_data_s237)).setVisibility(VISIBLE);
            driverAcTempView = rootView.findViewById(R.id.tv_driver_ac_temp_s237);
            driverAcTempView.setText("test");
            gearInfoView = rootView.findViewById(R.id.tv_gear_info_s237);
            gearImageView = rootView.findViewById(R.id.iv_gear_info_s237);
            passengerAcTempView = rootView.findViewById(R.id.tv_passenger_ac_temp_s237);
            driverSeatBeltView = rootView.findViewById(R.id.tv_driver_seat_belt_status_s237);
            passengerSeatBeltView = rootView.findViewById(R.id.tv_passenger_seat_belt_status_s237);
            passengerAcLayout = rootView.findViewById(R.id.llPassengerAc_s237);
            coPassengerLayout = rootView.findViewById(R.id.llCoPassenger_s237);
            driverAcTempLayout = rootView.findViewById(R.id.linear_layout_driver_ac_temp_s237);
            batteryCarModeView = rootView.findViewById(R.id.tv_batter_car_mode_s237);
            batterySocView = rootView.findViewById(R.id.tv_battery_soc_s237);
            batteryRangeView = rootView.findViewById(R.id.tv_battery_range_s237);
            // Both AC layouts start INVISIBLE in this branch, so they keep their space in the
            // layout. setLiveTrackingGuideline only makes passengerAcLayout visible again for the
            // XUV300 series.
            driverAcTempLayout.setVisibility(INVISIBLE);
            passengerAcLayout.setVisibility(INVISIBLE);
        } else {
            ((ConstraintLayout) rootView.findViewById(R.id.lyt_live_data_xuv)).setVisibility(VISIBLE);
            ((ConstraintLayout) rootView.findViewById(R.id.lyt_live_data_s237)).setVisibility(GONE);
            driverAcTempView = rootView.findViewById(R.id.tv_driver_ac_temp);
            gearInfoView = rootView.findViewById(R.id.tv_gear_info);
            gearImageView = rootView.findViewById(R.id.iv_gear_info);
            passengerAcTempView = rootView.findViewById(R.id.tv_passenger_ac_temp);
            driverSeatBeltView = rootView.findViewById(R.id.tv_driver_seat_belt_status);
            passengerSeatBeltView = rootView.findViewById(R.id.tv_passenger_seat_belt_status);
            passengerAcLayout = rootView.findViewById(R.id.llPassengerAc);
            coPassengerLayout = rootView.findViewById(R.id.llCoPassenger);
            driverAcTempLayout = rootView.findViewById(R.id.linear_layout_driver_ac_temp);
        }

        // The ETA views have one set of ids, resolved after the branch, and both panels share
        // them.
        destinationLocationView = rootView.findViewById(R.id.tv_destination_location);
        destinationAddressView = rootView.findViewById(R.id.tv_destination_address);
        destinationEtaView = rootView.findViewById(R.id.tv_destination_eta);
        etaView = rootView.findViewById(R.id.eta_view);
        etaViewInvisible = rootView.findViewById(R.id.eta_view_invisible);

    }

    /**
     * Util.isXUV300Model() selects the CanData source: when false, the event's own getCanData();
     * when true, getData().getCanData(). An error flag or a null at any level resets five views to
     * "-". The battery and drive mode views are not reset.
     */
    public void bindData(LiveVehicleTrackEventData liveVehicleTrackEventData, boolean isError) {
        try {
            if (!Util.isXUV300Model()) {
                if (isError || liveVehicleTrackEventData == null || liveVehicleTrackEventData.getCanData() == null) {
                    driverAcTempView.setText("-");
                    gearInfoView.setText("-");
                    driverSeatBeltView.setText("-");
                    passengerAcTempView.setText("-");
                    passengerSeatBeltView.setText("-");
                } else {
                    CanData canData = liveVehicleTrackEventData.getCanData();
                    // Each show method checks its own signal. Most of them leave their view
                    // untouched when the signal is null, so an event missing one signal keeps that
                    // view's earlier text.
                    showDriverSetTemp(canData);
                    showPassengerSetTemp(canData);
                    showDriverSeatBelt(canData);
                    showPassengerSeatBelt(canData);
                    showGear(canData);
                    // Drive mode, battery charge and range are written only here, matching the
                    // constructor, which binds the battery views only for this model.
                    if (Util.isS237Model()) {
                        showDriveMode(canData);
                        showBatterySoc(canData);
                        showVehicleRange(canData);
                    }
                }
            } else {
                // This path reaches CanData through the Data wrapper and checks each level for
                // null before reading it.
                if (isError || liveVehicleTrackEventData == null || liveVehicleTrackEventData.getData() == null || liveVehicleTrackEventData.getData().getCanData() == null) {
                    driverAcTempView.setText("-");
                    gearInfoView.setText("-");
                    driverSeatBeltView.setText("-");
                    passengerAcTempView.setText("-");
                    passengerSeatBeltView.setText("-");
                } else {
                    Data data = liveVehicleTrackEventData.getData();
                    showDriverAcTemp(data);
                    showGearFromData(data);
                    // In this path a value of 0 means unfastened and any other non-null value
                    // means buckled. showDriverSeatBelt, by contrast, shows "-" for any value
                    // other than 0 and 1.
                    if (data.getCanData().getSeatBltDrv() != null) {
                        if (data.getCanData().getSeatBltDrv() == 0) {
                            driverSeatBeltView.setText(getResources().getString(R.string.text_string_seat_belt_unfasten));
                        } else {
                            driverSeatBeltView.setText(getResources().getString(R.string.text_string_seat_belt_buckled));
                        }
                    }
                    showPassengerSetTempFromData(data);
                    if (data.getCanData().getSeatBeltPsgr() != null) {
                        if (data.getCanData().getSeatBeltPsgr() == 0) {
                            passengerSeatBeltView.setText(getResources().getString(R.string.text_string_seat_belt_unfasten));
                        } else {
                            passengerSeatBeltView.setText(getResources().getString(R.string.text_string_seat_belt_buckled));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Incomplete data leaves the remaining views unchanged
        }
    }

    /**
     * Only replaces the ETA text supplied by the caller. Visibility is left to
     * enableEtaViewsForCurrentLocationToVehicle.
     */
    public void bindEtaFromCurrentLocationToVehicle(SpannableStringBuilder etaString) {
        destinationEtaView.setText(etaString);
    }

    /**
     * Used on the XUV300 path. A temperature of exactly 255.0 shows "-" whatever the display flag
     * is. Otherwise a flag of 0 shows "Off", and a non-zero flag shows the value passed through
     * Util.getDoubleWithDecimal followed by " ℃", with no colour span.
     */
    public final void showDriverAcTemp(Data data) {
        if (data.getCanData().getSetDrvTmp() != null) {
            if (data.getCanData().getDispAc() == 0) {
                if (data.getCanData().getSetDrvTmp() == 255.0f) {
                    driverAcTempView.setText("-");
                } else {
                    driverAcTempView.setText("Off");
                }
            } else {
                if (data.getCanData().getSetDrvTmp() == 255.0f) {
                    driverAcTempView.setText("-");
                } else {
                    driverAcTempView.setText(Util.getDoubleWithDecimal((double) data.getCanData().getSetDrvTmp()) + " \u2103");
                }
            }
        }
    }

    /**
     * Makes every ETA view visible for the vehicle-to-destination case and writes its labels.
     */
    public void calculateTime(int estimatedTimeToDestinationInMins) {
        destinationLocationView.setVisibility(View.VISIBLE);
        destinationAddressView.setVisibility(View.VISIBLE);
        destinationEtaView.setVisibility(View.VISIBLE);
        etaView.setVisibility(View.VISIBLE);
        etaViewInvisible.setVisibility(View.INVISIBLE);
        // The minutes are split into hours and remainder minutes before formatting. For example,
        // 135 becomes 2 hours and 15 minutes, and 59 becomes 0 and 59.
        String etaActualText = DateAndTimeUtils.getEta(estimatedTimeToDestinationInMins / 60, estimatedTimeToDestinationInMins % 60);
        // The label, a space and the formatted ETA are joined, and Util.makeSectionOfTextBold
        // produces the styled builder from that.
        SpannableStringBuilder etaTextWithBoldTimeSection = Util.makeSectionOfTextBold(getResources().getString(R.string.eta_text_live_tracking) + " " + etaActualText);
        destinationLocationView.setText(getResources().getString(R.string.eta_assist_vehicle_to_destination));
        destinationAddressView.setText(getResources().getString(R.string.eta_assist_hyphen));
        destinationEtaView.setText(etaTextWithBoldTimeSection);
    }

    /**
     * Only ranges from 0 to 1022 are shown. A null, a negative value or anything from 1023 up
     * shows "-".
     */
    public final void showVehicleRange(CanData canData) {
        if (canData.getVehRange() != null && canData.getVehRange() >= 0 && canData.getVehRange() < 1023) {
            String rangeText = canData.getVehRange() + " kms";
            Spannable wordtoSpan = new SpannableString(rangeText);
            // The grey span covers the last three characters, the unit. For example, 250 gives
            // "250 kms", length 7, so the span runs from 4 to 7. SPAN_EXCLUSIVE_INCLUSIVE makes
            // text appended at the end take the span too.
            wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color808080)), rangeText.length() - 3, rangeText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            batteryRangeView.setText(wordtoSpan, TextView.BufferType.SPANNABLE);
        } else {
            batteryRangeView.setText("-");
        }
    }

    /**
     * Any non-negative value except 255 is shown. For example, 80 gives "80 %", and the grey span
     * covers only the final "%" (from 3 to 4).
     */
    public final void showBatterySoc(CanData canData) {
        if (canData.getHvBattSOC() != null && canData.getHvBattSOC() >= 0 && canData.getHvBattSOC() != 255) {
            String socText = canData.getHvBattSOC() + " " + "%";
            Spannable wordtoSpan = new SpannableString(socText);
            wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color808080)), socText.length() - 1, socText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            batterySocView.setText(wordtoSpan, TextView.BufferType.SPANNABLE);
        } else {
            batterySocView.setText("-");
        }
    }

    /**
     * In the current-location-to-vehicle mode the address line is GONE rather than INVISIBLE. The
     * ETA shows the hyphen string until bindEtaFromCurrentLocationToVehicle or
     * showNoLocAvailableFromCurLocToVehicle replaces it.
     */
    public void enableEtaViewsForCurrentLocationToVehicle() {
        destinationLocationView.setVisibility(View.VISIBLE);
        destinationAddressView.setVisibility(View.GONE);
        destinationEtaView.setVisibility(View.VISIBLE);
        etaView.setVisibility(View.VISIBLE);
        etaViewInvisible.setVisibility(View.INVISIBLE);
        destinationLocationView.setText(getResources().getString(R.string.eta_assist_your_location_to_vehicle));
        destinationEtaView.setText(getResources().getString(R.string.eta_assist_hyphen));
    }

    /**
     * Codes 1, 2 and 3 map to the three mode labels. A null, a negative value, 0 or anything above
     * 3 shows "-", so unlike most other show methods this one always writes its view.
     */
    public final void showDriveMode(CanData canData) {
        if (canData.getDriveMode() != null && canData.getDriveMode() >= 0) {
            switch (canData.getDriveMode()) {
                case 1:
                    batteryCarModeView.setText("Fun");
                    break;
                case 2:
                    batteryCarModeView.setText("Fearless");
                    break;
                case 3:
                    batteryCarModeView.setText("Fast");
                    break;
                default:
                    batteryCarModeView.setText("-");
            }
        } else {
            batteryCarModeView.setText("-");
        }
    }

    /**
     * The on/off status comes from getDispAc, or from getAcStatus when Util.isS237Model() is true.
     * A null set temperature leaves the view untouched. A null or zero status shows "Off" even if
     * the temperature is 255.0. A non-zero status shows "-" for 255.0, and otherwise the formatted
     * value with the trailing "℃" in grey.
     */
    public final void showDriverSetTemp(CanData canData) {
        Float setDrvTmp = canData.getSetDrvTmp();
        Integer displayStatus = canData.getDispAc();
        if (Util.isS237Model()) {
            displayStatus = canData.getAcStatus();
        }
        if (setDrvTmp != null) {
            if (displayStatus != null && displayStatus != 0) {
                if (setDrvTmp == 255.0f) {
                    driverAcTempView.setText("-");
                } else {
                    String wordToSpan = Util.getDoubleWithDecimal((double) setDrvTmp) + " \u2103";
                    Spannable wordtoSpan = new SpannableString(wordToSpan);
                    wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color808080)), wordToSpan.length() - 1, wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    driverAcTempView.setText(wordtoSpan, TextView.BufferType.SPANNABLE);
                }
            } else {
                driverAcTempView.setText("Off");
            }
        }
    }

    /**
     * First chooses a transmission type from the series, the model or the VIN, then writes the
     * gear label and icon for that type.
     */
    public final void showGear(CanData canData) {
        TransmissionType transmissionType;
        if (liveTrackingGuideline.equalsIgnoreCase("Scorpio-N") || liveTrackingGuideline.equalsIgnoreCase("Z101")) {
            transmissionType = getZ101CarVariant();
        } else if (Util.isS237Model()) {
            transmissionType = TransmissionType.AT;
        } else {
            transmissionType = TransmissionType.MT;
            // If the VIN is at least nine characters and the character at index 8 is '8', the type
            // is automatic. Any other character, or a shorter VIN, keeps the manual default.
            if (vin.length() >= 9) {
                if (vin.charAt(8) == '8') {
                    transmissionType = TransmissionType.AT;
                } else {
                    vin.charAt(8);
                }
            }
        }
        switch (transmissionType) {
            case MT:
                // Manual gears come from getGearMt through setMtVariantGearValue, with the manual
                // gear icon.
                setMtVariantGearValue(canData.getGearMt());
                gearImageView.setImageResource(R.drawable.ic_gear_28);
                break;
            case AT:
                gearImageView.setImageResource(R.drawable.ic_auto_gear_28);
                if (Util.isS237Model()) {
                    String vehicleGear;
                    Integer gearActual = canData.getGearActual();
                    // A null gearActual keeps the last gear label, as do codes with no mapping,
                    // such as 4.
                    if (gearActual == null) {
                        vehicleGear = lastGearText;
                    } else if (gearActual == 1) {
                        vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_drive);
                    } else if (gearActual == 0) {
                        vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_neutral);
                    } else if (gearActual == 2) {
                        vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_reverse);
                    } else if (gearActual == 3) {
                        vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_low);
                    } else if (gearActual == 5) {
                        vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_park);
                    } else {
                        vehicleGear = lastGearText;
                    }
                    // The label is stored even when it was carried over, so the next unmapped code
                    // repeats it too.
                    lastGearText = vehicleGear;
                    gearInfoView.setText(vehicleGear);
                } else {
                    // The lever codes 6, 10, 11 and 12 all show drive; 7 is neutral, 8 reverse and
                    // 9 park. Code 14 repeats the previous label, so 8 followed by 14 shows
                    // reverse twice. Any other code shows "-", and that "-" becomes the label that
                    // a later 14 repeats.
                    String vehicleGear;
                    Integer gear = canData.getTgsLever();
                    if (gear == 6 || gear == 10 || gear == 11 || gear == 12) {
                        vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_drive);
                    } else if (gear == 7) {
                        vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_neutral);
                    } else if (gear == 8) {
                        vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_reverse);
                    } else if (gear == 9) {
                        vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_park);
                    } else if (gear == 14) {
                        vehicleGear = lastGearText;
                    } else {
                        vehicleGear = "-";
                    }
                    lastGearText = vehicleGear;
                    gearInfoView.setText(vehicleGear);
                }
                break;
            // Both of these cases show "-" with the manual gear icon.
            case NONE:
            case AMT:
            default:
                gearInfoView.setText("-");
                gearImageView.setImageResource(R.drawable.ic_gear_28);
                break;
        }
    }

    /**
     * All five ETA views become GONE, so the row takes no space at all.
     */
    public void hideEtaViews() {
        destinationLocationView.setVisibility(View.GONE);
        destinationAddressView.setVisibility(View.GONE);
        destinationEtaView.setVisibility(View.GONE);
        etaView.setVisibility(View.GONE);
        etaViewInvisible.setVisibility(GONE);
    }

    /**
     * The transmission type is inferred from the signal pair, as documented on TransmissionType.
     * Both values are unboxed, so the type is inferred only when both of them are present.
     */
    public final void showGearFromData(Data data) {
        CanData canData = data.getCanData();
        TransmissionType transmissionType = TransmissionType.NONE;
        if (canData.getTgsLever() != null && canData.getGearMt() != null) {
            int tgsLever = canData.getTgsLever();
            int gearMt = canData.getGearMt();
            // For example, a lever of 15 with gearMt 3 is manual and shows "3". A lever of 7 with
            // gearMt 15 is automatic and shows neutral. A lever of 10 with gearMt 15 matches no
            // rule, stays NONE and shows "-".
            if (tgsLever == 15 && (gearMt >= 0 && gearMt <= 7)) {
                transmissionType = TransmissionType.MT;
            } else if (tgsLever == 15 && gearMt == 15) {
                transmissionType = TransmissionType.AMT;
            } else if (gearMt == 15 && (tgsLever >= 6 && tgsLever <= 9)) {
                transmissionType = TransmissionType.AT;
            }
        }
        switch (transmissionType) {
            case MT:
                setMtVariantGearValue(data.getCanData().getGearMt());
                break;
            case AMT:
            case NONE:
                gearInfoView.setText("-");
                break;
            case AT:
                // In this path only lever 6 maps to drive, unlike showGear, which also accepts 10,
                // 11 and 12.
                Integer gear = data.getCanData().getTgsLever();
                String vehicleGear;
                if (gear == 6) {
                    vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_drive);
                } else if (gear == 7) {
                    vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_neutral);
                } else if (gear == 8) {
                    vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_reverse);
                } else if (gear == 9) {
                    vehicleGear = getContext().getString(R.string.text_at_vehicle_gear_value_park);
                } else {
                    vehicleGear = "-";
                }
                gearInfoView.setText(vehicleGear);
                break;
        }
    }

    /**
     * A null leaves the view untouched. 7 shows the reverse string, 0 shows "N", and any other
     * value is printed as a decimal number, so 4 gives "4".
     */
    private void setMtVariantGearValue(Integer gearMt) {
        if (gearMt != null) {
            if (gearMt == 7) {
                gearInfoView.setText(getResources().getString(R.string.text_string_reverse_gear));
            } else if (gearMt == 0) {
                gearInfoView.setText("N");
            } else {
                gearInfoView.setText(String.format("%d", gearMt));
            }
        }
    }

    /**
     * The character at index 8 of the VIN decides the type: '7' or 'T' gives automatic, and '6',
     * any other character or a VIN shorter than nine characters gives the manual default.
     */
    private TransmissionType getZ101CarVariant() {
        TransmissionType transmissionType = TransmissionType.MT;
        if (vin.length() >= 9) {
            if (vin.charAt(8) == '7' || vin.charAt(8) == 'T') {
                transmissionType = TransmissionType.AT;
            } else if (vin.charAt(8) == '6') {
                transmissionType = TransmissionType.MT;
            } else {
                vin.charAt(8);
            }
        }
        return transmissionType;
    }

    /**
     * Mirrors showDriverSetTemp for the passenger side, with the same status source, the same
     * 255.0 handling and the same grey unit span.
     */
    public final void showPassengerSetTemp(CanData canData) {
        Float setPsgrTmp = canData.getPsgrSetTemp();
        Integer displayStatus = canData.getDispAc();
        if (Util.isS237Model()) {
            displayStatus = canData.getAcStatus();
        }
        if (setPsgrTmp != null) {
            if (displayStatus != null && displayStatus != 0) {
                if (setPsgrTmp == 255.0f) {
                    passengerAcTempView.setText("-");
                } else {
                    String wordToSpan = Util.getDoubleWithDecimal((double) setPsgrTmp) + " \u2103";
                    Spannable wordtoSpan = new SpannableString(wordToSpan);
                    wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color808080)), wordToSpan.length() - 1, wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    passengerAcTempView.setText(wordtoSpan, TextView.BufferType.SPANNABLE);
                }
            } else {
                passengerAcTempView.setText("Off");
            }
        }
    }

    /**
     * Used on the XUV300 path. A display flag of 0 shows "Off" before the 255.0 check, so 255.0
     * shows "-" only when the flag is non-zero. This is the reverse of the order in
     * showDriverAcTemp.
     */
    public final void showPassengerSetTempFromData(Data data) {
        if (data.getCanData().getPsgrSetTemp() != null) {
            if (data.getCanData().getDispAc() == 0) {
                passengerAcTempView.setText("Off");
            } else {
                if (data.getCanData().getPsgrSetTemp() == 255.0f) {
                    passengerAcTempView.setText("-");
                } else {
                    passengerAcTempView.setText(Util.getDoubleWithDecimal((double) data.getCanData().getPsgrSetTemp()) + " \u2103");
                }
            }
        }
    }

    /**
     * A null leaves the view unchanged. 0 is unfastened, 1 is buckled, and any other value shows
     * "-".
     */
    public final void showDriverSeatBelt(CanData canData) {
        if (canData.getSeatBltDrv() != null) {
            if (canData.getSeatBltDrv() == 0) {
                driverSeatBeltView.setText(getResources().getString(R.string.text_string_seat_belt_unfasten));
            } else if (canData.getSeatBltDrv() == 1) {
                driverSeatBeltView.setText(getResources().getString(R.string.text_string_seat_belt_buckled));
            } else {
                driverSeatBeltView.setText("-");
            }
        }
    }

    /**
     * Follows the same rule as showDriverSeatBelt, applied to the passenger signal.
     */
    public final void showPassengerSeatBelt(CanData canData) {
        if (canData.getSeatBeltPsgr() != null) {
            if (canData.getSeatBeltPsgr() == 0) {
                passengerSeatBeltView.setText(getResources().getString(R.string.text_string_seat_belt_unfasten));
            } else if (canData.getSeatBeltPsgr() == 1) {
                passengerSeatBeltView.setText(getResources().getString(R.string.text_string_seat_belt_buckled));
            } else {
                passengerSeatBeltView.setText("-");
            }
        }
    }

    /**
     * Stores the series, which may be null, then runs three independent checks in order. These
     * checks only hide layouts, except that XUV300 makes passengerAcLayout visible. Nothing here
     * restores a layout hidden by an earlier call with a different series.
     */
    public void setLiveTrackingGuideline(String series) {
        liveTrackingGuideline = series;
        if (series != null && (series.equalsIgnoreCase("XUV500") || series.equalsIgnoreCase("W502"))) {
            passengerAcLayout.setVisibility(View.GONE);
        }

        if (series != null && series.equalsIgnoreCase("XUV300")) {
            coPassengerLayout.setVisibility(View.GONE);
            passengerAcLayout.setVisibility(View.VISIBLE);
        }

        // Most names are compared ignoring case, but the Z101 resource string is matched
        // case-sensitively with equals.
        if (series != null && (series.equalsIgnoreCase("W601") ||
                series.equalsIgnoreCase(getResources().getString(R.string.XUV700)) ||
                series.equals(getResources().getString(R.string.Z101)) ||
                series.equalsIgnoreCase(getResources().getString(R.string.S220)) ||
                series.equalsIgnoreCase(getResources().getString(R.string.W502)))) {
            coPassengerLayout.setVisibility(View.GONE);
            // hide the AC temperature layouts when the variant cannot read the AC status
            if (!Util.isReadAndRemoteFeatureExistForTheVariant(Util.getReadAcStatusFeatureCode())) {
                passengerAcLayout.setVisibility(View.GONE);
                driverAcTempLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The VIN is stored as given. showGear reads its character at index 8, and a VIN shorter than
     * nine characters leaves the manual default in place.
     */
    public void setPlainVin(String vin) {
        this.vin = vin;
    }

    /**
     * Replaces only the ETA text with the hyphen string and leaves visibility as it was.
     */
    public void showNoLocAvailableFromCurLocToVehicle() {
        destinationEtaView.setText(getResources().getString(R.string.eta_assist_hyphen));
    }
}
