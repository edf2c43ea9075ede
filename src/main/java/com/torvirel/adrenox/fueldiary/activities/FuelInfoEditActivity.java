package com.torvirel.adrenox.fueldiary.activities;

import android.app.DatePickerDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.fueldiary.database.DatabaseQueryClass;
import com.torvirel.adrenox.fueldiary.interfaces.OnSaveFuelLogListener;
import com.torvirel.adrenox.fueldiary.models.Coordinates;
import com.torvirel.adrenox.fueldiary.models.DataModelForSaveFuelLog;
import com.torvirel.adrenox.fueldiary.models.FuelLog;
import com.torvirel.adrenox.fueldiary.models.LocationForSaveFuelLog;
import com.torvirel.adrenox.fueldiary.models.SaveFuelLogRequest;
import com.torvirel.adrenox.fueldiary.requests.FuelLogEditRequest;
import com.torvirel.adrenox.fueldiary.viewmodels.FuelLogViewModel;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/**
 * Adds a fuel log or edits one: bill amount, quantity and price per litre (any two give the third),
 * the refill date and time, and the place. Finishing with result 1 makes the log list reload.
 */
public class FuelInfoEditActivity extends BaseActivity implements View.OnClickListener,
        TitleBarView.OnNavigationIconClickListener, OnSaveFuelLogListener, OnResponseListener {

    // ActionRunnable task that closes this screen with the list's result code.
    private static final int TASK_FINISH_EDIT = 15;
    // The date field reads "<dd MMM yyyy>, <hh:mm AM/PM>" (FuelInfoTimeSetListener writes it).
    private static final String DATE_TIME_FORMAT = "dd MMM yyyy, hh:mm a";

    public EditText billingAmountEdit;
    public EditText quantityEdit;
    public EditText fuelRateEdit;
    public EditText dateTimeEdit;
    public EditText locationEdit;
    public ImageView receiptImage;
    public ImageView closeButton;
    public Button confirmButton;
    // The picked receipt after compression (set by the compression callback).
    public File imageFile;

    // The field texts without grouping commas, as cacheInputs last read them.
    public String billAmount = "";
    public String quantity = "";
    public String fuelRate = "";
    // Which field the next edit recomputes (see FuelInfoTextWatcher and FuelInfoFocusListener).
    public boolean isDateSet;
    public boolean isImageLoaded;
    public boolean isLocationSet;
    // Opened from a refuel alert rather than from the log list.
    public boolean isRefuel;

    private FuelLogViewModel viewModel;
    private FuelLog fuelLog;
    private String vin;
    private String fuelType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_info_edit);
        viewModel = new ViewModelProvider(this).get(FuelLogViewModel.class);
        vin = getIntent().getStringExtra("vin");
        fuelType = getIntent().getStringExtra("fuel_type");
        isRefuel = getIntent().getBooleanExtra("Refuel", false);
        fuelLog = getIntent().getParcelableExtra("fuelLogObj");

        TitleBarView titleBar = findViewById(R.id.fuel_edit_titlebar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.fuel_edit_title), false);
        billingAmountEdit = findViewById(R.id.fuel_edit_bill_amount);
        quantityEdit = findViewById(R.id.fuel_edit_quantity);
        fuelRateEdit = findViewById(R.id.fuel_edit_rate);
        dateTimeEdit = findViewById(R.id.fuel_edit_date_time);
        locationEdit = findViewById(R.id.fuel_edit_location);
        receiptImage = findViewById(R.id.fuel_edit_receipt);
        closeButton = findViewById(R.id.fuel_edit_receipt_close);
        confirmButton = findViewById(R.id.fuel_edit_confirm);

        if (fuelLog != null) {
            billingAmountEdit.setText(fuelLog.getTotalCost());
            quantityEdit.setText(fuelLog.getQuantity());
            fuelRateEdit.setText(fuelLog.getFuelPrice());
            if (fuelLog.getRefillDate() != null) {
                dateTimeEdit.setText(new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).format(fuelLog.getRefillDate()));
            }
            if (fuelLog.getLocation() != null) {
                locationEdit.setText(fuelLog.getLocation().getAddressString());
            }
            fuelType = fuelLog.getFuelType();
        }

        billingAmountEdit.addTextChangedListener(new FuelInfoTextWatcher(this, 0));
        quantityEdit.addTextChangedListener(new FuelInfoTextWatcher(this, 1));
        fuelRateEdit.addTextChangedListener(new FuelInfoTextWatcher(this, 2));
        billingAmountEdit.setOnFocusChangeListener(new FuelInfoFocusListener(this, 0));
        quantityEdit.setOnFocusChangeListener(new FuelInfoFocusListener(this, 1));
        fuelRateEdit.setOnFocusChangeListener(new FuelInfoFocusListener(this, 2));
        dateTimeEdit.setFocusable(false);
        dateTimeEdit.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cacheInputs();
        updateConfirmButton();
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fuel_edit_date_time) {
            Calendar now = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, new FuelInfoDateSetListener(this),
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            // A refill cannot lie in the future.
            dialog.getDatePicker().setMaxDate(now.getTimeInMillis());
            dialog.show();
        } else if (id == R.id.fuel_edit_receipt_close) {
            imageFile = null;
            receiptImage.setImageDrawable(null);
            closeButton.setVisibility(View.GONE);
        } else if (id == R.id.fuel_edit_confirm) {
            saveLog();
        }
    }

    /** Reads the three amounts, without grouping commas, into billAmount, quantity and fuelRate. */
    public void cacheInputs() {
        billAmount = plain(billingAmountEdit);
        quantity = plain(quantityEdit);
        fuelRate = plain(fuelRateEdit);
    }

    private static String plain(EditText edit) {
        return edit.getText() == null ? "" : edit.getText().toString().replace(",", "").trim();
    }

    /** Saving needs a positive amount, quantity and price and a refill date. */
    public void updateConfirmButton() {
        boolean ready = isPositive(billAmount) && isPositive(quantity) && isPositive(fuelRate)
                && dateTimeEdit.getText() != null && dateTimeEdit.getText().length() > 0;
        confirmButton.setEnabled(ready);
        confirmButton.setAlpha(ready ? 1.0f : 0.5f);
    }

    private static boolean isPositive(String value) {
        try {
            return new BigDecimal(value).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The typed number cut to at most maxDigitsBeforePoint whole digits and maxDigitsAfterPoint
     * decimals, e.g. ("12345.678", 4, 2) gives "1234.67".
     */
    public static String PerfectDecimal(String text, int maxDigitsBeforePoint, int maxDigitsAfterPoint) {
        if (text.charAt(0) == '.') {
            text = "0" + text;
        }
        StringBuilder out = new StringBuilder();
        boolean point = false;
        int before = 0;
        int after = 0;
        for (char c : text.toCharArray()) {
            if (c == '.') {
                if (point) {
                    continue;
                }
                point = true;
                out.append(c);
            } else if (Character.isDigit(c)) {
                if (!point && before < maxDigitsBeforePoint) {
                    before++;
                    out.append(c);
                } else if (point && after < maxDigitsAfterPoint) {
                    after++;
                    out.append(c);
                }
            }
        }
        return out.toString();
    }

    /** Litres bought: amount / price per litre. */
    public static String calculateQuantity(FuelInfoEditActivity activity, String billAmount, String fuelRate) {
        return new BigDecimal(billAmount).divide(new BigDecimal(fuelRate), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Price per litre: amount / litres. */
    public static String calculateFuelRate(FuelInfoEditActivity activity, String billAmount, String quantity) {
        return new BigDecimal(billAmount).divide(new BigDecimal(quantity), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Amount: litres * price per litre. */
    public static String calculateBillAmount(FuelInfoEditActivity activity, String quantity, String fuelRate) {
        return new BigDecimal(quantity).multiply(new BigDecimal(fuelRate)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The number with two decimals, as the fields show derived values. */
    public static String formatDecimal(FuelInfoEditActivity activity, String value) {
        return new BigDecimal(value.replace(",", "")).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private void saveLog() {
        cacheInputs();
        showLoadingBar();
        String location = locationEdit.getText() == null ? "" : locationEdit.getText().toString();
        if (fuelLog != null) {
            // the chain down to the API takes the token first, then the log's id and the car's VIN for the path
            viewModel.fuelLogEditApi(MahindraApplication.getInstance().getJwtToken(), fuelLog.getFuelLogId(), vin,
                    new FuelLogEditRequest(billAmount, quantity, fuelRate, location, refillTime()), this);
        } else {
            SaveFuelLogRequest request = new SaveFuelLogRequest();
            request.setTotalCost(billAmount);
            request.setQuantity(quantity);
            request.setFuelPrice(fuelRate);
            request.setFuelType(fuelType);
            request.setLocation(new LocationForSaveFuelLog(location, carCoordinates()));
            request.setRefillDate(refillTime());
            viewModel.saveFuelLog(MahindraApplication.getInstance().getJwtToken(), request, this);
        }
    }

    // Where the car stood when home last read it (the refill is logged at the pump); empty when not known yet.
    private static Coordinates carCoordinates() {
        Coordinates coordinates = new Coordinates();
        Location car = MahindraApplication.getInstance().getVehicleLastUpdatedLocation();
        if (car != null) {
            coordinates.setLat(String.valueOf(car.getLatitude()));
            coordinates.setLon(String.valueOf(car.getLongitude()));
        }
        return coordinates;
    }

    // The refill time from the date field; now if the field can't be read.
    private long refillTime() {
        try {
            return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).parse(dateTimeEdit.getText().toString()).getTime();
        } catch (ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    @Override
    public void onSaveFuelLogSuccess(DataModelForSaveFuelLog dataModel) {
        // the diary's list reads the phone's fuel table when this screen returns
        new DatabaseQueryClass(this).insertFuelDiary(Collections.singletonList(dataModel));
        onSuccess();
    }

    @Override
    public void onSaveFuelLogFailure(String errorMessage) {
        onFailure(errorMessage);
    }

    @Override
    public void onSuccess() {
        hideLoadingBar();
        if (fuelLog != null) {
            // an edit: the diary's list reads the phone's fuel table when this screen returns
            new DatabaseQueryClass(this).updateFuelDiaryInfo(fuelLog.getFuelLogId(), billAmount, fuelRate, quantity,
                    locationEdit.getText().toString(), refillTime());
        }
        Toast.makeText(this, getString(R.string.fuel_edit_saved), Toast.LENGTH_SHORT).show();
        new ActionRunnable(this, TASK_FINISH_EDIT).run();
    }

    @Override
    public void onFailure(String errorMessage) {
        hideLoadingBar();
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", errorMessage, "", false, true, getString(R.string.ok), true);
        }
    }
}
