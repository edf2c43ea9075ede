/*
 * Books an immediate charging session at one connector, and lets the user size it by duration,
 * amount, energy units or target state of charge. Station and connector details arrive either as
 * serialized intent extras or through a network fetch. The vehicle is fetched separately, and
 * updateUI fills the header labels and sets the duration slider's range. Each slider move runs
 * onProgressChanged, which turns the position into labels, into the shared durationHours,
 * durationMinutesPart and bookingAmount fields, and into the charging amount on bookingDetail.
 * Mode buttons go through swapBtn, which shows one panel and posts a SeekBarUpdater, while
 * pay-and-book checks the active mode's figure and createBookingAPIMethod requires a 15-minute
 * minimum before sending the start and end times.
 */
package com.torbebex.electreefilib.controller;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.databinding.ActivityInstantBookingMahindraBinding;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.Mahindra.MahindraBookingDetailModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.CalculateThirdParty;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own listener for all four seek bars and every button. onProgressChanged and
 * onClick therefore tell sources apart by comparing the view against the binding's fields, not
 * through separate listener objects.
 */
public class InstantBookingMahindraActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Public so that the static helpers updateForSeekBar and setLabelVisibility, which receive the
     * activity as a parameter, can reach the views.
     */
    public ActivityInstantBookingMahindraBinding binding;
    public VehicleModel vehicle;
    public ChargingStationInfoModel chargingStationInfo;
    public ConnectorTypeDetailsModel connectorDetails;
    public MahindraBookingDetailModel bookingDetail;
    /**
     * Written by each slider branch and by updateForSeekBar. durationText holds the formatted
     * label, while durationHours and durationMinutesPart split a minute count into whole hours and
     * leftover minutes. createBookingAPIMethod reads those last two to build the booking end time.
     */
    public String durationText = "", durationHours = "", durationMinutesPart = "";
    /**
     * Last duration slider position in minutes; in duration mode the pay-and-book handler copies
     * it into selectedValue.
     */
    public Integer durationProgress = 0;
    /**
     * Active sizing mode as set by the four mode buttons in onClick: 1 duration, 2 amount, 3
     * energy units, 4 state of charge. It starts at duration.
     */
    public Integer selectedMode = 1;
    public Integer CountPayandBook = 0;
    /** The booking id the create-booking reply gave, or its error code (below 1). */
    public int unusedCounter;
    /**
     * bookingAmount holds the estimate from whichever slider moved last, and
     * createBookingAPIMethod derives vatAmount from it. maxCurrent and maxVoltage start at zero,
     * and while any of the three is zero updateUI takes its fallback range.
     */
    public Double bookingAmount = 0.0, maxCurrent = 0.0, maxVoltage = 0.0, connectorCapacity = 0.0, vatAmount = 0.0;
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    public String selectedValue = "";
    public String socValue = "";

    public String pendingLabel, pendingValue;
    public String pendingText;
    public List<VehicleModel> pendingList;
    public static final int initialFlag = 0;
    /**
     * Minute count, as a string, from the last slider branch. The amount, unit and SoC branches
     * parse it with Long.parseLong, so a non-numeric value throws into their catch and leaves the
     * fields after that point unchanged.
     */
    public String durationInMinutes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the binding is inflated, because views take their styling
        // from the theme in force when they are created.
        EVSPSingleton.setTheme(this);
        binding = ActivityInstantBookingMahindraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.labeltext.setText("Booking Criteria");

        // Created before updateUI can run, since updateUI copies station and connector fields into
        // it.
        bookingDetail = new MahindraBookingDetailModel();

        // A non-empty party id means the station and connector must be fetched over the network.
        // Otherwise both come from the intent as serialized extras and the labels are filled
        // straight away. The party id extra must be present, since its length is read directly.
        if (getIntent().getStringExtra(Constants.PARTY_ID).length() > 0) {
            getStationInfoByIdJIOBPOCPI(getIntent().getStringExtra(Constants.LOCATION_ID), getIntent().getStringExtra(Constants.PARTY_ID), getIntent().getStringExtra(Constants.CONNECTOR_ID), getIntent().getStringExtra("CredentialId"));
        } else {
            chargingStationInfo = (ChargingStationInfoModel) getIntent().getSerializableExtra("chargingInfoModel");
            connectorDetails = (ConnectorTypeDetailsModel) getIntent().getSerializableExtra("connectorTypeDetailsModel");
            updateUI();
        }
        binding.instantBookingMahindraRootRl.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(this));
        binding.toolbar.labeltext.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this));
        binding.toolbar.backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);

        // The vehicle lookup starts after the intent path has already run updateUI, so vehicle can
        // still be null there. The range calculations that read it sit inside try blocks.
        getVehicle();
        setFontForTextViews();


        // Listeners are attached only after the setup above. On the intent path, the progress that
        // updateUI sets on the duration bar therefore does not reach onProgressChanged.
        binding.durationSeekBar.setOnSeekBarChangeListener(this);
        binding.instantseekbarAmount.setOnSeekBarChangeListener(this);
        binding.instantseekbarUnit.setOnSeekBarChangeListener(this);
        binding.btnDuration.setOnClickListener(this);
        binding.btnAmount.setOnClickListener(this);
        binding.btnSoC.setOnClickListener(this);
        binding.btnUnit.setOnClickListener(this);
        binding.addNewVehicle.setOnClickListener(this);
        binding.payandbook.setOnClickListener(this);
        binding.rangeSeekBarSoc.setOnSeekBarChangeListener(this);
        binding.toolbar.backBtn.setOnClickListener(this);

        // Runs after setFontForTextViews, giving the toolbar title a semi-bold face instead of the
        // regular one.
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.toolbar.labeltext, this);
    }

    /**
     * Wraps the fetch in the rest client's internet check; the runnable receives the activity and
     * all four ids, in the order location, party, credential, connector.
     */
    public void getStationInfoByIdJIOBPOCPI(String locationId, String partyId, String connectorId, String CredentialId) {
        EVSPSingleton.getRestApi().checkInternet(InstantBookingMahindraActivity.this, new InstantBookingRunnable4(InstantBookingMahindraActivity.this, locationId, partyId, CredentialId, connectorId));
    }

    //updating ui
    public void updateUI() {
        // A price that parses to zero or less hides the amount mode button; a null price leaves it
        // visible.
        if (connectorDetails.getPrice() != null) {
            if (Double.parseDouble(connectorDetails.getPrice()) <= 0) {
                binding.btnAmount.setVisibility(View.GONE);
            }
        }

        // Capacity must parse as a number; it feeds the zero check that chooses the range below.
        connectorCapacity = Double.parseDouble(connectorDetails.getCapacity());
        binding.instantchargingStationName.setText(chargingStationInfo.getChargingStationName());

        binding.instantchargerCode.setText(connectorDetails.getEvseID() + " (" + connectorDetails.getGunSequence() + ")");
        binding.instantconnectorType.setText(connectorDetails.getOCPPConnectorType());
        // Today's date as yyyy-MM-dd, reused for the date label, for the booking date on
        // bookingDetail and for both ends of the slider's range.
        String currentDate = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy-MM-dd"));
        binding.instantdate.setText(currentDate);

        binding.instantstarttime.setText(getCurrentTime());
        binding.durationSeekStartTime.setText(getCurrentTime());

        // The range runs from the current minute to a cutoff. Both strings share the "yyyy-MM-dd
        // HH:mm" shape passed to CalculateThirdParty.totalMaxDuration.
        String minBookingTime = currentDate + " " + getCurrentTime();
        String cuttoffDate = currentDate + " 23:59";

        // The vehicle-based cutoff is used only when current, voltage and capacity are all
        // non-zero; any zero falls back to a cutoff of 23:59 today.
        if (maxCurrent != 0.0 && maxVoltage != 0.0 && connectorCapacity != 0.0) {
            String maxDurationTime = getMaxDurationAccordingVehicle(maxCurrent, maxVoltage, connectorCapacity);
            String maxBookingTime = currentDate + " " + maxDurationTime;
            cuttoffDate = maxBookingTime;

            binding.durationSeekEndTime.setText(getMaxDurationAccordingVehicle(maxCurrent, maxVoltage, connectorCapacity));
            // Max and progress get the same value, so the slider opens at its full span. Take the
            // fallback cutoff and a current time of 21:00: totalMaxDuration receives the window
            // from 21:00 to 23:59.
            binding.durationSeekBar.setMax(CalculateThirdParty.totalMaxDuration(minBookingTime, cuttoffDate));
            binding.durationSeekBar.setProgress(CalculateThirdParty.totalMaxDuration(minBookingTime, cuttoffDate));
        } else {
            // In the fallback, the end label shows now plus 90 minutes from getEndTime, while the
            // slider range still reaches 23:59.
            String cuttoffTime = getEndTime();
            binding.durationSeekEndTime.setText(cuttoffTime);
            binding.durationSeekBar.setMax(CalculateThirdParty.totalMaxDuration(minBookingTime, cuttoffDate));
            binding.durationSeekBar.setProgress(CalculateThirdParty.totalMaxDuration(minBookingTime, cuttoffDate));
        }


        // These copies fix the station, connector and date on the booking model once. The slider
        // handlers later add the charging amount, and createBookingAPIMethod adds the times and
        // tax.
        bookingDetail.setBookingDate(binding.instantdate.getText().toString());
        bookingDetail.setChargingStationName(chargingStationInfo.getChargingStationName());
        bookingDetail.setConnectorType(connectorDetails.getConnectorType());
        bookingDetail.setOCPPConnectorType(connectorDetails.getOCPPConnectorType());
        bookingDetail.setEvseUID(connectorDetails.getEvseUID());
        bookingDetail.setEvseID(connectorDetails.getEvseID());
        bookingDetail.setGunSequence(connectorDetails.getGunSequence());
        bookingDetail.setLocation_id(chargingStationInfo.getStationOcpiId());
        bookingDetail.setPartyId(chargingStationInfo.getPartyId());
        bookingDetail.setCredentialId(chargingStationInfo.getCredentialId());
        bookingDetail.setChargingStationProtocolType((chargingStationInfo.getChargingStationProtocolType()));

        // Reads vehicle, which can still be null at this point; a failure only leaves the range
        // label unset.
        try {
            binding.durationKmVal.setText("" + CalculateThirdParty.getEstimatedRange(Double.parseDouble(connectorDetails.getCapacity()), binding.durationSeekBar.getProgress(), vehicle.getBatteryCapacity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {

        if (view == binding.toolbar.backBtn) {
            this.finish();
        }
        if (view == binding.btnDuration) {
            // Each mode button resets the other three to the unselected style, and swapBtn styles
            // the chosen button and shows its panel. selectedMode records the choice for
            // pay-and-book.
            unselectOtherBtn(binding.btnAmount, binding.btnSoC, binding.btnUnit);
            swapBtn(binding.btnDuration, 1);
            selectedMode = 1;
        }
        if (view == binding.btnAmount) {
            unselectOtherBtn(binding.btnDuration, binding.btnSoC, binding.btnUnit);
            swapBtn(binding.btnAmount, 2);
            selectedMode = 2;
        }
        if (view == binding.btnUnit) {
            unselectOtherBtn(binding.btnAmount, binding.btnSoC, binding.btnDuration);
            swapBtn(binding.btnUnit, 3);
            selectedMode = 3;
        }
        if (view == binding.btnSoC) {

            // Here the selected button is styled before the others are reset; the order does not
            // matter because the two calls touch different buttons.
            swapBtn(binding.btnSoC, 4);
            unselectOtherBtn(binding.btnDuration, binding.btnAmount, binding.btnUnit);
            selectedMode = 4;
        }
        // Pay-and-book first records the active mode's value as a string in selectedValue. It then
        // checks that mode's figure and calls createBookingAPIMethod only when the figure parses
        // above zero.
        if (view == binding.payandbook) {
            switch (selectedMode) {
                case 1:
                    try {
                        selectedValue = String.valueOf(durationProgress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 2:
                    try {
                        // The amount label is prefixed with a currency sign, which is removed and
                        // the rest trimmed before parsing.
                        double value = Double.parseDouble(binding.priceByAmount.getText().toString().replace("₹", "").trim());
                        selectedValue = String.valueOf(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        double value = Double.parseDouble(binding.consumtionByUnit.getText().toString());
                        selectedValue = String.valueOf(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    try {
                        selectedValue = socValue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

            // Duration mode also needs a duration split to exist, and then it checks the energy
            // estimate under the duration slider rather than the minutes. A duration whose
            // estimated energy is zero is therefore refused with a toast.
            if (selectedMode == 1) {
                if (durationHours != "" || durationMinutesPart != "") {
                    try {
                        if ((Double.parseDouble(binding.unitconsumed.getText().toString())) > 0) {

                            createBookingAPIMethod();

                        } else {
                            Toast.makeText(InstantBookingMahindraActivity.this, getResources().getString(R.string.select_duration_msg), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (selectedMode == 2) {
                try {
                    if ((Double.parseDouble(binding.priceByAmount.getText().toString().replace("₹", "").trim())) > 0) {

                        createBookingAPIMethod();

                    } else {
                        Toast.makeText(InstantBookingMahindraActivity.this, getResources().getString(R.string.select_amount_msg), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (selectedMode == 3) {
                try {
                    if ((Double.parseDouble(binding.consumtionByUnit.getText().toString())) > 0) {

                        createBookingAPIMethod();

                    } else {
                        Toast.makeText(InstantBookingMahindraActivity.this, getResources().getString(R.string.select_unit_msg), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (selectedMode == 4) {
                try {
                    if ((Double.parseDouble(binding.unitconsumedBySoc.getText().toString())) > 0) {

                        createBookingAPIMethod();

                    } else {
                        Toast.makeText(InstantBookingMahindraActivity.this, getResources().getString(R.string.select_soc_msg), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Builds start and end strings. Only when they are at least 15 minutes apart does it finish
     * the booking model and send it through InstantBookingRunnable3 behind the internet check.
     */
    public void createBookingAPIMethod() {
        String currentDate = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy-MM-dd HH:mm"));

        try {
            // VAT is the connector's percentage applied to bookingAmount, rounded to two places: a
            // VAT of "18" on 250.0 gives 45.0. A missing or non-numeric VAT leaves the previous
            // vatAmount.
            vatAmount = (Double.parseDouble(connectorDetails.getVat()) / 100) * bookingAmount;
            vatAmount = CalculateThirdParty.round(vatAmount, 2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        String inputFormat = "yyyy-MM-dd HH:mm";
        String outputFormat = "yyyy-MM-dd HH:mm:ss";
        // The start is formed from the current date and time. EVSPSingleton.convertDateFormat
        // converts it from the minute pattern to the "yyyy-MM-dd HH:mm:ss" pattern that
        // checkMinimumTimeToBook parses for its start.
        String startDateTime = EVSPSingleton.convertDateFormat(inputFormat, outputFormat, currentDate + " " + getCurrentTime());
        // CalculateThirdParty.calculateEndTime receives the start and the hour and minute split
        // left by the last slider move, whichever mode that slider belongs to.
        String endDateTime = CalculateThirdParty.calculateEndTime(startDateTime, durationHours, durationMinutesPart);

        if (checkMinimumTimeToBook(startDateTime, endDateTime)) {
            bookingDetail.setBookingEndTime(endDateTime);
            bookingDetail.setBookingStartTime(startDateTime);
            // Tax is computed from the charging amount the slider handlers stored on bookingDetail
            // and from the connector VAT. Double.valueOf must accept the VAT text here, or the
            // method throws before anything is sent.
            bookingDetail.setBookingChargingTax(CalculateThirdParty.calculateTax(bookingDetail.getBookingChargingAmount(),Double.valueOf(connectorDetails.getVat())));

            // The runnable receives both time strings directly, alongside the model filled above.
            EVSPSingleton.getRestApi().checkInternet(this, new InstantBookingRunnable3(this, startDateTime, endDateTime));

        } else {
            Toast.makeText(this, "Duration must be atleast 15 minutes", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Two-button dialog about an already-booked slot. "Go Back" and "Manage Bookings" each get a
     * listener built from the activity and the dialog.
     */
    public void SameSlotPopup() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(InstantBookingMahindraActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // TripSummaryHelpers.inflateDialogView is given the builder together with the layout, and
        // the message and buttons are looked up in the view it returns.
        View dialogView = TripSummaryHelpers.inflateDialogView(inflater,R.layout.alert_message_dialog,null,builderSingle,false);
        TextView msg = dialogView.findViewById(R.id.alertMessage);
        LinearLayout rootView = dialogView.findViewById(R.id.alertMessage_root_view);
        rootView.setBackground(EVSPSingleton.getViewRectBgForAlertBoxes(InstantBookingMahindraActivity.this));
        Button cancel = dialogView.findViewById(R.id.cancel);
        Button manage = dialogView.findViewById(R.id.okay);
        msg.setText(getResources().getString(R.string.slot_already_booked_msg));

        msg.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(InstantBookingMahindraActivity.this));

        final AlertDialog alertDialog = builderSingle.create();
        // The window background is made transparent so that only the root view's background, set
        // above from getViewRectBgForAlertBoxes, shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancel.setText("Go Back");
        manage.setText("Manage Bookings");

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, msg, InstantBookingMahindraActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, cancel, InstantBookingMahindraActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, manage, InstantBookingMahindraActivity.this);

        cancel.setOnClickListener(new DismissAndFinishListener2(InstantBookingMahindraActivity.this, alertDialog));
        manage.setOnClickListener(new BookingSuccessClickListener(InstantBookingMahindraActivity.this, alertDialog));

        alertDialog.show();

    }

    /**
     * Parses the start with seconds and the end with minutes, then counts whole minutes between
     * them; 15 or more returns true. A start of 10:00:00 with an end of 10:14 gives 840 seconds,
     * 14 minutes, false, while 10:00:00 to 10:15 gives true. A parse failure returns false, which
     * the caller reports as too short.
     */
    public Boolean checkMinimumTimeToBook(String startingTime, String endingTime){
        boolean validTime = false;

        try {

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // DateFormat.parse reads from the start of the text and ignores trailing characters,
            // so an end string that carries seconds still parses with the minute pattern, with its
            // seconds dropped.
            Date CurrentTime = format.parse(startingTime);
            Date ReachingTime = format1.parse(endingTime);
            // Integer division truncates at each step, so 14 minutes 59 seconds counts as 14 and
            // fails the check.
            long difference = (ReachingTime.getTime() - CurrentTime.getTime()) / 1000;
            difference = difference / 60;
            if (difference >= 15) {
                validTime = true;
            }
        } catch (Exception e) {

            // Either parse failing skips the comparison, and validTime stays false.
            e.printStackTrace();

        }

        return validTime;

    }

    /**
     * The vehicle fetch runs through InstantBookingRunnable2 behind the internet check. The
     * vehicle field is read later by every range and SoC calculation.
     */
    public void getVehicle() {

        EVSPSingleton.getRestApi().checkInternet(InstantBookingMahindraActivity.this, new InstantBookingRunnable2(InstantBookingMahindraActivity.this));
    }

    //passing the max current volage and capacity for calulate duration
    public String getMaxDurationAccordingVehicle(Double maxVoltage, Double maxCurrent, Double capacity) {
        // The computed maximum duration comes back as an hours-and-minutes string that must
        // contain a colon.
        String time = CalculateThirdParty.convertMinInToHrsMints(CalculateThirdParty.calculateMaxDuration(maxVoltage, maxCurrent, capacity));
        // Splits at the first colon: "2:30" becomes 2 hours and 30 minutes handed to
        // getAddNewTime. updateUI uses the result as both the end label and the booking cutoff.
        return CalculateThirdParty.getAddNewTime(Integer.parseInt(time.substring(0, time.indexOf(":"))), Integer.parseInt(time.substring(time.indexOf(":") + 1)));
    }

    /**
     * Returns the current time as "HH:mm", or an empty string if formatting throws.
     */
    public String getCurrentTime() {
        String currentDateTimeString = "";
        try {
            Calendar c = Calendar.getInstance();
            currentDateTimeString = sdf.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentDateTimeString;
    }

    /**
     * Adds 1 hour and 30 minutes to now. Only the time of day is kept, so 22:45 becomes 00:15 with
     * no sign of the next day.
     */
    public String getEndTime() {
        String currentDateTimeString = "";
        try {

            Calendar c = Calendar.getInstance();
            // Calendar.add rolls larger fields, so minutes past 59 carry into the hour before
            // formatting.
            c.add(Calendar.HOUR, 1);
            c.add(Calendar.MINUTE, 30);
            currentDateTimeString = sdf.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentDateTimeString;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == binding.durationSeekBar) {

            durationProgress = progress;
            // Progress counts minutes. 135 gives 2 hours and 135 - 120 = 15 minutes, "02 hr & 15
            // min"; below 60 only the minutes show, so 45 gives "45 min".
            if (progress >= 60) {
                durationText = String.format("%02d hr & %02d min",
                        TimeUnit.MINUTES.toHours(progress),
                        TimeUnit.MINUTES.toMinutes(progress) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(progress))
                );
            } else {
                durationText = String.format("%02d min",
                        TimeUnit.MINUTES.toMinutes(progress) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(progress))
                );
            }
            // The same split as strings for createBookingAPIMethod: 135 becomes "2" and "15", 45
            // becomes "0" and "45".
            durationHours = String.valueOf(TimeUnit.MINUTES.toHours(progress));
            durationMinutesPart = String.valueOf(TimeUnit.MINUTES.toMinutes(progress) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(progress)));

            if (selectedMode == 1) {
                binding.duration.setText(durationText);
            }
            // Price from connector capacity, unit price and minutes, rounded to two places and
            // shown after "₹ ".
            bookingAmount = CalculateThirdParty.round(CalculateThirdParty.getTotalCharginPriceNew(
                    Double.parseDouble(connectorDetails.getCapacity()),
                    Double.parseDouble(connectorDetails.getPrice()),
                    progress), 2);
            binding.instantestimateprice.setText("₹ " + bookingAmount);
            binding.unitconsumed.setText(CalculateThirdParty.getEnergyConsumedNew(Double.parseDouble(connectorDetails.getCapacity()), progress));
            // The amount is read back from the label just written, so the stored value is the
            // displayed one. The replace must keep matching the "₹ " prefix used above.
            bookingAmount = Double.parseDouble(binding.instantestimateprice.getText().toString().replace("₹ ", ""));
            bookingDetail.setBookingChargingAmount(bookingAmount);
            // Turns the formatted label back into minutes through
            // CalculateThirdParty.selectedTime, so durationInMinutes depends on the label format
            // chosen above.
            durationInMinutes = CalculateThirdParty.selectedTime(durationText);

            try {
                binding.durationKmVal.setText("" + CalculateThirdParty.getEstimatedRange
                        (Double.parseDouble(connectorDetails.getCapacity()),
                                progress, vehicle.getBatteryCapacity()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (seekBar == binding.instantseekbarAmount) {
            // amounts move in steps of ten
            double toFixAmount = Double.parseDouble(String.valueOf(progress / 10 * 10));
            try {
                binding.priceByAmount.setText(Constants.rupeeText + toFixAmount);
                binding.unitconsumedByAmount.setText(CalculateThirdParty.getEnergyConsumedByAmountWithStepSizeTen(toFixAmount, connectorDetails.getPrice()));
                // getDurationByAmount returns a pair: index 1 is the display text, and index 0 is
                // the minute count parsed below. It is called twice, once per part.
                binding.estimateTimeByAmount.setText(CalculateThirdParty.getDurationByAmount(toFixAmount, connectorDetails)[1]);
                bookingDetail.setBookingChargingAmount(toFixAmount);
                durationInMinutes = CalculateThirdParty.getDurationByAmount(toFixAmount, connectorDetails)[0];
                binding.amountKmVal.setText("" + CalculateThirdParty.getEstimatedRangeForAmountStepSize(Double.parseDouble(String.valueOf(progress / 10 * 10)), connectorDetails.getPrice(), vehicle.getBatteryCapacity()));

                // The minute count is split like the duration slider's: 75 gives "1" and "15".
                durationHours = String.valueOf(TimeUnit.MINUTES.toHours(Long.parseLong(durationInMinutes)));
                durationMinutesPart = String.valueOf(TimeUnit.MINUTES.toMinutes(Long.parseLong(durationInMinutes)) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(Long.parseLong(durationInMinutes))));
                bookingAmount = toFixAmount;
                bookingDetail.setBookingChargingAmount(bookingAmount);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (seekBar == binding.instantseekbarUnit) {
            // Progress is a whole number of units and is shown as is.
            binding.consumtionByUnit.setText(String.valueOf(progress));
            try {
                double toFixAmount1 = Double.parseDouble(String.valueOf(progress)) * Double.parseDouble(connectorDetails.getPrice());
                toFixAmount1 = CalculateThirdParty.round(toFixAmount1, 2);

                binding.estimatePriceByUnit.setText(Constants.rupeeText + CalculateThirdParty.PriceCalculate(Double.valueOf(String.valueOf(progress)), Double.valueOf(connectorDetails.getPrice())));
                binding.estimateTimeByUnit.setText(CalculateThirdParty.getDurationByUnit(binding.instantseekbarUnit, connectorDetails)[1]);
                // The charging amount is first taken from the price label with its currency sign
                // stripped. At the end of the branch a fresh PriceCalculate result replaces it.
                bookingDetail.setBookingChargingAmount(Double.parseDouble(binding.estimatePriceByUnit.getText().toString().replace("₹", "").trim()));
                durationInMinutes = CalculateThirdParty.getDurationByUnit(binding.instantseekbarUnit, connectorDetails)[0];
                binding.unitKmVal.setText("" + CalculateThirdParty.getEstimatedRangeForUnit(Double.parseDouble(connectorDetails.getCapacity()), vehicle.getBatteryCapacity(), binding.instantseekbarUnit.getProgress()));
                durationHours = String.valueOf(TimeUnit.MINUTES.toHours(Long.parseLong(durationInMinutes)));
                durationMinutesPart = String.valueOf(TimeUnit.MINUTES.toMinutes(Long.parseLong(durationInMinutes)) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(Long.parseLong(durationInMinutes))));

                bookingAmount = CalculateThirdParty.PriceCalculate( Double.parseDouble(String.valueOf(progress)),Double.parseDouble(connectorDetails.getPrice()));
                bookingDetail.setBookingChargingAmount(bookingAmount);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (seekBar == binding.rangeSeekBarSoc) {

            try {
                // Starts from the fixed Constants.INITIAL_SOC, not from a reading off the vehicle;
                // the slider position is the target level.
                int initialSoc = Constants.INITIAL_SOC;
                // Charge needed is the target minus the starting level. A target 30 points above
                // INITIAL_SOC gives 30, shown in chargingReqTxtValue, and a target below the start
                // gives a negative number.
                int chargedSoc = progress - initialSoc;

                binding.currentSoC.setText("Current SoC\n" + "(" + initialSoc + "%)");
                binding.maxSoC.setText("Max SoC\n" + "(" + progress + "%)");
                // Stored as the raw target percentage; pay-and-book sends it unchanged in SoC
                // mode.
                socValue = String.valueOf(progress);
                CalculateThirdParty.getDurationBySocInMints(chargedSoc, vehicle, connectorDetails);
                CalculateThirdParty.getPriceBySoc(chargedSoc, connectorDetails.getPrice(), vehicle);
                binding.chargingReqTxtValue.setText(String.valueOf(chargedSoc));
                // getDurationBySOCWithConsumption receives battery capacity, price, target
                // percentage and connector capacity. Index 1 is displayed, and index 0, a minute
                // count, is parsed below.
                binding.estimateTimeBySoc.setText(CalculateThirdParty.getDurationBySOCWithConsumption(Double.valueOf(vehicle.getBatteryCapacity()), Double.valueOf(connectorDetails.getPrice()), progress, Double.valueOf(connectorDetails.getCapacity()))[1]);
                binding.unitconsumedBySoc.setText(CalculateThirdParty.getEnergyConsumedBySOCWithPrice(Double.valueOf(vehicle.getBatteryCapacity()), Double.valueOf(connectorDetails.getPrice()), progress));
                String consumption = binding.unitconsumedBySoc.getText().toString();
                Double estimatePriceAsPerSoc = CalculateThirdParty.getPriceForSoc(vehicle.getBatteryCapacity(), Double.parseDouble(connectorDetails.getPrice()), progress);
                binding.estimatePriceBySoc.setText(Constants.rupeeText + CalculateThirdParty.round(estimatePriceAsPerSoc, 2));
                durationInMinutes = CalculateThirdParty.getDurationBySOCWithConsumption(vehicle.getBatteryCapacity(), Double.parseDouble(connectorDetails.getPrice()), progress, Double.parseDouble(connectorDetails.getCapacity()))[0];
                durationHours = String.valueOf(TimeUnit.MINUTES.toHours(Long.parseLong(durationInMinutes)));
                durationMinutesPart = String.valueOf(TimeUnit.MINUTES.toMinutes(Long.parseLong(durationInMinutes)) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(Long.parseLong(durationInMinutes))));
                binding.socKmVal.setText("" + CalculateThirdParty.getEstimatedRangeWithFinalSoc(progress));
                // The SoC estimate is stored unrounded, while its label shows it rounded to two
                // places.
                bookingAmount = estimatePriceAsPerSoc;
                bookingDetail.setBookingChargingAmount(bookingAmount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Re-applies one slider's current progress and hides the other three bars. Only the duration,
     * amount and unit bars are handled, so passing the SoC bar changes nothing. One try covers the
     * whole body, so a failure partway leaves the later labels as they were.
     */
    public static void updateForSeekBar(InstantBookingMahindraActivity activity, SeekBar seekBar) {
        try {
            ActivityInstantBookingMahindraBinding binding = activity.binding;
            // Unlike onProgressChanged, this branch writes the estimate straight into the label
            // and stores the parsed label on bookingDetail, leaving activity.bookingAmount
            // untouched.
            if (seekBar == binding.durationSeekBar) {
                int progress = binding.durationSeekBar.getProgress();
                binding.durationSeekBar.setVisibility(View.VISIBLE);
                binding.instantseekbarAmount.setVisibility(View.GONE);
                binding.instantseekbarUnit.setVisibility(View.GONE);
                binding.rangeSeekBarSoc.setVisibility(View.GONE);

                activity.durationHours = String.valueOf(TimeUnit.MINUTES.toHours(progress));
                activity.durationMinutesPart = String.valueOf(TimeUnit.MINUTES.toMinutes(progress) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(progress)));

                if (activity.selectedMode == 1) {
                    binding.duration.setText(activity.durationText);
                }
                binding.instantestimateprice.setText("₹ " + CalculateThirdParty.round(CalculateThirdParty.getTotalCharginPriceNew(
                        Double.parseDouble(activity.connectorDetails.getCapacity()),
                        Double.parseDouble(activity.connectorDetails.getPrice()),
                        progress), 2));
                binding.unitconsumed.setText(CalculateThirdParty.getEnergyConsumedNew(Double.parseDouble(activity.connectorDetails.getCapacity()), progress));
                activity.bookingDetail.setBookingChargingAmount(Double.parseDouble(binding.instantestimateprice.getText().toString().replace("₹ ", "")));

                // without any duration the initial range is shown
                if (progress == 0) {
                    // At zero minutes, the range label takes Constants.INITIAL_DTE instead of a
                    // computed estimate, which also avoids reading vehicle.
                    binding.durationKmVal.setText("" + Constants.INITIAL_DTE);
                } else {
                    binding.durationKmVal.setText("" + CalculateThirdParty.getEstimatedRange
                            (Double.parseDouble(activity.connectorDetails.getCapacity()),
                                    progress, activity.vehicle.getBatteryCapacity()));
                }

                // durationText stays empty until onProgressChanged has run for the duration bar,
                // so a fixed zero label is shown instead. In that case selectedTime below receives
                // the empty string.
                if (activity.durationText.length() > 0) {
                    binding.duration.setText(activity.durationText);
                } else {
                    binding.duration.setText("00 Hr & 00 Min");
                }
                activity.durationInMinutes = CalculateThirdParty.selectedTime(activity.durationText);

            } else if (seekBar == binding.instantseekbarAmount) {
                // Same ten-step rounding as onProgressChanged: 95 becomes 90.
                int progressAmount = (binding.instantseekbarAmount.getProgress());
                int tens = progressAmount / 10;
                int roundedAmount = tens * 10;
                double toFixAmount = Double.parseDouble(String.valueOf(roundedAmount));
                binding.durationSeekBar.setVisibility(View.GONE);
                binding.instantseekbarAmount.setVisibility(View.VISIBLE);
                binding.instantseekbarUnit.setVisibility(View.GONE);
                binding.rangeSeekBarSoc.setVisibility(View.GONE);


                CalculateThirdParty.getDurationByAmount(toFixAmount, activity.connectorDetails);
                binding.unitconsumedByAmount.setText(CalculateThirdParty.getEnergyConsumedByAmountWithStepSizeTen(toFixAmount, activity.connectorDetails.getPrice()));
                binding.estimateTimeByAmount.setText(CalculateThirdParty.getDurationByAmount(toFixAmount, activity.connectorDetails)[1]);
                binding.priceByAmount.setText(Constants.rupeeText + toFixAmount);
                activity.bookingDetail.setBookingChargingAmount(Double.parseDouble(binding.priceByAmount.getText().toString().replace(Constants.rupeeText, "")));
                activity.durationInMinutes = CalculateThirdParty.getDurationByAmount(toFixAmount, activity.connectorDetails)[0];
                int res = Integer.parseInt(CalculateThirdParty.convertHrsMintsInToMints(activity.durationInMinutes));
                binding.amountKmVal.setText("" + CalculateThirdParty.getEstimatedRangeForAmountStepSize(Double.parseDouble(String.valueOf(roundedAmount)), activity.connectorDetails.getPrice(), activity.vehicle.getBatteryCapacity()));

                activity.durationHours = String.valueOf(TimeUnit.MINUTES.toHours(Long.parseLong(activity.durationInMinutes)));
                activity.durationMinutesPart = String.valueOf(TimeUnit.MINUTES.toMinutes(Long.parseLong(activity.durationInMinutes)) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(Long.parseLong(activity.durationInMinutes))));


            } else if (seekBar == binding.instantseekbarUnit) {

                // The unit count is written twice, once unconditionally and again under the guard
                // below, where a progress of zero or less writes "0".
                binding.durationSeekBar.setVisibility(View.GONE);
                binding.instantseekbarAmount.setVisibility(View.GONE);
                binding.instantseekbarUnit.setVisibility(View.VISIBLE);
                binding.rangeSeekBarSoc.setVisibility(View.GONE);
                binding.consumtionByUnit.setText(String.valueOf(binding.instantseekbarUnit.getProgress()));
                double toFixAmount1 = Double.parseDouble(String.valueOf(binding.instantseekbarUnit.getProgress())) * Double.parseDouble(activity.connectorDetails.getPrice());


                binding.estimatePriceByUnit.setText(Constants.rupeeText + CalculateThirdParty.PriceCalculate(Double.valueOf(String.valueOf(binding.instantseekbarUnit.getProgress())), Double.valueOf(activity.connectorDetails.getPrice())));
                binding.estimateTimeByUnit.setText(CalculateThirdParty.getDurationByUnit(binding.instantseekbarUnit, activity.connectorDetails)[1]);
                if (binding.instantseekbarUnit.getProgress() > 0) {
                    binding.consumtionByUnit.setText("" + binding.instantseekbarUnit.getProgress());
                } else {
                    binding.consumtionByUnit.setText("0");
                }
                activity.durationInMinutes = CalculateThirdParty.getDurationByUnit(binding.instantseekbarUnit, activity.connectorDetails)[0];
                // Parsed from the price label after removing Constants.rupeeText and trimming, so
                // the label must hold only that prefix and a number.
                activity.bookingDetail.setBookingChargingAmount(Double.parseDouble(binding.estimatePriceByUnit.getText().toString().replace(Constants.rupeeText, "").trim()));
                activity.durationHours = String.valueOf(TimeUnit.MINUTES.toHours(Long.parseLong(activity.durationInMinutes)));
                activity.durationMinutesPart = String.valueOf(TimeUnit.MINUTES.toMinutes(Long.parseLong(activity.durationInMinutes)) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(Long.parseLong(activity.durationInMinutes))));
                int res = Integer.parseInt(CalculateThirdParty.convertHrsMintsInToMints(activity.durationInMinutes));
                binding.unitKmVal.setText("" + CalculateThirdParty.getEstimatedRangeForUnit(Double.parseDouble(activity.connectorDetails.getCapacity()), activity.vehicle.getBatteryCapacity(), binding.instantseekbarUnit.getProgress()));

            }
        } catch (Exception e) {
            // An error anywhere in the chosen branch ends up here, printed and otherwise ignored.
            e.printStackTrace();
        }
    }


    /**
     * Empty because all work happens per progress change; the interface requires both tracking
     * callbacks.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }


    /**
     * Every label across the four panels gets the regular face; the pay-and-book button goes
     * through setButtonFont instead.
     */
    public void setFontForTextViews() {
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantchargingStationNameTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantchargingStationName, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantchargerCodeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantchargerCode, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantconnectorTypeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantconnectorType, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantdateTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantdate, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantvehiclenumberTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantstarttime, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantstarttimeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.orderByHeadingTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.durationSeekEndTime, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.durationSeekStartTime, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.duration, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.durationTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.unitconsumedTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.unitconsumed, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimatePriceText, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.instantestimateprice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.discountEstimatePriceText, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.discountEstimatePriceTextSOC, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.discountEstimatePriceTextUnit, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.discountInstantestimateprice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.durationKmText, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.durationKmVal, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.priceByAmount, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.priceByAmountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.discountPriceByAmountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.durationByAmount, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.unitconsumedByAmountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.unitconsumedByAmount, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimateTimeByAmount, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimateTimeByAmountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.amountKmText, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.amountKmVal, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimateTimeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimateTimeBySoc, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.unitconsumedBySoc, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimateConsumption, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimatePriceText, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimatePricetxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargingReqTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimatePriceBySoc, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.discountInstantestimatepriceSOC, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.discountEstimatePriceTextSOC, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.socKmText, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.socKmVal, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.consumptiomTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.consumtionByUnit, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimatedTimeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimateTimeByUnit, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimateTextPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.estimatePriceByUnit, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.discountEstimatePriceTextUnit, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.discountInstantestimatepriceUnit, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.unitKmText, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.unitKmVal, this);
        TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, binding.payandbook, this);
    }


    /**
     * Resets three buttons to the unselected background with white text; swapBtn gives the fourth
     * the selected style, so every mode change calls both.
     */
    public final void unselectOtherBtn(Button btnUnselect1, Button btnUnselect2, Button btnUnselet3) {
        btnUnselect1.setBackground(getResources().getDrawable(R.drawable.avilable_connector_type_bg_btn, null));
        btnUnselect1.setTextColor(getResources().getColor(R.color.white, null));
        btnUnselect2.setBackground(getResources().getDrawable(R.drawable.avilable_connector_type_bg_btn, null));
        btnUnselect2.setTextColor(getResources().getColor(R.color.white, null));
        btnUnselet3.setBackground(getResources().getDrawable(R.drawable.avilable_connector_type_bg_btn, null));
        btnUnselet3.setTextColor(getResources().getColor(R.color.white, null));
    }

    /**
     * Mode numbers match selectedMode. Each case shows exactly one of the duration, amount, unit
     * and SoC layouts and hides the rest, while any other value leaves the layouts as they are.
     */
    public final void swapBtn(final Button btnSelect, int mode) {
        switch (mode) {
            case 1:
                binding.socLayout.setVisibility(View.GONE);
                binding.durationLayout.setVisibility(View.VISIBLE);
                binding.amountLL.setVisibility(View.GONE);
                binding.unitLayout.setVisibility(View.GONE);
                break;
            case 2:
                binding.socLayout.setVisibility(View.GONE);
                binding.durationLayout.setVisibility(View.GONE);
                binding.amountLL.setVisibility(View.VISIBLE);
                binding.unitLayout.setVisibility(View.GONE);
                break;
            case 3:
                binding.socLayout.setVisibility(View.GONE);
                binding.durationLayout.setVisibility(View.GONE);
                binding.amountLL.setVisibility(View.GONE);
                binding.unitLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.socLayout.setVisibility(View.VISIBLE);
                binding.durationLayout.setVisibility(View.GONE);
                binding.amountLL.setVisibility(View.GONE);
                binding.unitLayout.setVisibility(View.GONE);
                break;

        }
        // The selected look, counterpart of the reset in unselectOtherBtn.
        btnSelect.setBackground(getResources().getDrawable(R.drawable.mahindra_border_selected_button, null));
        btnSelect.setTextColor(getResources().getColor(R.color.roof_copper_dark, null));
        String s1 = binding.instantdate.getText().toString();
        String s2 = binding.durationSeekStartTime.getText().toString();
        String dateTime = binding.instantdate.getText().toString();
        // A Handler bound to the calling thread's looper posts SeekBarUpdater with zero delay, so
        // it runs after the current click handling returns rather than inside it.
        Handler h = new Handler();
        long delay = 0;
        h.postDelayed(new SeekBarUpdater(this, btnSelect, mode), delay);
    }

    /**
     * Arguments come in the order duration, SoC, unit, amount, unlike the mode numbering (1
     * duration, 2 amount, 3 unit, 4 SoC). Pass View visibility constants.
     */
    public static void setLabelVisibility(InstantBookingMahindraActivity activity, int durationVisibility, int socVisibility, int unitVisibility, int amountVisibility) {
        activity.binding.durationLableLL.setVisibility(durationVisibility);
        activity.binding.socLableLL.setVisibility(socVisibility);
        activity.binding.unitLableLL.setVisibility(unitVisibility);
        activity.binding.amountLableLL.setVisibility(amountVisibility);
    }
}
