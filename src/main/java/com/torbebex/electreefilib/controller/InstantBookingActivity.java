/*
 * Runs a quick-charge booking screen: the user picks a vehicle and one of four charging modes
 * (duration, amount, energy units or a state-of-charge range) and sees a live price, energy and
 * time estimate before booking. chargingBy holds the mode (1 duration, 2 amount, 3 unit, 4 SoC)
 * and decides which layout is shown and which cost field onClick copies into amountToPay. Seek bar
 * and range seek bar callbacks recompute shared fields such as ending, unitConsume,
 * TransactionFee, costByUnit, costByAmount and costBySoc. onClick validates those fields and the
 * vehicle number, then reaches bookAndPayQrCode, directly or through a confirmation dialog.
 * Network steps run as runnables handed to checkInternet or BackgroundWorker.run, and each of
 * those runnables is given this activity.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.common.utils.DialogCancelClickListener;
import com.torvirel.adrenox.ecosense.activity.DelayedActionTask;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.application.EstimatedPriceCalculate;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.dialog.AddVehicleForQuickChargeDialog;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.ChargingStationPriceModel;
import com.torbebex.electreefilib.models.Value;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.florescu.android.rangeseekbar.RangeSeekBar;

/**
 * Keep tells code shrinkers to retain this class and its name, so members reached by name or from
 * other classes survive minification.
 */
@Keep
public class InstantBookingActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, RangeSeekBar.OnRangeSeekBarChangeListener {
    /**
     * Result labels grouped per mode: the ...ByUnit views serve unit mode, the ...BySoc views
     * serve SoC mode and the ...ByAmount views serve amount mode, while duration mode writes to
     * duration, consumedUnit and estimatedprice.
     */
    TextView duration, consumedUnit, estimatedprice, getQuote, labeltext, initialAmount, maxAmount, currentSoC, maxSoC,
            initialUnit, maxUnit, estimatePriceByUnit, estimateTimeByUnit, consumtionByUnit, estimatePriceBySoc,
            unitconsumedBySoc, estimateTimeBySoc, priceByAmount, estimateTimeByAmount, unitconsumedByAmount;
    Button payandbook, btnDuration, btnAmount, btnSoC, btnUnit;
    TextView date;
    TextView ChargingStationName;
    TextView ConnectorType;
    SeekBar instantseekbar, instantseekbarAmount, instantseekbarUnit, instantseekbarSoC;
    RangeSeekBar rangeSeekBarSoc;
    /**
     * cost is the per-kWh price as text and is run through Double.parseDouble wherever it is used,
     * so while it is empty those parses throw NumberFormatException and the surrounding try blocks
     * swallow the update; timein is the HH:mm start, and timeout is the end bound that
     * bookAndPayQrCode caps ending to.
     */
    String cost = "", UniqueID = "", timein = "", timeout = "";
    ChargingStationPriceModel chargingStationPriceModel = new ChargingStationPriceModel();
    long millis;
    /**
     * These ids are copied into the booking model by payBalanceAmount; a vehicleId of 0 makes
     * onClick report that a vehicle must be added first for non-VIN numbers.
     */
    int priceId = 0, BookingId = 0, vehicleId = 0, priceDetailId = 0, corporateVehicleId = 0, chargerPointId = 0;
    int ChargerID;
    String ending;
    String sequenceId;
    TextView start;
    EstimatedPriceCalculate estimatedPriceCalculate;
    /**
     * Parsing plain HH:mm text gives dates on the same base day, so subtracting two parsed values
     * compares only times of day; onClick and getCurrentTime share this instance.
     */
    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    /**
     * durationText caches the last formatted duration so showSeekBar and setStartEndTime can
     * redisplay it without recomputing; "00 Hr & 00 Min" is shown while it is still empty.
     */
    String durationText = "", amountText = "", socText = "", unitText = "";
    LinearLayout durationLayout, socLayout, unitLL, amountLL, durationLableLL, socLableLL, unitLableLL, amountLableLL, estimatedPriceLL, instant_linera_layout, durationLL;
    /**
     * Starts at duration mode; the mode buttons and setChargingBasedMethods/setQuickChargeOptions
     * overwrite it.
     */
    int chargingBy = 1;
    TextView endTime, startTime;
    private AlertDialog alert;
    /**
     * Last energy figure in kWh computed by whichever estimate ran most recently (duration,
     * amount, unit or SoC); the transaction-fee checks compare it with
     * MinConsumptionForTransactionFee, so the fee decision follows the latest writer, not
     * necessarily the visible mode.
     */
    double unitConsume;
    TextView ChargerCode;
    TextView estimatePCLabel;
    double chargerCapacity;
    /**
     * Always a multiple of 5 after onProgressChanged; onClick adds it to the current time to form
     * the new end time.
     */
    int timeDurationInMintue = 0;
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * TransactionFeeShow is the configured fee; TransactionFee is the fee actually applied, which
     * is 0.0 whenever unitConsume is below MinConsumptionForTransactionFee.
     */
    double TransactionFee, TransactionFeeShow, amountToPay;
    double MinConsumptionForTransactionFee, costByUnit, costBySoc, costByAmount;
    /**
     * avgChargePercentage scales estimated times and energies; fullChargeTime is the minutes
     * computed by setMaxBookingTime and defaults to 0.
     */
    int avgChargePercentage, fullChargeTime = 0;
    ProgressDialog dialog;
    String vehicleNumber = "";
    TextView chargerId;
    /**
     * Written by getDurationBySoc and read by showAlertForSoCTimeExceed to decide whether the SoC
     * booking fits the available time.
     */
    int estimatedTimeInSoC = 0;
    AutoCompleteTextView vehicle;
    List<VehicleModel> vehicleModels;
    ImageView backBtn;
    Value value = new Value();
    String QRCode;
    boolean FromQRCode;
    Spinner vehicleNumberSpinner;
    TextView addNewVehicle, vehicleText;
    VehicleModel selectedVehicleModel;
    /**
     * A non-empty partyId pins the upper SoC handle to 100 in onRangeSeekBarValuesChanged; it is
     * also copied into the booking model.
     */
    String partyId = "";
    List<ChargingStationBookingModel> chargingStationInfoModelList;
    boolean isVIN = false, ByAmount = false;
    String chargingStationName;
    String chargingstationid;
    /**
     * The smaller of nextAvailableSlotInMin and maximumBookingTime caps duration bookings, as
     * computed by getTimeToBetSetAsMaxTime.
     */
    int nextAvailableSlotInMin;
    ArrayAdapter<VehicleModel> vehicleListAdapter;
    int maximumBookingTime;

    /**
     * Shared by the vehicle and consumed-unit fields so a tap on either goes through the same
     * CursorVisibilityListener.
     */
    View.OnClickListener editTextClickListener = new CursorVisibilityListener(this);


