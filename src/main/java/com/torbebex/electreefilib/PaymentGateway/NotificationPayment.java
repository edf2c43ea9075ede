/*
 * Loads one charging booking by id, shows its charges, and lets the user settle the amount through
 * a payment gateway, a wallet, a cash wallet, a corporate wallet, cash, or a corporate
 * authorisation code. onCreate applies the theme and binds the views. It reads the booking id and
 * the partial-payment extras from the intent, shows or hides sections from ConfigurationSetting
 * and UserDetails, and then requests the booking details. Every network call is wrapped in a task
 * or handler object that receives this activity and is run by BackgroundWorker. Shared fields such
 * as bookingModel, chargingStationBookingModel, tAmount, ttax, promoID, promoDetails and the
 * corporate-card flag carry state between the loaders, the promo code logic and the request
 * builders. Several builders read the amount back from the displayed total text, so promo
 * application and clearing must update that view before a payment starts.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.HDFCConstantsEnivronment;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.HDFCPaymentGatewayActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.AutoCompleteNumberAdapter;
import com.torbebex.electreefilib.adapter.AutoCompleteVehicleAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.BillDeskPaymentConstants;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.PaymentGatewayIDConstants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.AutoCompleteNumberModel;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.GetPromoCodeDetailsModel;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class NotificationPayment extends BaseActivity {
    TextView labeltext;
    ImageView backBtn;
    String bookingID;
    /**
     * Total before any promo discount. clearPromoCode writes it back into the total view, and the
     * cash dialog shows it as the amount due.
     */
    double tAmount;
    TextView bookingName, bookingMobile, bookingVehicleNo, bookingChargingStation,
            bookingDate, bookingInTime, bookingOutTime, chargingAmount, connectorType, bookingAmount, totalAmount, totalSavings;
    TextView timer;
    TextView paymentReceived,bookingDiscountPrice, transactionFee;
    TextView promoText;
    TextView taxAmount;
    EditText promoCode;
    Button promoButton, clearPromo, bookAndPay;
    Button payAfterCharging, instantPayAfterCharging, instantPayNow, payUsingCorporate;
    CountDownTimer countDownTimer;
    /**
     * Tax before any promo discount. clearPromoCode restores the tax view and the booking model's
     * actual tax from this value.
     */
    double ttax;
    int StatusID = 0;
    /**
     * Parameter map for the checksum. payAmount fills it with the same keys on every call, so each
     * call overwrites the previous order's values.
     */
    HashMap<String, String> paramMap = new HashMap<String, String>();
    /**
     * Booking snapshot handed to the gateway activities as "bookingdetails". Its booking id is
     * what payNow, payWithHDFC and payWithBillDesk put in the request, and clearPromoCode resets
     * its promo fields.
     */
    final ChargingStationBookingModel chargingStationBookingModel = new ChargingStationBookingModel();
    /**
     * Details of the loaded booking. It supplies the charging station id, the booking id used by
     * the wallet and cash requests, the corporate-card and payment-mode checks in
     * generateCheckSum, and the cash dialog prefill.
     */
    ChargerBookingDetailsModel bookingModel = new ChargerBookingDetailsModel();
    /**
     * Written by payAmount on every call. payNow copies the current values into its request first,
     * but payAmount then replaces both in that request with a freshly generated order id and the
     * current employee id.
     */
    String orderId, cust_id;
    long requestID = 0;
    LinearLayout bookingPriceLL, bookingTotalLL, instantBookingLL, promoCodeLL, instantPayNowLL, bookingDiscountPriceLL, appliedPromoCodeLL, totalSavingLL, transactionFeeLL,parkingAmountLL,actualTaxLL;
    View bookingPriceView, bookingDiscountPriceView, totalSavingView, appliedPromoCodeView, promoLineLL, transactionFeeView,parkingAmountVV,actualTaxView;
    TextView chargerCode,parkingAmount;
    String promoCodeText = "promo50";
    int promoCounter = 0;
    String promoAmount;
    /**
     * Starts non-null so updatePaymentStatus can call getPromoValue without a check. A promo value
     * of 0 is treated everywhere as no promo.
     */
    GetPromoCodeDetailsModel promoDetails = new GetPromoCodeDetailsModel();
    /**
     * 0 means no promo is applied; clearPromoCode resets it to 0. payWithHDFC and payWithBillDesk
     * go straight to the gateway only when it is 0, and the wallet requests set IsPromoApplied
     * only when it is above 0.
     */
    int promoID;
    String fromOtherActivity = "";
    SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");
    SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm:ss a");
    /**
     * Fixed to US symbols so the decimal separator is always a dot, whatever the device locale.
     * For example, 12.5 formats as "12.50".
     */
    DecimalFormat dp = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    TextView promoValue;
    LinearLayout gstLL,gstHeadingLL,gstTextBoxLL;
    View gstLineView;
    CheckBox gstCheckBox;
    EditText individualGST,companyName;

    ProgressDialog dialog, progressDialog;
    PayTmConstantsEnivronment payTmConstantsEnivronment;
    HDFCConstantsEnivronment hdfcConstantsEnivronment;

    AutoCompleteNumberAdapter autoSuggestAdapter;
    AutoCompleteVehicleAdapter vehicleListAdapter;

    ArrayList<VehicleModel> vehicleModelArrayList = new ArrayList<>();

    String userName, userEmail, userVehicle;
    int userId = 0;
    /**
     * Both defaults are replaced in onCreate by the intent extras, and there a missing extra gives
     * 100, not 120. selectMethod reads the pair only when partialPaymentStatus is 2.
     */
    int paymetMode = 120; //payment mode for partially paid booking
    int partialPaymentStatus = 120; //to check if booking is partially paid.
    List<AutoCompleteNumberModel> numberList = new ArrayList<>();
    /**
     * The promo field's original key listener, saved in onCreate so clearPromoButton can make the
     * field editable again after the listener has been swapped out.
     */
    KeyListener pCodeListner;
    /**
     * selectMethod clears isPaymentGatewayAvailable when none of the three gateway flags is set.
     * ApplyPromoForCashPayment sends IsPayBookingFee only when it is true.
     */
    boolean fromPendingPage = false, isPaymentGatewayAvailable = true, IsPayBookingFee = false;
    /**
     * Copied into every gateway request through the getter. generateCheckSum resets it to false,
     * and selectMethod sets it from its argument.
     */
    boolean isPayFromCorporateCard;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the singleton's locale before the activity is built, so
        // every resource string and layout resolves in the chosen language.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    /**
     * Overload for the string id from the notification extra, run with BookingDetailsLoader. The
     * int overload below sends a numeric FilterKey and uses BookingDetailsTask instead. Both parse
     * the session's organization id as a number, so a null or non-numeric id throws before any
     * request is made.
     */
    public void getBookingDetailsById(String id) {
        JsonObject obj = new JsonObject();
        obj.addProperty("FilterKey", id);
        obj.addProperty("OrganizationId", Double.parseDouble(SessionManager.getInstance(this).getOrganizationId()));
        BackgroundWorker.run(this, R.string.please_wait, new BookingDetailsLoader(this,obj));
    }

    public void getBookingDetailsById(int id) {
        JsonObject obj = new JsonObject();
        obj.addProperty("FilterKey", id);
        obj.addProperty("OrganizationId", Double.parseDouble(SessionManager.getInstance(this).getOrganizationId()));
        BackgroundWorker.run(this, R.string.please_wait, new BookingDetailsTask(this,obj));
    }

    /**
     * Looks up an employee by mobile number for the cash dialog with ActionID 6. A logged-in user
     * sends their own EmployeeId and a guest sends 0. The dialog's name and email fields are
     * handed to EmployeeSearchTask along with the request.
     */
    final void EmployeeDetailSearchByNumber(String number, EditText empName, EditText empEmail) {

        JsonObject obj = new JsonObject();
        obj.addProperty("ActionID", 6);
        obj.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        if (SessionManager.getInstance(this).isLoggedIn()) {
            obj.addProperty("EmployeeId", UserDetails.EmployeeId);
        } else {
            obj.addProperty("EmployeeId", 0);
        }
        obj.addProperty("FilterKey", number);
        BackgroundWorker.run(this, "", new EmployeeSearchTask(this,obj, empName, empEmail));
    }

    /**
     * Requests the vehicles of the given employee with StatusID 5 and ActionID 2, sending the id
     * as a string filter key. The organization id goes through Long.parseLong, so it must be
     * numeric.
     */
    final void getVehicleList(int employeeId) {
        CommonFilterModel filterModel = new CommonFilterModel();
        filterModel.setStatusID(5);
        filterModel.setActionID(2);
        filterModel.setOrganizationId(Long.parseLong(SessionManager.getInstance(this).getOrganizationId()));
        filterModel.setFilterKey(String.valueOf(employeeId));
        filterModel.setMasterRoleID(UserDetails.MasterRoleId);
        filterModel.setSDK(Constants.isSDK);
        BackgroundWorker.run(this, "", new VehicleListTask(this, filterModel));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so that the inflated views take its
        // attributes. Any unrecognised name falls back to the default style. A switch on a String
        // throws NullPointerException if SdkTheme is null.
        switch (UserDetails.SdkTheme) {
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
                break;
        }
        setContentView(R.layout.notification_payment);
        labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.transactionDetails);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext,this);

        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new FinishPaymentClickListener(this));

        bookingName = findViewById(R.id.bookingName);
        bookingMobile = findViewById(R.id.bookingMobile);
        bookingVehicleNo = findViewById(R.id.bookingVehicleNo);
        bookingChargingStation = findViewById(R.id.bookingChargingStation);

        bookingDate = findViewById(R.id.bookingDate);
        bookingInTime = findViewById(R.id.bookingInTime);
        bookingOutTime = findViewById(R.id.bookingOutTime);
        chargingAmount = findViewById(R.id.chargingAmount);
        connectorType = findViewById(R.id.connectorType);
        bookingAmount = findViewById(R.id.bookingPrice);
        totalAmount = findViewById(R.id.amountToPay);
        payAfterCharging = findViewById(R.id.payAfterCharging);
        bookingPriceLL = findViewById(R.id.bookingPriceLL);
        bookingPriceView = findViewById(R.id.bookingPriceView);
        bookingTotalLL = findViewById(R.id.bookingTotalLLL);
        instantPayAfterCharging = findViewById(R.id.instantPayAfterCharging);
        instantPayNowLL = findViewById(R.id.instantPayNowLL);
        instantPayNow = findViewById(R.id.instantPayNow);
        promoCode = findViewById(R.id.promoCode);
        promoText = findViewById(R.id.promoText);
        TypeFaceUtil.INSTANCE.setFont(Constants.BOLD, promoText, this);
        promoButton = findViewById(R.id.promoButton);
        bookAndPay = findViewById(R.id.bookAndPay);
        taxAmount = findViewById(R.id.taxAmount);
        promoValue = findViewById(R.id.promoValue);

        paymentReceived = findViewById(R.id.paymentReceived);
        promoCodeLL = findViewById(R.id.promoCodeLL);
        promoLineLL = findViewById(R.id.promoLineLL);
        clearPromo = findViewById(R.id.clearPromo);
        chargerCode = findViewById(R.id.chargerCode);
        bookingDiscountPriceLL = findViewById(R.id.bookingDiscountPriceLL);
        bookingDiscountPrice = findViewById(R.id.bookingDiscountPrice);
        bookingDiscountPriceView = findViewById(R.id.bookingDiscountPriceView);

        totalSavingLL = findViewById(R.id.totalSavingLL);
        transactionFeeLL = findViewById(R.id.transactionFeeLL);
        transactionFee = findViewById(R.id.transactionFee);
        transactionFeeView = findViewById(R.id.transactionFeeView);
        totalSavingView = findViewById(R.id.totalSavingView);
        totalSavings = findViewById(R.id.totalSaving);

        appliedPromoCodeLL = findViewById(R.id.appliedPromoCodeLL);
        appliedPromoCodeView = findViewById(R.id.appliedPromoCodeView);

        // Captured right after binding and before any promo handling, so this is the field's
        // untouched listener.
        pCodeListner = promoCode.getKeyListener();

        parkingAmount=findViewById(R.id.parkingAmount);
        parkingAmountLL=findViewById(R.id.parkingAmountLL);
        parkingAmountVV=findViewById(R.id.parkingAmountVV);
        payUsingCorporate=(Button)findViewById(R.id.payUsingCorporate);

        payTmConstantsEnivronment = EVSPSingleton.getInstance().getPayTmConstantsEnivronment();
        hdfcConstantsEnivronment = EVSPSingleton.getInstance().getHdfcConstantsEnivronment();
        setFontForTextViews();

        gstLineView = findViewById(R.id.gstLineView);
        gstLL = (LinearLayout) findViewById(R.id.gstLL);
        gstHeadingLL = (LinearLayout) findViewById(R.id.gstHeadingLL);
        gstTextBoxLL = (LinearLayout) findViewById(R.id.gstTextBoxLL);
        gstCheckBox = (CheckBox) findViewById(R.id.gstCheckBox);
        individualGST = (EditText) findViewById(R.id.individualGST);
        companyName = (EditText) findViewById(R.id.companyName);

        // Listens to the GST checkbox; gstValidate checks the GSTIN and company name fields only
        // while this box is ticked.
        gstCheckBox.setOnClickListener(new GstCheckboxListener(this));


        // Any missing string extra leaves its field null, and bookingID is still passed to the
        // lookup at the end of onCreate. fromPendingPage defaults to false when the extra is
        // absent.
        try {
            bookingID = getIntent().getStringExtra("fromNotification");
            paymetMode = getIntent().getIntExtra("paymetMode", 100); //payment mode for partially paid booking
            partialPaymentStatus = getIntent().getIntExtra("PaymentStatus", 100); //to check if booking is partially paid.
            fromOtherActivity = getIntent().getStringExtra("fromOtherActivity");
            fromPendingPage = getIntent().getBooleanExtra("fromPaymentPage", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        actualTaxView = findViewById(R.id.actualTaxView);
        actualTaxLL = (LinearLayout)findViewById(R.id.actualTaxLL);

        // When prices already include tax, the separate tax row and its divider are hidden.
        if(ConfigurationSetting.IsTaxInclusive) {
            actualTaxView.setVisibility(View.GONE);
            actualTaxLL.setVisibility(View.GONE);
        }

        // A corporate end user gets both choices: the main button is relabelled to pay as an
        // individual and the corporate option appears. A corporate user who is not an end user
        // sees only the corporate option, because the normal total block is hidden.
        if(UserDetails.CorporateID > 0 && UserDetails.EndUser) {
            bookAndPay.setText(getString(R.string.pay_as_individual));
            payUsingCorporate.setVisibility(View.VISIBLE);
        }
        else if(UserDetails.CorporateID > 0 && !UserDetails.EndUser){
            payUsingCorporate.setVisibility(View.VISIBLE);
            bookingTotalLL.setVisibility(View.GONE);
        }

        payUsingCorporate.setOnClickListener(new CorporateWalletClickListener(this));
        promoButton.setOnClickListener(new PromoCodeClickListener2(this));
        promoCode.addTextChangedListener(new VehicleAndPromoTextWatcher(this, 1));
        clearPromo.setOnClickListener(new PromoClearClickListener(this));
        try {
            // The promo row appears when the feature is on and the user either has no corporate id
            // or is an end user. For example, CorporateID 5 with EndUser false keeps it hidden.
            if (ConfigurationSetting.PromocodeFeatureToBeGivenOrNot && UserDetails.CorporateID <= 0) {
                promoCodeLL.setVisibility(View.VISIBLE);
                promoLineLL.setVisibility(View.VISIBLE);

            } else if (ConfigurationSetting.PromocodeFeatureToBeGivenOrNot && UserDetails.EndUser) {
                promoCodeLL.setVisibility(View.VISIBLE);
                promoLineLL.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs last, after every view is bound and every listener is attached, so the loaded
        // details have somewhere to go.
        getBookingDetailsById(bookingID);

    }


    public void setFontForTextViews() {

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, promoValue, this);
    }

    /**
     * The id is "TP" followed by a timestamp. The pattern SSSSSSS pads the milliseconds to seven
     * digits, so 789 ms becomes "0000789" and the result is 23 characters long. Two calls in the
     * same millisecond return the same id.
     */
    public static String numbGen() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSSSSS");
            String currentDate = simpleDateFormat.format(Calendar.getInstance().getTime());
            String defaultName = "TP";
            currentDate = defaultName + currentDate;
            return currentDate;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * The corporate wallet deduction is wrapped in a runnable and handed to the REST helper's
     * checkInternet, together with the amount.
     */
    final void deductAmountFromCorporateWallet(String amount) {
        EVSPSingleton.getRestApi().checkInternet(this, new CorporateWalletPaymentRunnable(this, amount));
    }

    private boolean getIsPayFromCorporateCard() {
        return isPayFromCorporateCard;
    }

    private void setIsPayFromCorporateCard(boolean isPayFromCorporateCard) {
        this.isPayFromCorporateCard = isPayFromCorporateCard;
    }

    final void initializePaytmPayment(String amount) {
    }

    private void payWithPayUMoney(String amount) {
        String dateTime = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(bookingModel.getChargingStationBookingId()));
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY(EVSPSingleton.getInstance().getPayUMoneyEnvironment().merchant_Key());
        postPaymentRequest.setmID(EVSPSingleton.getInstance().getPayUMoneyEnvironment().merchant_ID());
        postPaymentRequest.setcHANNELID("");
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.setiNDUSTRYTYPEID("");
        postPaymentRequest.setwEBSITE("");
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(String.valueOf(UserDetails.EmployeeId));
        postPaymentRequest.setoRDERID(numbGen());
        postPaymentRequest.settXNAMOUNT(amount);
        postPaymentRequest.setcALLBACKURL(EVSPSingleton.getInstance().getPayUMoneyEnvironment().merchant_ID());
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(1);
        postPaymentRequest.setCreatedOn(dateTime);
        postPaymentRequest.setGatewayId(2);
        postPaymentRequest.setPromocodeId(String.valueOf(promoID));
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());
        Intent intent1 = new Intent(this, PayUMoneyGateway.class);
        intent1.putExtra("postPaymentRequest", postPaymentRequest);
        intent1.putExtra("bookingdetails", chargingStationBookingModel);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent1);

    }

    /**
     * While any view holds focus, every touch hides the soft keyboard first. The event is then
     * passed on unchanged so normal touch handling still runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            AppUtils.onKeyBoardDown(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    // GSTIN and company name are only checked when the GST box is ticked
    private boolean gstValidate() {
        if (gstCheckBox.isChecked()) {
            // Both matchers are built from the current text before the length checks. The GSTIN
            // pattern needs a two-digit state code from 01 to 37, then five letters, four digits,
            // a letter, a letter or 1–9, a Z and one alphanumeric character. For example,
            // "27ABCDE1234F1Z5" matches.
            Matcher gstMatcher = Pattern.compile("^([0][1-9]|[1-2][0-9]|[3][0-7])([a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}[1-9a-zA-Z]{1}[zZ]{1}[0-9a-zA-Z]{1})+$", Pattern.CASE_INSENSITIVE).matcher(individualGST.getText().toString());
            Matcher companyMatcher = Pattern.compile("^[0-9A-Za-z'-]+(?:\\s[0-9A-Za-z'-]+)*$", Pattern.CASE_INSENSITIVE).matcher(companyName.getText().toString());
            Matcher numericMatcher = Pattern.compile("[0-9]+", Pattern.CASE_INSENSITIVE).matcher(companyName.getText().toString());
            // The length checks run before the pattern so each case gets its own message: empty
            // gives the mandatory error, 1 to 14 characters gives the invalid error, and 15 or
            // more that fails the pattern gives the alphanumeric error. Each failure focuses its
            // field and returns at once, so only one error is shown.
            if (AlertViewHelper.getTextLength(individualGST) < 15) {
                if (AlertViewHelper.getTextLength(individualGST) == 0) {
                    individualGST.requestFocus();
                    individualGST.setError(getResources().getString(R.string.mendatoryIndividualGSTIN));
                    return false;
                }
                individualGST.requestFocus();
                individualGST.setError(getResources().getString(R.string.invalidIndividualGSTIN));
                return false;
            }
            if (!gstMatcher.matches()) {
                individualGST.requestFocus();
                individualGST.setError(getResources().getString(R.string.IndividualGSTINAlphaNumeric));
                return false;
            }
            // The company name check follows the same order. Empty is mandatory and one character
            // is invalid. After that the name must be words of letters, digits, apostrophes or
            // hyphens joined by single spaces.
            if (AlertViewHelper.getTextLength(companyName) < 2) {
                if (AlertViewHelper.getTextLength(companyName) == 0) {
                    companyName.requestFocus();
                    companyName.setError(getResources().getString(R.string.mendatoryCompanyName));
                    return false;
                }
                companyName.requestFocus();
                companyName.setError(getResources().getString(R.string.invalidCompanyName));
                return false;
            }
            if (!companyMatcher.matches()) {
                companyName.requestFocus();
                companyName.setError(getResources().getString(R.string.invalidCompanyNameFormat));
                return false;
            }
            // Rejects names made only of digits, which pass the word pattern. For example, "12345"
            // fails here while "Acme Works 2" passes.
            if (numericMatcher.matches()) {
                companyName.requestFocus();
                companyName.setError(getResources().getString(R.string.invalidCompanyNameFormat));
                return false;
            }
        }
        return true;
    }

    /**
     * Main pay action; it takes a View the way a click handler does. If PartyPayment is set, only
     * a toast is shown. Otherwise GST details must validate, and the corporate-card flag is reset
     * before the route is chosen. The route is an authorisation code for qualifying corporate
     * users, the cash dialog for role id 9, the method dialog when ShowWallet is on, or a direct
     * gateway call.
     */
    public void generateCheckSum(View v) {
        if (!ConfigurationSetting.PartyPayment) {
            if(gstValidate()) {
                setIsPayFromCorporateCard(false);
                // The authorisation code is required when it is configured and the user is
                // corporate. On monthly billing this applies to every booking. Otherwise it
                // applies only when the booking is a corporate-card booking or was paid from the
                // corporate wallet.
                if (ConfigurationSetting.AuthorizationCodeNeededforCorporateUser && ConfigurationSetting.Paymentincorporateonmonthlybasis && UserDetails.CorporateID > 0) {
                    authoriseCode();
                } else if (ConfigurationSetting.AuthorizationCodeNeededforCorporateUser && !ConfigurationSetting.Paymentincorporateonmonthlybasis && UserDetails.CorporateID > 0 && (bookingModel.isCorporateCard() || bookingModel.getPaymentMode() == PaymentGatewayIDConstants.CorporateWallet)) {
                    authoriseCode();
                } else if (UserDetails.MasterRoleId == 9) {
                    cashPayment();
                } else {
                    if (ConfigurationSetting.ShowWallet)
                        selectMethod(totalAmount.getText().toString(), false);
                    else {
                        // Without the wallet dialog, only the isPayByPaytm flag leads to a
                        // payment, through payNow. Every other setting ends in the same toast.
                        if (ConfigurationSetting.isPayByPaytm) {
                            payNow();
                        } else if (ConfigurationSetting.isPayByPayUMoney) {
                            Toast.makeText(this, "No gateway available.", Toast.LENGTH_LONG).show();
                        } else if (ConfigurationSetting.isPayByBillDesk) {
                            Toast.makeText(this, "No gateway available.", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(this, "No gateway available.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        } else {
            EVSPSingleton.getInstance().showToast(this, "No payment method available.");
        }
    }


    /**
     * Used by payWithHDFC and payWithBillDesk when a promo id is set. Instead of opening the
     * gateway directly, the full request is handed to BillDeskRedirectTask.
     */
    public void savePromoCodeTransactionFalse(Boolean isPromoApplied, PostPaymentRequest postPaymentRequest) {
        BackgroundWorker.run(this,"", new BillDeskRedirectTask(this,isPromoApplied,postPaymentRequest));

    }

    /**
     * The wallet variant takes the promo flag as an int and the id as a string, and passes both to
     * PaymentTypeDispatchHandler.
     */
    public void savePromoCodeTransactionFailStatusForWallet(String id, int isPromoApplied) {
        BackgroundWorker.run(this,"",new PaymentTypeDispatchHandler(this,isPromoApplied,id));

    }

    public void savePromoCodeTransactionFail(Boolean isPromoApplied, String id) {
        BackgroundWorker.run(this,"",new SavePromoTransactionTask2(this,isPromoApplied,id));


    }

    /**
     * Passes the gateway response model, with the promo flag, to PaymentStatusSaveTask.
     */
    public void savePromoCodeTransactionSuccess(Boolean isPromoApplied, PayTmResponseModel payTmResponseModel) {
        BackgroundWorker.run(this,"",new PaymentStatusSaveTask(this,isPromoApplied,payTmResponseModel));

    }

    public void savePromoCodeTransactionStatusForWallet(Boolean isPromoApplied) {
        BackgroundWorker.run(this,"",new SavePromoSuccessHandler(this,isPromoApplied));

    }


    /**
     * Takes the promo amount from promoDetails, falling back to 0 when there is none.
     * IsPromoApplied is derived from that amount, so a promo value of 50 sends true and 0 sends
     * false. IsPayBookingFee is added only when true, so the key is absent otherwise.
     */
    public void ApplyPromoForCashPayment(String amount) {
        double promoCodeAmount = promoDetails != null && promoDetails.getPromoValue() != 0.0 ? promoDetails.getPromoValue() : 0.0;

        JsonObject obj = new JsonObject();
        obj.addProperty("ActionID", 1);
        obj.addProperty("Amount", amount);
        obj.addProperty("OperationType", 1);
        obj.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        obj.addProperty("EmployeeId", UserDetails.EmployeeId);
        obj.addProperty("CreatedBy", UserDetails.EmployeeId);
        obj.addProperty("BookingId", bookingModel.getChargingStationBookingId());
        obj.addProperty("IsAfterCharging", true);
        obj.addProperty("PromoCodeAmount", promoCodeAmount);
        obj.addProperty("CPOId", ConfigurationSetting.CPOId);
        obj.addProperty("IsPromoApplied", promoCodeAmount != 0 ? true : false);
        obj.addProperty("IndividualGSTIN",individualGST.getText().toString());
        obj.addProperty("CompanyName",companyName.getText().toString());
        if (IsPayBookingFee) {
            obj.addProperty("IsPayBookingFee", IsPayBookingFee);
        }

        BackgroundWorker.run(this, R.string.please_wait, new PromoCashPaymentHandler(this,obj));
    }

    /**
     * Completes the request with the checksum, RequestFor 1 and the organization id, then passes
     * it, together with the checksum, to NotificationPaymentRequestHandler.
     */
    public void PostPaymentRequest(PostPaymentRequest postPaymentRequest, String checksum) {

        postPaymentRequest.setpAYTMCHECKSUM(checksum);
        postPaymentRequest.setRequestFor(1);
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        BackgroundWorker.run(this, R.string.please_wait,new NotificationPaymentRequestHandler(this,postPaymentRequest,postPaymentRequest,checksum));

    }

    public void getPromoCodeDetails(String promoCode) {
        BackgroundWorker.run(this, R.string.please_wait,new PromoCodeValidateTask(this,promoCode));

    }

    public void payAmount(String amount, PostPaymentRequest postPaymentRequest) {
        try {
            // Any amount strictly between 0 and 1 is raised to "1". For example, "0.40" becomes
            // "1", while "0" and "1.50" are unchanged. Text that cannot be parsed is sent as it
            // is, because the exception is swallowed.
            if (Double.parseDouble(amount) > 0 && Double.parseDouble(amount) < 1) {
                amount = "1";
            }
        } catch (Exception e) {

        }

        // A non-cancellable progress dialog is shown here and stored in progressDialog, so the
        // user cannot go back while the checksum is requested.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // A fresh order id is made on every call and stored in the field, and the request is
        // given the same order and customer ids that go into the checksum parameters.
        orderId = numbGen();
        cust_id = String.valueOf(UserDetails.EmployeeId);
        postPaymentRequest.setcUSTID(cust_id);
        postPaymentRequest.setoRDERID(orderId);
        // The map pairs the booking's station and organization with the order fields. ORDER_ID is
        // the same value that was set on the request above and is also appended to the callback
        // URL.
        paramMap.put("ChargingStationId", String.valueOf(bookingModel.getChargingStationId()));
        paramMap.put("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        paramMap.put("MID", "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("CUST_ID", cust_id);
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amount);
        paramMap.put("WEBSITE", "APPPROD");
        paramMap.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
        BackgroundWorker.run(this,"",new NotificationChecksumLoader(this,postPaymentRequest));

    }

    /**
     * Builds the gateway request with gateway id 1 and pay-after-charging 0. The booking id comes
     * from chargingStationBookingModel and the amount from the displayed total text, so any promo
     * already applied to that text is included. payAmount then assigns the order and customer ids
     * and asks for the checksum.
     */
    public void payNow() {

        String dateTime = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(chargingStationBookingModel.ChargingStationBookingId));
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY("");
        postPaymentRequest.setChargingStationId(bookingModel.getChargingStationId().intValue());
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(cust_id);
        postPaymentRequest.setoRDERID(orderId);
        postPaymentRequest.settXNAMOUNT(totalAmount.getText().toString());
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(dateTime);
        postPaymentRequest.setGatewayId(1);
        postPaymentRequest.setIndividualGSTIN(individualGST.getText().toString());
        postPaymentRequest.setCompanyName(companyName.getText().toString());
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());


        payAmount(totalAmount.getText().toString(), postPaymentRequest);
    }

    /**
     * Builds the request for gateway id 4 from the HDFC environment's merchant id, encryption key
     * and access code. The callback is the session's website URL followed by the environment's
     * return path. The order id is fresh from numbGen.
     */
    public void payWithHDFC() {

        String dateTime = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(chargingStationBookingModel.ChargingStationBookingId));
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY("");
        postPaymentRequest.setmID(hdfcConstantsEnivronment.merchant_ID());
        postPaymentRequest.setcHANNELID("");
        postPaymentRequest.setEncryption_Key(hdfcConstantsEnivronment.encryption_Key());
        postPaymentRequest.setAccess_Code(hdfcConstantsEnivronment.access_Code());
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.setiNDUSTRYTYPEID("");
        postPaymentRequest.setwEBSITE("");
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(String.valueOf(UserDetails.EmployeeId));
        postPaymentRequest.setoRDERID(numbGen());
        postPaymentRequest.settXNAMOUNT(totalAmount.getText().toString());
        postPaymentRequest.setcALLBACKURL(SessionManager.getInstance(this).getWebSiteUrl() + hdfcConstantsEnivronment.rurl());
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(dateTime);
        postPaymentRequest.setGatewayId(4);
        postPaymentRequest.setPromocodeId(String.valueOf(promoID));
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());

        // Without a promo, this activity finishes and the gateway activity opens with the request
        // and booking snapshot. FLAG_ACTIVITY_CLEAR_TOP brings an existing instance to the top
        // instead of stacking another. finish only schedules the close, so startActivity still
        // runs from this instance. With a promo, the request goes to savePromoCodeTransactionFalse
        // instead.
        if (promoID == 0) {
            Intent intent1 = new Intent(this, HDFCPaymentGatewayActivity.class);
            intent1.putExtra("postPaymentRequest", postPaymentRequest);
            intent1.putExtra("bookingdetails", chargingStationBookingModel);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent1);
        } else {
            savePromoCodeTransactionFalse(false, postPaymentRequest);
        }
    }

    /**
     * Same shape as payWithHDFC, with gateway id 3, a merchant id from BillDeskPaymentConstants
     * and a fixed callback path on the session's website URL. It also branches on promoID the same
     * way.
     */
    public void payWithBillDesk() {

        String dateTime = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(chargingStationBookingModel.ChargingStationBookingId));
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY("");
        postPaymentRequest.setmID(BillDeskPaymentConstants.MerchandIDKEY_BESSCOM);
        postPaymentRequest.setcHANNELID("");
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.setiNDUSTRYTYPEID("");
        postPaymentRequest.setwEBSITE("");
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(String.valueOf(UserDetails.EmployeeId));
        postPaymentRequest.setoRDERID(numbGen());
        postPaymentRequest.settXNAMOUNT(totalAmount.getText().toString());
        postPaymentRequest.setcALLBACKURL(SessionManager.getInstance(this).getWebSiteUrl() + "/PaymentConfiguration/PaymentManager/MobileBillDeskResponse");
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(dateTime);
        postPaymentRequest.setGatewayId(3);
        postPaymentRequest.setPromocodeId(String.valueOf(promoID));
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());

        if (promoID == 0) {
            Intent intent1 = new Intent(this, BillDeskPaymentGateway.class);
            intent1.putExtra("postPaymentRequest", postPaymentRequest);
            intent1.putExtra("bookingdetails", chargingStationBookingModel);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent1);
        } else {
            savePromoCodeTransactionFalse(false, postPaymentRequest);
        }
    }

    /**
     * Shows an indeterminate progress dialog, kept in the dialog field, then passes the gateway
     * response to PaymentResponseTask.
     */
    public void postPaymentResponse(PayTmResponseModel payTmResponseModel) {
        dialog = ProgressDialog.show(this, "", this.getResources().getString(R.string.please_wait), true);
        BackgroundWorker.run(this,"",new PaymentResponseTask(this,payTmResponseModel));

    }

    /**
     * Changes the caller's JSON object in place, forcing IsAfterCharging to true before
     * PaymentViaCashTask gets it and the dialog.
     */
    final void paymentViaCash(JsonObject obj, AlertDialog dialog) {

        obj.addProperty("IsAfterCharging", true);
        BackgroundWorker.run(this, R.string.please_wait, new PaymentViaCashTask(this,obj, dialog));
    }

    /**
     * Restores the pre-promo totals from tAmount and ttax through string concatenation, so 118.0
     * shows as "118.0", not two decimals. It clears promoID and the booking snapshot's promo
     * fields and hides the saving and discount rows. The applied-promo divider stays visible only
     * if the loaded booking already carries a promo amount.
     */
    final void clearPromoCode(String errorMsg) {
        promoText.setVisibility(View.VISIBLE);
        promoText.setText(errorMsg);
        promoText.setTextColor(getResources().getColor(R.color.red));

        totalAmount.setText("" + tAmount);
        taxAmount.setText("" + ttax);
        promoID = 0;
        bookingDiscountPriceView.setVisibility(View.GONE);
        if(bookingModel.getPromoCodeAmount()<= 0) {
            appliedPromoCodeView.setVisibility(View.GONE);
        }
        totalSavingLL.setVisibility(View.GONE);
        totalSavingView.setVisibility(View.GONE);
        bookingDiscountPriceLL.setVisibility(View.GONE);
        chargingStationBookingModel.setPromocodeId("0");
        chargingStationBookingModel.setPromoCodeAmount("0");
        chargingStationBookingModel.setActualTax(String.valueOf(ttax));
        chargingStationBookingModel.setActualTotalAmount(String.valueOf(tAmount));
        promoValue.setText("0");
        appliedPromoCodeLL.setVisibility(View.GONE);

    }

    /**
     * Restores the saved key listener so the field is editable again, then empties it and swaps
     * the clear button back to apply. Clearing with an empty message leaves the red status text
     * visible but blank.
     */
    final void clearPromoButton() {
        promoCode.setKeyListener(pCodeListner);
        promoCode.setText("");
        clearPromo.setVisibility(View.GONE);
        promoButton.setVisibility(View.VISIBLE);
        clearPromoCode("");
    }

    /**
     * Opens the authorisation code dialog. The dialog object is handed to the submit listener,
     * along with the code field, and to the close listener, so both can dismiss it.
     */
    public void authoriseCode()
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View itemView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.authorise_corporate_code, null, dialogBuilder, false);
        ImageView closeButton=(ImageView)itemView.findViewById(R.id.closeButton);
        final Button submitPaymentType=(Button)itemView.findViewById(R.id.submitCode);
        final EditText authorisationCode=(EditText) itemView.findViewById(R.id.authorizeCode);
        AlertDialog alertDialog = dialogBuilder.create();
        submitPaymentType.setOnClickListener(new CorporateCodeClickListener(this,authorisationCode,alertDialog));
        closeButton.setOnClickListener(new PaymentDialogDismissListener(alertDialog));
        alertDialog.show();
    }

    /**
     * Sends the code entered in the dialog as OTP for the booking id of
     * chargingStationBookingModel.
     */
    public void authoriseCorporateCode(String data)
    {

        JsonObject obj = new JsonObject();
        obj.addProperty("BookingId", chargingStationBookingModel.getChargingStationBookingId());
        obj.addProperty("OTP", data);
        BackgroundWorker.run(this, R.string.please_wait, new CorporateAuthorisationHandler(this,obj));
    }

    /**
     * Requests an authorisation OTP for the given booking to the session's mobile number. The
     * organization id goes through Integer.valueOf, so it must fit in an int.
     */
    public void getUserauthorizationOTP(int bookingId)
    {

        JsonObject obj = new JsonObject();
        obj.addProperty("BookingId",bookingId);
        obj.addProperty("MobileNo", SessionManager.getInstance(this).getMobileNumber());
        obj.addProperty("OrganizationId", Integer.valueOf(SessionManager.getInstance(this).getOrganizationId()));
        obj.addProperty("CreatedBy", UserDetails.EmployeeId);
        BackgroundWorker.run(this, R.string.please_wait, new CorporateAuthorizationTask(this,obj));
    }

    public void payAfterCharging(View view) {


    }

    /**
     * Builds the payment-method dialog. The visibility rules run in order and later ones override
     * earlier ones. For example, a non-corporate user with cash on and online off, and
     * partialPaymentStatus 2 with a Cash mode, sees only the cash option. The PayUMoney option is
     * passed to the listener but its visibility is not changed here.
     */
    public void selectMethod(String amount, boolean isFromCorporateCard) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View itemView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.select_wallet_dialog, null, dialogBuilder, false);
        ImageView closeButton = (ImageView) itemView.findViewById(R.id.closeButton);
        final Button submitPaymentType = (Button) itemView.findViewById(R.id.payButton);
        final RadioButton wallet = (RadioButton) itemView.findViewById(R.id.usingWallet);
        final RadioButton others = (RadioButton) itemView.findViewById(R.id.usingOther);

        RadioButton PayUMoney = (RadioButton) itemView.findViewById(R.id.usingPayUMoney);
        final RadioButton payCorporate = (RadioButton) itemView.findViewById(R.id.usingCorporate);
        final RadioButton cashFromWallet = (RadioButton) itemView.findViewById(R.id.usingCashWallet);
        final RadioButton payCash = (RadioButton) itemView.findViewById(R.id.cashPayment);

        // For a corporate-card payment the personal and cash wallets are hidden. If the corporate
        // wallet applies, the corporate option replaces the gateway option.
        if (isFromCorporateCard) {

            if (ConfigurationSetting.isApplicableCorporateWallet) {
                payCorporate.setVisibility(View.VISIBLE);
                others.setVisibility(View.GONE);
            }

            wallet.setVisibility(View.GONE);
            cashFromWallet.setVisibility(View.GONE);
        }

        if (!ConfigurationSetting.ShowCashWallet)
            cashFromWallet.setVisibility(View.GONE);


        // These three branches apply only when CorporateID is 0 and depend on the cash and online
        // flags. Cash only leaves just the cash option, online only hides cash, and both shows
        // cash alongside the rest.
        if (UserDetails.CorporateID == 0 && ConfigurationSetting.isCashPayment && !ConfigurationSetting.isEnablePayOnline) {
            payCash.setVisibility(View.VISIBLE);
            wallet.setVisibility(View.GONE);
            others.setVisibility(View.GONE);
            cashFromWallet.setVisibility(View.GONE);
        } else if (UserDetails.CorporateID == 0 && ConfigurationSetting.isEnablePayOnline && !ConfigurationSetting.isCashPayment) {
            payCash.setVisibility(View.GONE);
        } else if (UserDetails.CorporateID == 0 && ConfigurationSetting.isCashPayment && ConfigurationSetting.isEnablePayOnline) {
            payCash.setVisibility(View.VISIBLE);
        }
        // With no gateway flag set, the gateway and cash-wallet options are hidden and the
        // availability flag is cleared.
        if (!(ConfigurationSetting.isPayByPaytm || ConfigurationSetting.isPayByBillDesk || ConfigurationSetting.isPayByHDFC)) {
            others.setVisibility(View.GONE);
            cashFromWallet.setVisibility(View.GONE);
            isPaymentGatewayAvailable = false;
        }

        // A partially paid booking first paid by cash or after charging can finish only in cash.
        // Any other earlier mode hides the cash option.
        if (partialPaymentStatus == 2) {

            if (paymetMode == PaymentGatewayIDConstants.Cash || paymetMode == PaymentGatewayIDConstants.AfterCharge) {
                payCash.setVisibility(View.VISIBLE);
                wallet.setVisibility(View.GONE);
                others.setVisibility(View.GONE);
            } else {
                payCash.setVisibility(View.GONE);
            }
        }

        cashFromWallet.setText("Pay using " + ConfigurationSetting.CPOName + " cash Wallet ");

        // Stored after the dialog is built so that whichever gateway builder the chosen option
        // calls copies the right corporate-card value into its request.
        setIsPayFromCorporateCard(isFromCorporateCard);

        AlertDialog alertDialog = dialogBuilder.create();
        closeButton.setOnClickListener(new ConfirmDialogDismissListener(alertDialog));
        submitPaymentType.setOnClickListener(new PaymentOptionClickListener(this, wallet, alertDialog, amount, cashFromWallet, others, PayUMoney, payCorporate, payCash));
        alertDialog.show();
    }

    /**
     * Deducts from the user's wallet. The promo flag comes from promoID and the promo amount is
     * the displayed promo text sent as a string. Unlike the cash-wallet variant, it sends no
     * CreatedBy or CPOId.
     */
    public void deductMoneyFromWallet(String amount) {
        boolean isPromoApplied = promoID > 0 ? true : false;

        JsonObject obj = new JsonObject();
        obj.addProperty("ActionID", 1);
        obj.addProperty("Amount", amount);
        obj.addProperty("OperationType", 1);
        obj.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        obj.addProperty("EmployeeId", UserDetails.EmployeeId);
        obj.addProperty("BookingId", bookingModel.getChargingStationBookingId());
        obj.addProperty("IsAfterCharging", true);
        obj.addProperty("PromoCodeAmount", promoValue.getText().toString());
        obj.addProperty("IsPromoApplied", isPromoApplied);
        obj.addProperty("IndividualGSTIN",individualGST.getText().toString());
        obj.addProperty("CompanyName",companyName.getText().toString());

        BackgroundWorker.run(this, R.string.please_wait,new DeductWalletTaskHandler(this,obj,amount));

    }

    /**
     * Attaches the booking id and the promo value, or 0 when there is none, to the gateway
     * response before PaymentStatusUpdateTask2 saves it.
     */
    public void updatePaymentStatus(PayTmResponseModel payTmResponseModel) {
        payTmResponseModel.setBookingId(bookingModel.getChargingStationBookingId());
        if (promoDetails.getPromoValue() != 0) {
            payTmResponseModel.setPromoCodeAmount(promoDetails.getPromoValue());
        } else {
            payTmResponseModel.setPromoCodeAmount(0);
        }

        BackgroundWorker.run(this,"",new PaymentStatusUpdateTask2(this,payTmResponseModel));

    }

    /**
     * Opens the cash collection dialog prefilled from the loaded booking. Name and email are
     * read-only and are refilled only through the number lookup. userId starts as the booking's
     * creator.
     */
    public void cashPayment() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View cashPaymentDialog = TripSummaryHelpers.inflateDialogView(inflater, R.layout.cash_payment_dialog, null, dialogBuilder, false);


        ImageView closedDialog;
        Button submitBtn;

        closedDialog = (ImageView) cashPaymentDialog.findViewById(R.id.closeButton);
        submitBtn = (Button) cashPaymentDialog.findViewById(R.id.submitButton);
        AutoCompleteTextView autoCompleteNumber = (AutoCompleteTextView) cashPaymentDialog.findViewById(R.id.autoCompleteNumber);
        EditText empName = (EditText) cashPaymentDialog.findViewById(R.id.empName);
        EditText empEmail = (EditText) cashPaymentDialog.findViewById(R.id.empEmail);
        AutoCompleteTextView empVehicle = (AutoCompleteTextView) cashPaymentDialog.findViewById(R.id.empVehicle);
        TextView totalAmount1 = (TextView) cashPaymentDialog.findViewById(R.id.totalAmount);
        totalAmount1.setText("" + tAmount);
        empName.setText(bookingModel.getEmployeeFirstName());
        empEmail.setText(bookingModel.getEmailID());
        empVehicle.setText(bookingModel.getVehicleRegistrationNumber());
        autoCompleteNumber.setText(bookingModel.getMobileNumber());
        userId = bookingModel.getCreatedBy();
        empName.setEnabled(false);
        empEmail.setEnabled(false);
        AlertDialog alertDialog = dialogBuilder.create();

        autoSuggestAdapter = new AutoCompleteNumberAdapter(this, R.layout.list_number);
        // Both fields start suggesting after two typed characters, using adapters inflated from
        // the same row layout.
        autoCompleteNumber.setThreshold(2);
        autoCompleteNumber.setAdapter(autoSuggestAdapter);

        vehicleListAdapter = new AutoCompleteVehicleAdapter(this, R.layout.list_number);
        empVehicle.setThreshold(2);
        empVehicle.setAdapter(vehicleListAdapter);

        closedDialog.setOnClickListener(new DismissAndResetListener(alertDialog, totalAmount1));
        autoCompleteNumber.setOnItemClickListener(new EmployeeSelectListener(this, autoCompleteNumber, empName, empEmail, empVehicle));
        // The vehicle field uses the same watcher class as the promo field, constructed with 0
        // instead of 1. The number field's watcher receives the name and email fields along with
        // the number field.
        empVehicle.addTextChangedListener(new VehicleAndPromoTextWatcher(this, 0));
        autoCompleteNumber.addTextChangedListener(new EmployeeNumberTextWatcher(this, autoCompleteNumber, empName, empEmail));

        // Listeners
        submitBtn.setOnClickListener(new CashPaymentClickListener(this, autoCompleteNumber, empName, totalAmount1, empEmail, empVehicle,alertDialog));
        alertDialog.show();

    }

    /**
     * Same request as deductMoneyFromWallet plus CreatedBy and the CPOId, sent through
     * CashWalletDeductionHandler with the amount.
     */
    public void deductMoneyFromCashWallet(String amount) {
        boolean isPromoApplied = promoID > 0 ? true : false;

        JsonObject obj = new JsonObject();
        obj.addProperty("ActionID", 1);
        obj.addProperty("Amount", amount);
        obj.addProperty("OperationType", 1);
        obj.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        obj.addProperty("EmployeeId", UserDetails.EmployeeId);
        obj.addProperty("CreatedBy", UserDetails.EmployeeId);
        obj.addProperty("BookingId", bookingModel.getChargingStationBookingId());
        obj.addProperty("IsAfterCharging", true);
        obj.addProperty("PromoCodeAmount", promoValue.getText().toString());
        obj.addProperty("IsPromoApplied", isPromoApplied);
        obj.addProperty("CPOId", ConfigurationSetting.CPOId);
        obj.addProperty("IndividualGSTIN",individualGST.getText().toString());
        obj.addProperty("CompanyName",companyName.getText().toString());


        BackgroundWorker.run(this, R.string.please_wait,new CashWalletDeductionHandler(this,obj,amount));

    }

}
