/*
 * Runs the advance booking screen. onCreate binds the views and fills today's date, a zero
 * estimate and a zero energy value. It sets the in time to the current clock and rounds the out
 * time down to a quarter hour. It then wires the pickers, spinners and vehicle suggestion field to
 * listener objects and starts the vehicle and connector loads. Most methods below only wrap a
 * request in a task or handler object that receives this activity. They pass it to checkInternet
 * or BackgroundWorker.run, and the results are handled in those objects. The listeners and tasks
 * share state with the activity through its package-visible fields: the booking date d, the hour
 * and minute pairs, the selected ids and the fee values.
 */
package com.torbebex.electreefilib.controller;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.AutoCompleteVehicleAdapter;
import com.torbebex.electreefilib.adapter.ChargingStationChargerListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.application.EstimatedPriceCalculate;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.ActivityBookChargerBinding;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.ChargingStationChargerDetailModel;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.models.VehicleVINModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Advance booking of a charger at a station ("stationInfo"): the user picks the vehicle, the
 * connector type, the date and the in and out times; the chargers free then are listed with an
 * estimate, and booking one goes on to the tax calculation and payment.
 */
public class BookChargerActivity extends BaseActivity {
    ActivityBookChargerBinding binding;
    ChargingStationInfoModel chargingStationInfoModel;
    /**
     * This is the only charger detail field that is not final, so it may be replaced, while the
     * models below stay the same instances for the life of the screen.
     */
    ChargingStationChargerDetailModel chargingStationChargerDetailModel = new ChargingStationChargerDetailModel();
    final ChargingStationBookingModel bookingModel = new ChargingStationBookingModel();
    final ChargerBookingDetailsModel chargerBookingDetailsModel = new ChargerBookingDetailsModel();
    final EstimatedPriceCalculate estimatedPriceCalculate = new EstimatedPriceCalculate(this);
    /**
     * Used by validate and getTime. Parsing "HH:mm" yields the time on one fixed day, so only the
     * time of day is compared and no calendar date is involved.
     */
    final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    EditText date, inTime, outTime, powerConsumed;
    TextView estimatePrice;
    Spinner vehicleNumberSpinner, connectorTypeSpinner, vehicleVINSpinner, vinConnectorType;
    AutoCompleteTextView vehicle;
    RecyclerView recyclerView;
    ChargingStationChargerListAdapter mChargingStationChargerListAdapter;
    AutoCompleteVehicleAdapter vehicleAutoCompleteListAdapter;
    ArrayAdapter<VehicleModel> vehicleListAdapter;
    ArrayAdapter<VehicleVINModel> vehicleListVINAdapter;
    ArrayAdapter<ConnectorTypeDetailsModel> arrayAdapter;
    DatePickerDialog.OnDateSetListener mDateSetListener;

    ArrayList<VehicleModel> vehicleModelArrayList = new ArrayList<>();
    List<VehicleModel> vehicleModels = new ArrayList<>();
    ArrayList<VehicleVINModel> vehicleModelVINArrayList = new ArrayList<>();
    List<ConnectorTypeDetailsModel> connectorTypeList = new ArrayList<>();
    VehicleModel selectedVehicleModel;

    /** The chosen booking date, and today at midnight. */
    Date d, currentDate;
    /**
     * hour and minute seed the in-time picker; outHour and outMinute seed the out-time picker.
     */
    int hour, minute, outHour, outMinute;
    int connectorId, vehicleId, corporateVehicleId, count;
    boolean isVIN;
    int chargerID, pointId, selectedChargerId;
    double MinConsumptionForTransactionFeeShow, TransactionFeeShow;
    /**
     * Boxed copies that bookChargingDetails fills. They stay null until a booking is submitted.
     */
    Double TransactionFees, MinConsumptionForTransactionFees;
    String chargerCode = "";
    Integer finalPriceId, priceDetailId;
    String estimatePricePlusBooking = "0";
    Double unitPrice;
    double capacity, calculatePrice;
    long chargingMinutes;