    /**
     * Wraps the base context with the locale supplied by EVSPSingleton before the activity
     * attaches it, so resources loaded afterwards resolve in that locale.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        EVSPSingleton evspSingleton = EVSPSingleton.getInstance();
        super.attachBaseContext(evspSingleton.setLocale(newBase));
    }
    /**
     * Binds views, reads the intent extras (QR code, charger id, connector sequence id, FromQRCode
     * flag), wires every listener to this activity, sets default seek bar ranges and starts the
     * vehicle-loading chain through getVehicle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_instant_booking);
        this.labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.quick_charge);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, InstantBookingActivity.this);
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new BackClickListener(InstantBookingActivity.this));
        // Copied once from configuration; later changes to ConfigurationSetting.byAmount do not
        // affect an open screen.
        ByAmount = ConfigurationSetting.byAmount;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        instant_linera_layout = findViewById(R.id.instant_linera_layout);
        QRCode = getIntent().getStringExtra("qrcode");
        ChargerID = getIntent().getIntExtra("ChargerID", 0);
        sequenceId = getIntent().getStringExtra(Constants.ConnectorSequenceId);
        FromQRCode = getIntent().getBooleanExtra("FromQRCode", false);
        payandbook = findViewById(R.id.payandbook);
        date = findViewById(R.id.instantdate);
        ChargingStationName = findViewById(R.id.instantcharging_station_name);
        ConnectorType = findViewById(R.id.instantconnector_type);
        ChargerCode = findViewById(R.id.instantcharger_code);
        consumedUnit = findViewById(R.id.unitconsumed);
        vehicle = findViewById(R.id.instantvehiclenumber);
        rangeSeekBarSoc = findViewById(R.id.rangeSeekBarSoc);
        socLableLL = findViewById(R.id.socLableLL);
        // The SoC range is expressed in percent from 0 to 100.
        rangeSeekBarSoc.setRangeValues(0, 100);
        rangeSeekBarSoc.setOnRangeSeekBarChangeListener(this);
        addNewVehicle = findViewById(R.id.addNewVehicle);
        vehicleText = findViewById(R.id.vehicleText);
        btnDuration = findViewById(R.id.btnDuration);
        btnAmount = findViewById(R.id.btnAmount);
        btnSoC = findViewById(R.id.btnSoC);
        btnUnit = findViewById(R.id.btnUnit);
        durationLayout = findViewById(R.id.durationLayout);
        socLayout = findViewById(R.id.socLayout);
        unitLL = findViewById(R.id.unitLayout);
        amountLL = findViewById(R.id.amountLL);
        estimatePriceByUnit = findViewById(R.id.estimatePriceByUnit);
        estimateTimeByUnit = findViewById(R.id.estimateTimeByUnit);
        consumtionByUnit = findViewById(R.id.consumtionByUnit);
        estimatePriceBySoc = findViewById(R.id.estimatePriceBySoc);
        unitconsumedBySoc = findViewById(R.id.unitconsumedBySoc);
        estimateTimeBySoc = findViewById(R.id.estimateTimeBySoc);
        priceByAmount = findViewById(R.id.priceByAmount);
        estimateTimeByAmount = findViewById(R.id.estimateTimeByAmount);
        unitconsumedByAmount = findViewById(R.id.unitconsumedByAmount);
        vehicleNumberSpinner = findViewById(R.id.vehicleNumberSpinner);

        // Two theme values restyle the root layout, title and back arrow; any other theme keeps
        // the layout defaults, because the switch has no default branch.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                instant_linera_layout.setBackground(getResources().getDrawable(R.drawable.tvs_bg_img, null));
                break;
            case "Mahindra":
                instant_linera_layout.setBackgroundColor(getResources().getColor(R.color.galaxy_dark_grey, null));
                labeltext.setTextColor(getResources().getColor(R.color.white, null));
                backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                break;
        }

        // A TextView must be selected for marquee ellipsizing to scroll, which keeps long station
        // names and charger codes readable when the layout asks for marquee.
        ChargingStationName.setSelected(true);
        ChargerCode.setSelected(true);
        btnDuration.setOnClickListener(this);
        btnAmount.setOnClickListener(this);
        btnSoC.setOnClickListener(this);
        btnUnit.setOnClickListener(this);
        addNewVehicle.setOnClickListener(this);

        // Code 2 is handed to HideKeyboardEditorActionListener for the vehicle field; the click
        // listener shares editTextClickListener with consumedUnit.
        vehicle.setOnEditorActionListener(new HideKeyboardEditorActionListener(this, 2));
        vehicle.setOnClickListener(editTextClickListener);

        startTime = findViewById(R.id.instantstarttime);
        start = findViewById(R.id.instantstart);
        endTime = findViewById(R.id.instantend);
        duration = findViewById(R.id.instantduration);
        durationLableLL = findViewById(R.id.durationLableLL);
        unitLableLL = findViewById(R.id.unitLableLL);
        amountLableLL = findViewById(R.id.amountLableLL);
        initialAmount = findViewById(R.id.initialAmount);
        maxAmount = findViewById(R.id.maxAmount);
        currentSoC = findViewById(R.id.currentSoC);
        maxSoC = findViewById(R.id.maxSoC);
        initialUnit = findViewById(R.id.initialUnit);
        maxUnit = findViewById(R.id.maxUnit);
        estimatedprice = findViewById(R.id.instantestimateprice);
        getQuote = findViewById(R.id.instantgetquote);
        instantseekbar = findViewById(R.id.instantseekbar);
        instantseekbarAmount = findViewById(R.id.instantseekbarAmount);
        instantseekbarUnit = findViewById(R.id.instantseekbarUnit);
        instantseekbar.setOnSeekBarChangeListener(this);
        instantseekbarAmount.setOnSeekBarChangeListener(this);
        instantseekbarUnit.setOnSeekBarChangeListener(this);
        // Placeholder ranges: amount 0 to 1000 and units 0 to 100, each starting at 10;
        // getMaxAmountForFullCharge and getMaxBookingUnit later replace these maxima.
        instantseekbarAmount.setMax(1000);
        instantseekbarAmount.setProgress(10);
        instantseekbarUnit.setMax(100);
        instantseekbarUnit.setProgress(10);
        getQuote.setOnClickListener(this);
        payandbook.setOnClickListener(this);
        getVehicle();
        // onProgressChanged and showSeekBar call into estimatedPriceCalculate; until this line
        // runs, their try blocks swallow the resulting failures.
        estimatedPriceCalculate = new EstimatedPriceCalculate(InstantBookingActivity.this);
        consumedUnit.setOnClickListener(editTextClickListener);
        consumedUnit.addTextChangedListener(new TextInputWatcher(this
                , 3));

        // The add-vehicle link becomes visible only when configuration allows it; otherwise it
        // keeps its layout visibility.
        if (ConfigurationSetting.ShowAddVehicle)
            addNewVehicle.setVisibility(View.VISIBLE);

        // Spinner selections go through VehicleSelectionListener, which receives this activity.
        vehicleNumberSpinner.setOnItemSelectedListener(new VehicleSelectionListener(this));

    }

    /**
     * Shows a material-style showcase overlay pointing at the add-vehicle link, dismissed by
     * touching outside it.
     */
    private void showGuideToAddvehicle() {
        com.github.amlcurran.showcaseview.targets.Target t1 = new ViewTarget(R.id.addNewVehicle, this);
        new ShowcaseView.Builder(this)
                .setTarget(t1)
                .withMaterialShowcase()
                .setContentText("Please add Vehicle first.")
                .setStyle(R.style.CustomShowcaseTheme2)
                .hideOnTouchOutside()
                .build();
    }

