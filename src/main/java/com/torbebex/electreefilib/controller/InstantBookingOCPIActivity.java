/*
 * Runs the quick-charge booking screen. It lets the user pick a vehicle and one charging mode:
 * duration (1), amount (2), units (3) or state of charge (4). It then shows the estimated price,
 * energy and time for the current selection. onCreate reads the charger and station from the
 * intent and binds the widgets, then either fills the station details directly (protocol type 2)
 * or asks the server through getStationInfoById, and loads vehicles with getVehicle. The seek bar
 * callbacks recompute estimates into shared fields such as unitConsume, TransactionFee, ending and
 * chargingBy, which the later booking steps (bookAndPayQrCode, payBalanceAmount) read. Network
 * work runs through helper runnables handed to checkInternet or BackgroundWorker.run, each given
 * this activity so it can call back into the public methods here.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.common.utils.DialogCancelClickListener;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.application.EstimatedPriceCalculate;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.dialog.AddVehicleForQuickChargeDialog;
import com.torbebex.electreefilib.dialog.ErrorMessagesDialog;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ChargingStationPriceModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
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
import java.util.concurrent.TimeUnit;

import org.florescu.android.rangeseekbar.RangeSeekBar;

@Keep
public class InstantBookingOCPIActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        RangeSeekBar.OnRangeSeekBarChangeListener {
    /**
     * Holds the last builder-based alert created by showConnectorTypeWarning1 or
     * showRefreshAlert1; each call replaces it.
     */
    private AlertDialog alert;
    /**
     * Last duration-mode price, written in onProgressChanged while the duration bar moves and
     * shown again, rounded to two places, by showSeekBar.
     */
    double amountToPay;
    TextView vehicleText, addNewVehicle;
    /**
     * instantseekbar picks minutes, instantseekbarAmount picks an amount in steps of 10 and
     * instantseekbarUnit picks energy units; all three report to onProgressChanged.
     */
    SeekBar instantseekbar, instantseekbarAmount, instantseekbarSoC, instantseekbarUnit;
    TextView date, labeltext;
    TextView start, ChargingStationName, ConnectorType;
    TextView ChargerCode;
    TextView duration;
    AutoCompleteTextView vehicle;
    /**
     * Progress dialog that payBalanceAmount dismisses on its non-corporate path, just before
     * requesting the tax calculation.
     */
    ProgressDialog dialog;

    /**
     * May be null until a vehicle is chosen; the SoC helpers then fall back to a battery capacity
     * of 100 and the max-booking helpers do nothing.
     */
    VehicleModel selectedVehicleModel;

    Button payandbook;
    /**
     * Charger id from the intent extra "ChargerID", 0 when the extra is absent.
     */
    int ChargerID;
    String QRCode;
    String sequenceId;
    /**
     * Station and connector models passed in the intent. The station's protocol type decides
     * whether onCreate fills the header locally or fetches it, and which path the pay button
     * takes.
     */
    ConnectorTypeDetailsModel connectorTypeDetailsModelJIOBP;
    ChargingStationInfoModel chargingStationInfoModelJIOBP;
    ScrollView instantScrollView;
    TextView estimatedprice, getQuote, currentSoC, maxSoC, consumedUnit, estimateTimeByAmount,
            priceByAmount, estimateTimeByUnit, consumtionByUnit, estimatePriceByUnit, unitconsumedBySoc, estimateTimeBySoc,
            estimatePriceBySoc, unitconsumedByAmount, maxAmount, initialAmount, estimatePCLabel, chargerId;
    RangeSeekBar rangeSeekBarSoc;

    TextView startTime, endTime, initialUnit, maxUnit;

    String chargingStationName;
    String chargingstationid;
    LinearLayout durationLayout, amountLL, unitLL, socLayout, estimatedPriceLL, estimatedConsLL, stTimeLL, estimatedPLL, socLableLL;
    LinearLayout unitLableLL, amountLableLL, durationLableLL;

    ImageView backBtn;
    List<ChargingStationBookingModel> chargingStationInfoModelList;
    List<VehicleModel> vehicleModels;
    ArrayAdapter<VehicleModel> vehicleListAdapter;
    /**
     * Slot limit in minutes. Together with maximumBookingTime it caps the duration bar at the
     * smaller of the two; both start at 240.
     */
    int nextAvailableSlotInMin = 240, priceId = 0, BookingId = 0, vehicleId = 0;
    int priceDetailId = 0;

    int corporateVehicleId = 0, chargerPointId = 0;

    /**
     * cost holds the price per unit as text and stays empty until prices arrive. Every
     * parseDouble(cost) call throws until then, and the surrounding catches skip that estimate.
     * timein and timeout are "HH:mm" strings.
     */
    String cost = "", UniqueID = "", timein = "", timeout = "";
    /**
     * End time "HH:mm" derived from the chosen duration; bookAndPayQrCode may pull it back to
     * timeout before submitting.
     */
    String ending;
    Button btnDuration, btnAmount, btnSoC, btnUnit;

    LinearLayout durationLL;
    ChargingStationPriceModel chargingStationPriceModel = new ChargingStationPriceModel();

    /**
     * Shared "HH:mm" formatter used by getCurrentTime; not safe to use from several threads at
     * once, so keep it on the UI thread.
     */
    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    /**
     * durationText keeps the last formatted duration so that showSeekBar and setStartEndTime can
     * restore it after the duration layout is shown again.
     */
    String durationText = "", amountText = "", socText = "", unitText = "";

    /**
     * Two-digit hour and minute parts of the chosen duration; on protocol type 2 the pay button
     * needs at least one of them above zero.
     */
    String selectedHrs = "0", selectedMin = "0";
    /**
     * chargingBy uses the same codes as hideShowLayout and swapBtn: 1 duration, 2 amount, 3 units,
     * 4 SoC. timeDurationInMintue is the duration floored to a multiple of 5.
     */
    int chargingBy = 1, timeDurationInMintue = 0;

    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Percentage of the battery to charge. It scales fullChargeTime, the default amount and units,
     * and sets the SoC range start to 100 minus this value.
     */
    int avgChargePercentage;

    /**
     * Longest booking in minutes, 240 by default, compared with nextAvailableSlotInMin to cap the
     * duration bar.
     */
    int maximumBookingTime = 240;

    /**
     * Minutes for the configured share of a full charge. It starts at 240 and is recomputed by
     * setMaxBookingTime once a vehicle with a battery capacity is known.
     */
    int fullChargeTime = 240;

    View stTimeVV, estimatedPriceVV, estimatedConsVV;
    String vehicleNumber = "";
    /**
     * Minutes the current SoC selection needs, set by getDurationBySoc and checked in
     * showAlertForSoCTimeExceed before booking.
     */
    int estimatedTimeInSoC = 0;
    /**
     * TransactionFee is the fee applied to the latest estimate: 0 while unitConsume is below
     * MinConsumptionForTransactionFee, otherwise TransactionFeeShow.
     */
    double MinConsumptionForTransactionFee;
    double TransactionFeeShow;
    double TransactionFee;
    double chargerCapacity;
    /**
     * Energy from whichever calculation ran last (duration, amount, units or SoC). The fee checks
     * and payBalanceAmount read it, so its value depends on call order.
     */
    double unitConsume;
    double costByAmount, costBySoc, costByUnit;
    long millis;
    EstimatedPriceCalculate estimatedPriceCalculate;
    Spinner vehicleNumberSpinner;
    /**
     * Value flags (isByTime, isByAmount, isByUnits, isBySoC) that, together with the
     * ConfigurationSetting switches, decide which mode buttons appear.
     */
    Value value = new Value();

    /**
     * When non-empty, onRangeSeekBarValuesChanged pins the SoC range end to 100, so only the start
     * can move.
     */
    String partyId = "";
    /**
     * When true, payBalanceAmount sends vehicleNumber as the VIN and leaves the registration
     * number empty.
     */
    boolean isVIN = false;

    /**
     * Copied from ConfigurationSetting.byAmount in onCreate; gates the amount option in every
     * setup method.
     */
    boolean ByAmount = false;
    /**
     * Station data used by the pay button on the non-type-2 path: its coordinates for the distance
     * check and its status text for the error message.
     */
    ChargingStationInfoModel chargingStationInfoModel = new ChargingStationInfoModel();
    /**
     * One listener instance shared by the vehicle field and consumedUnit.
     */
    View.OnClickListener editTextClickListener = new CursorVisibilityClickListener(this);
    /**
     * Great-circle distance in kilometres by the spherical law of cosines. The central angle is
     * turned into degrees and then into nautical miles by ×60, statute miles by ×1.1515 and
     * kilometres by ×1.609344. Two identical points give cos = 1, acos = 0 and 0 km.
     */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));

        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344;
        return (dist);
    }

    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Builds an id from a fixed prefix plus the current local time in "yyyyMMddHHmmssSS". The SS
     * field prints milliseconds padded to at least two digits, so the length varies between 2 and
     * 3 millisecond digits. It returns an empty string if formatting throws.
     */
    public static String numbGenBookingId() {
        String dateInString = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSS");
            Calendar cal = Calendar.getInstance();
            dateInString = "TPNOIDA" + sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateInString;
    }

    /**
     * Returns the current local time as "yyyyMMddHHmmssSSSS". The four S letters pad milliseconds
     * to four digits, so 7 ms prints as 0007. It returns an empty string if formatting throws.
     */
    public static String ContractIdGEN() {
        String dateInString = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
            Calendar cal = Calendar.getInstance();
            dateInString = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateInString;
    }

    /**
     * Same as ContractIdGEN but with six S letters, so milliseconds print zero-padded to six
     * digits (7 ms gives 000007).
     */
    public static String issuerIdGEN() {
        String dateInString = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS");
            Calendar cal = Calendar.getInstance();
            dateInString = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateInString;
    }

    /**
     * Rounds half up to a number of decimal places by scaling with 10^places, rounding to a long
     * and scaling back. For example, round(3.14159, 2) gives 314.159, then 314, then 3.14.
     * Negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Passes the base context through the singleton's setLocale before the activity attaches it,
     * so resources load in the app's chosen language.
     */
    @Override
    public void attachBaseContext(Context base) {
        EVSPSingleton sginleton = EVSPSingleton.getInstance();
        super.attachBaseContext(sginleton.setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView inflates the layout. Unknown SdkTheme values
        // fall back to the same style as the first case.
        switch (UserDetails.SdkTheme) {
            case "TVS": {
                setTheme(R.style.TVS);
            }
            break;
            case "Blue": {
                setTheme(R.style.Blue);
            }
            break;
            case "Green": {
                setTheme(R.style.Green);
            }
            break;
            default:
                setTheme(R.style.TVS);
        }
        setContentView(R.layout.activity_instant_ocpi_booking);


        labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.quick_charge);
        backBtn = findViewById(R.id.backBtn);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, this);
        backBtn.setOnClickListener(new OcpiFinishClickListener(this));
        ByAmount = ConfigurationSetting.byAmount;
        // Keeps the soft keyboard closed when the screen opens, even though the vehicle field can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Intent extras identify the charger, connector sequence and station. The station model is
        // dereferenced at once below, so the "chargingInfoModel" extra must be present.
        QRCode = getIntent().getStringExtra("qrcode");
        ChargerID = getIntent().getIntExtra("ChargerID", 0);
        sequenceId = getIntent().getStringExtra(Constants.ConnectorSequenceId);
        chargingStationInfoModelJIOBP = (ChargingStationInfoModel) getIntent().getSerializableExtra("chargingInfoModel");
        connectorTypeDetailsModelJIOBP = (ConnectorTypeDetailsModel) getIntent().getSerializableExtra("connectorTypeDetailsModel");
        payandbook = findViewById(R.id.payandbook);

        // get widgets

        date = findViewById(R.id.instantdate);
        ChargingStationName = findViewById(R.id.instantcharging_station_name);
        ConnectorType = findViewById(R.id.instantconnector_type);
        ChargerCode = findViewById(R.id.instantcharger_code);
        consumedUnit = findViewById(R.id.unitconsumed);

        // find ui components
        vehicle = findViewById(R.id.instantvehiclenumber);

        rangeSeekBarSoc = findViewById(R.id.rangeSeekBarSoc);
        socLableLL = findViewById(R.id.socLableLL);
        // The SoC range is in whole percent, 0 to 100. Its values come back as Integer, which the
        // range callbacks cast to.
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

        ChargingStationName.setSelected(true);
        ChargerCode.setSelected(true);

        btnDuration.setOnClickListener(this);
        btnAmount.setOnClickListener(this);
        btnSoC.setOnClickListener(this);
        btnUnit.setOnClickListener(this);
        addNewVehicle.setOnClickListener(this);

        vehicle.setOnEditorActionListener(new HideKeyboardEditorActionListener(this, 3));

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

        // Listeners are attached before the setMax and setProgress calls below, so those calls
        // already run onProgressChanged and fill the amount and unit estimate views with their
        // starting values.
        instantseekbar.setOnSeekBarChangeListener(this);
        instantseekbarAmount.setOnSeekBarChangeListener(this);
        instantseekbarUnit.setOnSeekBarChangeListener(this);

        // The amount bar starts at 0 to 1000 with progress 10. getMaxAmountForFullCharge can later
        // lower or raise the maximum.
        instantseekbarAmount.setMax(1000);
        instantseekbarAmount.setProgress(10);

        // The unit bar starts at 0 to 100 with progress 10. getMaxBookingUnit can later change the
        // maximum.
        instantseekbarUnit.setMax(100);
        instantseekbarUnit.setProgress(10);

        stTimeVV = findViewById(R.id.stTimeVV);
        estimatedPriceVV = findViewById(R.id.estimatedPriceVV);
        estimatedConsVV = findViewById(R.id.estimatedConsVV);

        stTimeLL = findViewById(R.id.stTimeLL);
        estimatedPLL = findViewById(R.id.estimatedPLL);
        estimatedConsLL = findViewById(R.id.estimatedConsLL);

        // The start time, estimated price and consumption rows stay hidden here; this activity
        // shows only the per-mode estimate views.
        stTimeVV.setVisibility(View.GONE);
        stTimeLL.setVisibility(View.GONE);

        estimatedPriceVV.setVisibility(View.GONE);
        estimatedPLL.setVisibility(View.GONE);

        estimatedConsVV.setVisibility(View.GONE);
        estimatedConsLL.setVisibility(View.GONE);

        // For protocol type 2 the header is filled from the intent models, the unit bar is hidden
        // and today's date and current time are shown. Any other type fetches the station details
        // from the server instead.
        if (chargingStationInfoModelJIOBP.getChargingStationProtocolType() == 2) {
            ChargingStationName.setText(chargingStationInfoModelJIOBP.getChargingStationName());
            ConnectorType.setText(connectorTypeDetailsModelJIOBP.getConnectorType());
            ChargerCode.setText(connectorTypeDetailsModelJIOBP.getEvseUID());
            instantseekbarUnit.setVisibility(View.GONE);
            date.setText(TripSummaryHelpers.formatNow(new SimpleDateFormat("dd-MM-yyyy")));
            startTime.setText(getCurrentTime());
        } else {
            getStationInfoById();
        }


        getQuote.setOnClickListener(this);

        payandbook.setOnClickListener(this);

        // Vehicle loading starts in both cases; it runs in parallel with the station request of
        // the non-type-2 path.
        getVehicle();

        // Duration is the default mode until the server options arrive and setQuickChargeOptions
        // or setChargingBasedMethods pick again.
        unselectOtherBtn(btnAmount, btnSoC, btnUnit);
        swapBtn(btnDuration, 1);
        chargingBy = 1;
        estimatedPriceCalculate = new EstimatedPriceCalculate(this);
        consumedUnit.setOnClickListener(editTextClickListener);
        consumedUnit.addTextChangedListener(new TextInputWatcher(this, 4));

        // The add-vehicle link is shown only when the configuration enables it; otherwise it keeps
        // its layout visibility.
        if (ConfigurationSetting.ShowAddVehicle) {
            addNewVehicle.setVisibility(View.VISIBLE);
        }
        vehicleNumberSpinner.setOnItemSelectedListener(new VehicleSpinnerListener(this));

    }

    /**
     * Shows exactly one of the four input layouts for modes 1 to 4 and hides the other three. Any
     * other code leaves all visibilities unchanged.
     */
    private void hideShowLayout(int chargingBy) {

        switch (chargingBy) {

            case 1:
                socLayout.setVisibility(View.GONE);
                durationLayout.setVisibility(View.VISIBLE);

                amountLL.setVisibility(View.GONE);
                unitLL.setVisibility(View.GONE);

                break;

            case 2:
                socLayout.setVisibility(View.GONE);
                durationLayout.setVisibility(View.GONE);

                amountLL.setVisibility(View.VISIBLE);
                unitLL.setVisibility(View.GONE);

                break;

            case 3:
                socLayout.setVisibility(View.GONE);
                durationLayout.setVisibility(View.GONE);

                amountLL.setVisibility(View.GONE);
                unitLL.setVisibility(View.VISIBLE);
                break;

            case 4:
                socLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.GONE);

                amountLL.setVisibility(View.GONE);
                unitLL.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Case-insensitive check of the displayed connector type against each of the selected
     * vehicle's connector types. It needs selectedVehicleModel to be set; an empty list gives
     * false.
     */
    private boolean isSameConnector() {
        for (int i = 0; i < selectedVehicleModel.getConnectorType().size(); i++) {
            if (ConnectorType.getText().toString().equalsIgnoreCase(selectedVehicleModel.getConnectorType().get(i).connectorType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the ShowcaseView library to spotlight the add-vehicle link with a prompt; a touch
     * outside the spotlight dismisses it.
     */
    private void showGuideToAddvehicle() {
        ViewTarget target = new ViewTarget(R.id.addNewVehicle, this);
        new ShowcaseView.Builder(this)
                .setTarget(target)
                .withMaterialShowcase()
                .setContentText("Please add Vehicle first.")
                .setStyle(R.style.CustomShowcaseTheme2)
                .hideOnTouchOutside()
                .build();
    }

    /**
     * The bar maximum is the smaller of maximumBookingTime and nextAvailableSlotInMin, and
     * progress is the smaller of that limit and fullChargeTime. For example, maximum 240, slot 90
     * and full charge 120 give max 90 and progress 90; with a slot of 300 and full charge 120 they
     * give max 240 and progress 120.
     */
    final void setDurationOnChargingPercentage() {
        if (maximumBookingTime > nextAvailableSlotInMin) {
            instantseekbar.setMax(nextAvailableSlotInMin);
            if (fullChargeTime >= nextAvailableSlotInMin) {
                instantseekbar.setProgress(nextAvailableSlotInMin);
            } else {
                instantseekbar.setProgress(fullChargeTime);
            }
        } else {
            instantseekbar.setMax(maximumBookingTime);
            if (fullChargeTime >= maximumBookingTime) {
                instantseekbar.setProgress(maximumBookingTime);
            } else {
                instantseekbar.setProgress(fullChargeTime);
            }
        }
    }

    /**
     * The maximum units are capacity times hours, with hours rounded half up to two places, then
     * truncated to int. For example, capacity 7.4 over 240 minutes gives 4.00 h and 29.6, so the
     * maximum is 29. Any exception leaves the bar and label unchanged.
     */
    public void getMaxBookingUnit(double capacity, int bookingTimeRange) {
        try {
            double chargerCapacity = capacity;
            int maxValue = (int) (chargerCapacity * BigDecimal.valueOf(Double.parseDouble(String.valueOf(bookingTimeRange)))
                    .divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP).doubleValue());
            instantseekbarUnit.setMax(maxValue);
            maxUnit.setText(String.valueOf(maxValue));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The full-charge price is hours (two places) × capacity × price per unit, truncated and then
     * rounded up to the next multiple of 10. For example, 90 minutes, capacity 3.3 and price 15
     * give 1.50 × 3.3 × 15 ≈ 74.25, so 74 and then 80. A result of 0 or less leaves the bar and
     * label as they were.
     */
    public void getMaxAmountForFullCharge(double chargerCapacity, double priceCostValue, int fullChargeTimeBooking) {

        double minutes = Double.parseDouble(String.valueOf(fullChargeTimeBooking));

        try {
            int priceOgnze = (int) (BigDecimal.valueOf(minutes).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP).doubleValue() * chargerCapacity * priceCostValue);

            if (priceOgnze > 0) {
                if (priceOgnze % 10 != 0) {
                    priceOgnze = priceOgnze + (10 - (priceOgnze % 10));
                }

                instantseekbarAmount.setMax(priceOgnze);
                maxAmount.setText(Constants.rupeeText + " " + priceOgnze);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks units, SoC, amount and time in that order. Each enabled option shows its button and
     * selects itself, so the last enabled one wins and time takes priority when it is allowed. For
     * example, with units and amount enabled but not time, amount ends up selected.
     */
    final void setQuickChargeOptions(Value value) {

        if (ConfigurationSetting.byUnits) {
            if (value.isByUnits()) {
                btnUnit.setVisibility(View.VISIBLE);
                unselectOtherBtn(btnAmount, btnSoC, btnDuration);
                swapBtn(btnUnit, 3);
                chargingBy = 3;
            }
        }

        if (ConfigurationSetting.bySoC) {
            if (value.isBySoC()) {
                btnSoC.setVisibility(View.VISIBLE);
                unselectOtherBtn(btnAmount, btnUnit, btnDuration);
                swapBtn(btnSoC, 4);
                chargingBy = 4;
            }
        }

        if (ByAmount) {
            if (value.isByAmount()) {
                btnAmount.setVisibility(View.VISIBLE);
                unselectOtherBtn(btnSoC, btnUnit, btnDuration);
                swapBtn(btnAmount, 2);
                chargingBy = 2;
            }
        }

        if (ConfigurationSetting.byTime) {
            if (value.isByTime()) {
                btnDuration.setVisibility(View.VISIBLE);
                unselectOtherBtn(btnAmount, btnSoC, btnUnit);
                swapBtn(btnDuration, 1);
                chargingBy = 1;
            }
        }
    }

    /**
     * Follows the same order as setQuickChargeOptions. SoC is offered only when cpoid is 2, and
     * amount needs a positive priceId and a positive parsed cost.
     */
    final void setChargingBasedMethods(Integer cpoid) {
        // This writes the shared configuration flag, so time charging stays enabled for every
        // later reader, not just this screen. It also makes the final block select duration
        // whenever value.isByTime() is true.
        ConfigurationSetting.byTime = true;

        if (ConfigurationSetting.byUnits) {
            if (value.isByUnits()) {
                btnUnit.setVisibility(View.VISIBLE);
                unselectOtherBtn(btnAmount, btnSoC, btnDuration);
                swapBtn(btnUnit, 3);
                chargingBy = 3;
            }
        }

        if (ConfigurationSetting.bySoC) {
            if (cpoid == 2) {
                if (value.isBySoC()) {
                    btnSoC.setVisibility(View.VISIBLE);
                    unselectOtherBtn(btnAmount, btnUnit, btnDuration);
                    swapBtn(btnSoC, 4);
                    chargingBy = 4;
                }
            }
        }

        try {

            // An empty or non-numeric cost throws inside parseDouble. The catch only skips the
            // amount option; the time check below still runs.
            if (ByAmount) {
                if (priceId > 0 && Double.parseDouble(cost) > 0) {
                    if (value.isByAmount()) {
                        btnAmount.setVisibility(View.VISIBLE);
                        unselectOtherBtn(btnSoC, btnUnit, btnDuration);
                        swapBtn(btnAmount, 2);
                        chargingBy = 2;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        if (ConfigurationSetting.byTime) {
            if (value.isByTime()) {
                btnDuration.setVisibility(View.VISIBLE);
                unselectOtherBtn(btnAmount, btnSoC, btnUnit);
                swapBtn(btnDuration, 1);
                chargingBy = 1;
            }
        }
    }

    /**
     * Upper limit for any booking in minutes: the smaller of the configured maximum and the next
     * free slot.
     */
    final int getTimeToBetSetAsMaxTime() {
        return maximumBookingTime > nextAvailableSlotInMin ? nextAvailableSlotInMin : maximumBookingTime;
    }

    /**
     * Returns fullChargeTime capped by the given limit; the parameter shadows the field of the
     * same name.
     */
    private int setSeekBarAtFullCharge(int maximumBookingTime) {
        return fullChargeTime > maximumBookingTime ? maximumBookingTime : fullChargeTime;
    }

    /**
     * True when time charging is off or the configured maximum fits inside the next free slot.
     */
    private boolean showMessageToUserForDurationBaseCharging() {
        return (!ConfigurationSetting.byTime || maximumBookingTime <= nextAvailableSlotInMin);
    }

    /**
     * Percentage of the capped full-charge time, rounded half up to two places and then truncated.
     * For example, 200 minutes at 80 percent gives 160. Any exception returns 0.
     */
    private int getPercentage() {
        try {
            return BigDecimal.valueOf(setSeekBarAtFullCharge(getTimeToBetSetAsMaxTime()) * avgChargePercentage).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The default amount is the vehicle's energy for avgChargePercentage times the price per unit,
     * truncated and rounded up to a multiple of 10. For example, 12 units at 15.5 give 186, then
     * 190. Progress is clamped to the bar's current maximum, and an unparsable cost is swallowed
     * without changing the bar.
     */
    final void setMaxBookingAmount() {
        try {
            if (selectedVehicleModel != null) {
                if (selectedVehicleModel.getBatteryCapacity() > 0) {
                    int amount = (int) (selectedVehicleModel.getInputPercentBatteryCapacity(avgChargePercentage) * Double.parseDouble(cost));
                    if (amount > 0) {
                        if (amount % 10 != 0) {
                            amount = amount + (10 - (amount % 10));
                        }
                    }
                    if (amount < instantseekbarAmount.getMax())
                        instantseekbarAmount.setProgress(amount);
                    else
                        instantseekbarAmount.setProgress(instantseekbarAmount.getMax());

                }

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Full-charge minutes are battery capacity divided by charger capacity (two places, half up) ×
     * 60, then scaled by avgChargePercentage. For example, 30 ÷ 7.5 gives 4.00 h and 240 minutes,
     * and at 80 percent that is 192. setDurationOnChargingPercentage then applies the limits.
     */
    final void setMaxBookingTime() {
        try {
            if (selectedVehicleModel != null) {
                if (selectedVehicleModel.getBatteryCapacity() > 0) {
                    int totalDurationForFullCharge = (int) (BigDecimal.valueOf(selectedVehicleModel.getBatteryCapacity())
                            .divide(BigDecimal.valueOf(chargingStationPriceModel.getChargerCapacity()), 2, RoundingMode.HALF_UP).doubleValue() * 60);
                    fullChargeTime = BigDecimal.valueOf(totalDurationForFullCharge * avgChargePercentage).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).intValue();
                }
            }
            // Runs even with no vehicle, using the current fullChargeTime. If the division above
            // throws, for example for a zero charger capacity, the catch skips this call too.
            setDurationOnChargingPercentage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the unit bar to the vehicle's energy for avgChargePercentage, clamped to the bar's
     * maximum; a missing vehicle or zero capacity leaves it as is.
     */
    final void setMaxBookingUnit() {
        try {
            if (selectedVehicleModel != null) {
                if (selectedVehicleModel.getBatteryCapacity() > 0) {
                    int perUnit = selectedVehicleModel.getInputPercentBatteryCapacity(avgChargePercentage);
                    if (perUnit < instantseekbarUnit.getMax())
                        instantseekbarUnit.setProgress(perUnit);
                    else
                        instantseekbarUnit.setProgress(instantseekbarUnit.getMax());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The toolbar Up arrow simply closes the screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * One handler for the pay button, the four mode buttons and the add-vehicle link. Each branch
     * compares the clicked view by identity.
     */
    @Override
    public void onClick(View v) {

        if (v == payandbook) {

            // For protocol type 2 the duration must be non-zero before charging starts.
            // selectedHrs and selectedMin are the two-digit strings set in onProgressChanged.
            if (chargingStationInfoModelJIOBP.getChargingStationProtocolType() == 2) {
                if (Integer.parseInt(selectedHrs) > 0) {
                    startChargeMthod();
                } else if (Integer.parseInt(selectedMin) > 0) {
                    startChargeMthod();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.duration_must_grater_zero), Toast.LENGTH_LONG).show();
                }
            } else {
                double distace = 0;
                DecimalFormat df = new DecimalFormat("0.0");
                try {
                    // Measures the distance from the station to the current GPS fix. Any failure,
                    // such as unparsable coordinates or no location, throws and lands in the
                    // catch.
                    distace = distance(Double.parseDouble(chargingStationInfoModel.getChargingStationLatitude()), Double.parseDouble(chargingStationInfoModel.getChargingStationLongitude()), EVSPSingleton.getGpsTracker().getLocation().getLatitude(), EVSPSingleton.getGpsTracker().getLocation().getLongitude());
                } catch (Exception e) {
                    distace = Double.MAX_VALUE;
                }
                // distance() returns kilometres, so 0.07 means within 70 m of the station. If the
                // station coordinates or the GPS location cannot be read, distace is set beyond the
                // radius and this branch does not book.
                if (distace < 0.07) {
                    OCPIBookCharger();
                } else {
                    // The status check is a case-sensitive substring match. When the station is
                    // not available, the user gets the busy-chargers dialog; otherwise a toast
                    // asks them to move closer.
                    boolean isAvailable = chargingStationInfoModel.getChargingStationStatusDisplayName().contains("AVAILABLE");
                    if (!isAvailable) {
                        Dialog dialog = new ErrorMessagesDialog(this, getResources().getString(R.string.allChargersBusyOCPI));
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    } else {
                        EVSPSingleton.getInstance().showToast(InstantBookingOCPIActivity.this, "Please open your bluetooth or you are not in the bluetooth range. Please go near to the charge and try again.");
                    }
                }
            }
        }


        /* Select button */
        if (v == btnDuration) {

            // Each mode button highlights itself, resets the other three and records its mode code
            // in chargingBy. Later price and booking steps rely on that code.
            unselectOtherBtn(btnAmount, btnSoC, btnUnit);
            swapBtn(btnDuration, 1);
            chargingBy = 1;

        }

        if (v == btnAmount) {

            swapBtn(btnAmount, 2);
            unselectOtherBtn(btnDuration, btnSoC, btnUnit);
            chargingBy = 2;

        }

        if (v == btnSoC) {

            swapBtn(btnSoC, 4);
            unselectOtherBtn(btnDuration, btnAmount, btnUnit);
            chargingBy = 4;

        }

        if (v == btnUnit) {
            swapBtn(btnUnit, 3);

            unselectOtherBtn(btnDuration, btnSoC, btnAmount);
            chargingBy = 3;

        }
        // Opens the add-vehicle dialog with the currently loaded vehicle list; the dialog cannot
        // be dismissed by tapping outside.
        if (v == addNewVehicle) {
            Dialog dialog = new AddVehicleForQuickChargeDialog(this, vehicleModels);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Shows the layout for the chosen mode, highlights the button and posts
     * SelectedOptionUiUpdater. A Handler built on the current thread's looper with a 0 ms delay
     * runs it after the current click or callback returns, not inline.
     */
    private void swapBtn(Button btn, int choice) {

        hideShowLayout(choice);

        btn.setBackground(getResources().getDrawable(R.drawable.quick_chrg_selected_btn));
        btn.setTextColor(getResources().getColor(R.color.quick_btn_text));

        Handler handler = new Handler();
        handler.postDelayed(new SelectedOptionUiUpdater(this, btn, choice), 0);

    }

    /**
     * Resets the three given buttons to the unselected drawable and black text. Callers pass
     * whichever three buttons are not being selected, whatever the parameter names say.
     */
    private void unselectOtherBtn(Button btnAmount, Button btnSoC, Button btnDuration) {
        btnAmount.setBackground(getResources().getDrawable(R.drawable.quick_charge_btn));
        btnAmount.setTextColor(getResources().getColor(R.color.black));

        btnSoC.setBackground(getResources().getDrawable(R.drawable.quick_charge_btn));
        btnSoC.setTextColor(getResources().getColor(R.color.black));

        btnDuration.setBackground(getResources().getDrawable(R.drawable.quick_charge_btn));
        btnDuration.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Integer division floors the amount to a multiple of 10, which is then divided by the price
     * per unit. The unrounded energy goes into unitConsume and the returned text is rounded to two
     * places. For example, progress 187 becomes 180, and at 15 per unit that gives 12.0. It
     * returns "" if parsing fails, for example while cost is empty.
     */
    public String getEnergyConsumedByAmount(String priceCostValue) {
        double energyConsumed = 0.0;
        try {
            energyConsumed = Double.parseDouble(String.valueOf(instantseekbarAmount.getProgress() / 10 * 10)) / Double.parseDouble(priceCostValue);
            unitConsume = energyConsumed;
            Math.ceil(energyConsumed);
            return String.valueOf(round(energyConsumed, 2));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * The booking request carries a timeout 15 minutes after now, formatted "yyyy-MM-dd HH:mm",
     * and is sent only after the connectivity check.
     */
    public void OCPIBookCharger() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.format(cal.getTime());
        cal.add(Calendar.MINUTE, 15);
        String bookingTimeout = sdf.format(cal.getTime());
        EVSPSingleton.getRestApi().checkInternet(this, new InstantBookingSubmitTask(this, bookingTimeout));
    }

    /**
     * Energy is hours (two places, half up) × capacity. The value is stored in unitConsume and
     * returned rounded to two places. For example, 45 minutes at capacity 7.4 give 0.75 × 7.4 =
     * 5.55. It returns "" on failure.
     */
    public String getEnergyConsumed(double chargerCapacity, int timeDuration) {
        try {
            unitConsume = BigDecimal.valueOf(Double.parseDouble(String.valueOf(timeDuration))).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP).doubleValue() * chargerCapacity;
            return String.valueOf(round(unitConsume, 2));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Current local time as "HH:mm", or "" if formatting throws.
     */
    public String getCurrentTime() {
        try {
            Calendar cal = Calendar.getInstance();
            return format.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Energy for a SoC span is soc percent of the vehicle battery. Without a vehicle the battery
     * is taken as 100, so the result equals soc. For example, 60 percent of 40 gives 24.0.
     * priceCostValue is parsed, so an empty cost makes this throw NumberFormatException, which
     * every caller catches.
     */
    public String getEnergyConsumedBySoC(int soc, String priceCostValue) {

        double car_battery_capacity = 100;
        if (selectedVehicleModel != null) {
            car_battery_capacity = selectedVehicleModel.getBatteryCapacity();
        }

        double costValue = Double.parseDouble(priceCostValue);
        double energyConsumed = soc / 100.0 * car_battery_capacity;

        return String.valueOf(round(energyConsumed, 2));
    }

    /**
     * Price for a SoC span is energy × price per unit, plus the fee when energy reaches
     * MinConsumptionForTransactionFee. For example, 60 percent of a 40 battery at 15, with a
     * minimum of 5 and a fee of 10, gives 24 × 15 + 10 = 370.0. It also overwrites unitConsume and
     * TransactionFee.
     */
    public String getPriceBySoc(int soc, String priceCostValue) {

        double car_battery_capacity = 100;
        if (selectedVehicleModel != null) {
            car_battery_capacity = selectedVehicleModel.getBatteryCapacity();
        }

        double costValue = Double.parseDouble(priceCostValue);
        double energyConsumed = soc / 100.0 * car_battery_capacity;
        unitConsume = energyConsumed;

        if (unitConsume < MinConsumptionForTransactionFee) {
            TransactionFee = 0;
        } else {
            TransactionFee = TransactionFeeShow;
        }

        costBySoc = energyConsumed * costValue + TransactionFee;

        return String.valueOf(round(costBySoc, 2));
    }

    /**
     * Handles all three single seek bars. The duration block sits in a try that swallows every
     * exception, while the amount and unit blocks follow it independently.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (seekBar == instantseekbar) {
                // The start time is taken afresh on every bar movement, so start and end follow
                // the wall clock.
                timein = getCurrentTime();
                // duration moves in steps of 5 minutes
                timeDurationInMintue = (progress / 5) * 5;
                // Splits the floored minutes into two-digit hours and leftover minutes. For
                // example, 135 minutes give "02", "15" and "02 Hr & 15 Min".
                selectedHrs = String.format("%02d", TimeUnit.MINUTES.toHours(timeDurationInMintue));
                selectedMin = String.format("%02d", TimeUnit.MINUTES.toMinutes(timeDurationInMintue) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(timeDurationInMintue)));
                String timeDuration = String.format("%02d Hr & %02d Min", TimeUnit.MINUTES.toHours(timeDurationInMintue), TimeUnit.MINUTES.toMinutes(timeDurationInMintue) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(timeDurationInMintue)));
                durationText = timeDuration;
                // durationText is always updated, but the visible label changes only while
                // duration is the selected mode.
                if (chargingBy == 1) {
                    duration.setText(timeDuration);
                }

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                Date d = null;
                try {
                    // Parsing "HH:mm" gives a time on the formatter's base day. Adding the minutes
                    // and formatting again wraps past midnight, so 23:30 plus 45 minutes gives
                    // "00:15".
                    d = sdf.parse(timein);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                long newTime = d.getTime() + progress / 5 * 5 * 60000;
                ending = sdf.format(new Date(newTime));

                // With a price id, a positive charger capacity and a known cost, the shown
                // estimate comes from EstimatedPriceCalculate with the fee settings, and
                // getEnergyConsumed refreshes consumedUnit and unitConsume.
                if (chargingStationPriceModel.getPriceID() != null) {
                    if (chargingStationPriceModel.getChargerCapacity() > 0 && cost.length() > 0) {
                        amountToPay = (timeDurationInMintue * chargingStationPriceModel.getAveragePerMinuteEnergyConsumed()) * Double.parseDouble(cost);
                        amountToPay = getTotalCharginPrice(chargingStationPriceModel.getChargerCapacity(), Double.parseDouble(cost), timeDurationInMintue);
                        round(amountToPay, 2);
                        estimatedprice.setText("₹ " + estimatedPriceCalculate.getTotalCharginPrice(chargingStationPriceModel.getChargerCapacity(), Double.parseDouble(cost), progress / 5 * 5, MinConsumptionForTransactionFee, TransactionFeeShow, 0.0));
                        consumedUnit.setText(getEnergyConsumed(chargingStationPriceModel.getChargerCapacity(), progress / 5 * 5));

                    } else {
                        // Fallback estimate of minutes × 0.5 × 6; for example, 30 minutes give
                        // 90.0. TransactionFee is chosen from unitConsume as it stands from
                        // earlier calculations.
                        amountToPay = timeDurationInMintue * 0.5 * 6;
                        double estimate = round(amountToPay, 2);
                        if (unitConsume < MinConsumptionForTransactionFee) {
                            TransactionFee = 0;
                        } else {
                            TransactionFee = TransactionFeeShow;
                        }
                        estimate = estimate + TransactionFee;
                        estimatedprice.setText("₹ " + estimate);
                    }
                } else {
                    amountToPay = timeDurationInMintue * 0.5 * 6;
                    double estimate = round(amountToPay, 2);
                    if (unitConsume < MinConsumptionForTransactionFee) {
                        TransactionFee = 0;
                    } else {
                        TransactionFee = TransactionFeeShow;
                    }
                    estimate = estimate + TransactionFee;
                    estimatedprice.setText("₹ " + estimate);
                }
            }
        } catch (Exception e) {
        }

        // The amount bar is read in steps of 10. Values below 10 are pushed back to 10, which
        // re-enters this callback with 10 before the lines below also refresh the views.
        if (seekBar == instantseekbarAmount) {

            long priceAmount = progress / 10 * 10;

            if (priceAmount > 9) {
                if (priceAmount % 10 == 0) {

                    if (unitConsume < MinConsumptionForTransactionFee) {
                        TransactionFee = 0;
                    } else {
                        TransactionFee = TransactionFeeShow;
                    }

                    // The shown price adds TransactionFee, which is chosen from unitConsume before
                    // getEnergyConsumedByAmount updates it. costByAmount keeps the amount without
                    // the fee.
                    Double amount = Double.parseDouble(String.valueOf(priceAmount)) + TransactionFee;
                    priceByAmount.setText(Constants.rupeeText + amount);

                    costByAmount = priceAmount;
                    unitconsumedByAmount.setText(getEnergyConsumedByAmount(cost));
                    estimateTimeByAmount.setText(getDurationByAmount());
                }

            } else {
                instantseekbarAmount.setProgress(10);
                unitconsumedByAmount.setText(getEnergyConsumedByAmount(cost));
                priceByAmount.setText(Constants.rupeeText + "10");
                estimateTimeByAmount.setText(getDurationByAmount());

            }

        }

        // On the unit bar, progress is the energy directly: it sets unitConsume and the
        // consumption label before pricing.
        if (seekBar == instantseekbarUnit) {

            int eneryUnit = progress;
            unitText = String.valueOf(progress);

            unitConsume = eneryUnit;

            consumtionByUnit.setText(String.valueOf(eneryUnit));

            try {

                if (chargingStationPriceModel.getPriceID() != null) {
                    costByUnit = eneryUnit * Double.parseDouble(cost);
                    round(costByUnit, 2);
                    // The price comes from EstimatedPriceCalculate.PriceCalculate with the fee
                    // settings, and only once a price id is known; parse errors on an empty cost
                    // are swallowed.
                    estimatePriceByUnit.setText(Constants.rupeeText + estimatedPriceCalculate.PriceCalculate(Double.valueOf(Double.parseDouble(String.valueOf(progress))), Double.valueOf(Double.parseDouble(cost)), MinConsumptionForTransactionFee, TransactionFeeShow));

                    estimateTimeByUnit.setText(getDurationByUnit());
                }


            } catch (Exception e) {

            }

        }

    }

    /**
     * Loads the user's vehicles through OcpiBookingTask once the connectivity check passes.
     */
    public void getVehicle() {
        EVSPSingleton.getRestApi().checkInternet(this, new OcpiBookingTask(this));
    }

    /**
     * Sends the station id and the organisation id as a JSON body; type is passed through
     * unchanged to CpoSettingsLoader, which runs on BackgroundWorker.
     */
    public void getCPOSettingsByStationId(int stationId, Integer type) {
        JsonObject obj = new JsonObject();
        obj.addProperty("ChargingStationId", stationId);
        obj.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(this, "", new CpoSettingsLoader(this, obj, type));
    }

    /**
     * Fetches the station details through OcpiChargerRunnable; onCreate uses it for every protocol
     * type except 2.
     */
    public void getStationInfoById() {
        EVSPSingleton.getRestApi().checkInternet(this, new OcpiChargerRunnable(this));
    }

    /**
     * Reads the selected SoC range as Integer values because the range was set with ints. When
     * partyId is set, the end is forced back to 100 before the labels and estimates are computed.
     */
    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object newValue) {
        try {
            int max = (Integer) rangeSeekBarSoc.getSelectedMaxValue();
            int min = (Integer) rangeSeekBarSoc.getSelectedMinValue();
            if (max < 100 && partyId != null && partyId.length() > 0) {
                rangeSeekBarSoc.setSelectedMaxValue(100);
                max = (Integer) rangeSeekBarSoc.getSelectedMaxValue();
            }
            currentSoC.setText("Current SoC\n" + "(" + min + "%)");
            maxSoC.setText("Max SoC\n" + "(" + max + "%)");
            // The span between current and target SoC drives all three estimates. For example, 20
            // and 100 give 80 percent.
            int minusValue = max - min;
            String costValue = getPriceBySoc(minusValue, cost);
            estimatePriceBySoc.setText(Constants.rupeeText + costValue);
            unitconsumedBySoc.setText(getEnergyConsumedBySoC(minusValue, cost));
            estimateTimeBySoc.setText(getDurationBySoc(minusValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exact, case-sensitive match of vehicleNumber against each registration number; an empty list
     * gives false.
     */
    public Boolean isContainVehicle() {
        Boolean showOnAdd = false;
        for (int i = 0; i < vehicleModels.size(); i++) {
            String vehicleModel = vehicleModels.get(i).getRegistrationNumber();
            if (vehicleNumber.equals(vehicleModel)) {
                showOnAdd = true;

                return showOnAdd;
            }
        }
        return showOnAdd;
    }

    /**
     * Submits the reservation through BookingSubmitRunnable once the connectivity check passes.
     */
    public void getCreateReservation() {
        EVSPSingleton.getRestApi().checkInternet(this, new BookingSubmitRunnable(this));
    }

    /**
     * Starts charging through OcpiBookingRunnable; the pay button calls this for protocol type 2
     * once a duration is chosen.
     */
    public void startChargeMthod() {
        EVSPSingleton.getRestApi().checkInternet(this, new OcpiBookingRunnable(this));
    }

    /**
     * Sends the prepared booking model to BookingDetailsRunnable; payBalanceAmount calls this when
     * it does not take the OTP path.
     */
    public void calculateTaxBeforeCharging(ChargingStationBookingModel chargingStationInfoModel) {
        EVSPSingleton.getRestApi().checkInternet(this, new BookingDetailsRunnable(this, chargingStationInfoModel));
    }

    /**
     * Before submitting, the end time is capped at timeout. Both "HH:mm" strings are compared as
     * decimal numbers "HH.mm", which keeps their order within one day.
     */
    public void bookAndPayQrCode(int chargingByMode) {
        try {
            String endingTime = ending.replace(":", ".");
            String timeoutTime = timeout.replace(":", ".");
            // An end time past midnight, such as "00:15" read as 0.15, would compare below a
            // "23:59" timeout, so it is replaced by the timeout explicitly.
            if (Double.parseDouble(timeoutTime) == 23.59 && Double.parseDouble(endingTime) < 1) {
                ending = timeout;
            }
            // For example, an ending of 22.45 against a timeout of 22.30 is capped to "22:30". Any
            // parse or null failure is ignored and ending is kept.
            if (Double.parseDouble(timeoutTime) < Double.parseDouble(endingTime)) {
                ending = timeout;
            }
        } catch (Exception ignored) {

        }
        EVSPSingleton.getRestApi().checkInternet(this, new SubmitBookingRunnable(this, chargingByMode));
    }

    /**
     * In SoC mode, when the estimated time exceeds the booking limit, a confirmation dialog
     * appears instead of booking directly. Every other case books at once with the current mode
     * code.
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

    /**
     * Shows the message in the custom error layout; the button handler receives both this activity
     * and the dialog.
     */
    public void showErrorMessage(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.error_message_dialog, null, alertDialog, false);
        TextView alertMessage = (TextView) dialogView.findViewById(R.id.alertMessage);
        Button submitBtn = (Button) dialogView.findViewById(R.id.submitBtn);
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        alertMessage.setText(message + "");

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this);

        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        submitBtn.setOnClickListener(new DialogDismissFinishListener(this, alertDialog1));
        alertDialog1.show();
    }

    /**
     * Shows the server's response message from the booking model in the error dialog.
     */
    public void showStationIssueInfo(ChargingStationBookingModel chargingStationBookingModel) {
        showErrorMessage(chargingStationBookingModel.getResponseMessage());
    }

    public void getchargerdetails() {
        EVSPSingleton.getRestApi().checkInternet(this, new InstantBookingOcpiRunner(this));
    }

    public void insertOtpForBooking(ChargingStationBookingModel chargingStationBookingInfoModel) {
        EVSPSingleton.getRestApi().checkInternet(this, new InstantBookingSubmitter(this, chargingStationBookingInfoModel));
    }

    /**
     * Any touch anywhere hides the keyboard while some view has focus, then dispatches the touch
     * as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            AppUtils.onKeyBoardDown(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Converts a SoC span into minutes: energy for that span ÷ charger capacity (two places, half
     * up) × 60, truncated. The argument is a SoC percentage despite its name and shadows the
     * field.
     */
    private String getDurationBySoc(int unitConsume) {

        String timeDuration = "";
        double energyConsumed = 0.0;
        try {
            // For example, 24 units at capacity 7.5 give 3.20 h and 192 minutes, shown as "03 Hr &
            // 12 Min". On any failure the text is "" and estimatedTimeInSoC keeps its old value.
            energyConsumed = BigDecimal.valueOf(Double.parseDouble(getEnergyConsumedBySoC(unitConsume, cost))).divide(BigDecimal.valueOf(chargingStationPriceModel.getChargerCapacity()), 2, RoundingMode.HALF_UP).doubleValue() * 60;
            estimatedTimeInSoC = (int) energyConsumed;
            timeDuration = String.format("%02d Hr & %02d Min", TimeUnit.MINUTES.toHours((long) energyConsumed), TimeUnit.MINUTES.toMinutes((long) energyConsumed) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours((long) energyConsumed)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeDuration;
    }

    /**
     * Charging time for the chosen amount: the energy from getEnergyConsumedByAmount (which also
     * updates unitConsume) ÷ capacity × 60. A zero capacity makes the BigDecimal division throw,
     * and the result is "".
     */
    private String getDurationByAmount() {

        String timeDuration = "";
        double energyConsumed = 0.0;
        try {
            energyConsumed = BigDecimal.valueOf(Double.parseDouble(getEnergyConsumedByAmount(cost))).divide(BigDecimal.valueOf(chargingStationPriceModel.getChargerCapacity()), 2, RoundingMode.HALF_UP).doubleValue() * 60;
            timeDuration = String.format("%02d Hr & %02d Min", TimeUnit.MINUTES.toHours((long) energyConsumed), TimeUnit.MINUTES.toMinutes((long) energyConsumed) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours((long) energyConsumed)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeDuration;
    }

    /**
     * Charging time for the chosen units: progress ÷ capacity (two places) × 60. For example, 10
     * units at 7.4 give 1.35 h and 81 minutes, shown as "01 Hr & 21 Min".
     */
    private String getDurationByUnit() {

        String timeDuration = "";
        double energyConsumed = 0.0;

        try {
            energyConsumed = BigDecimal.valueOf(instantseekbarUnit.getProgress()).divide(BigDecimal.valueOf(chargingStationPriceModel.getChargerCapacity()), 2, RoundingMode.HALF_UP).doubleValue() * 60;
            timeDuration = String.format("%02d Hr & %02d Min", TimeUnit.MINUTES.toHours((long) energyConsumed), TimeUnit.MINUTES.toMinutes((long) energyConsumed) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours((long) energyConsumed)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeDuration;
    }

    /**
     * Price without any fee: capacity × hours (two places, half up) × price. For example, capacity
     * 7.4, price 15 and 45 minutes give 0.75 × 7.4 × 15, about 83.25. It returns 0.0 if the hour
     * conversion throws.
     */
    public double getTotalCharginPrice(double chargerCapacity, double priceValue, int timeDuration) {

        double totalPrice = 0.0;
        double energyConsumed = 0.0;
        try {
            energyConsumed = BigDecimal.valueOf(Double.parseDouble(String.valueOf(timeDuration))).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return totalPrice;
        }

        // Here totalPrice holds energy; the price multiplication follows in the return.
        totalPrice = chargerCapacity * energyConsumed;

        return totalPrice * priceValue;
    }

    /**
     * Requests one vehicle's details with the user, role and organisation filters;
     * VehicleDetailsTaskHandler2 runs on BackgroundWorker.
     */
    public void VehicleDetailsById(int vichleId) {

        JsonObject obj = new JsonObject();
        obj.addProperty("FilterKey", UserDetails.EmployeeId + "");
        obj.addProperty("RoleId", UserDetails.RoleID);
        obj.addProperty("MasterRoleId", UserDetails.MasterRoleId);
        obj.addProperty("VehicleId", vichleId);
        obj.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(this, "", new VehicleDetailsTaskHandler2(this, obj));
    }

    /**
     * Resets the range labels and estimates for each enabled mode. Only modes allowed by both the
     * configuration flag and the Value flags are touched.
     */
    final void setStartEndTime() {

        if (ConfigurationSetting.byUnits) {
            if (value.isByUnits()) {

                initialUnit.setText("  0  ");
                maxUnit.setText("  100 ");
            }
        }

        if (ConfigurationSetting.bySoC) {
            if (value.isBySoC()) {
                currentSoC.setText("Current SoC");
                maxSoC.setText("Max SoC");
            }
        }

        if (ByAmount) {
            if (value.isByAmount()) {
                initialAmount.setText(Constants.rupeeText + " " + 0);
                maxAmount.setText(Constants.rupeeText + " " + 1000);
                // Below 10 the amount bar is pushed up to 10. At 10 or more the shown amount is
                // floored to a multiple of 10 and the estimates are refreshed from it.
                if (instantseekbarAmount.getProgress() >= 10) {
                    int amountProgress = (instantseekbarAmount.getProgress() / 10) * 10;

                    if (unitConsume < MinConsumptionForTransactionFee) {
                        TransactionFee = 0;
                    } else {
                        TransactionFee = TransactionFeeShow;
                    }

                    Double amount = Double.parseDouble(String.valueOf(amountProgress));
                    priceByAmount.setText(Constants.rupeeText + amountProgress);
                    unitconsumedByAmount.setText(getEnergyConsumedByAmount(cost));
                    estimateTimeByAmount.setText(getDurationByAmount());

                } else {
                    priceByAmount.setText(Constants.rupeeText + "10");
                    instantseekbarAmount.setProgress(10);
                    unitconsumedByAmount.setText(getEnergyConsumedByAmount(cost));
                    estimateTimeByAmount.setText(getDurationByAmount());

                }
            }
        }

        // The time labels come from timein and timeout. The duration label falls back to zero when
        // no duration has been chosen yet.
        if (ConfigurationSetting.byTime) {
            if (value.isByTime()) {
                start.setText(timein);
                endTime.setText(timeout);
                if (durationText.length() > 0) {
                    duration.setText(durationText);
                } else {
                    duration.setText("00 Hr & 00 Min");
                }
            }
        }
    }

    /**
     * Loads the prices through InstantBookingRequestTask, passing cpoId through unchanged.
     */
    public void getChargingPrices(Integer cpoId) {
        EVSPSingleton.getRestApi().checkInternet(this, new InstantBookingRequestTask(this, cpoId));
    }

    /**
     * Builds the booking model from the screen and the shared fields. chargingstationid and
     * sequenceId must hold integers, because Integer.parseInt here is not caught.
     */
    public void payBalanceAmount(double amount) {

        double extraAmount = round(amount, 2);

        ChargingStationBookingModel chargingStationInfoModel = new ChargingStationBookingModel();
        chargingStationInfoModel.setEmployeeFirstName(UserDetails.EmployeeFirstName);
        chargingStationInfoModel.setMobileNumber(UserDetails.MobileNumber);
        chargingStationInfoModel.setChargingStationName(chargingStationName);
        chargingStationInfoModel.setConnectorType("");
        chargingStationInfoModel.setInTime(timein);
        // The screen shows the date as dd-MM-yyyy; the request wants yyyy-MM-dd.
        chargingStationInfoModel.setDateForBooking(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", date.getText().toString()));
        chargingStationInfoModel.setOutTime(ending);
        chargingStationInfoModel.setChargingAmmount(extraAmount + "");
        chargingStationInfoModel.setPayFrom("InstantBookingActivity");
        chargingStationInfoModel.setQRCode(QRCode);
        chargingStationInfoModel.setChargingStationId(Integer.parseInt(chargingstationid));
        chargingStationInfoModel.setChargingStationChargerId(ChargerID);
        chargingStationInfoModel.setChargingPointId(chargerPointId);
        chargingStationInfoModel.setConnectorSequenceId(Integer.parseInt(sequenceId));
        chargingStationInfoModel.setChargingStationBookingId(BookingId);
        chargingStationInfoModel.setCreatedOn(EVSPSingleton.getCreatedOn());
        chargingStationInfoModel.setBookingAmount(0.00);
        chargingStationInfoModel.setPriceId(priceId);
        chargingStationInfoModel.setChargerCode(ChargerCode.getText().toString());
        chargingStationInfoModel.setConnectorType(ConnectorType.getText().toString());
        chargingStationInfoModel.setOrganizationId(UserDetails.OrganizationId);
        chargingStationInfoModel.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
        // The booking times join the converted date with timein or ending plus ":00". For example,
        // "14:05" becomes "<date> 14:05:00".
        chargingStationInfoModel.setBookingInTime(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", date.getText().toString()) + " " + timein + ":00");
        chargingStationInfoModel.setBookingOutTime(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", date.getText().toString()) + " " + ending + ":00");
        chargingStationInfoModel.setPartyId(partyId);

        // The fee uses the same threshold rule as the estimates, applied to unitConsume from
        // whichever calculation ran last.
        if (unitConsume < MinConsumptionForTransactionFee) {
            chargingStationInfoModel.setTransactionFee(0.0);
        } else {
            chargingStationInfoModel.setTransactionFee(TransactionFeeShow);
        }

        // A VIN and a registration number are mutually exclusive in the request.
        if (isVIN) {
            chargingStationInfoModel.setVehicleRegistrationNumber("");
            chargingStationInfoModel.setVIN(vehicleNumber);
        } else {
            chargingStationInfoModel.setVehicleRegistrationNumber(vehicleNumber);
        }

        // A corporate user with a corporate vehicle and monthly corporate payment goes to the OTP
        // booking. Everyone else has the progress dialog dismissed and goes to the tax
        // calculation.
        if (UserDetails.CorporateID > 0 && corporateVehicleId > 0 && ConfigurationSetting.Paymentincorporateonmonthlybasis) {
            insertOtpForBooking(chargingStationInfoModel);
        } else {
            dialog.dismiss();
            calculateTaxBeforeCharging(chargingStationInfoModel);
        }

    }


    /**
     * Custom-layout alert with the under-15-minutes text; cancel is wired to
     * DismissDialogListener2 and confirm to InstantBookingResetListener.
     */
    public void showRefreshAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.alert_message_dialog, null, alertDialog, false);
        TextView alertMessage = dialogView.findViewById(R.id.alertMessage);
        Button cancelBtn = dialogView.findViewById(R.id.cancel);
        Button submitBtn = dialogView.findViewById(R.id.okay);
        alertMessage.setText(getResources().getString(R.string.duration_less_then_15));
        TextView extimated_price_txt = dialogView.findViewById(R.id.extimated_price_txt);
        TextView estPrice = dialogView.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimated_price_txt, this);
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cancelBtn.setOnClickListener(new DismissDialogListener2(alertDialog1));
        submitBtn.setOnClickListener(new InstantBookingResetListener(this, alertDialog1));
        alertDialog1.show();
    }


    /**
     * Yes/no custom alert for a connector mismatch; yes goes to SocExceedDialogListener and no to
     * DismissDialogListener3.
     */
    public void showConnectorTypeWarning() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.alert_message_dialog, null, alertDialog, false);
        TextView alertMessage = dialogView.findViewById(R.id.alertMessage);
        Button cancelBtn = dialogView.findViewById(R.id.cancel);
        Button submitBtn = dialogView.findViewById(R.id.okay);
        alertMessage.setText(getResources().getString(R.string.different_connector_type));
        TextView extimated_price_txt = dialogView.findViewById(R.id.extimated_price_txt);
        TextView estPrice = dialogView.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimated_price_txt, this);
        cancelBtn.setText(getResources().getString(R.string.no));
        submitBtn.setText(getResources().getString(R.string.yes));
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cancelBtn.setOnClickListener(new DismissDialogListener3(alertDialog1));
        submitBtn.setOnClickListener(new SocExceedDialogListener(this, alertDialog1));
        alertDialog1.show();
    }

    /**
     * Non-cancelable platform alert for a connector mismatch; Proceed calls back with code 0, and
     * the dialog is kept in alert.
     */
    public void showConnectorTypeWarning1() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.different_connector_type)).setTitle(R.string.warning).setCancelable(false).setPositiveButton(R.string.proceed, new InstantBookingDialogClickListener(this, 0)).setNegativeButton(R.string.cancel, new DialogCancelClickListener(9));
        alert = builder.create();
        alert.show();
    }

    /**
     * Non-cancelable platform alert for the under-15-minutes case; OK calls back with code 1, and
     * the dialog is kept in alert.
     */
    public void showRefreshAlert1() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.duration_less_then_15)).setTitle(R.string.alert).setCancelable(false).setPositiveButton("OK", new InstantBookingDialogClickListener(this, 1));
        alert = builder.create();
        alert.show();
    }

    /**
     * Single-button alert for an existing booking: the cancel button is hidden, and OK goes to
     * BookingDialogClickListener2.
     */
    public void showSameUserBookingWarning() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.alert_message_dialog, null, alertDialog, false);
        TextView alertMessage = dialogView.findViewById(R.id.alertMessage);
        Button cancelBtn = dialogView.findViewById(R.id.cancel);
        Button submitBtn = dialogView.findViewById(R.id.okay);
        alertMessage.setText(getResources().getString(R.string.go_to_booking));
        TextView extimated_price_txt = dialogView.findViewById(R.id.extimated_price_txt);
        TextView estPrice = dialogView.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimated_price_txt, this);
        cancelBtn.setVisibility(View.GONE);
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        submitBtn.setOnClickListener(new BookingDialogClickListener2(this, alertDialog1));
        alertDialog1.show();
    }

    /**
     * The passed list is not used; the vehicles are reloaded from the server through getVehicle.
     */
    public void setVehicle(List<VehicleModel> vehicleModels) {
        getVehicle();
    }

    /**
     * Makes the given bar the only visible input bar and refreshes its estimate views from its
     * current progress. Exceptions, for example from an empty cost, are printed and stop the
     * refresh.
     */
    final void showSeekBar(SeekBar seekBar, String msg) {
        try {
            if (seekBar == instantseekbar) {

                // The same 5-minute floor as onProgressChanged, so the shown energy matches the
                // selected duration.
                int durationInMins = (instantseekbar.getProgress() / 5) * 5;
                instantseekbar.setVisibility(View.VISIBLE);
                instantseekbarAmount.setVisibility(View.GONE);
                instantseekbarUnit.setVisibility(View.GONE);
                rangeSeekBarSoc.setVisibility(View.GONE);
                consumedUnit.setText(getEnergyConsumed(chargingStationPriceModel.getChargerCapacity(), durationInMins));
                // Shows the stored duration price rounded to two places, without the currency text
                // used elsewhere.
                estimatedprice.setText("" + round(amountToPay, 2));
                if (durationText.length() > 0) {
                    duration.setText(durationText);
                } else {
                    duration.setText("00 Hr & 00 Min");
                }

            } else if (seekBar == instantseekbarAmount) {
                instantseekbar.setVisibility(View.GONE);
                instantseekbarAmount.setVisibility(View.VISIBLE);
                instantseekbarUnit.setVisibility(View.GONE);
                rangeSeekBarSoc.setVisibility(View.GONE);
                // The same rule as the amount bar callback: below 10 the bar snaps to 10,
                // otherwise the amount is floored to a multiple of 10.
                if (instantseekbarAmount.getProgress() >= 10) {
                    int amountProgress = (instantseekbarAmount.getProgress() / 10) * 10;
                    priceByAmount.setText(Constants.rupeeText + amountProgress);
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
                costByUnit = instantseekbarUnit.getProgress() * Double.parseDouble(cost);
                estimatePriceByUnit.setText(Constants.rupeeText + estimatedPriceCalculate.PriceCalculate(Double.valueOf(Double.parseDouble(String.valueOf(instantseekbarUnit.getProgress()))), Double.valueOf(Double.parseDouble(cost)), MinConsumptionForTransactionFee, TransactionFeeShow));
                estimateTimeByUnit.setText(getDurationByUnit());
                if (instantseekbarUnit.getProgress() > 0) {
                    consumtionByUnit.setText("" + instantseekbarUnit.getProgress());
                } else {
                    consumtionByUnit.setText("0");
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Yes/no alert shown when the SoC estimate exceeds the booking limit. Yes goes to
     * BookAndPayClickListener and no to DialogDismissListener4.
     */
    public void showTimeIsLessForSoCWarning() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.alert_message_dialog, null, alertDialog, false);
        TextView alertMessage = dialogView.findViewById(R.id.alertMessage);
        Button cancelBtn = dialogView.findViewById(R.id.cancel);
        Button submitBtn = dialogView.findViewById(R.id.okay);
        // The booking limit in minutes fills both placeholders of the string resource.
        alertMessage.setText(getResources().getString(R.string.cannot_book_more_then_max_time, String.valueOf(getTimeToBetSetAsMaxTime()), String.valueOf(getTimeToBetSetAsMaxTime())));
        TextView extimated_price_txt = dialogView.findViewById(R.id.extimated_price_txt);
        TextView estPrice = dialogView.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimated_price_txt, this);
        cancelBtn.setText(getResources().getString(R.string.no));
        submitBtn.setText(getResources().getString(R.string.yes));
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cancelBtn.setOnClickListener(new DialogDismissListener4(alertDialog1));
        submitBtn.setOnClickListener(new BookAndPayClickListener(this, alertDialog1));
        alertDialog1.show();
    }

    /**
     * Shows the SoC range bar alone and refreshes the SoC labels and estimates.
     */
    final void showRangeSeeKbar(RangeSeekBar rangeSeekBar) {
        rangeSeekBar.setVisibility(View.VISIBLE);

        instantseekbarAmount.setVisibility(View.GONE);
        instantseekbarUnit.setVisibility(View.GONE);
        instantseekbar.setVisibility(View.GONE);
        try {
            // The range starts at 100 minus avgChargePercentage. For example, 80 percent gives a
            // current SoC of 20 and, with the end at 100, an 80-percent span for the estimates.
            rangeSeekBar.setSelectedMinValue(100 - avgChargePercentage);
            int max = (Integer) rangeSeekBar.getSelectedMaxValue();
            int min = (Integer) rangeSeekBar.getSelectedMinValue();
            currentSoC.setText("Current SoC" + "\n(" + min + "%)");
            maxSoC.setText("Max SoC" + "\n(" + max + "%)");
            int minusValue = max - min;
            String costValue = getPriceBySoc(minusValue, cost);
            estimatePriceBySoc.setText(Constants.rupeeText + costValue);
            unitconsumedBySoc.setText(getEnergyConsumedBySoC(minusValue, cost));
            estimateTimeBySoc.setText(getDurationBySoc(minusValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each argument is a View visibility constant (VISIBLE, INVISIBLE or GONE) applied to the
     * matching label row.
     */
    final void showLableAccordingToSelectedOption(int durationL, int socL, int unitL, int amountL) {
        durationLableLL.setVisibility(durationL);
        socLableLL.setVisibility(socL);
        unitLableLL.setVisibility(unitL);
        amountLableLL.setVisibility(amountL);
    }
}
