/*
 * Runs the book-now screen. onCreate binds the views, defaults the date to today and the pickers
 * to the current time, and wires the pickers, spinners and suggestion field. It then loads the
 * connector types. Each query, booking, OTP, tax and pending-payment step builds a JSON or
 * CommonFilterModel request and runs it through BackgroundWorker.run with a handler object that
 * receives this activity. The handlers, listeners and adapter call back into the package-visible
 * methods and fields, such as connectorId, vehicleId and the date and time fields, to carry the
 * chosen slot and point through to chargingBookingDetails. The available-points query reads the
 * date and time fields directly, so it reflects whatever slot they hold when it runs.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.AutoCompleteVehicleAdapter;
import com.torbebex.electreefilib.adapter.BookChargerNowAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.ActivityBookChargerNowBinding;
import com.torbebex.electreefilib.dialog.CustomTimePickerDialog;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.BookingDetailsModel;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Booking a charger of a station ("stationInfo") by connector type for a date and time slot: the
 * points free in the slot are listed with their estimates, and booking one goes on to the payment
 * (or, for a corporate user paid monthly, straight to the booking OTP).
 */
public class BookChargerNowActivity extends BaseActivity {
    ActivityBookChargerNowBinding binding;
    ChargingStationInfoModel chargingStationInfoModel;
    final ChargingStationBookingModel bookingModel = new ChargingStationBookingModel();
    /**
     * These shared formats mean every date the screen shows is dd-MM-yyyy and every time is HH:mm.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    EditText bookingDate, inTime, outTime, powerConsumed;
    TextView estimatePrice, noAvailablePoint;
    Spinner vehicleNumberSpinner, connectorTypeSpinner;
    AutoCompleteTextView vehicle;
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    BookChargerNowAdapter bookChargerNowAdapter;
    AutoCompleteVehicleAdapter vehicleAutoCompleteListAdapter;
    ArrayAdapter<VehicleModel> vehicleListAdapter;
    ArrayAdapter<ConnectorTypeDetailsModel> arrayAdapter;

    ArrayList<VehicleModel> vehicleModelArrayList = new ArrayList<>();
    List<ConnectorTypeDetailsModel> connectorTypeList = new ArrayList<>();
    /**
     * Holds the free points of the connector type for the chosen slot.
     */
    List<QuickChargeBookingModel> quickChargeBookingModels = new ArrayList<>();
    VehicleModel selectedVehicleModel;

    String todayDate;
    Date dateObj, currentDate;
    int hour, minute, outHour, outMinute;
    int connectorId, vehicleId, corporateVehicleId, count;
    /**
     * Starts empty, not null.
     */
    String vehicleNumber = "";