    /**
     * Hides the soft keyboard on any touch while some view holds focus, then still passes the
     * event down so normal touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        if (view != null) {
            AppUtils.onKeyBoardDown(InstantBookingActivity.this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handles the book button, the four mode buttons and the add-vehicle link; each is checked
     * separately, so exactly one branch matches a given view.
     */
    @Override
    public void onClick(View view) {

        if (view == payandbook) {

            // Corporate users type the number into the vehicle field; for others vehicleNumber
            // keeps whatever was assigned elsewhere, which is empty by default.
            if (UserDetails.CorporateID > 0) {
                vehicleNumber = vehicle.getEditableText().toString();
            }

            // The button is disabled at once to stop repeated taps, and a DelayedActionTask with
            // code 11 is scheduled 3000 ms later on a Timer thread.
            payandbook.setEnabled(false);
            new Timer().schedule(new DelayedActionTask(this, 11), 3000);
            boolean isValid = false;
            // Default message shown if no mode branch replaces it while validation fails.
            String message = getResources().getString(R.string.noChargingPrice);

            if (vehicleNumber.length() != 0) {

                // Amount mode is valid only when a positive amount was chosen and the amount fits
                // the available slot, as judged by showMessageToUserForDurationBaseCharging.
                if (chargingBy == 2) {
                    amountToPay = costByAmount;
                    if (amountToPay > 0.0) {

                        if (!showMessageToUserForDurationBaseCharging()) {
                            message = getResources().getString(R.string.useDurationBaseChargingInsteadAmount);
                            isValid = false;
                        } else {
                            isValid = true;
                        }
                    } else {
                        isValid = false;
                        message = getResources().getString(R.string.noChargingPrice);
                    }
                }
                // Unit mode needs at least one unit and, like amount mode, must pass the slot
                // check; amountToPay takes costByUnit, which excludes the transaction fee.
                if (chargingBy == 3) {
                    amountToPay = costByUnit;
                    if (instantseekbarUnit.getProgress() <= 0) {
                        isValid = false;
                        message = getResources().getString(R.string.unit_must_be_more_then);
                    } else if (!showMessageToUserForDurationBaseCharging()) {
                        isValid = false;
                        message = getResources().getString(R.string.useDurationBaseChargingInsteadUnit);
                    } else {
                        isValid = true;
                    }

                }
                // SoC mode needs a range of at least 10 points (20 to 25 is rejected, 20 to 30
                // passes) and at least 15 bookable minutes from getTimeToBetSetAsMaxTime, then the
                // slot check.
                if (chargingBy == 4) {
                    amountToPay = costBySoc;
                    if ((Integer) rangeSeekBarSoc.getSelectedMaxValue()
                            - (Integer) rangeSeekBarSoc.getSelectedMinValue() < 10) {
                        message = getResources().getString(R.string.soc_difference_must_be_more_then);
                        isValid = false;
                    } else if (getTimeToBetSetAsMaxTime() <= 14) {
                        message = getResources().getString(R.string.available_slot_15_min);
                        isValid = false;
                    } else if (showMessageToUserForDurationBaseCharging()) {
                        isValid = true;
                    } else {
                        message = getResources().getString(R.string.useDurationBaseChargingInsteadSoC);
                        isValid = false;
                    }
                }
                // Duration mode skips these checks; its slot limit is tested just below.
                if (chargingBy == 1)
                    isValid = true;

                if (isValid) {

                    try {
                        // If ending has not been set yet, parse throws and the catch below
                        // swallows it, so the tap produces no dialog or toast.
                        Date date = format.parse(getCurrentTime());
                        Date date2 = format.parse(ending);
                        long difference = date2.getTime() - date.getTime();
                        long secondsInMilli = 1000;
                        long minutesInMilli = secondsInMilli * 60;
                        // Whole minutes between now and the current end time, e.g. now 10:00 and
                        // ending 10:40 give 40.
                        long min = (difference / minutesInMilli);
                        // only duration based charging is limited by the remaining slot
                        if (chargingBy != 1)
                            min = 15L;

                        // Fewer than 15 minutes left in a duration booking triggers the refresh
                        // alert instead of booking.
                        if (min < 15)
                            showRefreshAlert();
                        else {
                            // Recomputes the end as now plus the chosen duration, e.g. 10:00 plus
                            // 45 gives 10:45; a result past midnight wraps to 00:xx, which
                            // bookAndPayQrCode later caps to timeout.
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date);
                            cal.add(Calendar.MINUTE, timeDurationInMintue);
                            String newTime = format.format(cal.getTime());

                            timein = getCurrentTime();
                            ending = newTime;
                            // Spaces are stripped for the length and pattern tests, while the
                            // double-space test below looks at the raw input.
                            String replaceString = vehicleNumber.replaceAll(" ", "");

                            // Case-insensitive shape: two letters, a one- or two-digit number that
                            // is not all zeros, one to three letters, then four digits that are
                            // not all zeros; "AB12CD3456" matches and "AB00CD3456" does not, which
                            // is why the 8 to 11 length bounds agree with the pattern.
                            Pattern p = Pattern.compile("^[A-Z]{2}([1-9]|[0-9][1-9]|[1-9][0-9])[A-Z]{1,3}([0-9][0-9][0-9][1-9]|[0-9][0-9][1-9][0-9]|[0-9][1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])$", Pattern.CASE_INSENSITIVE);
                            Matcher m = p.matcher(replaceString);
                            // VIN entries skip every format check and go straight to the connector
                            // comparison.
                            if (!isVIN) {
                                if (replaceString.length() < 8) {
                                    vehicle.requestFocus();
                                    vehicle.setError(getResources().getString(R.string.minimun_8_digit));
                                } else if (replaceString.length() > 11) {
                                    vehicle.requestFocus();
                                    vehicle.setError(getResources().getString(R.string.maximum_11_digit));
                                } else if (vehicleNumber.contains("  ")) {
                                    vehicle.setError(getResources().getString(R.string.removeExtraSpaces));
                                } else if (!m.matches()) {
                                    vehicle.setError(getResources().getString(R.string.vehicleValidate));
                                } else if (UserDetails.MasterRoleId == 5 && !isContainVehicle()) {
                                    vehicle.setError(getResources().getString(R.string.assigned_valid_vehicle));
                                } else {
                                    // A selected vehicle with a different connector type gets a
                                    // warning dialog first; otherwise the flow moves on to the SoC
                                    // time check.
                                    if (vehicleId != 0) {
                                        if (selectedVehicleModel != null) {
                                            if (!isSameConnector()) {
                                                showConnectorTypeWarning();
                                            } else {
                                                showAlertForSoCTimeExceed();
                                            }
                                        } else {
                                            showAlertForSoCTimeExceed();
                                        }
                                    } else {
                                        vehicle.setError(getResources().getString(R.string.add_vehicle_first));
                                    }
                                }
                            } else {
                                if (selectedVehicleModel != null) {
                                    if (!isSameConnector()) {
                                        showConnectorTypeWarning();
                                    } else {
                                        showAlertForSoCTimeExceed();
                                    }
                                } else {
                                    showAlertForSoCTimeExceed();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Parse or booking failures are only logged; the button state is left to
                        // the scheduled DelayedActionTask.
                        e.printStackTrace();
                    }

                } else {
                    EVSPSingleton.getInstance().showToast(this, message);
                }
            } else {

                EVSPSingleton.getInstance().showToast(this, getResources().getString(R.string.vehicle_mandatory));
            }
        }

        // Each mode button highlights itself, dims the other three and sets chargingBy; the order
        // of swapBtn and unselectOtherBtn does not matter because they touch different buttons.
        if (view == btnDuration) {
            unselectOtherBtn(btnAmount, btnSoC, btnUnit);
            swapBtn(btnDuration, 1);
            chargingBy = 1;
        }

        if (view == btnAmount) {

            swapBtn(btnAmount, 2);
            unselectOtherBtn(btnDuration, btnSoC, btnUnit);
            chargingBy = 2;

        }
        if (view == btnSoC) {

            swapBtn(btnSoC, 4);
            unselectOtherBtn(btnDuration, btnAmount, btnUnit);
            chargingBy = 4;

        }
        if (view == btnUnit) {

            swapBtn(btnUnit, 3);
            unselectOtherBtn(btnDuration, btnSoC, btnAmount);
            chargingBy = 3;


        }

        // The add-vehicle dialog is given the current vehicle list and cannot be dismissed by back
        // press or an outside tap.
        if (view == addNewVehicle) {
            Dialog addVehicleDialog = new AddVehicleForQuickChargeDialog(InstantBookingActivity.this,
                    vehicleModels);
            addVehicleDialog.setCancelable(false);
            addVehicleDialog.show();

        }
    }

    /**
     * Returns false only when time-based charging is enabled and maximumBookingTime exceeds
     * nextAvailableSlotInMin, e.g. 120 against 60 with byTime on; callers then suggest duration
     * mode.
     */
    private boolean showMessageToUserForDurationBaseCharging() {
        return !(ConfigurationSetting.byTime && (maximumBookingTime > nextAvailableSlotInMin));
    }

    /**
     * Smaller of the two limits, e.g. maximumBookingTime 120 and nextAvailableSlotInMin 60 give
     * 60.
     */
    final int getTimeToBetSetAsMaxTime() {

        return maximumBookingTime > nextAvailableSlotInMin ? nextAvailableSlotInMin : maximumBookingTime;
    }

    /**
     * Compares the displayed connector type, ignoring case, with each of the selected vehicle's
     * connector types and returns true on any match; an empty list returns false, and callers
     * check selectedVehicleModel for null first.
     */
    private boolean isSameConnector() {
        boolean isSameConnector = false;
        for (int i = 0; i < selectedVehicleModel.getConnectorType().size(); i++) {
            if (ConnectorType.getText().toString().equalsIgnoreCase(selectedVehicleModel.getConnectorType().
                    get(i).connectorType))
                isSameConnector = true;
        }
        return isSameConnector;
    }

    /**
     * Each argument is a View visibility constant applied to the matching label row, letting
     * callers show one mode's labels and hide the rest in one call.
     */
    final void showLableAccordingToSelectedOption(int durationLableLLVisibility, int socLableLLVisibility, int unitLableLLVisibility, int amountLableLLVisibility) {
        durationLableLL.setVisibility(durationLableLLVisibility);
        socLableLL.setVisibility(socLableLLVisibility);
        unitLableLL.setVisibility(unitLableLLVisibility);
        amountLableLL.setVisibility(amountLableLLVisibility);
    }

    // 1 = duration, 2 = amount, 3 = unit, 4 = SoC
    private void hideShowLayout(int i) {
        // Any value outside 1 to 4 leaves all four layouts unchanged.
        switch (i) {
            case 1: {
                durationLayout.setVisibility(View.VISIBLE);
                socLayout.setVisibility(View.GONE);
                amountLL.setVisibility(View.GONE);
                unitLL.setVisibility(View.GONE);
            }
            break;
            case 4: {
                durationLayout.setVisibility(View.GONE);
                socLayout.setVisibility(View.VISIBLE);
                amountLL.setVisibility(View.GONE);
                unitLL.setVisibility(View.GONE);
            }
            break;
            case 3: {
                durationLayout.setVisibility(View.GONE);
                socLayout.setVisibility(View.GONE);
                amountLL.setVisibility(View.GONE);
                unitLL.setVisibility(View.VISIBLE);
            }
            break;

            case 2: {
                durationLayout.setVisibility(View.GONE);
                socLayout.setVisibility(View.GONE);
                amountLL.setVisibility(View.VISIBLE);
                unitLL.setVisibility(View.GONE);
            }
            break;

        }

    }

    /**
     * Shows the layout for mode i, highlights the button and posts a BookingOptionUpdater with
     * zero delay, so it runs on a later loop pass, after the caller has dimmed the other buttons
     * and set chargingBy.
     */
    private void swapBtn(Button btnname, int i) {
        hideShowLayout(i);
        btnname.setBackground(getResources().getDrawable(R.drawable.quick_chrg_selected_btn));
        btnname.setTextColor(getResources().getColor(R.color.quick_btn_text));

        new Handler().postDelayed(new BookingOptionUpdater(this,btnname,i),0);

    }

    /**
     * Restores the unselected background and black text on three buttons; callers pass the three
     * that are not being selected.
     */
    private void unselectOtherBtn(Button btn1, Button btn2, Button btn3) {
        btn1.setBackground(getResources().getDrawable(R.drawable.quick_charge_btn));
        btn1.setTextColor(getResources().getColor(R.color.black));

        btn2.setBackground(getResources().getDrawable(R.drawable.quick_charge_btn));
        btn2.setTextColor(getResources().getColor(R.color.black));

        btn3.setBackground(getResources().getDrawable(R.drawable.quick_charge_btn));
        btn3.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Shows each mode the configuration, the price data and value allow, and selects it; later
     * checks override earlier ones, so the final mode follows the order unit, SoC, amount,
     * duration, and duration wins when enabled.
     */
    final void setChargingBasedMethods(Integer chargerType) {
        if (ConfigurationSetting.byUnits && value.isByUnits()) {
            btnUnit.setVisibility(View.VISIBLE);
            unselectOtherBtn(btnAmount, btnSoC, btnDuration);
            swapBtn(btnUnit, 3);
            chargingBy = 3;
        }
        // SoC is offered here only when chargerType is 2.
        if (ConfigurationSetting.bySoC && chargerType == 2 && value.isBySoC()) {
            btnSoC.setVisibility(View.VISIBLE);
            unselectOtherBtn(btnAmount, btnUnit, btnDuration);
            swapBtn(btnSoC, 4);
            chargingBy = 4;
        }
        try {
            // Amount mode also needs a price id and a positive numeric cost; a cost that fails to
            // parse skips it through the catch.
            if (ByAmount && priceId > 0 && Double.parseDouble(cost) > 0.0 && value.isByAmount()) {
                btnAmount.setVisibility(View.VISIBLE);
                unselectOtherBtn(btnSoC, btnUnit, btnDuration);
                swapBtn(btnAmount, 2);
                chargingBy = 2;
            }
        } catch (Exception e) {
            // no valid cost: the amount option stays hidden
        }
        if (ConfigurationSetting.byTime && value.isByTime()) {
            btnDuration.setVisibility(View.VISIBLE);
            unselectOtherBtn(btnAmount, btnSoC, btnUnit);
            swapBtn(btnDuration, 1);
            chargingBy = 1;
        }
    }

    /**
     * Same priority as setChargingBasedMethods but driven by the passed value, with no charger
     * type or price requirement.
     */
    final void setQuickChargeOptions(Value value) {
        if (ConfigurationSetting.byUnits && value.isByUnits()) {
            btnUnit.setVisibility(View.VISIBLE);
            unselectOtherBtn(btnAmount, btnSoC, btnDuration);
            swapBtn(btnUnit, 3);
            chargingBy = 3;
        }
        if (ConfigurationSetting.bySoC && value.isBySoC()) {
            btnSoC.setVisibility(View.VISIBLE);
            unselectOtherBtn(btnAmount, btnUnit, btnDuration);
            swapBtn(btnSoC, 4);
            chargingBy = 4;
        }
        if (ByAmount && value.isByAmount()) {
            btnAmount.setVisibility(View.VISIBLE);
            unselectOtherBtn(btnSoC, btnUnit, btnDuration);
            swapBtn(btnAmount, 2);
            chargingBy = 2;
        }
        if (ConfigurationSetting.byTime && value.isByTime()) {
            btnDuration.setVisibility(View.VISIBLE);
            unselectOtherBtn(btnAmount, btnSoC, btnUnit);
            swapBtn(btnDuration, 1);
            chargingBy = 1;
        }
    }

    /**
     * Shows only the SoC range bar, sets its lower handle to 100 minus avgChargePercentage (80
     * gives 20) and fills the SoC price, energy and time labels for the selected span.
     */
    final void showRangeSeeKbar(RangeSeekBar rangeSeekBar) {
        rangeSeekBar.setVisibility(View.VISIBLE);
        instantseekbarAmount.setVisibility(View.GONE);
        instantseekbarUnit.setVisibility(View.GONE);
        instantseekbar.setVisibility(View.GONE);
        try {
            rangeSeekBar.setSelectedMinValue(100 - avgChargePercentage);
            int maxSoc = (Integer) rangeSeekBar.getSelectedMaxValue();
            int minSoc = (Integer) rangeSeekBar.getSelectedMinValue();
            currentSoC.setText("Current SoC\n(" + minSoc + "%)");
            maxSoC.setText("Max SoC\n(" + maxSoc + "%)");
            int soc = maxSoc - minSoc;
            estimatePriceBySoc.setText(Constants.rupeeText + getPriceBySoc(soc, cost));
            unitconsumedBySoc.setText(getEnergyConsumedBySoC(soc, cost));
            estimateTimeBySoc.setText(getDurationBySoc(soc));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only the given seek bar and refreshes that mode's labels from current fields; any
     * parse or calculation failure is logged and leaves the earlier text.
     */
    final void showSeekBar(SeekBar seekBar, String option) {
        try {
            if (seekBar == instantseekbar) {
                // Progress is floored to a 5-minute step, e.g. 47 becomes 45, before the energy
                // estimate.
                int minutes = instantseekbar.getProgress() / 5 * 5;
                instantseekbar.setVisibility(View.VISIBLE);
                instantseekbarAmount.setVisibility(View.GONE);
                instantseekbarUnit.setVisibility(View.GONE);
                rangeSeekBarSoc.setVisibility(View.GONE);
                consumedUnit.setText(getEnergyConsumed(chargingStationPriceModel.getChargerCapacity(), minutes));
                // Displays amountToPay as last set by onProgressChanged, rounded to 2 places.
                estimatedprice.setText("" + round(amountToPay, 2));
                if (durationText.length() > 0)
                    duration.setText(durationText);
                else
                    duration.setText("00 Hr & 00 Min");
            } else if (seekBar == instantseekbarAmount) {
                instantseekbar.setVisibility(View.GONE);
                instantseekbarAmount.setVisibility(View.VISIBLE);
                instantseekbarUnit.setVisibility(View.GONE);
                rangeSeekBarSoc.setVisibility(View.GONE);
                // Amounts are floored to multiples of 10, e.g. 57 shows 50; anything below 10 is
                // raised to 10 on the bar and the label.
                if (instantseekbarAmount.getProgress() >= 10) {
                    int price = instantseekbarAmount.getProgress() / 10 * 10;
                    priceByAmount.setText(Constants.rupeeText + price);
                    unitconsumedByAmount.setText(getEnergyConsumedByAmount(cost));
                    estimateTimeByAmount.setText(getDurationByAmount());
                } else {
                    priceByAmount.setText(Constants.rupeeText + "10");
                    instantseekbarAmount.setProgress(10);
                    unitconsumedByAmount.setText(getEnergyConsumedByAmount(cost));
                    estimateTimeByAmount.setText(getDurationByAmount());
                }
            } else if (seekBar == instantseekbarUnit) {
                instantseekbar.setVisibility(View.GONE);
                instantseekbarAmount.setVisibility(View.GONE);
                instantseekbarUnit.setVisibility(View.VISIBLE);
                rangeSeekBarSoc.setVisibility(View.GONE);
                consumtionByUnit.setText(String.valueOf(instantseekbarUnit.getProgress()));
                // costByUnit is units times the per-kWh cost, e.g. 25 units at 20 give 500; the
                // displayed price comes from PriceCalculate with the fee settings.
                costByUnit = instantseekbarUnit.getProgress() * Double.parseDouble(cost);
                estimatePriceByUnit.setText(Constants.rupeeText
                        + estimatedPriceCalculate.PriceCalculate(Double.valueOf(Double.parseDouble(String.valueOf(instantseekbarUnit.getProgress()))),
                        Double.valueOf(Double.parseDouble(cost)), Double.valueOf(MinConsumptionForTransactionFee),
                        Double.valueOf(TransactionFeeShow)));
                estimateTimeByUnit.setText(getDurationByUnit());
                if (instantseekbarUnit.getProgress() > 0)
                    consumtionByUnit.setText("" + instantseekbarUnit.getProgress());
                else
                    consumtionByUnit.setText("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes estimates for whichever bar moved; setProgress calls made in code also arrive
     * here, so programmatic changes refresh labels too.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        try {

            if (seekBar == instantseekbar) {
                int interval = 5;
                // Progress is floored to 5 minutes and formatted as hours and minutes, e.g. 47
                // becomes 45 and "00 Hr & 45 Min", while 125 becomes 120 and "02 Hr & 00 Min".
                timeDurationInMintue = (progress / interval) * interval;
                String hms = String.format("%02d Hr & %02d Min", TimeUnit.MINUTES.toHours(timeDurationInMintue), TimeUnit.MINUTES.toMinutes(timeDurationInMintue) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(timeDurationInMintue)));
                durationText = hms;

                if (chargingBy == 1)
                    duration.setText(hms);

                // A local HH:mm format shadows the field of the same pattern for this calculation.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                Date date = null;
                try {
                    // An empty or malformed timein leaves date null; the next line then throws,
                    // and the outer catch silently skips the whole duration update.
                    date = format.parse(timein);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // each 5 minute step moves the end time by 300000 ms
                long newMilli = date.getTime() + (progress / interval) * 300000;
                // End time is timein plus the rounded duration, e.g. 10:00 and progress 47 give
                // 10:45.
                Date date1 = new Date(newMilli);
                ending = format.format(date1);

                // With a price id, a positive charger capacity and a cost, the price follows
                // capacity and cost; otherwise the estimate falls back to minutes × 0.5 × 6, e.g.
                // 30 minutes gives 90.
                if (chargingStationPriceModel.getPriceID() != null) {
                    if (chargingStationPriceModel.getChargerCapacity() > 0 && cost.length() > 0) {

                        double totalPrice = timeDurationInMintue * chargingStationPriceModel.getAveragePerMinuteEnergyConsumed() * Double.parseDouble(cost);
                        amountToPay = totalPrice;
                        // amountToPay is (minutes / 60, rounded to 2 places) × capacity × cost,
                        // e.g. 45 minutes, 30 kW and 20 give 0.75 × 30 × 20 = 450; the label comes
                        // from EstimatedPriceCalculate with the fee settings.
                        amountToPay = getTotalCharginPrice(chargingStationPriceModel.getChargerCapacity(), Double.parseDouble(cost), timeDurationInMintue);
                        estimatedprice.setText("\u20b9 " + estimatedPriceCalculate.getTotalCharginPrice(chargingStationPriceModel.getChargerCapacity(), Double.parseDouble(cost), timeDurationInMintue, MinConsumptionForTransactionFee, TransactionFeeShow, 0.0));
                        consumedUnit.setText(getEnergyConsumed(chargingStationPriceModel.getChargerCapacity(), timeDurationInMintue));
                    } else {
                        double totalPrice = timeDurationInMintue * (0.5) * 6;
                        amountToPay = totalPrice;
                        totalPrice = round(totalPrice, 2);
                        // The fee test uses unitConsume from whichever estimate last wrote it.
                        TransactionFee = unitConsume < MinConsumptionForTransactionFee ? 0.0 : TransactionFeeShow;
                        estimatedprice.setText("\u20b9 " + (totalPrice + TransactionFee));
                    }
                } else {
                    double totalPrice = timeDurationInMintue * (0.5) * 6;
                    amountToPay = totalPrice;
                    totalPrice = round(totalPrice, 2);
                    TransactionFee = unitConsume < MinConsumptionForTransactionFee ? 0.0 : TransactionFeeShow;
                    estimatedprice.setText("\u20b9 " + (totalPrice + TransactionFee));
                }
            }
        } catch (Exception e) {
        }

        // Amount progress is floored to a multiple of 10; the label shows amount plus fee while
        // costByAmount keeps the bare amount, e.g. 57 gives costByAmount 50.
        if (seekBar == instantseekbarAmount) {
            int interval = 10;
            progress = (progress / interval) * interval;
            if (progress > 9) {
                if ((progress % 10) == 0) {
                    TransactionFee = unitConsume < MinConsumptionForTransactionFee ? 0.0 : TransactionFeeShow;
                    Double totalPrice = progress + TransactionFee;
                    priceByAmount.setText(Constants.rupeeText + totalPrice);
                    costByAmount = progress;
                    unitconsumedByAmount.setText(getEnergyConsumedByAmount(cost));
                    estimateTimeByAmount.setText(getDurationByAmount());
                }
            } else {
                // Raising the bar to 10 re-enters this callback with progress 10, which is where
                // costByAmount gets its value for the minimum.
                instantseekbarAmount.setProgress(10);
                unitconsumedByAmount.setText(getEnergyConsumedByAmount(cost));
                priceByAmount.setText(Constants.rupeeText + "10");
                estimateTimeByAmount.setText(getDurationByAmount());
            }

        }

        // With an interval of 1, units equal the progress, and unitConsume is updated before the
        // price so fee checks see the new figure.
        if (seekBar == instantseekbarUnit) {
            int interval = 1;
            unitText = String.valueOf(progress);
            double unit = (double) progress / interval;
            unitConsume = unit;
            consumtionByUnit.setText(String.valueOf(progress));
            try {
                // costByUnit and the unit price label change only once a price id is known; a bad
                // cost is swallowed by the catch.
                if (chargingStationPriceModel.getPriceID() != null) {
                    double costInDb = unit * Double.parseDouble(cost);
                    costByUnit = costInDb;
                    estimatePriceByUnit.setText(Constants.rupeeText + estimatedPriceCalculate.PriceCalculate(Double.valueOf(Double.parseDouble(String.valueOf(progress))), Double.parseDouble(cost), MinConsumptionForTransactionFee, TransactionFeeShow));

                    estimateTimeByUnit.setText(getDurationByUnit());
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Required by SeekBar.OnSeekBarChangeListener; touch start and stop need no handling because
     * onProgressChanged does all updates.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The toolbar up arrow closes this screen and reports the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Returns the device's current time as HH:mm, or an empty string if formatting fails.
     */
    public String getCurrentTime() {
        String currentTime = "";
        try {

            Calendar cal = Calendar.getInstance();
            Date currentLocalTime = cal.getTime();
            currentTime = format.format(currentLocalTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentTime;
    }

    /**
     * Hours are units / charger capacity rounded to 2 places, then minutes are truncated, e.g. 25
     * units at 30 kW give 0.83 h and 49 minutes; a zero capacity makes the BigDecimal division
     * throw, so an empty string is returned.
     */
    private String getDurationByUnit() {
        String hms = "";
        try {
            BigDecimal kW = BigDecimal.valueOf(instantseekbarUnit.getProgress())
                    .divide(BigDecimal.valueOf(chargingStationPriceModel.getChargerCapacity()), 2, RoundingMode.HALF_UP);
            long timeInMinute = (long) (kW.doubleValue() * 60);
            hms = String.format("%02d Hr & %02d Min", TimeUnit.MINUTES.toHours(timeInMinute), TimeUnit.MINUTES.toMinutes(timeInMinute) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(timeInMinute)));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hms;
    }

    /**
     * Derives energy from the chosen amount and converts it to time the same way as
     * getDurationByUnit; an empty energy string fails parsing and yields an empty result.
     */
    private String getDurationByAmount() {
        String hms = "";
        try {
            String unitString = getEnergyConsumedByAmount(cost);
            BigDecimal kW = BigDecimal.valueOf(Double.parseDouble(unitString))
                    .divide(BigDecimal.valueOf(chargingStationPriceModel.getChargerCapacity()), 2, RoundingMode.HALF_UP);
            long timeInMinute = (long) (kW.doubleValue() * 60);
            hms = String.format("%02d Hr & %02d Min", TimeUnit.MINUTES.toHours(timeInMinute), TimeUnit.MINUTES.toMinutes(timeInMinute) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(timeInMinute)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hms;
    }

    /**
     * Converts SoC energy to time like the other duration helpers and also stores the minutes in
     * estimatedTimeInSoC; on failure that field keeps its previous value.
     */
    private String getDurationBySoc(int percentage) {
        String hms = "";
        try {
            String unitString = getEnergyConsumedBySoC(percentage, cost);
            BigDecimal kW =
                    BigDecimal.valueOf(Double.parseDouble(unitString))
                            .divide(BigDecimal.valueOf(chargingStationPriceModel.getChargerCapacity()), 2,
                                    RoundingMode.HALF_UP);
            long timeInMinute = (long) (kW.doubleValue() * 60);
            estimatedTimeInSoC = (int) timeInMinute;
            hms = String.format("%02d Hr & %02d Min", TimeUnit.MINUTES.toHours(timeInMinute),
                    TimeUnit.MINUTES.toMinutes(timeInMinute) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(timeInMinute)));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hms;
    }

    /**
     * Energy is (minutes / 60, rounded to 2 places) × kWh and is stored in unitConsume, e.g. 45
     * minutes at 30 kW give 0.75 × 30 = 22.5; errors return an empty string.
     */
    public String getEnergyConsumed(double kWH, int min) {
        try {
            double hour = 60;
            double minNo = min;
            double unit = BigDecimal.valueOf(minNo).divide(BigDecimal.valueOf(hour), 2, RoundingMode.HALF_UP).doubleValue();
            unit = unit * kWH;
            unitConsume = unit;
            return String.valueOf(round(unitConsume, 2));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Energy for the current amount: the amount is floored to a multiple of 10 and divided by the
     * per-kWh price, e.g. 57 and 20 give 50 / 20 = 2.5; unitConsume is updated and an unparsable
     * price returns an empty string.
     */
    public String getEnergyConsumedByAmount(String Priceperkwh) {
        try {
            double amount = instantseekbarAmount.getProgress() / 10 * 10;

            double totalPrice = Double.parseDouble(String.valueOf(amount));

            unitConsume = totalPrice / Double.parseDouble(Priceperkwh);

            return String.valueOf(round(unitConsume, 2));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Energy is the SoC span as a share of battery capacity, or of 100 without a selected vehicle,
     * e.g. 60 percent of a 40 kWh battery gives 24.0; a non-numeric Priceperkwh throws
     * NumberFormatException to the caller before any result.
     */
    public String getEnergyConsumedBySoC(int percentage, String Priceperkwh) {
        double maxValue = selectedVehicleModel != null ? selectedVehicleModel.getBatteryCapacity() : 100;

        double price = Double.parseDouble(Priceperkwh);
        double unitConsume = ((double) percentage / 100d) * maxValue;
        unitConsume = round(unitConsume, 2);
        return String.valueOf(unitConsume);
    }

    /**
     * Price is (minutes / 60, rounded to 2 places) × capacity × per-kWh price, e.g. 45, 30 and 20
     * give 450; errors return 0.0.
     */
    public double getTotalCharginPrice(double chrgingCapacity, double Priceperkwh, int min) {
        double unitConsume = 0;
        double hour = 60;
        double minNo = min;
        try {
            unitConsume = BigDecimal.valueOf(minNo).divide(BigDecimal.valueOf(hour), 2, RoundingMode.HALF_UP).doubleValue() * chrgingCapacity;
            return unitConsume * Priceperkwh;

        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }


    }

    /**
     * Scales by 10 to the power of places, rounds half up with Math.round and scales back, e.g.
     * 3.14159 with 2 places becomes 314 and then 3.14; a negative places value throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Starts the vehicle load by handing an InstantBookingRunnable to checkInternet.
     */
    public void getVehicle() {
        EVSPSingleton.getRestApi().checkInternet(InstantBookingActivity.this, new InstantBookingRunnable(InstantBookingActivity.this));
    }

    /**
     * Reads both handles, pins the upper one to 100 when partyId is non-empty, then refreshes the
     * SoC price, energy and time labels for the span, e.g. 30 to 100 gives 70.
     */
    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
        try {
            int maxSoc = (Integer) rangeSeekBarSoc.getSelectedMaxValue();
            int minSoc = (Integer) rangeSeekBarSoc.getSelectedMinValue();
            if (maxSoc < 100) {
                if (partyId != null) {
                    if (partyId.length() > 0) {
                        rangeSeekBarSoc.setSelectedMaxValue(100);
                        maxSoc = (Integer) rangeSeekBarSoc.getSelectedMaxValue();
                    }
                }
            }
            currentSoC.setText("Current SoC\n(" + minSoc + "%)");
            maxSoC.setText("Max SoC\n(" + maxSoc + "%)");
            int soc = maxSoc - minSoc;
            String price = getPriceBySoc(soc, cost);

            estimatePriceBySoc.setText(Constants.rupeeText + price);
            unitconsumedBySoc.setText(getEnergyConsumedBySoC(soc, cost));
            estimateTimeBySoc.setText(getDurationBySoc(soc));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Energy is soc percent of battery capacity (100 without a vehicle); the price is energy ×
     * per-kWh price plus the fee when energy reaches the threshold, e.g. 50 percent of 40 kWh at
     * 15 gives 300 plus fee; costBySoc stores the unrounded total, and unitConsume and
     * TransactionFee are overwritten.
     */
    public String getPriceBySoc(int soc, String price) {
        double price1;
        double maxValue = selectedVehicleModel != null ? selectedVehicleModel.getBatteryCapacity() : 100;
        price1 = Double.parseDouble(price);
        double unitConsume = ((double) soc / 100d) * maxValue;
        this.unitConsume = unitConsume;
        TransactionFee = unitConsume < MinConsumptionForTransactionFee ? 0.0 : TransactionFeeShow;

        double totalPrice = (unitConsume * price1) + TransactionFee;
        costBySoc = totalPrice;
        totalPrice = round(totalPrice, 2);
        return String.valueOf(totalPrice);
    }

    /**
     * Hands the booking model to a StationBookingRunner through checkInternet.
     */
    public void calculateTaxBeforeCharging(ChargingStationBookingModel chargingStationBookingModel) {
        EVSPSingleton.getRestApi().checkInternet(this, new StationBookingRunner(InstantBookingActivity.this, chargingStationBookingModel));
    }

    /**
     * Builds the booking request from screen state, rounding the amount to 2 places, and routes it
     * to OTP insertion or tax calculation.
     */
    public void payBalanceAmount(double amount) {
        double chargingAmount = round(amount, 2);
        ChargingStationBookingModel chargingStationBooking = new ChargingStationBookingModel();
        chargingStationBooking.setEmployeeFirstName(UserDetails.EmployeeFirstName);
        chargingStationBooking.setMobileNumber(UserDetails.MobileNumber);
        chargingStationBooking.setChargingStationName(chargingStationName);
        chargingStationBooking.setConnectorType("");
        chargingStationBooking.setInTime(timein);
        // The displayed date is converted from dd-MM-yyyy to yyyy-MM-dd; booking in and out times
        // below join that date with HH:mm plus ":00".
        chargingStationBooking.setDateForBooking(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", date.getText().toString()));
        chargingStationBooking.setOutTime(ending);
        chargingStationBooking.setChargingAmmount(chargingAmount +"");
        chargingStationBooking.setPayFrom("InstantBookingActivity");
        chargingStationBooking.setQRCode(QRCode);
        // Integer.parseInt throws NumberFormatException for a missing or non-numeric station id or
        // sequence id, and nothing here catches it.
        chargingStationBooking.setChargingStationId(Integer.parseInt(chargingstationid));
        chargingStationBooking.setChargingStationChargerId(ChargerID);
        chargingStationBooking.setChargingPointId(chargerPointId);
        chargingStationBooking.setConnectorSequenceId(Integer.parseInt(sequenceId));
        chargingStationBooking.setChargingStationBookingId(BookingId);
        chargingStationBooking.setCreatedOn(EVSPSingleton.getCreatedOn());
        chargingStationBooking.setBookingAmount(0);
        chargingStationBooking.setPriceId(priceId);
        chargingStationBooking.setChargerCode(ChargerCode.getText().toString());
        chargingStationBooking.setConnectorType(ConnectorType.getText().toString());
        chargingStationBooking.setOrganizationId(UserDetails.OrganizationId);
        chargingStationBooking.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
        chargingStationBooking.setBookingInTime(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", date.getText().toString()) + " " + this.timein + ":00");
        chargingStationBooking.setBookingOutTime(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", date.getText().toString()) + " " + this.ending + ":00");
        chargingStationBooking.setPartyId(partyId);
        // The fee is included only when unitConsume reaches MinConsumptionForTransactionFee.
        chargingStationBooking.setTransactionFee(unitConsume < MinConsumptionForTransactionFee ? 0.0 : TransactionFeeShow);
        // A VIN entry goes into the VIN field with an empty registration number; otherwise the
        // text is sent as the registration number.
        if (isVIN) {
            chargingStationBooking.setVehicleRegistrationNumber("");
            chargingStationBooking.setVIN(vehicleNumber);
        } else {
            chargingStationBooking.setVehicleRegistrationNumber(vehicleNumber);
        }

        // Corporate bookings with a corporate vehicle under monthly billing go to OTP insertion
        // and leave the progress dialog open; every other path dismisses dialog first, so dialog
        // must be non-null there.
        if (UserDetails.CorporateID > 0 && corporateVehicleId > 0) {
            if (ConfigurationSetting.Paymentincorporateonmonthlybasis) {
                insertOtpForBooking(chargingStationBooking);
            } else {
                dialog.dismiss();
                calculateTaxBeforeCharging(chargingStationBooking);
            }
        } else {
            dialog.dismiss();
            calculateTaxBeforeCharging(chargingStationBooking);
        }
    }

    /**
     * Hands the booking to an InstantBookingRunnable5 through checkInternet.
     */
    public void insertOtpForBooking(ChargingStationBookingModel chargingStationBooking) {
        EVSPSingleton.getRestApi().checkInternet(this, new InstantBookingRunnable5(InstantBookingActivity.this, chargingStationBooking));
    }

    /**
     * True when vehicleNumber exactly matches, case-sensitively, any registration number in
     * vehicleModels; an empty list gives false.
     */
    public Boolean isContainVehicle() {
        Boolean isContainVehicle = false;
        for (int j = 0; j < vehicleModels.size(); j++) {
            if (vehicleNumber.equals(vehicleModels.get(j).getRegistrationNumber())) {
                isContainVehicle = true;
                break;
            }
        }
        return isContainVehicle;
    }

    /**
     * Full-charge minutes are battery / charger capacity as hours rounded to 2 places, times 60,
     * then scaled by avgChargePercentage, e.g. 40 kWh at 30 kW gives 1.33 h, 79 minutes, and at 80
     * percent 63; a failed division throws before setDurationOnChargingPercentage runs.
     */
    final void setMaxBookingTime() {
        try {
            if (selectedVehicleModel != null && selectedVehicleModel.getBatteryCapacity() > 0) {
                BigDecimal bookingTime = BigDecimal.valueOf(selectedVehicleModel.getBatteryCapacity()).divide(BigDecimal.valueOf(chargingStationPriceModel.getChargerCapacity()), 2, RoundingMode.HALF_UP);
                int bookingTimeInMinute = (int) (bookingTime.doubleValue() * 60);
                fullChargeTime = (BigDecimal.valueOf(bookingTimeInMinute * avgChargePercentage).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)).intValue();
            }
            setDurationOnChargingPercentage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The duration bar's maximum is the smaller of the slot and the booking limit, and its
     * progress is fullChargeTime capped to that, e.g. limits 60 and 120 with fullChargeTime 63
     * give max 60 and progress 60; setProgress then reaches onProgressChanged.
     */
    final void setDurationOnChargingPercentage() {
        if (maximumBookingTime > nextAvailableSlotInMin) {
            instantseekbar.setMax(nextAvailableSlotInMin);
            if (fullChargeTime >= nextAvailableSlotInMin)
                instantseekbar.setProgress(nextAvailableSlotInMin);
            else {
                instantseekbar.setProgress(fullChargeTime);
            }
        } else {
            instantseekbar.setMax(maximumBookingTime);
            if (fullChargeTime >= maximumBookingTime)
                instantseekbar.setProgress(maximumBookingTime);
            else {
                instantseekbar.setProgress(fullChargeTime);
            }
        }
    }

    /**
     * The amount preset is the vehicle's energy at avgChargePercentage × cost, rounded up to the
     * next 10 (247 becomes 250) and capped at the bar maximum; errors are ignored.
     */
    final void setMaxBookingAmount() {
        try {
            if (selectedVehicleModel != null && selectedVehicleModel.getBatteryCapacity() > 0) {
                int amount = (int) (selectedVehicleModel.getInputPercentBatteryCapacity(avgChargePercentage)
                        * Double.parseDouble(cost));
                int interval = 10;
                if (amount > 0) {
                    if ((amount % interval) != 0) {
                        amount = amount + (interval - amount % interval);
                    }
                }
                if (amount < instantseekbarAmount.getMax())
                    instantseekbarAmount.setProgress(amount);
                else
                    instantseekbarAmount.setProgress(instantseekbarAmount.getMax());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Presets the unit bar to the vehicle's energy at avgChargePercentage, capped at the bar's
     * maximum; nothing changes without a vehicle that has a battery capacity.
     */
    final void setMaxBookingUnit() {
        try {

            if (selectedVehicleModel != null && selectedVehicleModel.getBatteryCapacity() > 0) {
                int unit = selectedVehicleModel.getInputPercentBatteryCapacity(avgChargePercentage);
                if (unit < instantseekbarUnit.getMax())
                    instantseekbarUnit.setProgress(unit);
                else
                    instantseekbarUnit.setProgress(instantseekbarUnit.getMax());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the smaller of fullChargeTime and the given minutes.
     */
    private int setSeekBarAtFullCharge(int timeMlagayenge) {


        return fullChargeTime > timeMlagayenge ? timeMlagayenge : fullChargeTime;
    }

    /**
     * Capped full-charge minutes scaled by avgChargePercentage, e.g. 60 minutes at 80 give 48; any
     * failure returns 0.
     */
    private int getPercentage() {
        try {
            int InputPercent = setSeekBarAtFullCharge(getTimeToBetSetAsMaxTime());
            int timeInMinute = InputPercent * avgChargePercentage;
            BigDecimal percentage = BigDecimal.valueOf((timeInMinute)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            return percentage.intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The unit maximum is booking hours (rounded to 2 places) × gun capacity, truncated, e.g. 90
     * minutes at 30 kW give 45; it sets both the bar maximum and the label.
     */
    public void getMaxBookingUnit(double GunCapacity, int bookingTimeInMinute) {
        try {
            BigDecimal bookingTime = BigDecimal.valueOf((double) bookingTimeInMinute);
            bookingTime = bookingTime.divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP);
            int bookingUnit = (int) (bookingTime.doubleValue() * GunCapacity);
            instantseekbarUnit.setMax(bookingUnit);
            maxUnit.setText(String.valueOf(bookingUnit));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The amount maximum is booking hours × price × gun capacity, truncated and rounded up to the
     * next 10, e.g. 80 minutes (1.33 h) at 20 and 30 kW give 798 and then 800; a zero result
     * leaves the placeholder maximum of 1000.
     */
    public void getMaxAmountForFullCharge(double totalPrice, double GunCapacity, int bookingTimeInMinute) {

        double bookingTimeInMinuteDouble = (double) bookingTimeInMinute;
        try {
            BigDecimal bookingTime;
            bookingTime = BigDecimal.valueOf(bookingTimeInMinuteDouble)
                    .divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP);
            int bookingAmount = (int) (bookingTime.doubleValue() * totalPrice * GunCapacity);
            if (bookingAmount > 0) {
                if ((bookingAmount % 10) != 0) {
                    bookingAmount = bookingAmount + (10 - (bookingAmount % 10));
                }
                instantseekbarAmount.setMax(bookingAmount);
                maxAmount.setText(Constants.rupeeText + " " + bookingAmount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands an InstantBookingStatusTask to checkInternet.
     */
    public void getchargerdetails() {
        EVSPSingleton.getRestApi().checkInternet(InstantBookingActivity.this, new InstantBookingStatusTask(InstantBookingActivity.this));

    }

    /**
     * Sends the station and organization ids to CpoSettingsCallback through BackgroundWorker,
     * passing payableTo along.
     */
    public void getCPOSettingsByStationId(int chargingStationId, Integer payableTo) {
        JsonObject jsonRootObject = new JsonObject();
        jsonRootObject.addProperty("ChargingStationId", chargingStationId);
        jsonRootObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(this, "",
                new CpoSettingsCallback(this, jsonRootObject, payableTo));

    }

    /**
     * Builds the vehicle lookup request from the employee, role and organization, adding
     * MasterRoleId and VehicleId through TripSummaryHelpers, and runs it with
     * VehicleDetailsTaskHandler.
     */
    public void VehicleDetailsById(int employeeVehicleId) {
        JsonObject jsonRootObject = new JsonObject();
        jsonRootObject.addProperty("FilterKey", "" + UserDetails.EmployeeId);
        jsonRootObject.addProperty("RoleId", UserDetails.RoleID);
        TripSummaryHelpers.addIntProperties(UserDetails.MasterRoleId, jsonRootObject, "MasterRoleId", employeeVehicleId, "VehicleId");
        jsonRootObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(this, "", new VehicleDetailsTaskHandler(this, jsonRootObject));
    }

    /**
     * Hands a BookingTimeRunnable carrying payableTo to checkInternet.
     */
    public void getChargingPrices(Integer payableTo) {
        EVSPSingleton.getRestApi().checkInternet(this, new BookingTimeRunnable(InstantBookingActivity.this, payableTo));
    }

    /**
     * Compares times as decimals by replacing ':' with '.', capping ending to timeout when ending
     * lies past it, e.g. ending 22:10 and timeout 21:45; an ending before 1.00 with timeout 23:59
     * counts as wrapped past midnight and is capped too.
     */
    public void bookAndPayQrCode(int bookingBy) {
        try {
            String startHr = ending.replace(":", ".");
            String endHr = timeout.replace(":", ".");
            if (Double.parseDouble(endHr) == 23.59 && Double.parseDouble(startHr) < 1) {
                ending = timeout;
            } else if (Double.parseDouble(endHr) < Double.parseDouble(startHr)) {
                ending = timeout;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        EVSPSingleton.getRestApi().checkInternet(this, new InstantBookingSubmitRunnable(InstantBookingActivity.this, bookingBy));
    }

    /**
     * Standard dialog form of the connector warning; proceeding goes through BookingDialogListener
     * with code 0 and cancelling through DialogCancelClickListener with code 8.
     */
    public void showConnectorTypeWarning1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.different_connector_type))
                .setTitle(R.string.warning)
                .setCancelable(false)
                .setPositiveButton(R.string.proceed, new BookingDialogListener(this, 0))
                .setNegativeButton(R.string.cancel, new DialogCancelClickListener(8));
        alert = builder.create();
        alert.show();
    }

    /**
     * Custom yes/no dialog for a connector mismatch; yes goes to SocExceedClickListener and no
     * only dismisses.
     */
    public void showConnectorTypeWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = TripSummaryHelpers.inflateDialogView(inflater, R.layout.alert_message_dialog, null, builder, false);
        TextView alertMessage = dialogLayout.findViewById(R.id.alertMessage);
        Button cancelBtn = dialogLayout.findViewById(R.id.cancel);
        Button okayBtn = dialogLayout.findViewById(R.id.okay);
        alertMessage.setText(getResources().getString(R.string.different_connector_type));
        cancelBtn.setText(getResources().getString(R.string.no));
        okayBtn.setText(getResources().getString(R.string.yes));
        TextView extimated_price_txt = dialogLayout.findViewById(R.id.extimated_price_txt);
        TextView estPrice = dialogLayout.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimated_price_txt, this);
        AlertDialog alertDialogMain = builder.create();
        // A transparent window background leaves the inflated layout's own background as the only
        // visible frame.
        alertDialogMain.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelBtn.setOnClickListener(new DismissDialogListener4(alertDialogMain));
        okayBtn.setOnClickListener(new SocExceedClickListener(this, alertDialogMain));
        alertDialogMain.show();
    }

    /**
     * Standard dialog form of the short-duration alert; OK goes through BookingDialogListener with
     * code 1.
     */
    public void showRefreshAlert1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.duration_less_then_15))
                .setTitle(R.string.alert)
                .setCancelable(false)
                .setPositiveButton("OK", new BookingDialogListener(this, 1));
        alert = builder.create();
        alert.show();
    }

    /**
     * Custom dialog shown when fewer than 15 minutes remain; OK hands the dialog to
     * InstantBookingResetListener2 and cancel only dismisses.
     */
    public void showRefreshAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = TripSummaryHelpers.inflateDialogView(inflater, R.layout.alert_message_dialog,
                null, builder, false);
        TextView alertMessage = dialogLayout.findViewById(R.id.alertMessage);
        Button cancelBtn = dialogLayout.findViewById(R.id.cancel);
        Button okayBtn = dialogLayout.findViewById(R.id.okay);
        alertMessage.setText(getResources().getString(R.string.duration_less_then_15));
        TextView extimated_price_txt = dialogLayout.findViewById(R.id.extimated_price_txt);
        TextView estPrice = dialogLayout.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimated_price_txt, this);
        AlertDialog alertDialogMain = builder.create();
        alertDialogMain.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelBtn.setOnClickListener(new DismissDialogClickListener(alertDialogMain));
        okayBtn.setOnClickListener(new InstantBookingResetListener2(this, alertDialogMain));
        alertDialogMain.show();
    }

    /**
     * Shows the message on a single-button dialog whose button goes to DismissAndFinishListener,
     * which receives both this activity and the dialog.
     */
    public void showErrorMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = TripSummaryHelpers.inflateDialogView(inflater, R.layout.error_message_dialog,
                null, builder, false);
        TextView messageTxt = dialogLayout.findViewById(R.id.alertMessage);
        Button submitBtn = dialogLayout.findViewById(R.id.submitBtn);
        messageTxt.setText("" + message);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, messageTxt, this);
        AlertDialog alertDialogMain = builder.create();
        alertDialogMain.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        submitBtn.setOnClickListener(new DismissAndFinishListener(this, alertDialogMain));
        alertDialogMain.show();
    }

    /**
     * One-button dialog for an existing booking by the same user; the cancel button is hidden and
     * OK goes to OpenChargingDetailsClickListener.
     */
    public void showSameUserBookingWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = TripSummaryHelpers.inflateDialogView(inflater, R.layout.alert_message_dialog,
                null, builder, false);
        TextView alertMessage = dialogLayout.findViewById(R.id.alertMessage);
        Button cancelBtn = dialogLayout.findViewById(R.id.cancel);
        Button okayBtn = dialogLayout.findViewById(R.id.okay);
        alertMessage.setText(getResources().getString(R.string.go_to_booking));
        TextView extimated_price_txt = dialogLayout.findViewById(R.id.extimated_price_txt);
        TextView estPrice = dialogLayout.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimated_price_txt, this);
        cancelBtn.setVisibility(View.GONE);
        AlertDialog alertDialogMain = builder.create();
        alertDialogMain.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        okayBtn.setOnClickListener(new OpenChargingDetailsClickListener(this, alertDialogMain));
        alertDialogMain.show();

    }

    /**
     * In SoC mode a charge estimated longer than the bookable time asks for confirmation first;
     * every other mode books straight away.
     */
    final void showAlertForSoCTimeExceed() {


        if (chargingBy == 4) {
            if (estimatedTimeInSoC > getTimeToBetSetAsMaxTime()) {
                showTimeIsLessForSoCWarning();
            } else {
                bookAndPayQrCode(chargingBy);
            }
        } else {
            bookAndPayQrCode(chargingBy);
        }
    }

    public void showTimeIsLessForSoCWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = TripSummaryHelpers.inflateDialogView(inflater, R.layout.alert_message_dialog,
                null, builder, false);
        TextView alertMessage = dialogLayout.findViewById(R.id.alertMessage);
        Button cancelBtn = dialogLayout.findViewById(R.id.cancel);
        Button okayBtn = dialogLayout.findViewById(R.id.okay);
        // The message template receives the bookable minutes from getTimeToBetSetAsMaxTime for
        // both placeholders; yes books through QrCodeBookingClickListener.
        alertMessage.setText(getResources().getString(R.string.cannot_book_more_then_max_time,
                String.valueOf(getTimeToBetSetAsMaxTime()), String.valueOf(getTimeToBetSetAsMaxTime())));
        TextView extimated_price_txt = dialogLayout.findViewById(R.id.extimated_price_txt);
        TextView estPrice = dialogLayout.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimated_price_txt, this);
        cancelBtn.setText(getResources().getString(R.string.no));
        okayBtn.setText(getResources().getString(R.string.yes));
        AlertDialog alertDialogMain = builder.create();
        alertDialogMain.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelBtn.setOnClickListener(new DialogDismissListener7(alertDialogMain));
        okayBtn.setOnClickListener(new QrCodeBookingClickListener(this, alertDialogMain));
        alertDialogMain.show();
    }


    /**
     * The passed list is not read; the vehicle list is reloaded through getVehicle.
     */
    public void setVehicle(List<VehicleModel> vehicleModels) {
        getVehicle();
    }

    /**
     * Resets the range labels for each enabled mode and refreshes the amount and duration
     * displays, applying the same minimum of 10 and the flooring to multiples of 10 as
     * onProgressChanged.
     */
    final void setStartEndTime() {
        if (ConfigurationSetting.byUnits && value.isByUnits()) {
            initialUnit.setText("  0  ");
            maxUnit.setText("  100 ");
        }
        if (ConfigurationSetting.bySoC && value.isBySoC()) {
            currentSoC.setText("Current SoC");
            maxSoC.setText("Max SoC");
        }
        if (ByAmount && value.isByAmount()) {
            initialAmount.setText(Constants.rupeeText + " 0");
            maxAmount.setText(Constants.rupeeText + " 1000");

            if (instantseekbarAmount.getProgress() < 10) {
                priceByAmount.setText(Constants.rupeeText + "10");
                instantseekbarAmount.setProgress(10);
                unitconsumedByAmount.setText(getEnergyConsumedByAmount(cost));
                estimateTimeByAmount.setText(getDurationByAmount());
            } else {
                int interval = 10;
                int price = (instantseekbarAmount.getProgress() / interval) * interval;
                TransactionFee = unitConsume < MinConsumptionForTransactionFee ? 0.0 : TransactionFeeShow;
                priceByAmount.setText(Constants.rupeeText + price);
                unitconsumedByAmount.setText(getEnergyConsumedByAmount(cost));
                estimateTimeByAmount.setText(getDurationByAmount());
            }
        }
        if (ConfigurationSetting.byTime && value.isByTime()) {
            start.setText(timein);
            endTime.setText(timeout);
            if (durationText.length() > 0)
                duration.setText(durationText);
            else
                duration.setText("00 Hr & 00 Min");
        }

    }

    /**
     * Shows the response message from the station model in the error dialog.
     */
    public void showStationIssueInfo(ChargingStationBookingModel model) {
        showErrorMessage(model.getResponseMessage());
    }
}