    @Override
    public void attachBaseContext(Context base) {
        // The locale is applied to the base context before the activity builds any resources, so
        // every string on this screen comes from the chosen language.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before any view field below is read from it.
        binding = ActivityBookChargerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        date = binding.meetingDate;
        inTime = binding.inTime;
        outTime = binding.outTime;
        powerConsumed = binding.powerConsumed;
        estimatePrice = binding.estimatePrice;
        vehicleNumberSpinner = binding.vehicleNumberSpinner;
        connectorTypeSpinner = binding.connectorType;
        vehicleVINSpinner = binding.vehicleVINSpinner;
        vinConnectorType = binding.vinConnectorType;
        vehicle = binding.instantvehiclenumber;
        recyclerView = binding.availableChargers;
        // This is null when the intent carries no "stationInfo" extra.
        chargingStationInfoModel = (ChargingStationInfoModel) getIntent().getSerializableExtra("stationInfo");
        chargerBookingDetailsModel.setMobileNumber(UserDetails.MobileNumber);

        // Formatting today and parsing it back drops the time of day, so currentDate is midnight
        // today. The fallback keeps it non-null but keeps the current time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String today = dateFormat.format(new Date());
        try {
            currentDate = dateFormat.parse(today);
        } catch (ParseException e) {
            currentDate = new Date();
        }
        // d starts at today, so a booking made without touching the date field uses today.
        d = currentDate;
        date.setText(today);
        Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        outHour = hour;
        // Rounds down to a quarter hour. For example, at 14:37 the value is 37 - 37 % 15 = 30, so
        // the out picker opens at 14:30.
        outMinute = minute - minute % 15;
        estimatePrice.setText("\u20B9 0.00");
        powerConsumed.setText("0.00");

        // The listener gets the same dd-MM-yyyy format, so the date it writes back is the form
        // getBookingDate parses.
        mDateSetListener = new BookingDateSetListener(this, dateFormat);
        // These fields are not focusable, so no keyboard opens. A tap opens the matching picker
        // instead.
        date.setFocusable(false);
        date.setOnClickListener(new DatePickerClickListener(this));
        inTime.setFocusable(false);
        // The in-time listener is handed today's date text as formatted above.
        inTime.setOnClickListener(new TimePickerClickListener(this, today));
        outTime.setFocusable(false);
        outTime.setOnClickListener(new OutTimePickerListener(this));

        // One listener class serves both spinners, told apart by the mode argument: 0 for the
        // connector type and 1 for the vehicle number.
        connectorTypeSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));
        vehicleNumberSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));
        vehicleAutoCompleteListAdapter = new AutoCompleteVehicleAdapter(this, R.layout.box_spinner);
        vehicle.setAdapter(vehicleAutoCompleteListAdapter);
        vehicle.addTextChangedListener(new TextInputWatcher(this, 1));
        vehicle.setOnItemClickListener(new VehicleItemClickListener(this, 0));
        vehicle.setOnEditorActionListener(new HideKeyboardEditorActionListener(this, 0));
        vehicle.setOnClickListener(new VehicleFieldClickListener2(this));
        binding.addVehicleLink.setOnClickListener(new AddVehicleClickListener(this));

        // This vehicle list load is the same task that setVehicle reruns. The next line is the
        // same connector load that setAllConnectorVehicle reruns.
        EVSPSingleton.getRestApi().checkInternet(this, new BookChargerFilterLoader(this));
        EVSPSingleton.getRestApi().checkInternet(this, new BookChargerLoader(this));
    }

    /** Lists the chargers of the station with the given connector type free in the chosen slot. */
    void getChargingStationChargers(int connectorTypeId) {
        // The connector type id is the only value passed in. Anything else the task needs it takes
        // from this activity.
        EVSPSingleton.getRestApi().checkInternet(this, new BookChargerTask(this, connectorTypeId));
    }

    /** Estimates the price of charging at the chosen point during the chosen slot. */
    public void getEstimatePrice(int chargerId, int chargingPointId, double minConsumptionForTransactionFee, double transactionFee) {
        EVSPSingleton.getRestApi().checkInternet(this, new BookingContext(this, chargerId, chargingPointId, minConsumptionForTransactionFee, transactionFee));
    }

    /** Reads the chosen booking date from its field. */
    public void getBookingDate() {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into
            // the next month instead of failing.
            d = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date.getText().toString());
        } catch (ParseException e) {
            // On a parse failure the date falls back to midnight today.
            d = currentDate;
        }
    }

    /** Books the chosen point of the charger; the fee values go with the booking. */
    public void bookChargingDetails(int chargerId, int chargingPointId, int priceId, int sequenceId, int connectorTypeId,
                             double transactionFee, double minConsumptionForTransactionFee) {
        // The fee values are kept on the activity before the submit starts. The minimum
        // consumption value is not passed to BookingSubmitTask, so it is held only in
        // MinConsumptionForTransactionFees.
        TransactionFees = transactionFee;
        MinConsumptionForTransactionFees = minConsumptionForTransactionFee;
        // The argument order differs from this method's own: priceId is passed last, after the
        // transaction fee.
        EVSPSingleton.getRestApi().checkInternet(this, new BookingSubmitTask(this, chargerId, chargingPointId, sequenceId,
                connectorTypeId, transactionFee, priceId));
    }

    /** A booking needs a vehicle, both times with the out time after the in time, and a price. */
    boolean validate() {
        // The checks run in order, and the first failure shows its message and returns false. No
        // price is checked.
        if (vehicleNumberSpinner.getSelectedItem() == null) {
            EVSPSingleton.getInstance().showToast(this, getString(R.string.vehicle_mandatory));
            return false;
        }
        if (inTime.getText().toString().isEmpty()) {
            EVSPSingleton.getInstance().showToast(this, getString(R.string.select_intime));
            return false;
        }
        if (outTime.getText().toString().isEmpty()) {
            EVSPSingleton.getInstance().showToast(this, getString(R.string.select_outtime));
            return false;
        }
        try {
            // The test is strict, so in 10:00 and out 10:00 is rejected. A slot past midnight,
            // such as in 23:00 and out 01:00, is also rejected because both times parse onto the
            // same day.
            if (!timeFormat.parse(outTime.getText().toString()).after(timeFormat.parse(inTime.getText().toString()))) {
                EVSPSingleton.getInstance().showToast(this, getString(R.string.inValidOutTime));
                return false;
            }
        } catch (ParseException e) {
            // A parse failure in either field shows the in-time message.
            EVSPSingleton.getInstance().showToast(this, getString(R.string.ValidInTime));
            return false;
        }
        return true;
    }

    /** Works out the booking's tax, then opens the payment with it. */
    void calculateTaxBeforeCharging(ChargingStationBookingModel model) {
        EVSPSingleton.getRestApi().checkInternet(this, new BookingFilterRunnable(this, model));
    }

    /** The vehicle has no connector of its own: all connector types are offered. */
    void setAllConnectorVehicle() {
        // Reruns the same connector loader that onCreate starts.
        EVSPSingleton.getRestApi().checkInternet(this, new BookChargerLoader(this));
    }

    /** Loads the connector types of the vehicle picked from the suggestions. */
    void getConnectorByVehicleId(int vehicleId) {
        JsonObject request = new JsonObject();
        request.addProperty("VehicleId", vehicleId);
        // The request body is just {"VehicleId": id}, run under the please-wait message.
        BackgroundWorker.run(this, R.string.please_wait, new ConnectorTypeLoader(this, request));
    }

    /** Suggests the organisation's vehicles whose number starts with the typed text. */
    void getCorporateDriverAssignedVehicles(String text) {
        JsonObject request = new JsonObject();
        request.addProperty("EmployeeId", UserDetails.EmployeeId);
        request.addProperty("OrganizationId", UserDetails.OrganizationId);
        request.addProperty("SearchText", text);
        // This runs with an empty message instead of the please-wait string used by the other
        // loads.
        BackgroundWorker.run(this, "", new VehicleAutoCompleteTask(this, request));
    }

    /** A vehicle known by its VIN brings its own connectors; any other one its connector type. */
    void setConnector(VehicleModel vehicleModel) {
        if (vehicleModel.isVIN()) {
            binding.vinInfoLL.setVisibility(android.view.View.VISIBLE);
            JsonObject request = new JsonObject();
            // The VIN sent is the vehicle model's string form.
            request.addProperty("VIN", vehicleModel.toString());
            BackgroundWorker.run(this, R.string.please_wait, new VinDetailsTaskHandler(this, request));
        } else {
            binding.vinInfoLL.setVisibility(android.view.View.GONE);
            // The loop does not stop at a match, so if two entries share the vehicle's connector
            // type id the later one is selected. With no match the current selection stays.
            for (int i = 0; i < connectorTypeList.size(); i++) {
                if (connectorTypeList.get(i).getConnectorTypeID() == vehicleModel.getConnectorTypeId()) {
                    connectorTypeSpinner.setSelection(i);
                }
            }
        }
    }

    /** A vehicle was added from here: the vehicle list is loaded again. */
    public void setVehicle(List<VehicleModel> vehicles) {
        // The list argument is not read; the whole vehicle list is fetched again.
        EVSPSingleton.getRestApi().checkInternet(this, new BookChargerFilterLoader(this));
    }

    /** "HH:mm" with two digits each, e.g. "9:5" gives "09:05". */
    String getTime(String time) {
        try {
            // The "H:m" pattern accepts one or two digits per part. Text that cannot be parsed,
            // including an empty string, is returned unchanged.
            return timeFormat.format(new SimpleDateFormat("H:m", Locale.ENGLISH).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** Price of charging at kw for the given minutes at chargingPrice per kWh. */
    double getTotalCharginPrice(double kw, double chargingPrice, long minutes) {
        // Energy times unit price. For example, 7.4 kW for 90 minutes at 12 per kWh gives 7.4 * 90
        // / 60 = 11.1 kWh, then 11.1 * 12 = 133.2.
        return kw * minutes / 60.0 * chargingPrice;
    }

    /** kWh drawn at kw for the given minutes, with two decimals. */
    String getEnergyConsumed(double kw, long minutes) {
        // For example, 3.3 kW for 10 minutes gives 0.55. DecimalFormat uses the default locale, so
        // the decimal separator may be a comma.
        return new DecimalFormat("0.00").format(kw * minutes / 60.0);
    }

    /** Half-up rounding to the given places. */
    static double round(double value, int places) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so round(2.675, 2)
        // gives 2.68.
        return BigDecimal.valueOf(value).setScale(places, java.math.RoundingMode.HALF_UP).doubleValue();
    }
}