    @Override
    public void attachBaseContext(Context base) {
        // The locale is applied to the base context before any resources are built, so strings
        // follow the chosen language.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookChargerNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bookingDate = binding.bookingDate;
        inTime = binding.inTime;
        outTime = binding.outTime;
        powerConsumed = binding.powerConsumed;
        estimatePrice = binding.estimatePrice;
        noAvailablePoint = binding.noAvailablePoint;
        vehicleNumberSpinner = binding.vehicleNumberSpinner;
        connectorTypeSpinner = binding.connectorType;
        vehicle = binding.instantvehiclenumber;
        recyclerView = binding.chargersRecyclerView;
        // This is null when the intent carries no "stationInfo" extra, and the query and booking
        // methods read the station from it.
        chargingStationInfoModel = (ChargingStationInfoModel) getIntent().getSerializableExtra("stationInfo");

        // Formatting today and parsing it back drops the time of day, so currentDate is midnight
        // today. The fallback keeps the current time.
        todayDate = dateFormat.format(new Date());
        try {
            currentDate = dateFormat.parse(todayDate);
        } catch (ParseException e) {
            currentDate = new Date();
        }
        dateObj = currentDate;
        bookingDate.setText(todayDate);
        Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        outHour = hour;
        // Unlike the advance booking screen, the out picker starts at the exact current minute,
        // not rounded to a quarter hour.
        outMinute = minute;

        bookingDate.setFocusable(false);
        bookingDate.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, new BookingDateSetListener2(this),
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            // The minimum is one second before now, so today stays selectable while earlier days
            // are blocked.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);
            dialog.show();
        });
        inTime.setFocusable(false);
        inTime.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            // The in picker always reopens at the current clock time, and hour and minute are
            // overwritten on each tap.
            hour = now.get(Calendar.HOUR_OF_DAY);
            minute = now.get(Calendar.MINUTE);
            CustomTimePickerDialog picker = new CustomTimePickerDialog(this, new BookChargerStartTimeListener(this), hour, minute, false);
            picker.setTitle(R.string.select_intime);
            picker.show();
        });
        outTime.setFocusable(false);
        outTime.setOnClickListener(v -> {
            // The out picker opens at outHour and outMinute, which start at the time the screen
            // was created.
            CustomTimePickerDialog picker = new CustomTimePickerDialog(this, new OutTimeSetListener(this), outHour, outMinute, false);
            picker.setTitle(R.string.select_outtime);
            picker.show();
        });

        // One listener class serves both spinners, told apart by the mode argument: 0 for the
        // connector type and 1 for the vehicle number.
        connectorTypeSpinner.setOnItemSelectedListener(new BookChargerSpinnerListener(this, 0));
        vehicleNumberSpinner.setOnItemSelectedListener(new BookChargerSpinnerListener(this, 1));
        vehicleAutoCompleteListAdapter = new AutoCompleteVehicleAdapter(this, R.layout.box_spinner);
        vehicle.setAdapter(vehicleAutoCompleteListAdapter);
        // The watcher and item-click listener get mode 2 and 1 here, different from the modes the
        // advance booking screen passes.
        vehicle.addTextChangedListener(new TextInputWatcher(this, 2));
        vehicle.setOnItemClickListener(new VehicleItemClickListener(this, 1));
        vehicle.setOnEditorActionListener(new HideKeyboardEditorActionListener(this, 1));

        // Only the connector types are requested here. The vehicle list is not requested directly.
        getConnectorTypeList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from adding a vehicle: its list is read again
        CommonFilterModel filter = vehicleFilter();
        // This uses VehicleListHandler3, while getVehicleList uses VehicleListHandler4, but both
        // send the same filter.
        BackgroundWorker.run(this, "", new VehicleListHandler3(this, filter));
    }

    /** All connector types; the vehicles are loaded after them. */
    void getConnectorTypeList() {
        JsonObject params = new JsonObject();
        // The helper adds the ActionID and StatusID properties. The filter key is empty and the
        // organisation comes from UserDetails.
        TripSummaryHelpers.addIntProperties(14, params, "ActionID", 1, "StatusID");
        params.addProperty("FilterKey", "");
        params.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(this, R.string.please_wait, new ConnectorTypeTaskHandler(this, params));
    }

    void getVehicleList() {
        BackgroundWorker.run(this, "", new VehicleListHandler4(this, vehicleFilter()));
    }

    /**
     * Shared by getVehicleList and onRestart, so both loads ask for the same vehicles.
     * Long.parseLong throws NumberFormatException if the stored organisation id is empty or not
     * numeric.
     */
    private CommonFilterModel vehicleFilter() {
        CommonFilterModel filter = new CommonFilterModel();
        filter.setStatusID(5);
        filter.setActionID(2);
        filter.setOrganizationId(Long.parseLong(SessionManager.getInstance(this).getOrganizationId()));
        filter.setFilterKey(String.valueOf(UserDetails.EmployeeId));
        filter.setMasterRoleID(UserDetails.MasterRoleId);
        filter.setSDK(Constants.isSDK);
        return filter;
    }

    /** The connector types of the vehicle picked. */
    void getConnectorByVehicleId(int vehicleId) {
        JsonObject request = new JsonObject();
        request.addProperty("VehicleId", vehicleId);
        BackgroundWorker.run(this, R.string.please_wait, new ConnectorTypeListHandler(this, request));
    }

    /** Suggests the organisation's vehicles whose number starts with the typed text. */
    void getCorporateDriverAssignedVehicles(String text) {
        JsonObject request = new JsonObject();
        request.addProperty("EmployeeId", UserDetails.EmployeeId);
        request.addProperty("OrganizationId", UserDetails.OrganizationId);
        request.addProperty("SearchText", text);
        BackgroundWorker.run(this, "", new VehicleAutoCompleteHandler(this, request));
    }

    /** Lists the points with the connector type free in the chosen slot (or in the next ten minutes). */
    void getQuickChargeByConnectorType(int connectorTypeId) {
        // The status defaults to 3 and becomes 6 only when the station has a non-empty party id.
        int statusID = 3;
        if (chargingStationInfoModel.getPartyId() != null && chargingStationInfoModel.getPartyId().length() > 0)
            statusID = 6;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        String start, end;
        // The chosen slot is used only when both times are filled. If either is empty, the slot
        // runs from now to ten minutes later. For example, at 23:55 it runs to 00:05 of the next
        // day, because Calendar.add rolls the date.
        if (inTime.getText().length() > 0 && outTime.getText().length() > 0) {
            // The booking date is turned from dd-MM-yyyy into yyyy-MM-dd to match the "yyyy-MM-dd
            // HH:mm" form of the other branch.
            String day = EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", bookingDate.getText().toString());
            start = day + " " + inTime.getText();
            end = day + " " + outTime.getText();
        } else {
            Calendar c = Calendar.getInstance();
            start = format.format(c.getTime());
            c.add(Calendar.MINUTE, 10);
            end = format.format(c.getTime());
        }
        JsonObject params = new JsonObject();
        TripSummaryHelpers.addIntProperties(statusID, params, "ActionID", 1, "StatusID");
        params.addProperty("ConnectorId", connectorTypeId);
        // The filter key is the station's charging-station id, a different getter from the getID
        // value used when booking.
        params.addProperty("FilterKey", chargingStationInfoModel.getChargingStationId());
        params.addProperty("OrganizationId", UserDetails.OrganizationId);
        params.addProperty("StartDateTime", start);
        params.addProperty("EndDateTime", end);
        // The connector type id goes to the task as well as into the request.
        BackgroundWorker.run(this, R.string.please_wait, new AvailableChargersTask(this, params, connectorTypeId));
    }

    /** A slot picked from a point's schedule becomes the chosen date and times. */
    public void setInOutTime(QuickChargeBookingModel model, String energy, String date, String startTime, String endTime) {
        bookingDate.setText(date);
        inTime.setText(startTime);
        outTime.setText(endTime);
        powerConsumed.setText(energy);
        // The re-query uses the connectorId field, so the list is refreshed for the slot just set
        // on the connector type the activity holds.
        getQuickChargeByConnectorType(connectorId);
    }

    /** Books the point for the chosen slot at the given estimate. */
    public void chargingBookingDetails(QuickChargeBookingModel booking, String amount) {
        // The guards return without booking. A missing out time shows the in-time message too.
        if (vehicleNumberSpinner.getSelectedItem() == null) {
            EVSPSingleton.getInstance().showToast(this, getString(R.string.vehicle_mandatory));
            return;
        }
        if (inTime.getText().length() == 0 || outTime.getText().length() == 0) {
            EVSPSingleton.getInstance().showToast(this, getString(R.string.select_intime));
            return;
        }
        String date = EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", bookingDate.getText().toString());
        BookingDetailsModel details = new BookingDetailsModel();
        details.setActionID(0);
        details.setChargerPointID(booking.getChargingPointId());
        details.setChargingStationBookingId(0);
        details.setChargingStationChargerId(booking.getChargherId());
        details.setChargingStationId(chargingStationInfoModel.getID());
        details.setDateForBooking(date);
        details.setEmployeeFirstName(UserDetails.EmployeeFirstName);
        details.setInTime(inTime.getText().toString());
        details.setOutTime(outTime.getText().toString());
        details.setMobileNumber(UserDetails.MobileNumber);
        details.setOrganizationId(UserDetails.OrganizationId);
        details.setStatusID(5);
        details.setCreatedOn(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date()));
        details.setCreatedBy(UserDetails.EmployeeId);
        // The registration number is the selected vehicle item's string form, and vehicleId is
        // whatever the activity last stored.
        details.setVehicleRegistrationNumber(vehicleNumberSpinner.getSelectedItem().toString());
        details.setVehicleID(vehicleId);
        details.setConnectorType(booking.getConnectorType());
        details.setPaymentStatus(1);
        details.setConnectorSequenceId(booking.getSquenceId());
        details.setPriceID(booking.getPriceID());
        // The booking times gain seconds. For example, in time 14:30 becomes the date followed by
        // " 14:30:00".
        details.setBookingInTime(date + " " + inTime.getText() + ":00");
        details.setBookingOutTime(date + " " + outTime.getText() + ":00");
        details.setBookingAmount(booking.getBookingFee());
        // The charging fee is the estimate minus the booking fee. For example, amount "250.00"
        // with a booking fee of 50 gives 200. The amount must be a plain decimal string, or
        // Double.parseDouble throws NumberFormatException.
        details.setChargingFee(Double.parseDouble(amount) - booking.getBookingFee());
        details.setChargingStationName(chargingStationInfoModel.getChargingStationName());
        details.setChargerCode(booking.getChargerCode());
        details.setConnectorTypeId(booking.getConnectorTypeId());
        details.setTransactionFee(booking.getTransactionFee());
        // The task gets the details, the point, the parsed total and the yyyy-MM-dd date.
        BackgroundWorker.run(this, R.string.please_wait, new BookingTask(this, details, booking, Double.parseDouble(amount), date));
    }

    /** Corporate bookings paid monthly get their OTP at once. */
    void insertOtpForBooking(ChargingStationBookingModel model) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ChargingStationBookingId", model.getChargingStationBookingId());
        jsonObject.addProperty("CreatedBy", UserDetails.EmployeeId);
        jsonObject.addProperty("PriceID", model.getPriceId());
        jsonObject.addProperty("VehicleRegistrationNumber", model.getVehicleRegistrationNumber());
        jsonObject.addProperty("BookingInTime", model.getBookingInTimeWithDate());
        jsonObject.addProperty("BookingOutTime", model.getBookingOutTimeWithDate());
        jsonObject.addProperty("ChargerCode", model.getChargerCode());
        jsonObject.addProperty("ChargingStationName", model.getChargingStationName());
        // IsPayNow is false because no payment step comes first. The organisation id here comes
        // from the session, not from UserDetails.
        jsonObject.addProperty("IsPayNow", false);
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        BackgroundWorker.run(this, R.string.please_wait, new InsertOtpTask2(this, jsonObject, model));
    }

    /** Works out the booking's tax, then opens the payment with it. */
    void calculateTaxBeforeCharging(ChargingStationBookingModel model) {
        CommonFilterModel filter = new CommonFilterModel();
        // The booking id is sent as text in FilterKey.
        filter.setFilterKey(String.valueOf(model.getChargingStationBookingId()));
        BackgroundWorker.run(this, R.string.please_wait, new TaxCalculationTaskHandler(this, filter, model));
    }

    /** An earlier booking is still unpaid: the user may open it to pay. */
    void lastPaymentPending(String bookingId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.alert_message_dialog, null, builder, false);
        TextView alertMessage = dialogView.findViewById(R.id.alertMessage);
        Button cancel = dialogView.findViewById(R.id.cancel);
        Button okay = dialogView.findViewById(R.id.okay);
        alertMessage.setText(R.string.ev_pending_payment_message);
        AlertDialog dialog = builder.create();
        // The transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancel only dismisses the dialog. Okay hands the dialog and the booking id text to its
        // listener.
        cancel.setOnClickListener(new AlertDismissListener2(dialog));
        okay.setOnClickListener(new BookingDetailsDialogListener(this, dialog, bookingId));
        dialog.show();
    }

    /** Opens the payment of the pending booking. */
    void getBookingDetailsById(int bookingId) {
        JsonObject params = new JsonObject();
        // Here FilterKey is the numeric booking id, unlike the text id in
        // calculateTaxBeforeCharging.
        params.addProperty("FilterKey", bookingId);
        params.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(this, R.string.please_wait, new PendingBookingTaskHandler(this, params));
    }
}
