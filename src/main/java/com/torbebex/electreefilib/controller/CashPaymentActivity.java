/*
 * Takes a cash payment or refund for one booking. onCreate reads the booking id and mode flags
 * from the intent and starts a background load of the booking. One second later it fills and locks
 * the form through mainFunction, but only if the booking has arrived. Helper classes built with
 * this activity (loaders, spinner, submit and dialog listeners) can reach its public fields. The
 * request methods read those fields (bookingId, paymentAmount, paymentModeSubTypeId,
 * bookingDetails), build a JSON object or model from them, and hand it to BackgroundWorker with a
 * please-wait message.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.common.utils.DialogCancelClickListener;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.PaymentCashOTPModel;
import com.torbebex.electreefilib.models.PaymentCashOTPResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CashPaymentActivity extends BaseActivity {

    /**
     * Read from the "cashPaymentUserID" extra with default 0, then sent as FilterKey when loading
     * and as BookingId in the payment, refund and OTP requests.
     */
    public Integer bookingId;
    public String paymentRemark,messageText;
    public PaymentCashOTPResponseModel otpResponse;

    public AlertDialog.Builder alertBuilder;
    ChargingStationBookingModel chargingStationBookingModel = new ChargingStationBookingModel();

    /**
     * Starts at 0. mainFunction shows it with amount+"", which uses Double.toString, so 250
     * appears as "250.0" rather than the "250.00" that formatter gives.
     */
    public double amount = 0d;
    /**
     * The "0.00" pattern always gives two decimals, e.g. 7.5 becomes "7.50" and 3 becomes "3.00".
     */
    public final DecimalFormat formatter = new DecimalFormat("0.00");

    final ArrayList chargingStationList = new ArrayList<>();
    final ArrayList chargingBookingList = new ArrayList<>();
    public EditText mobileNumberInput, employeeNameInput, employeeEmailInput, vehicleNumberInput, paymentCollectedInput;

    public Spinner cashOptionSpinner;
    public TextView totalAmountText,collectionModeText;
    public TextView mobileNoLabel,nameLabel,
            emailLabel,vehicleNoLabel, amountLabel, paymentLabel, descriptionLabel;
    public Button submitButton;

    public ArrayAdapter paymentModeAdapter;

    /**
     * Kept as a String. It is sent as PaymentMade by PaymentOnStation and paymentCashOTP and as
     * PayableAmount by RefundOnStation, so it must be set before any of those calls.
     */
    public String paymentAmount;
    /**
     * Sent with the payment and refund requests. While it is still null, Gson's addProperty stores
     * a JSON null for PaymentModeSubTypeId.
     */
    public Integer paymentModeSubTypeId;

    public Double payableAmount,receivedAmount;

    public final ArrayList pendingBookings = new ArrayList();

    /**
     * Filled from the "isMakeRefund" and "acceptPayment" extras in onCreate. With both false the
     * screen runs as a plain payment.
     */
    public Boolean isRefund=false;
    public Boolean isAcceptPayment=false;

    /**
     * Both start null. mainFunction reads stationBooking in accept-payment mode and bookingDetails
     * in the refund and plain modes, so the matching one must be set before it runs.
     */
    public ChargingStationBookingModel stationBooking;
    public ChargerBookingDetailsModel bookingDetails;

    public List<com.torbebex.electreefilib.models.CollectionModeModel> paymentModeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);



        // A theme name other than the three listed falls back to TVS. A null SdkTheme would make
        // the String switch throw NullPointerException.
        String sdkTheme = UserDetails.SdkTheme;
        switch (sdkTheme) {
            case "TVS":
                setTheme(R.style.TVS);
                break;
            case "Blue":
                setTheme(R.style.Blue);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            default:
                setTheme(R.style.TVS);
        }
        // The action-bar style is forced onto the chosen theme before setContentView, so both the
        // inflated layout and getSupportActionBar see it.
        getTheme().applyStyle(R.style.WithActionBar, true);
        setContentView(R.layout.activity_cash_payment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.cash_payment);

        // The try covers only reading the intent and starting the load. Any exception is printed
        // and view setup below still runs.
        try {
            if (getIntent() != null) {
                bookingId = getIntent().getIntExtra("cashPaymentUserID", 0);
                isRefund = getIntent().getBooleanExtra("isMakeRefund", false);
                isAcceptPayment = getIntent().getBooleanExtra("acceptPayment", false);

                // Refund and plain payment both load through getBookingDetailsById. Only
                // accept-payment uses the pending-booking request, which also carries the
                // organization id.
                if(isRefund)
                {
                    getBookingDetailsById(bookingId);
                }
                else if (isAcceptPayment)
                {
                    GetPendingBookingDetails(bookingId);
                }
                else
                {
                    getBookingDetailsById(bookingId);
                }

                // mainFunction runs a fixed 1000 ms after the load is started, and only if the
                // booking it reads has come by then; a later answer runs it from its loader.
                Handler handler = new Handler();
                // The no-argument Handler is bound to the main thread's looper, because onCreate
                // runs there. The delay also means the view fields assigned below are set before
                // mainFunction writes to them.
                handler.postDelayed(() -> {
                    if ((isAcceptPayment ? stationBooking : bookingDetails) != null)
                        mainFunction();

                }, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These lookups happen after the load was started; mainFunction relies on them being done
        // before it is called.
        submitButton = findViewById(R.id.submitButton);
        mobileNumberInput = findViewById(R.id.autoCompleteNumber);
        employeeNameInput = findViewById(R.id.empName);
        employeeEmailInput = findViewById(R.id.empEmail);
        vehicleNumberInput = findViewById(R.id.empVehicle);
        paymentCollectedInput = findViewById(R.id.payment_collected);
        totalAmountText = findViewById(R.id.totalAmount);
        final EditText serviceTypeInput = findViewById(R.id.payment_description);

        collectionModeText=findViewById(R.id.collectionMode);

        mobileNoLabel=findViewById(R.id.mobile_no_Txt);
        nameLabel=findViewById(R.id.name_txt);
        emailLabel=findViewById(R.id.emailTxt);
        vehicleNoLabel=findViewById(R.id.vehicle_no_Txt);
        amountLabel=findViewById(R.id.amount_txt);
        paymentLabel=findViewById(R.id.payment_txt);
        descriptionLabel=findViewById(R.id.description_txt);

        // Must come after the label lookups above, since it reads those fields; called earlier it
        // would pass null views.
        setFontForTextViews();

        alertBuilder = new AlertDialog.Builder(this);

        cashOptionSpinner = (Spinner) findViewById(R.id.cashOptionSpinner);
        cashOptionSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 2));


        submitButton.setOnClickListener(new CashPaymentSubmitListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just closes this screen, and returning true marks the event as handled.
        finish();
        return true;
    }

    /**
     * Copies name, vehicle number, mobile number and amount into the form and disables those
     * inputs and the email field. The refund branch also changes the collection-mode caption to
     * "Refund Mode". Accept-payment reads stationBooking; the other two modes read bookingDetails,
     * so the matching model must be non-null.
     */
    public void mainFunction() {
        String collectionAmount = formatter.format(amount);


        if (isAcceptPayment)
        {
            totalAmountText.setText(amount+"");
            employeeNameInput.setText(stationBooking.getEmployeeFirstName());
            vehicleNumberInput.setText(stationBooking.getVehicleRegistrationNumber());
            mobileNumberInput.setText(stationBooking.getMobileNumber());
            paymentCollectedInput.setText(amount+"");
            stationBooking.getCreatedBy();
            employeeNameInput.setEnabled(false);
            mobileNumberInput.setEnabled(false);
            employeeEmailInput.setEnabled(false);
            vehicleNumberInput.setEnabled(false);
            paymentCollectedInput.setEnabled(false);
        }
        else if (isRefund)
        {

            collectionModeText.setText("Refund Mode");
            totalAmountText.setText(amount+"");
            employeeNameInput.setText(bookingDetails.getEmployeeFirstName());
            vehicleNumberInput.setText(bookingDetails.getVehicleRegistrationNumber());
            mobileNumberInput.setText(bookingDetails.getMobileNumber());
            paymentCollectedInput.setText(amount+"");
            bookingDetails.getCreatedBy();
            employeeNameInput.setEnabled(false);
            mobileNumberInput.setEnabled(false);
            employeeEmailInput.setEnabled(false);
            vehicleNumberInput.setEnabled(false);
            paymentCollectedInput.setEnabled(false);

        }
        else
        {
            totalAmountText.setText(amount+"");
            employeeNameInput.setText(bookingDetails.getEmployeeFirstName());
            vehicleNumberInput.setText(bookingDetails.getVehicleRegistrationNumber());
            mobileNumberInput.setText(bookingDetails.getMobileNumber());
            paymentCollectedInput.setText(amount+"");
            bookingDetails.getCreatedBy();
            employeeNameInput.setEnabled(false);
            mobileNumberInput.setEnabled(false);
            employeeEmailInput.setEnabled(false);
            vehicleNumberInput.setEnabled(false);
            paymentCollectedInput.setEnabled(false);

        }
    }

    /**
     * Sends {"FilterKey": bookingId} through CashPaymentBookingTaskHandler on BackgroundWorker.
     */
    public void getBookingDetailsById(int bookingId)
    {
        JsonObject params = new JsonObject();
        params.addProperty("FilterKey", bookingId);
        CashPaymentBookingTaskHandler cashPaymentBookingTaskHandler = new CashPaymentBookingTaskHandler(this, params);
        BackgroundWorker.run(this, R.string.please_wait, cashPaymentBookingTaskHandler);
    }


    /**
     * Requests payment modes with ActionID sent as the string "0" rather than a number.
     */
    public void SelectPaymentMode() {
        JsonObject params = new JsonObject();
        params.addProperty("ActionID", "0");
        BackgroundWorker.run(this, R.string.please_wait, new CollectionModeTaskHandler(this,params));


    }

    /**
     * Builds the payment body from bookingId, paymentAmount, the logged-in employee id and
     * paymentModeSubTypeId, so all of these should be set first.
     */
    public void PaymentOnStation() {
        JsonObject params = new JsonObject();
        params.addProperty("BookingId", bookingId);
        params.addProperty("PaymentMade", paymentAmount);
        params.addProperty("CreatedBy", UserDetails.EmployeeId);
        params.addProperty("PaymentModeSubTypeId", paymentModeSubTypeId);
        CashPaymentTaskHandler cashPayment = new CashPaymentTaskHandler(this, params);
        BackgroundWorker.run(this, R.string.please_wait, cashPayment);
    }

    /**
     * Reads PaymentRecieved from bookingDetails, so the booking must be loaded. A null
     * bookingDetails throws before the task is built; the catch prints the error and no request is
     * sent.
     */
    public void RefundOnStation() {
        try {
            JsonObject params = new JsonObject();
            params.addProperty("BookingId", bookingId);
            params.addProperty("PayableAmount", paymentAmount);
            params.addProperty("PaymentRecieved", bookingDetails.getPaymentRecieved());
            params.addProperty("CreatedBy", UserDetails.EmployeeId);
            params.addProperty("PaymentModeSubTypeId", paymentModeSubTypeId);

            CashRefundTask cashRefundTask = new CashRefundTask(this, params);
            BackgroundWorker.run(this, R.string.please_wait, cashRefundTask);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like getBookingDetailsById, but it adds the organization id and runs PendingBookingLoader.
     */
    public void GetPendingBookingDetails(int bookingId)
    {
        JsonObject params = new JsonObject();
        params.addProperty("FilterKey", bookingId);
        params.addProperty("OrganizationId", UserDetails.OrganizationId);
        PendingBookingLoader getStationBookingDetails = new PendingBookingLoader(this, params);
        BackgroundWorker.run(this, R.string.please_wait, getStationBookingDetails);

    }

    /**
     * The dialog is created once, after the layout is inflated against the builder. Both listeners
     * receive that same dialog, and the submit listener also gets the code field it must read.
     */
    public void authoriseCode() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CashPaymentActivity.this);
        View dialogView = TripSummaryHelpers.inflateDialogView(this.getLayoutInflater(), R.layout.authorise_corporate_code, null, alertDialogBuilder, false);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.closeButton);
        Button submitCode = (Button) dialogView.findViewById(R.id.submitCode);
        EditText corporateCode = (EditText) dialogView.findViewById(R.id.authorizeCode);

        AlertDialog alertDialog = alertDialogBuilder.create();
        submitCode.setOnClickListener(new CashPaymentOtpClickListener(this, corporateCode));
        closeImage.setOnClickListener(new DismissClickListener(alertDialog));
        alertDialog.show();

    }
    /**
     * FilterKey here is the logged-in user's mobile number from UserDetails, not the booking's.
     * The booking id and paymentAmount go in the same model.
     */
    public void paymentCashOTP() {

        PaymentCashOTPModel paymentCashOTPModel = new PaymentCashOTPModel();
        paymentCashOTPModel.setPaymentMade(paymentAmount);
        paymentCashOTPModel.setFilterKey(UserDetails.MobileNumber);
        paymentCashOTPModel.setOrganizationId(UserDetails.OrganizationId);
        paymentCashOTPModel.setBookingId(bookingId);

        CashOtpRequestTask paymentCashOTPTaskHandler = new CashOtpRequestTask(this, paymentCashOTPModel);
        BackgroundWorker.run(this, R.string.please_wait, paymentCashOTPTaskHandler);

    }

    /**
     * Reuses the shared alertBuilder, so earlier settings carry over. Cases 0 and 2 set the
     * positive button to null to clear a "Yes" left by an earlier case 1. Any other caseType shows
     * the previous message and buttons again.
     */
    public void alertDialogForPayment(String alertMessage, Integer caseType) {
        switch (caseType) {
            case 0:
                alertBuilder.setMessage(alertMessage)
                        .setCancelable(false)
                        .setPositiveButton(null, null)
                        .setNegativeButton("Ok", new DialogCancelClickListener(5));
                break;
            case 1:
                alertBuilder.setMessage(alertMessage)
                        .setCancelable(false)
                        .setPositiveButton("Yes", new PermissionDialogClickListener(this, 1))
                        .setNegativeButton("No", new DialogCancelClickListener(6));
                break;
            case 2:
                alertBuilder.setMessage(alertMessage)
                        .setCancelable(false)
                        .setPositiveButton(null, null)
                        .setNegativeButton("Ok", new DialogCancelClickListener(7));
                break;
            default:
                break;
        }

        AlertDialog alertDialog = alertBuilder.create();
        // The title is set on the created dialog, not on the builder, so later dialogs from
        // alertBuilder do not inherit it.
        alertDialog.setTitle("Message");
        alertDialog.show();
    }



    /**
     * Applies the REGULAR_PRO font to the collection-mode text and the seven field labels; each
     * must already be found by findViewById.
     */
    public void setFontForTextViews()
    {
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,collectionModeText,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,mobileNoLabel,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,nameLabel,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,emailLabel,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,vehicleNoLabel,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,amountLabel,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,paymentLabel,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,descriptionLabel,this);

    }
}
