/*
 * Runs the payment screen for one charging-station booking. onCreate reads a
 * ChargingStationBookingModel from the intent's "bookingdetails" extra, fills the summary views,
 * and uses the PayFrom source and the ConfigurationSetting flags to decide which pay buttons
 * appear. A pay action does one of three things: it books without paying through
 * insertOtpForBooking, it deducts from a wallet, or it builds a PostPaymentRequest tagged with a
 * gateway id. That request then either goes to a checksum task or is handed to a gateway activity
 * after this one finishes. Fields carry state between the steps: tAmount and tTax hold the
 * pre-promo amounts, promoID and promoDetails hold the applied promo, and orderId links payNow to
 * payAmount. Network work goes through BackgroundWorker handlers that receive this activity, and a
 * countdown timer runs on entry except when paying from the charging logs.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.KeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.HDFCConstantsEnivronment;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.HDFCPaymentGatewayActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.BillDeskPaymentConstants;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.DiscountDetailModel;
import com.torbebex.electreefilib.models.GetPromoCodeDetailsModel;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

@Keep
public class PayWithPaytm extends BaseActivity {

    /**
     * Three minutes, 3 × 60 × 1000 = 180000 ms, passed to startTimer from onCreate for every
     * source except ChargingLogsActivity.
     */
    private final long threeMinInMilliSeconds = 180000;
    Context context;
    TextView bookingName, bookingMobile, bookingVehicleNo, bookingChargingStation, bookingDate, bookingInTime, bookingOutTime;
    TextView chargingAmount, connectorType, bookingAmount;
    TextView totalAmount, parkingAmount,chargerCode;
    Button payAfterCharging, instantPayAfterCharging, confirm, instantPayNow, payUsingCorporate, bookAndPay, promoButton, clearPromo;
    EditText promoCode;
    TextView payWithTxt, vehicleNoTxt, chargingStationTxt, chargerCodeTxt, connectorTypeTxt, dateBookingTxt, inTimeTxt, totalAmountTxt, actualTaxTxt, chargingAmountTxt, bookingAmountTxt,
            parkingAmountTxt, outTimeTxt, actualTax;
    TextView promoText, timer, labeltext;
    View promoLineLL, bookingPriceView, parkingAmountVV, actualTaxView;
    LinearLayout payAfterChargingLL, promoCodeLL, bookingPriceLL,bookingTotalLL, payNowLL, confrimBookingLayout, actualTaxLL, parkingAmountLL, instantPayNowLL, instantBookingLL;
    /**
     * Key listener captured from promoCode in onCreate so clearPromoButton can make the field
     * accept typing again.
     */
    KeyListener pCodeListner;
    PayTmConstantsEnivronment payTmConstantsEnivronment;
    HDFCConstantsEnivronment hdfcConstantsEnivronment;
    int StatusID = 0;
    ProgressDialog dialog;
    /**
     * Order parameters filled by payAmount; because the map is a field, each call overwrites the
     * same keys rather than starting from an empty map.
     */
    HashMap<String, String> paramMap = new HashMap<String, String>();
    /**
     * Replaced in onCreate by the intent's "bookingdetails" extra before any view is filled from
     * it.
     */
    ChargingStationBookingModel bookingModel = new ChargingStationBookingModel();
    /**
     * Payable total and tax before any promo, parsed back from the displayed texts in onCreate;
     * clearPromoCode restores both the screen and the model to these values.
     */
    double tAmount, tTax;
    ProgressDialog progressDialog;
    /**
     * orderId is written by payNow and then read by payAmount for ORDER_ID and the callback URL,
     * so both see the same value only if nothing changes it in between.
     */
    String cust_id, orderId;
    long requestID = 0;
    /**
     * A promoID of 0 means no promo is applied. payWithBillDesk and payWithHDFC open their gateway
     * directly only in that case, and updatePaymentStatus adds a promo amount only when it is
     * nonzero.
     */
    int promoCounter = 0, promoID;
    /**
     * Null details, or details whose promo value is 0, make both wallet deductions send
     * IsPromoApplied false.
     */
    GetPromoCodeDetailsModel promoDetails;
    /**
     * Stays null when onCreate skips startTimer, which is why stopTimer checks it before
     * cancelling.
     */
    CountDownTimer countDownTimer;
    long saveTimerCountDown = 0;
    /**
     * Parses the model's in and out times, e.g. "14:30".
     */
    SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
    /**
     * Formats the parsed times for display, e.g. "14:30" becomes "02:30 PM", with the AM/PM text
     * following the device's default locale.
     */
    SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
    /**
     * Locale.US symbols keep "." as the decimal separator, so any text formatted with dp parses
     * back with Double.parseDouble on every device; e.g. 118.5 is shown as "118.50".
     */
    DecimalFormat dp = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * isFreeCharge is set true only by confirmBooking and is sent as IsFreeCharge.
     * isPayFromCorporateCard is set true by selectMethod when showCorporate is true and is cleared
     * on generateCheckSum's direct path. Each gateway builder copies it into CorporateCard.
     */
    boolean isFreeCharge = false,isPayFromCorporateCard = false;
    DiscountDetailModel informations = new DiscountDetailModel();

    /**
     * Builds an order id from the current time: "TP" followed by 21 digits. The pattern has
     * 4+2+2+2+2+2 date and time digits, and the milliseconds field is zero-padded to seven. The
     * empty-string return is reached only if formatting throws.
     */
    public static String numbGen() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSSSSS");
            Calendar cal = Calendar.getInstance();
            return "TP" + dateFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the promo UI to its unapplied state: typing is re-enabled through the saved
     * listener, the clear button is hidden and the apply button shown. It then calls
     * clearPromoCode with an empty message, so the promo text line is visible but blank.
     */
    final void clearPromoButton() {
        promoCode.setKeyListener(pCodeListner);
        promoCode.setText("");
        clearPromo.setVisibility(View.GONE);
        promoButton.setVisibility(View.VISIBLE);
        clearPromoCode("");
    }

    /**
     * Undoes a promo in both the views and the booking model using the pre-promo tAmount and tTax.
     * The amounts are written by concatenating the double rather than through dp, so a tAmount of
     * 118.0 shows as "118.0". Setting promoID back to 0 sends later payments straight to their
     * gateway instead of through the promo-saving tasks.
     */
    final void clearPromoCode(String msg) {
        totalAmount.setText("" + tAmount);
        promoText.setVisibility(View.VISIBLE);
        promoText.setText(msg);
        promoID = 0;
        bookingModel.setPromoCodeAmount("0");
        bookingModel.setPromocodeId("0");
        bookingModel.setActualTotalAmount("" + tAmount);
        bookingModel.setActualTax("" + tTax);
        promoDetails = new GetPromoCodeDetailsModel();
        actualTax.setText("" + tTax);

        // When paying after charging is allowed, the pay-after option is shown again. From
        // BookingActivity only the payAfterCharging button appears. For the charging logs and any
        // other source, the pay-after layout appears and payNowLL gets weight 1.5 so the two
        // options share the row.
        if (ConfigurationSetting.CanPayAfterCharging) {
            if (bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
                payAfterChargingLL.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) payNowLL.getLayoutParams();
                param.weight = 1.5f;
                payNowLL.setLayoutParams(param);
            } else if (bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
                payAfterCharging.setVisibility(View.VISIBLE);
            } else {
                payAfterChargingLL.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) payNowLL.getLayoutParams();
                param.weight = 1.5f;
                payNowLL.setLayoutParams(param);
            }
        }
    }

    final void deductAmountFromCorporateWallet(String amount) {
        // Nothing is deducted here directly: a PaytmBookingRunnable carrying the amount is passed,
        // together with this activity, to the REST API's checkInternet call.
        EVSPSingleton.getRestApi().checkInternet(PayWithPaytm.this, new PaytmBookingRunnable(this, amount));
    }

    private boolean getIsPayFromCorporateCard() {
        return isPayFromCorporateCard;
    }

    final void initializePaytmPayment(String totalAmount) {
    }

    /**
     * Builds a gateway-id 2 request that carries the current promoID and corporate flag, and hands
     * it with the booking model to PayUMoneyGateway. Unlike payWithBillDesk and payWithHDFC, this
     * path never routes through the promo-saving task. Its order id comes from numbGen but is not
     * stored in orderId.
     */
    final void payWithPayUMoney(String totalAmount) {
        // CreatedOn uses the same yyyy/MM/dd HH:mm:ss pattern in every request builder here.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String currentDateandTime = TripSummaryHelpers.formatNow(df);
        PostPaymentRequest pRequest = new PostPaymentRequest();
        pRequest.setActionID(0);
        pRequest.setRequestID(2);
        pRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
        pRequest.setpAYTMURL("");
        pRequest.setmERCHANTKEY(EVSPSingleton.getInstance().getPayUMoneyEnvironment().merchant_Key());
        pRequest.setmID(EVSPSingleton.getInstance().getPayUMoneyEnvironment().merchant_ID());
        pRequest.setcHANNELID("");
        pRequest.setiNDUSTRYTYPEID("");
        pRequest.setwEBSITE("");
        pRequest.seteMAIL("");
        pRequest.setmOBILENO("");
        pRequest.setoRDERID(PayWithPaytm.numbGen());
        pRequest.settXNAMOUNT(totalAmount);
        pRequest.setcALLBACKURL(EVSPSingleton.getInstance().getPayUMoneyEnvironment().merchant_ID());
        pRequest.setpAYTMCHECKSUM("");
        pRequest.setiSVALIDATE(0);
        pRequest.setpAYMENTTYPEID("");
        pRequest.setcARDTYPE("");
        pRequest.setbANKCODE("");
        pRequest.setpROMOCAMPID("");
        pRequest.settHEME("");
        pRequest.setpAYAFTERCHARGING(0);
        pRequest.setCreatedOn(currentDateandTime);
        pRequest.setGatewayId(2);
        pRequest.setPromocodeId(String.valueOf(promoID));
        pRequest.setCorporateCard(getIsPayFromCorporateCard());
        Intent intent = new Intent(PayWithPaytm.this, PayUMoneyGateway.class);
        intent.putExtra("postPaymentRequest", pRequest);
        intent.putExtra("bookingdetails", bookingModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // finish() takes this screen off the back stack, so backing out of the gateway does not
        // return here. startActivity still works afterwards because finish only schedules the
        // destruction.
        PayWithPaytm.this.finish();
        startActivity(intent);
    }

    private void setIsPayFromCorporateCard(boolean payFromCorporateCard) {
        isPayFromCorporateCard = payFromCorporateCard;
    }

    public void ApplySubscription() {
        // The handler receives only this activity as its input.
        ApplySubscriptionHandler handler = new ApplySubscriptionHandler(PayWithPaytm.this);
        BackgroundWorker.run(PayWithPaytm.this, R.string.please_wait, handler);
    }

    /**
     * Called from onCreate while the views are being filled. The request carries the employee id
     * and the session's organization id, and the remaining named properties are added through
     * TripSummaryHelpers.addIntProperties.
     */
    public void GetSubscriptionDetails() {
        JsonObject request = new JsonObject();
        TripSummaryHelpers.addIntProperties(ConfigurationSetting.CPOId, request, "CPOId", 0, "CorporateId");
        request.addProperty("EmployeeId", UserDetails.EmployeeId);
        SessionManager sessionManager = SessionManager.getInstance(PayWithPaytm.this);
        request.addProperty("OrganizationId", sessionManager.getOrganizationId());
        TripSummaryHelpers.addIntProperties(UserDetails.EmployeeId, request, "CreatedBy", 3, "VehicleTypeId");

        String msg = getResources().getString(R.string.please_wait);
        SubscriptionDetailsHandler handler = new SubscriptionDetailsHandler(PayWithPaytm.this, request);
        BackgroundWorker.run(PayWithPaytm.this, msg, handler);
    }

    public void PostPaymentRequest(PostPaymentRequest request, String checkSumHash) {
        // Only a request whose checksum field is already non-null takes checkSumHash. The builders
        // here start that field as "", so their requests do take it, while a null field becomes
        // "". RequestFor is set to 1 and the session organization id is added before
        // PaymentRequestTaskHandler runs; the handler receives the request twice plus the hash.
        if (request.pAYTMCHECKSUM != null) {
            request.setpAYTMCHECKSUM(checkSumHash);
        } else {
            request.setpAYTMCHECKSUM("");
        }
        SessionManager sessionManager = SessionManager.getInstance(PayWithPaytm.this);
        request.setOrganizationId(sessionManager.getOrganizationId());
        request.setRequestFor(1);
        PaymentRequestTaskHandler handler = new PaymentRequestTaskHandler(PayWithPaytm.this, request, request, checkSumHash);
        BackgroundWorker.run(PayWithPaytm.this, R.string.please_wait, handler);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    public void billDeskPaymentTwo() {
        // Starts BillDeskPaymentHandler with only this activity as input. It is separate from
        // payWithBillDesk, which builds its own request and opens the gateway activity.
        BillDeskPaymentHandler handler = new BillDeskPaymentHandler(PayWithPaytm.this);
        BackgroundWorker.run(PayWithPaytm.this, R.string.please_wait, handler);

    }

    // Cancels the current booking
    public void cancelBooking() {
        JsonObject request = new JsonObject();
        // The request holds nothing but ChargingStationBookingId.
        request.addProperty("ChargingStationBookingId", bookingModel.getChargingStationBookingId());
        CancelBookingTask handler = new CancelBookingTask(PayWithPaytm.this, request);
        BackgroundWorker.run(PayWithPaytm.this, R.string.please_wait, handler);
    }

    public void confirmBooking(View v) {
        // The confirm booking button is shown when the total amount is zero, so the booking is a free charge
        isFreeCharge = true;
        // Worked cases: from BookingActivity the booking is made as type 1 with IsPayNow true;
        // from any other source it is made as type 2 with IsPayNow false.
        if (bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
            insertOtpForBooking(1, true);
            stopTimer();
        } else {
            insertOtpForBooking(2, false);
            stopTimer();
        }
    }

    public void deductMoneyFromCashWallet(String amount) {
        // Deducts from the cash wallet. IsPromoApplied is true only when promoDetails exists and
        // its promo value is nonzero; with no promo, PromoCodeAmount is 0 and IsPromoApplied is
        // false. It differs from deductMoneyFromWallet only by also sending CPOId.
        boolean IsPromoApplied = true;
        double promoValue = 0;
        if (promoDetails != null) {
            promoValue = promoDetails.getPromoValue();
            if (promoValue == 0) {
                IsPromoApplied = false;
            }
        } else {
            IsPromoApplied = false;
        }

        JsonObject request = new JsonObject();
        request.addProperty("ActionID", 1);
        request.addProperty("Amount", amount);
        request.addProperty("OperationType", 1);
        request.addProperty("BookingId", bookingModel.getChargingStationBookingId());
        request.addProperty("IsAfterCharging", false);
        request.addProperty("PromoCodeAmount", promoValue);
        request.addProperty("CPOId", ConfigurationSetting.CPOId);
        request.addProperty("IsPromoApplied", IsPromoApplied);
        DeductCashWalletTask handler = new DeductCashWalletTask(PayWithPaytm.this, request, amount);
        BackgroundWorker.run(PayWithPaytm.this, R.string.please_wait, handler);
    }


    public void deductMoneyFromWallet(String amount) {
        // Builds the same request as deductMoneyFromCashWallet without CPOId and runs it through
        // DeductWalletTask, which also receives the amount string.
        boolean IsPromoApplied = true;
        double promoValue = 0;
        if (promoDetails != null) {
            promoValue = promoDetails.getPromoValue();
            if (promoValue == 0) {
                IsPromoApplied = false;
            }
        } else {
            IsPromoApplied = false;
        }

        JsonObject request = new JsonObject();
        request.addProperty("ActionID", 1);
        request.addProperty("Amount", amount);
        request.addProperty("OperationType", 1);
        request.addProperty("BookingId", bookingModel.getChargingStationBookingId());
        request.addProperty("IsAfterCharging", false);
        request.addProperty("PromoCodeAmount", promoValue);
        request.addProperty("IsPromoApplied", IsPromoApplied);
        DeductWalletTask handler = new DeductWalletTask(PayWithPaytm.this, request, amount);
        BackgroundWorker.run(PayWithPaytm.this, R.string.please_wait, handler);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch while some view holds focus hides the keyboard through AppUtils. The event is
        // then dispatched as usual, so taps still reach buttons.
        if (getCurrentFocus() != null) {
            AppUtils.onKeyBoardDown(PayWithPaytm.this);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void generateCheckSum(View v) {
        // With ShowWallet set, the user picks a method in selectMethod with showCorporate false.
        // Otherwise the corporate flag is reset and the timer stopped. The first enabled gateway
        // flag then wins, in the order isPayByPaytm, isPayByPayUMoney, isPayByBillDesk, and
        // payWithHDFC is the fallback when none is set. Every path takes the current text of
        // totalAmount as the amount.
        if (ConfigurationSetting.ShowWallet) {
            selectMethod(totalAmount.getText().toString(), false);
        } else {
            isPayFromCorporateCard = false;
            stopTimer();
            if (ConfigurationSetting.isPayByPaytm)
                payNow(totalAmount.getText().toString());
            else if (ConfigurationSetting.isPayByPayUMoney)
                payWithPayUMoney(totalAmount.getText().toString());
            else if(ConfigurationSetting.isPayByBillDesk)
                payWithBillDesk(totalAmount.getText().toString());
            else
                payWithHDFC(totalAmount.getText().toString());
        }
    }

    public void getPromoCodeDetails(String promoCode) {
        // PromoCodeTask receives the typed code and this activity.
        PromoCodeTask promoCodeTask = new PromoCodeTask(PayWithPaytm.this, promoCode);
        BackgroundWorker.run(PayWithPaytm.this, R.string.please_wait, promoCodeTask);
    }

    public void hideSoftKeyboard() {
        // getWindowToken needs a focused view; with no focus the call is skipped.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    // Builds the booking request and runs it in the background
    public void insertOtpForBooking(int bookingType, boolean isPayNow) {
        // bookingType is 1 when called from the BookingActivity paths and 2 from the instant and
        // other paths, as the callers here pass it. IsFreeCharge comes from the field, which is
        // true only after confirmBooking. EnableCashPayment comes from the global flag that
        // payAfterCharging and payWithHDFC clear.
        JsonObject request = new JsonObject();
        JsonObject connectorDetailsRequest = new JsonObject();
        TripSummaryHelpers.addIntProperties(0, request, "ActionID", bookingType, "BookingType");
        request.addProperty("ChargingStationChargerId", bookingModel.getChargingStationChargerId());
        request.addProperty("ChargingStationId", bookingModel.getChargingStationId());
        request.addProperty("DateForBooking", bookingModel.getDateForBooking());
        request.addProperty("EmployeeFirstName", UserDetails.EmployeeFirstName);
        request.addProperty("InTime", bookingModel.getInTime());
        request.addProperty("MobileNumber", UserDetails.MobileNumber);
        request.addProperty("OutTime", bookingModel.getOutTime());
        request.addProperty("ChargerPointID", bookingModel.getChargingPointId());
        request.addProperty("ChargingFee", bookingModel.getChargingAmmount());
        request.addProperty("ConnectorSequenceId", bookingModel.getConnectorSequenceId());
        connectorDetailsRequest.addProperty("ConnectorId", bookingModel.getChargingPointId());
        request.addProperty("ChargingStationBookingId", bookingModel.getChargingStationBookingId());
        request.addProperty("CreatedOn", bookingModel.getCreatedOn());
        request.addProperty("CreatedBy", UserDetails.EmployeeId);
        request.addProperty("PriceID", bookingModel.getPriceId());
        request.addProperty("VehicleRegistrationNumber", bookingModel.getVehicleRegistrationNumber());
        request.addProperty("BookingInTime", bookingModel.getBookingInTimeWithDate());
        request.addProperty("BookingOutTime", bookingModel.getBookingOutTimeWithDate());
        request.addProperty("ChargerCode",bookingModel.getChargerCode());
        request.addProperty("ChargingStationName",bookingModel.getChargingStationName());
        request.addProperty("IsPayNow", isPayNow);
        request.addProperty("IsFreeCharge", isFreeCharge);
        request.addProperty("EnableCashPayment", ConfigurationSetting.isCashPayment);
        SessionManager sessionManager = SessionManager.getInstance(PayWithPaytm.this);
        request.addProperty("OrganizationId", sessionManager.getOrganizationId());
        InsertOtpTaskHandler handler = new InsertOtpTaskHandler(PayWithPaytm.this, request);
        BackgroundWorker.run(PayWithPaytm.this, R.string.please_wait, handler);
    }

    @Override
    public void onBackPressed() {
        // The timer is cancelled after super.onBackPressed, which normally finishes the activity,
        // so a running countdown does not keep ticking for a screen that has gone.
        super.onBackPressed();
        stopTimer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme has to run before setContentView inflates the layout for the theme to apply.
        // Any name other than Blue or Green, including TVS, gets the TVS style.
        switch (UserDetails.SdkTheme) {
            case "Blue":
                setTheme(R.style.Blue);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            case "TVS":
                setTheme(R.style.TVS);
                break;
            default:
                setTheme(R.style.TVS);
                break;
        }
        
        setContentView(R.layout.activity_charger_booking_payment);
        try {
            // Keeps the soft keyboard hidden on entry even though the promo field is editable.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All setup that depends on the booking model sits in one try. A failure skips the rest of
        // this block and lands in the catch below.
        try {
            bookingModel = (ChargingStationBookingModel) getIntent().getSerializableExtra("bookingdetails");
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
            confirm = findViewById(R.id.confirm);
            instantPayNowLL = findViewById(R.id.instantPayNowLL);
            instantPayNow = findViewById(R.id.instantPayNow);
            promoCode = findViewById(R.id.promoCode);
            promoText = findViewById(R.id.promoText);
            promoButton = findViewById(R.id.promoButton);
            promoCodeLL = findViewById(R.id.promoCodeLL);
            promoLineLL = findViewById(R.id.promoLineLL);
            clearPromo = findViewById(R.id.clearPromo);
            actualTax = findViewById(R.id.actualTax);
            chargerCode = findViewById(R.id.chargerCode);
            // Saved before anything changes promoCode, so clearPromoButton can restore it later.
            pCodeListner = promoCode.getKeyListener();
            payNowLL = findViewById(R.id.payNowLL);
            payAfterChargingLL = findViewById(R.id.payAfterChargingLL);
            confrimBookingLayout = findViewById(R.id.confirmBookingLayout);
            timer = findViewById(R.id.timer);


            bookingName.setText(bookingModel.getEmployeeFirstName());
            bookingMobile.setText(bookingModel.getMobileNumber());
            bookingVehicleNo.setText(bookingModel.getVehicleRegistrationNumber());
            bookingChargingStation.setText(bookingModel.getChargingStationName());
            connectorType.setText(bookingModel.getConnectorType());
            // A time not in HH:mm form throws ParseException here. That abandons the rest of this
            // setup, including the lookup of payUsingCorporate.
            Date inDate = _24HourSDF.parse(bookingModel.getInTime());
            Date outDate = _24HourSDF.parse(bookingModel.getOutTime());

            parkingAmount = findViewById(R.id.parkingAmount);
            parkingAmountLL = findViewById(R.id.parkingAmountLL);
            parkingAmountVV = findViewById(R.id.parkingAmountVV);
            actualTaxView = findViewById(R.id.actualTaxView);
            actualTaxLL = findViewById(R.id.actualTaxLL);

            // With tax-inclusive pricing the separate tax row and its divider are hidden, though
            // tTax is still read from that row below.
            if (ConfigurationSetting.IsTaxInclusive) {
                actualTaxView.setVisibility(View.GONE);
                actualTaxLL.setVisibility(View.GONE);
            }
            payUsingCorporate = findViewById(R.id.payUsingCorporate);
            bookAndPay = findViewById(R.id.bookAndPay);
            // Payment_layout TextViews
            payWithTxt = findViewById(R.id.payWith_Txt);
            //BookingDetails TextViews
            vehicleNoTxt = findViewById(R.id.vehicle_no_Txt);
            chargingStationTxt = findViewById(R.id.charging_station_txt);
            chargerCodeTxt = findViewById(R.id.charger_code_txt);
            connectorTypeTxt = findViewById(R.id.connector_Type_txt);
            dateBookingTxt = findViewById(R.id.date_booking_txt);
            inTimeTxt = findViewById(R.id.inTime_txt);
            totalAmountTxt = findViewById(R.id.total_amount_txt);
            actualTaxTxt = findViewById(R.id.actual_tax_txt);
            chargingAmountTxt = findViewById(R.id.chargingAmount_txt);
            bookingAmountTxt = findViewById(R.id.bookingAmount_txt);
            parkingAmountTxt = findViewById(R.id.parking_amount_txt);
            outTimeTxt = findViewById(R.id.outTime_Txt);
            labeltext = findViewById(R.id.labeltext);
            // Using Font
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,labeltext,this);
            setFontForTextViews();
            // Requested before the amounts are filled in; the subscription handler runs on the
            // background worker.
            GetSubscriptionDetails();

            bookingInTime.setText("" + _12HourSDF.format(inDate));
            // The booking date is shown as dd-MM-yyyy, converted from the model's yyyy-MM-dd
            // string.
            bookingDate.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd", "dd-MM-yyyy", bookingModel.getDateForBooking()));
            bookingOutTime.setText("" + _12HourSDF.format(outDate));
            chargerCode.setText(bookingModel.getChargerCode());

            // The parking row appears only for a positive amount; zero or a negative value hides
            // the row and its divider.
            if (bookingModel.getParkingAmount() > 0) {
                parkingAmountLL.setVisibility(View.VISIBLE);
                parkingAmountVV.setVisibility(View.VISIBLE);
                parkingAmount.setText("" + bookingModel.getParkingAmount());
            } else {
                parkingAmountLL.setVisibility(View.GONE);
                parkingAmountVV.setVisibility(View.GONE);
            }
            // The PayFrom string, compared ignoring case, selects one of four setups:
            // BookingActivity, ChargingLogsActivity, InstantBookingActivity, or anything else.
            if (bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
                // From a booking, the pay-now total row and the pay-after button are hidden when
                // the matching configuration flag disallows them.
                if (!ConfigurationSetting.CanPayBeforeCharging) {
                    bookingTotalLL.setVisibility(View.GONE);
                }
                if (!ConfigurationSetting.CanPayAfterCharging) {
                    payAfterCharging.setVisibility(View.GONE);
                }
                // With monthly corporate payment, the booking is made at once as type 1 without
                // paying, before the user presses any button.
                if (ConfigurationSetting.Paymentincorporateonmonthlybasis) {
                    insertOtpForBooking(1, false);
                }

                // Only this branch styles payUsingCorporate. An unrecognized theme leaves its
                // default background, unlike the theme switch at the top, which falls back to TVS.
                switch (UserDetails.SdkTheme) {
                    case "Blue":
                        payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_button));
                        break;
                    case "Green":
                        payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_green_button));
                        break;
                    case "TVS":
                        payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_button));
                        break;
                }

                // Only this branch formats the total with dp, e.g. "118.5" shows as "118.50", and
                // tAmount is then parsed back from that text.
                totalAmount.setText("" + dp.format(Double.parseDouble(bookingModel.getActualTotalAmount())));
                tAmount = Double.parseDouble(totalAmount.getText().toString());
            } else if (bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
                // Paying from the logs shows only the instant pay-now layout and no pay-after
                // option; the model's amount string is shown as it is.
                totalAmount.setText("" + bookingModel.getActualTotalAmount());
                payAfterCharging.setVisibility(View.GONE);
                bookingTotalLL.setVisibility(View.GONE);
                instantPayAfterCharging.setVisibility(View.GONE);
                instantPayNowLL.setVisibility(View.VISIBLE);
                tAmount = Double.parseDouble(totalAmount.getText().toString());
            } else if (bookingModel.getPayFrom().equalsIgnoreCase("InstantBookingActivity")) {
                totalAmount.setText("" + bookingModel.getActualTotalAmount());
                payAfterCharging.setVisibility(View.GONE);
                bookingTotalLL.setVisibility(View.GONE);
                instantPayNowLL.setVisibility(View.VISIBLE);
                tAmount = Double.parseDouble(totalAmount.getText().toString());
                // If only pay-after is allowed, its layout takes the whole row at weight 3 and
                // pay-now is hidden; if only pay-before is allowed, the reverse happens. When both
                // or neither are allowed, neither block runs and the weights stay as inflated.
                if (ConfigurationSetting.CanPayAfterCharging && !ConfigurationSetting.CanPayBeforeCharging) {
                    instantPayAfterCharging.setVisibility(View.VISIBLE);
                    payNowLL.setVisibility(View.GONE);

                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) payAfterChargingLL.getLayoutParams();
                    //set layout_weight
                    param.weight = 3f;
                    payAfterChargingLL.setLayoutParams(param);
                }
                if (ConfigurationSetting.CanPayBeforeCharging && !ConfigurationSetting.CanPayAfterCharging) {
                    instantPayNow.setVisibility(View.VISIBLE);
                    payAfterChargingLL.setVisibility(View.GONE);

                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) payNowLL.getLayoutParams();
                    //set layout_weight
                    param.weight = 3f;
                    payNowLL.setLayoutParams(param);
                }
                if (ConfigurationSetting.Paymentincorporateonmonthlybasis) {
                    // With monthly corporate payment, instant bookings are made as type 2, the
                    // same type confirmBooking uses outside BookingActivity.
                    insertOtpForBooking(2, false);
                }
            } else {
                totalAmount.setText("" + bookingModel.getActualTotalAmount());
                payAfterCharging.setVisibility(View.GONE);
                bookingTotalLL.setVisibility(View.GONE);
                instantPayNowLL.setVisibility(View.VISIBLE);
                // For any other source, each instant button is hidden when its configuration flag
                // is off.
                if (!ConfigurationSetting.CanPayAfterCharging) {
                    instantPayAfterCharging.setVisibility(View.GONE);
                }
                if (!ConfigurationSetting.CanPayBeforeCharging) {
                    instantPayNow.setVisibility(View.GONE);
                }
                tAmount = Double.parseDouble(totalAmount.getText().toString());
            }
            // Both instant buttons get listeners in every branch; visibility alone decides which
            // one the user can press.
            instantPayAfterCharging.setOnClickListener(new CashPaymentClickListener2(this));
            instantPayNow.setOnClickListener(new PayButtonClickListener(this));
            // Charging-log payments run without the three-minute timer, so countDownTimer stays
            // null for them.
            if (!bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
                startTimer(threeMinInMilliSeconds);
            }
            actualTax.setText("" + dp.format(Double.parseDouble(bookingModel.getActualTax())));
            chargingAmount.setText("" + dp.format(Double.parseDouble(bookingModel.getChargingAmmount())));
            bookingAmount.setText("" + dp.format(bookingModel.getBookingAmount()));
            // tTax is parsed from the formatted tax text, e.g. "9" becomes "9.00" and then 9.0.
            tTax = Double.parseDouble(actualTax.getText().toString());
            // A zero booking fee hides the fee row and its divider.
            if (bookingModel.getBookingAmount() == 0) {
                bookingPriceLL.setVisibility(View.GONE);
                bookingPriceView.setVisibility(View.GONE);
            }
            // A zero total, e.g. "0" or "0.00", replaces every payment option, the corporate
            // button included, with the confirm-booking layout.
            if (Double.parseDouble(bookingModel.getActualTotalAmount()) == 0) {
                confrimBookingLayout.setVisibility(View.VISIBLE);
                payAfterCharging.setVisibility(View.GONE);
                bookingTotalLL.setVisibility(View.GONE);
                instantPayNowLL.setVisibility(View.GONE);
                payUsingCorporate.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // payUsingCorporate is looked up partway through the try. If the failure came before
            // that lookup, it is still null and the listener wiring below would dereference it, so
            // the screen closes instead. A later failure keeps the screen open with whatever setup
            // had finished.
            if (payUsingCorporate == null) {
                finish();
                return;
            }
        }
        // Listeners and gateway environments are set outside the try, so they exist whenever the
        // screen stays open. payNow and payAmount read payTmConstantsEnivronment, and payWithHDFC
        // reads hdfcConstantsEnivronment.
        promoButton.setOnClickListener(new PromoCodeClickListener(this));
        clearPromo.setOnClickListener(new ClearPromoClickListener(this));
        payUsingCorporate.setOnClickListener(new DeductCorporateWalletClickListener(this));
        payTmConstantsEnivronment = EVSPSingleton.getInstance().getPayTmConstantsEnivronment();
        hdfcConstantsEnivronment = EVSPSingleton.getInstance().getHdfcConstantsEnivronment();
    }

    public void payAfterCharging(View v) {
        // Clears the global cash-payment flag first. If InCaseofPayAfterOptionofPayingBookingfee
        // is set, the booking is made at once as type 1 without paying, even when a booking fee
        // exists. Otherwise a positive displayed booking fee with EnableBookingFee set asks for
        // confirmation and leaves the timer running. With no fee, the booking is made directly.
        ConfigurationSetting.isCashPayment = false;
        if (ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee) {
            stopTimer();
            insertOtpForBooking(1, false);
        } else if (TripSummaryHelpers.parseTextAsDouble(bookingAmount) > 0 && ConfigurationSetting.EnableBookingFee) {
            payLatorConfirm();
        } else {
            stopTimer();
            insertOtpForBooking(1, false);
        }
    }

    // Builds the Paytm order parameters and generates the checksum in the background
    public void payAmount(String txnAmount, final PostPaymentRequest request) {
        try {
            // Amounts strictly between 0 and 1 are raised to "1", e.g. "0.40" is sent as "1". "0"
            // and "1.50" pass unchanged, and an unparseable string is logged and sent as given.
            if (Double.parseDouble(txnAmount) > 0 && Double.parseDouble(txnAmount) < 1) {
                txnAmount = "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = new ProgressDialog(PayWithPaytm.this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        // Not cancelable, so the back key cannot dismiss it while the checksum task runs; nothing
        // in this method dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        String ID = orderId;
        orderId = ID;
        paramMap.put("ChargingStationId", String.valueOf(bookingModel.getChargingStationId()));
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("CUST_ID", cust_id);
        paramMap.put("INDUSTRY_TYPE_ID", payTmConstantsEnivronment.industry_Type_ID());
        paramMap.put("CHANNEL_ID", payTmConstantsEnivronment.channel_ID());
        // TXN_AMOUNT carries the possibly raised amount, while the request built by payNow keeps
        // the original total.
        paramMap.put("TXN_AMOUNT", txnAmount);
        paramMap.put("WEBSITE", payTmConstantsEnivronment.website());
        // The callback URL ends with the order id, so it matches ORDER_ID only while orderId has
        // not changed since payNow set it.
        paramMap.put("CALLBACK_URL", payTmConstantsEnivronment.callbackURL() + orderId);
        String msg = "";
        // PaytmChecksumTaskHandler receives this activity and the request; the map is not passed
        // to it.
        PaytmChecksumTaskHandler generateCheckSumTask = new PaytmChecksumTaskHandler(PayWithPaytm.this, request);
        BackgroundWorker.run(this, msg, generateCheckSumTask);
    }


    // Asks the user to confirm paying the booking fee in advance and the charging fee after charging
    public void payLatorConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alertLayout = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.alert_message_dialog, null, builder, false);
        final TextView alertMessage = alertLayout.findViewById(R.id.alertMessage);
        final Button cancelButton = alertLayout.findViewById(R.id.cancel);
        final Button okayButton = alertLayout.findViewById(R.id.okay);
        // The message mixes display texts with raw model data. For example, a booking fee "50.00",
        // a booking tax of 9 and a charging amount "200.00" read as INR 50.00, INR 9 and INR
        // 200.00; the tax is not formatted with dp.
        alertMessage.setText("You would need to pay booking fees INR " + bookingAmount.getText().toString() + " and INR " + bookingModel.getBookingTax() + " for booking tax in advance. " + "Charging fees of INR " + chargingAmount.getText().toString() + " (estimated) can be paid after charging. " + "Click OK to continue..");

        TextView estimatedPriceText = alertLayout.findViewById(R.id.extimated_price_txt);
        TextView estPrice = alertLayout.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estimatedPriceText, this);

        final AlertDialog alertDialog = builder.create();
        // A transparent window background lets the inflated dialog layout's own background show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelButton.setOnClickListener(new DismissDialogClickListener3(alertDialog));
        // OK goes to PayNowClickListener2 with this activity, while the cancel listener holds only
        // the dialog.
        okayButton.setOnClickListener(new PayNowClickListener2(this));
        alertDialog.show();
    }

    // Builds the Paytm payment request and starts the payment
    public void payNow(String totalAmount) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String currentDateandTime = TripSummaryHelpers.formatNow(df);
        PostPaymentRequest pRequest = new PostPaymentRequest();

        pRequest.setActionID(0);
        pRequest.setRequestID(2);
        pRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
        pRequest.setpAYTMURL("");
        pRequest.setmERCHANTKEY("");
        pRequest.setChargingStationId(bookingModel.getChargingStationId());
        pRequest.setcHANNELID(payTmConstantsEnivronment.channel_ID());
        SessionManager sessionManager = SessionManager.getInstance(PayWithPaytm.this);
        pRequest.setOrganizationId(sessionManager.getOrganizationId());
        pRequest.setiNDUSTRYTYPEID(payTmConstantsEnivronment.industry_Type_ID());
        pRequest.setwEBSITE(payTmConstantsEnivronment.website());
        pRequest.seteMAIL("");
        pRequest.setmOBILENO("");
        pRequest.setcUSTID(cust_id);
        // A fresh order id is stored in orderId before payAmount runs, because payAmount reads
        // that field for ORDER_ID and CALLBACK_URL.
        orderId = numbGen();
        pRequest.setoRDERID(orderId);
        pRequest.settXNAMOUNT(totalAmount);
        pRequest.setcALLBACKURL(payTmConstantsEnivronment.callbackURL() + orderId);
        pRequest.setpAYTMCHECKSUM("");
        pRequest.setiSVALIDATE(0);
        pRequest.setpAYMENTTYPEID("");
        pRequest.setcARDTYPE("");
        pRequest.setbANKCODE("");
        pRequest.setpROMOCAMPID("");
        pRequest.settHEME("");
        pRequest.setpAYAFTERCHARGING(0);
        pRequest.setCreatedOn(currentDateandTime);
        // Gateway id 1. The request is not posted here; it is passed to payAmount together with
        // the original total.
        pRequest.setGatewayId(1);
        pRequest.setCorporateCard(getIsPayFromCorporateCard());
        payAmount(totalAmount, pRequest);
    }


    public void payWithBillDesk(String totalAmount) {
        // Builds a gateway-id 3 request with the merchant id from BillDeskPaymentConstants and the
        // employee id as the customer id.
        SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String currentDateandTime = TripSummaryHelpers.formatNow(date);
        PostPaymentRequest pRequest = new PostPaymentRequest();
        pRequest.setActionID(0);
        pRequest.setRequestID(2);
        pRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
        pRequest.setpAYTMURL("");
        pRequest.setmERCHANTKEY("");
        pRequest.setmID(BillDeskPaymentConstants.MerchandIDKEY_BESSCOM);
        pRequest.setcHANNELID("");
        SessionManager sessionManager = SessionManager.getInstance(PayWithPaytm.this);
        pRequest.setOrganizationId(sessionManager.getOrganizationId());
        pRequest.setiNDUSTRYTYPEID("");
        pRequest.setwEBSITE("");
        pRequest.seteMAIL("");
        pRequest.setmOBILENO("");
        pRequest.setcUSTID("" + UserDetails.EmployeeId);
        pRequest.setoRDERID(numbGen());
        pRequest.settXNAMOUNT(totalAmount);
        pRequest.setpAYTMCHECKSUM("");
        pRequest.setiSVALIDATE(0);
        pRequest.setpAYMENTTYPEID("");
        pRequest.setcARDTYPE("");
        pRequest.setbANKCODE("");
        pRequest.setpROMOCAMPID("");
        pRequest.settHEME("");
        pRequest.setpAYAFTERCHARGING(0);
        pRequest.setCreatedOn(currentDateandTime);
        pRequest.setGatewayId(3);
        pRequest.setCorporateCard(getIsPayFromCorporateCard());
        pRequest.setPromocodeId(String.valueOf(promoID));
        // Without a promo, this screen finishes and the gateway activity starts at once. With a
        // promo, the request goes to savePromoCodeTransactionFalse instead and nothing is started
        // here.
        if (promoID == 0) {
            Intent intent = new Intent(PayWithPaytm.this, BillDeskPaymentGateway.class);
            intent.putExtra("postPaymentRequest", pRequest);
            intent.putExtra("bookingdetails", bookingModel);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PayWithPaytm.this.finish();
            startActivity(intent);
        } else {
            savePromoCodeTransactionFalse(false, pRequest);
        }
    }

    public void payWithHDFC(String totalAmount) {
        // Builds a gateway-id 6 request carrying the merchant id, encryption key and access code
        // from hdfcConstantsEnivronment, which onCreate must already have loaded.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String currentDateandTime = TripSummaryHelpers.formatNow(df);
        PostPaymentRequest pRequest = new PostPaymentRequest();
        pRequest.setActionID(0);
        pRequest.setRequestID(2);
        pRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
        pRequest.setpAYTMURL("");
        pRequest.setmERCHANTKEY("");
        pRequest.setmID(hdfcConstantsEnivronment.merchant_ID());
        pRequest.setcHANNELID("");
        pRequest.setEncryption_Key(hdfcConstantsEnivronment.encryption_Key());
        pRequest.setAccess_Code(hdfcConstantsEnivronment.access_Code());
        pRequest.setiNDUSTRYTYPEID("");
        pRequest.setwEBSITE("");
        pRequest.seteMAIL("");
        pRequest.setmOBILENO("");
        pRequest.setoRDERID(PayWithPaytm.numbGen());
        pRequest.settXNAMOUNT(totalAmount);
        pRequest.setpAYTMCHECKSUM("");
        pRequest.setiSVALIDATE(0);
        pRequest.setpAYMENTTYPEID("");
        pRequest.setcARDTYPE("");
        pRequest.setbANKCODE("");
        pRequest.setpROMOCAMPID("");
        pRequest.settHEME("");
        pRequest.setpAYAFTERCHARGING(0);
        pRequest.setCreatedOn(currentDateandTime);
        pRequest.setGatewayId(6);
        pRequest.setPromocodeId(String.valueOf(promoID));
        pRequest.setCorporateCard(getIsPayFromCorporateCard());
        // Same promo split as payWithBillDesk, except that the global cash-payment flag is
        // cleared, and only on the direct path.
        if (promoID == 0) {
            ConfigurationSetting.isCashPayment = false;
            Intent intent = new Intent(PayWithPaytm.this, HDFCPaymentGatewayActivity.class);
            intent.putExtra("postPaymentRequest", pRequest);
            intent.putExtra("bookingdetails", bookingModel);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PayWithPaytm.this.finish();
            startActivity(intent);
        } else {
            savePromoCodeTransactionFalse(false, pRequest);
        }
    }

    // Posts the Paytm payment response in the background
    public void postPaymentResponse(PayTmResponseModel request) {
        // The gateway id is forced to 1 before the handler runs. The indeterminate progress
        // dialog, with empty title and message, is kept in dialog.
        request.setGatewayId(1);
        dialog = ProgressDialog.show(PayWithPaytm.this, "", "", true);
        String msg = "";
        PaytmResponseTaskHandler postPaymentTask = new PaytmResponseTaskHandler(PayWithPaytm.this, request);
        BackgroundWorker.run(this, msg, postPaymentTask);
    }

    public void savePromoCodeTransactionFail(Boolean bookingWithOutPayment, String payAtCenter) {
        // Each savePromoCode method below only wraps its arguments in a task and runs it with an
        // empty progress message.
        String msg = "";
        SavePromoCodeThenPaytmTask promoCodeThenPaytmTask = new SavePromoCodeThenPaytmTask(PayWithPaytm.this, bookingWithOutPayment, payAtCenter);
        BackgroundWorker.run(this, msg, promoCodeThenPaytmTask);
    }

    public void savePromoCodeTransactionFailStatusForWallet(String amount, boolean useCashWallet) {
        // Passes the amount and whether the cash wallet is used, the same two choices the two
        // deduct methods above separate.
        String msg = "";
        PromoWalletDeductTask promoWalletDeductTask = new PromoWalletDeductTask(PayWithPaytm.this, useCashWallet, amount);
        BackgroundWorker.run(this, msg, promoWalletDeductTask);
    }

    public void savePromoCodeTransactionFalse(Boolean bookingWithOutPayment, PostPaymentRequest postPaymentRequest) {
        // Called by payWithBillDesk and payWithHDFC when a promo is applied, with
        // bookingWithOutPayment false and the gateway request they built.
        String msg = "";
        SavePromoCodeRedirectTask savePromoCodeRedirectTask = new SavePromoCodeRedirectTask(PayWithPaytm.this, bookingWithOutPayment, postPaymentRequest);
        BackgroundWorker.run(this, msg, savePromoCodeRedirectTask);
    }

    public void savePromoCodeTransactionStatusForWallet(Boolean bookingWithOutPayment) {
        String msg = "";
        PromoSuccessTask promoSuccessTask = new PromoSuccessTask(PayWithPaytm.this, bookingWithOutPayment);
        BackgroundWorker.run(this, msg, promoSuccessTask);
    }

    public void savePromoCodeTransactionSuccess(Boolean payWithOutPayment, PayTmResponseModel request) {
        // Receives the gateway's response model along with the flag.
        String msg = "";
        SavePromoCodeStatusTask promoCodeStatusTask = new SavePromoCodeStatusTask(PayWithPaytm.this, payWithOutPayment, request);
        BackgroundWorker.run(this, msg, promoCodeStatusTask);
    }

    public void selectMethod(String totalAmount, boolean showCorporate) {

        // Shows the payment-method dialog for the given amount. With showCorporate, the corporate
        // option replaces the other-gateway option when isApplicableCorporateWallet is set, both
        // wallet options are hidden, and the corporate flag is set true for the request builders
        // that run later.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View alertLayout = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.select_wallet_dialog, null, builder, false);

        final ImageView closeButton = alertLayout.findViewById(R.id.closeButton);
        final Button payButton = alertLayout.findViewById(R.id.payButton);

        final RadioButton usingWallet = alertLayout.findViewById(R.id.usingWallet);
        final RadioButton usingOther = alertLayout.findViewById(R.id.usingOther);
        final RadioButton usingPayUMoney = alertLayout.findViewById(R.id.usingPayUMoney);
        final RadioButton usingCorporate = alertLayout.findViewById(R.id.usingCorporate);
        final RadioButton usingCashWallet = alertLayout.findViewById(R.id.usingCashWallet);
        final RadioButton cashPayment = alertLayout.findViewById(R.id.cashPayment);
        final RadioButton billDeskPayment = alertLayout.findViewById(R.id.billDeskPayment);
        if (showCorporate) {
            if (ConfigurationSetting.isApplicableCorporateWallet) {
                usingCorporate.setVisibility(View.VISIBLE);
                usingOther.setVisibility(View.GONE);
            }
            usingWallet.setVisibility(View.GONE);
            setIsPayFromCorporateCard(showCorporate);
            usingCashWallet.setVisibility(View.GONE);
        }
            // Cash and online flags: cash only hides the wallet and other options; online only
            // hides cash; both together show all three; neither leaves visibility as inflated.
            if (!ConfigurationSetting.ShowCashWallet)
                usingCashWallet.setVisibility(View.GONE);
            if (ConfigurationSetting.isCashPayment && !ConfigurationSetting.isEnablePayOnline) {
                cashPayment.setVisibility(View.VISIBLE);
                usingWallet.setVisibility(View.GONE);
                usingOther.setVisibility(View.GONE);
            } else if (ConfigurationSetting.isEnablePayOnline && !ConfigurationSetting.isCashPayment) {
                cashPayment.setVisibility(View.GONE);
            } else if (ConfigurationSetting.isCashPayment && ConfigurationSetting.isEnablePayOnline) {
                cashPayment.setVisibility(View.VISIBLE);
                usingWallet.setVisibility(View.VISIBLE);
                usingOther.setVisibility(View.VISIBLE);
            }
            // The cash-wallet label names the CPO taken from configuration.
            usingCashWallet.setText("Pay using " + ConfigurationSetting.CPOName + " cash Wallet ");

        final AlertDialog alertDialog = builder.create();
        closeButton.setOnClickListener(new AlertCloseListener(alertDialog));
        // The pay button's listener gets every radio button, the dialog and the amount.
        payButton.setOnClickListener(new WalletPaymentOptionClickListener(this, usingWallet, alertDialog, totalAmount, usingCashWallet, usingOther, usingPayUMoney, usingCorporate, cashPayment, billDeskPayment));
        alertDialog.show();
    }

    public void setFontForTextViews() {
        // Must run after all these views are looked up; onCreate calls it after the last lookup it
        // needs.
        TypeFaceUtil.INSTANCE.setFont(Constants.BOLD, payWithTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.BOLD, totalAmount, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.BOLD, totalAmountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, vehicleNoTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingVehicleNo, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargingStationTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingChargingStation, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargerCodeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargerCode, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectorTypeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectorType, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, dateBookingTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingDate, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectorTypeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, inTimeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingInTime, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, payAfterCharging, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, promoText, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, actualTax, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, actualTaxTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargingAmount, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingAmount, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingAmountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, parkingAmount, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, parkingAmountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingOutTime, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, outTimeTxt, this);

    }

    public void startTimer(long counter) {
        // Replaces countDownTimer with a newly started BookingCountdownTimer for counter
        // milliseconds; a timer already held in the field is not cancelled here.
        countDownTimer = new BookingCountdownTimer(this, counter, 0).start();
    }

    public void stopTimer() {
        // The timer is not started when paying from the charging logs
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void updatePaymentStatus(PayTmResponseModel request) {
        // Attaches the booking id before UpdatePaymentStatusTask runs. The promo amount is added
        // only when promoID is nonzero and promo details are loaded; with no promo, the response's
        // own promo amount is left as it is.
        request.setBookingId(bookingModel.ChargingStationBookingId);
        if (promoID != 0) {
            if (promoDetails != null)
                request.setPromoCodeAmount(promoDetails.getPromoValue());
        }
        String msg = "";
        UpdatePaymentStatusTask
                updatePaymentStatusTask = new UpdatePaymentStatusTask(PayWithPaytm.this, request);
        BackgroundWorker.run(this, msg, updatePaymentStatusTask);
    }
}
