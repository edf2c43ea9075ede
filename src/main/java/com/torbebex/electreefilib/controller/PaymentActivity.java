/*
 * Shows a charging-station booking passed in by another screen and starts the payment the user
 * picks. onCreate fills the summary from the ChargingStationBookingModel and chooses the visible
 * pay buttons from payFrom, the ConfigurationSetting flags and the user's corporate status. The
 * buttons lead to confirmBooking, payAfterCharging or generateCheckSum. generateCheckSum either
 * opens the wallet dialog in selectMethod or builds a PostPaymentRequest for one gateway. Three
 * gateway methods start their screen and finish this one, two of them only when promoID is 0.
 * Server work is queued on BackgroundWorker with tasks holding this activity, and bookingModel,
 * promoID, promoDetails, isPayFromCorporateCard and countDownTimer are shared across these paths.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.KeyListener;
import android.view.View;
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
import com.torbebex.electreefilib.PaymentGateway.BillDeskPaymentGateway;
import com.torbebex.electreefilib.PaymentGateway.PayTmConstantsEnivronment;
import com.torbebex.electreefilib.PaymentGateway.PayUMoneyGateway;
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
import com.torbebex.electreefilib.models.GetPromoCodeDetailsModel;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Date;
import java.util.HashMap;

/**
 * Callers must put a ChargingStationBookingModel with a payFrom value in the intent under
 * "bookingdetails". The gateway screens launched directly below receive the same model under the
 * same key.
 */
@Keep
public class PaymentActivity extends BaseActivity {
    TextView bookingName, bookingMobile, bookingVehicleNo, bookingChargingStation, bookingDate, bookingInTime, bookingOutTime;
    TextView chargingAmount, actualTax, bookingAmount, totalAmount,parkingAmount;
    Button payAfterCharging, bookAndPay,clearPromo;
    LinearLayout bookingPriceLL, bookingTotalLL, payNowLL, actualTaxLL, parkingAmountLL;
    View bookingPriceView, actualTaxView, parkingAmountVV;
    Button instantPayAfterCharging, confirm, instantPayNow, promoButton,payUsingCorporate;
    LinearLayout instantPayNowLL, payAfterChargingLL, promoCodeLL,instantBookingLL;
    View promoLineLL;
    ProgressDialog progressDialog;
    /**
     * Overwritten in onCreate by the intent extra, so every later method reads the caller's model.
     * If the extra is absent, getSerializableExtra gives null and the setup stops at the model's
     * first use.
     */
    ChargingStationBookingModel bookingModel = new ChargingStationBookingModel();
    PayTmConstantsEnivronment payTmConstantsEnivronment;
    HDFCConstantsEnivronment hdfcConstantsEnivronment;
    /**
     * Both are read back from the text already placed in totalAmount and actualTax, so they hold
     * the shown values: a tax of "18" is formatted to "18.00" and parsed back to 18.0.
     */
    double tAmount, tTax;
    TextView connectorType,chargerCode,labeltext;
    ProgressDialog dialog;

    LinearLayout confrimBookingLayout;

    EditText promoCode;
    TextView promoText;
    /**
     * The promo field's own KeyListener, captured in onCreate right after the field is bound and
     * before anything else changes it.
     */
    KeyListener pCodeListner;

    /*------- Timer ------*/
    long requestID = 0;
    /**
     * Started through startTimer, which only a refused wallet deduction calls; stopTimer leaves it
     * alone while it is null.
     */
    CountDownTimer countDownTimer;
    TextView timer;
    GetPromoCodeDetailsModel promoDetails;
    /**
     * A promoID of 0 means no promo code: payWithBillDesk and payWithHDFC then launch their
     * gateway directly, while any other value sends the request through
     * savePromoCodeTransactionFalse first. Every request also carries it as text, so 0 goes out as
     * "0".
     */
    int promoID, promoCounter = 0;
    /**
     * Variable to store the time
     */
    private final long threeMinInMilliSeconds = 180000;
    long saveTimerCountDown = 0;
    /**
     * Booking times arrive as 24-hour text. _24HourSDF parses them and _12HourSDF prints them, so
     * "14:30" shows as "02:30 PM" in an English locale. The AM/PM marker follows the device's
     * default locale.
     */
    SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
    SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
    /**
     * US symbols fix the decimal separator to a dot. That matters because the formatted text is
     * parsed back with Double.parseDouble for tAmount and tTax. With a comma-decimal default
     * locale, 12.5 would format as "12,50" and the parse would throw. The pattern always gives two
     * decimals, so 7 becomes "7.00".
     */
    DecimalFormat dp = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Written by payAmount on every call. payNow reads them before calling payAmount, so at that
     * point they hold the previous call's values, or null on the first call, until payAmount
     * writes fresh ones into the request.
     */
    String orderId,cust_id;
    int StatusID = 0;
    /**
     * Filled by payAmount. Because put replaces each key, a second call leaves a single set of
     * entries holding the newest order id and amount.
     */
    HashMap<String, String> paramMap = new HashMap<>();
    /**
     * Only confirmBooking sets this, and only to true; insertOtpForBooking sends it as
     * IsFreeCharge. Nothing here clears it, so once set it stays true for later bookings made from
     * the same instance.
     */
    boolean isFreeCharge = false;
    /**
     * Copied into every gateway request through setCorporateCard. selectMethod sets it to true
     * only when asked for a corporate payment and never sets it false. The direct-gateway path of
     * generateCheckSum is the only place here that clears it.
     */
    boolean isPayFromCorporateCard=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView so the inflated views pick it up. Any
        // unmatched value gets the same style as the default case. A null SdkTheme would throw
        // NullPointerException in this string switch.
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
        setContentView(R.layout.activity_payment);
        try {
            // Every step from here to the end of this try reads from the booking model passed in
            // under "bookingdetails". A missing extra or a field that will not parse stops the
            // remaining setup, and the exception is printed. The listeners below are attached
            // outside this try; if the step that threw came before their views were bound, the
            // screen closes instead.
            bookingModel = (ChargingStationBookingModel) getIntent().getSerializableExtra("bookingdetails");

            // The views bound here come before any model field is read. The parking row, the tax
            // rows and the two pay buttons are bound further down, so a failure in between leaves
            // those fields null.
            bookingName = (TextView) findViewById(R.id.bookingName);
            bookingMobile = (TextView) findViewById(R.id.bookingMobile);
            bookingVehicleNo = (TextView) findViewById(R.id.bookingVehicleNo);
            bookingChargingStation = (TextView) findViewById(R.id.bookingChargingStation);
            bookingDate = (TextView) findViewById(R.id.bookingDate);
            bookingInTime = (TextView) findViewById(R.id.bookingInTime);
            bookingOutTime = (TextView) findViewById(R.id.bookingOutTime);
            chargingAmount = (TextView) findViewById(R.id.chargingAmount);
            connectorType = (TextView) findViewById(R.id.connectorType);
            bookingAmount = (TextView) findViewById(R.id.bookingPrice);
            totalAmount = (TextView) findViewById(R.id.amountToPay);
            payAfterCharging = (Button) findViewById(R.id.payAfterCharging);
            bookingPriceLL = (LinearLayout) findViewById(R.id.bookingPriceLL);
            bookingPriceView = findViewById(R.id.bookingPriceView);
            bookingTotalLL = (LinearLayout) findViewById(R.id.bookingTotalLLL);
            instantPayAfterCharging = (Button) findViewById(R.id.instantPayAfterCharging);
            confirm = (Button) findViewById(R.id.confirm);
            instantPayNowLL = (LinearLayout) findViewById(R.id.instantPayNowLL);
            instantPayNow = (Button) findViewById(R.id.instantPayNow);
            promoCode = (EditText) findViewById(R.id.promoCode);
            promoText = (TextView) findViewById(R.id.promoText);
            promoButton = (Button) findViewById(R.id.promoButton);
            promoCodeLL = (LinearLayout) findViewById(R.id.promoCodeLL);
            promoLineLL = findViewById(R.id.promoLineLL);
            clearPromo = (Button) findViewById(R.id.clearPromo);
            actualTax = (TextView) findViewById(R.id.actualTax);
            chargerCode = (TextView) findViewById(R.id.chargerCode);
            labeltext = (TextView) findViewById(R.id.labeltext);
            pCodeListner = promoCode.getKeyListener();

            payNowLL = (LinearLayout) findViewById(R.id.payNowLL);
            payAfterChargingLL = (LinearLayout) findViewById(R.id.payAfterChargingLL);
            confrimBookingLayout = (LinearLayout) findViewById(R.id.confirmBookingLayout);
            timer = (TextView) findViewById(R.id.timer);

            bookingName.setText(bookingModel.getEmployeeFirstName());
            bookingMobile.setText(bookingModel.getMobileNumber());
            bookingVehicleNo.setText(bookingModel.getVehicleRegistrationNumber());
            bookingChargingStation.setText(bookingModel.getChargingStationName());
            connectorType.setText(bookingModel.getConnectorType());
            // Both times must match HH:mm, such as "09:05". Anything else throws ParseException
            // here and ends the setup in the catch below.
            Date inDate = _24HourSDF.parse(bookingModel.getInTime());
            Date outDate = _24HourSDF.parse(bookingModel.getOutTime());

            parkingAmount = (TextView) findViewById(R.id.parkingAmount);
            parkingAmountLL = (LinearLayout) findViewById(R.id.parkingAmountLL);
            parkingAmountVV = findViewById(R.id.parkingAmountVV);
            actualTaxView = findViewById(R.id.actualTaxView);
            actualTaxLL = (LinearLayout) findViewById(R.id.actualTaxLL);

                    // When tax is included in the price, the tax row is hidden, but actualTax is
                    // still filled below and tTax is still read from it.
                    if (ConfigurationSetting.IsTaxInclusive){
                        actualTaxView.setVisibility(View.GONE);
                        actualTaxLL.setVisibility(View.GONE);
                    }


            // payUsingCorporate is bound only after the times have been parsed, so a bad time
            // leaves it null and the catch closes the screen.
            payUsingCorporate = (Button) findViewById(R.id.payUsingCorporate);
            bookAndPay = (Button) findViewById(R.id.bookAndPay);
            bookingInTime.setText("" + _12HourSDF.format(inDate));
            // The booking date arrives year first (yyyy-MM-dd) and is shown day first
            // (dd-MM-yyyy).
            bookingDate.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd","dd-MM-yyyy",bookingModel.getDateForBooking()));
            bookingOutTime.setText("" + _12HourSDF.format(outDate));
            chargerCode.setText(bookingModel.getChargerCode());

            // Only a positive parking amount shows the row. Zero or a negative value hides both
            // the row and its divider.
            if (bookingModel.getParkingAmount() > 0) {
                parkingAmountLL.setVisibility(View.VISIBLE);
                parkingAmountVV.setVisibility(View.VISIBLE);
                parkingAmount.setText("" + bookingModel.getParkingAmount());
            } else {
                parkingAmountLL.setVisibility(View.GONE);
                parkingAmountVV.setVisibility(View.GONE);
            }
            // payFrom picks one of four layouts, matched ignoring case: BookingActivity,
            // ChargingLogsActivity, InstantBookingActivity, and anything else. A null payFrom
            // throws here and skips the rest of the setup.
            if (bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
                if (!ConfigurationSetting.CanPayBeforeCharging) {
                    bookingTotalLL.setVisibility(View.GONE);
                }
                if (!ConfigurationSetting.CanPayAfterCharging) {
                    payAfterCharging.setVisibility(View.GONE);
                }
                switch (UserDetails.SdkTheme) {
                    case "Blue":
                        payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_button));
                        break;
                    case "Green":
                        payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_green_button));
                        break;
                }
                // Only this branch formats the total through dp, so "150" shows as "150.00". The
                // other branches show the model's text as it is and parse that directly. A total
                // that is not a number throws NumberFormatException in every branch.
                totalAmount.setText("" + dp.format(Double.parseDouble(bookingModel.getActualTotalAmount())));
                tAmount = Double.parseDouble(totalAmount.getText().toString());
            } else if (bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
                // Here both forms of pay-after-charging and the booking total are hidden, leaving
                // only the instant pay-now row.
                totalAmount.setText("" + bookingModel.getActualTotalAmount());
                payAfterCharging.setVisibility(View.GONE);
                bookingTotalLL.setVisibility(View.GONE);
                instantPayAfterCharging.setVisibility(View.GONE);
                instantPayNowLL.setVisibility(View.VISIBLE);
                tAmount = Double.parseDouble(totalAmount.getText().toString());
            } else if(bookingModel.getPayFrom().equalsIgnoreCase("InstantBookingActivity")){
                totalAmount.setText("" + bookingModel.getActualTotalAmount());
                payAfterCharging.setVisibility(View.GONE);
                bookingTotalLL.setVisibility(View.GONE);
                instantPayNowLL.setVisibility(View.VISIBLE);
                tAmount = Double.parseDouble(totalAmount.getText().toString());
                // When exactly one of CanPayAfterCharging and CanPayBeforeCharging is set, the
                // matching button is shown, the other row is hidden, and the kept row is given
                // weight 3 so it fills the width. If both flags are set, or neither is, neither
                // block runs and the layout keeps its defaults.
                if (ConfigurationSetting.CanPayAfterCharging && !ConfigurationSetting.CanPayBeforeCharging) {
                    instantPayAfterCharging.setVisibility(View.VISIBLE);
                    payNowLL.setVisibility(View.GONE);
                    LinearLayout.LayoutParams paramsLL = (LinearLayout.LayoutParams) payAfterChargingLL.getLayoutParams();
                    paramsLL.weight = 3;
                    payAfterChargingLL.setLayoutParams(paramsLL);
                }
                if (ConfigurationSetting.CanPayBeforeCharging && !ConfigurationSetting.CanPayAfterCharging) {
                    instantPayNow.setVisibility(View.VISIBLE);
                    payAfterChargingLL.setVisibility(View.GONE);
                    LinearLayout.LayoutParams paramsLL = (LinearLayout.LayoutParams) payNowLL.getLayoutParams();
                    paramsLL.weight = 3;
                    payNowLL.setLayoutParams(paramsLL);
                }
            } else {
                // For any other payFrom, a setting that is false hides its instant button. Unlike
                // the branch above, nothing is made visible or reweighted.
                totalAmount.setText("" + bookingModel.getActualTotalAmount());
                payAfterCharging.setVisibility(View.GONE);
                bookingTotalLL.setVisibility(View.GONE);
                instantPayNowLL.setVisibility(View.VISIBLE);
                if (!ConfigurationSetting.CanPayAfterCharging) {
                    instantPayAfterCharging.setVisibility(View.GONE);
                }
                if (!ConfigurationSetting.CanPayBeforeCharging) {
                    instantPayNow.setVisibility(View.GONE);
                }
                tAmount = Double.parseDouble(totalAmount.getText().toString());
            }
            // These listeners are attached inside the try, so a failure earlier in the setup
            // leaves both instant buttons without click handling.
            instantPayAfterCharging.setOnClickListener(new ResetPaymentListener(this));
            instantPayNow.setOnClickListener(new PaymentWalletClickListener(this));

            if (bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
            }
            // Tax and charging amount come as text and go through dp, so "18" shows as "18.00";
            // tTax is then read from that text. The booking amount is a number and is formatted
            // directly.
            actualTax.setText("" + dp.format(Double.parseDouble(bookingModel.getActualTax())));
            chargingAmount.setText("" + dp.format(Double.parseDouble(bookingModel.getChargingAmmount())));
            bookingAmount.setText("" + dp.format(bookingModel.getBookingAmount()));
            tTax = Double.parseDouble(actualTax.getText().toString());
            // A booking fee of exactly zero hides its row and divider. payAfterCharging later
            // reads the same shown value to decide whether to ask about fees.
            if (bookingModel.getBookingAmount() == 0) {
                bookingPriceLL.setVisibility(View.GONE);
                bookingPriceView.setVisibility(View.GONE);
            }
            // Corporate users (CorporateID above 0) get the corporate button. For end users the
            // personal buttons are relabelled and both kinds stay visible; for other corporate
            // users the layout depends on the settings below.
            if (UserDetails.CorporateID > 0 && UserDetails.EndUser) {
                instantPayNow.setText(getString(R.string.pay_as_individual));
                bookAndPay.setText(getString(R.string.pay_as_individual));
                payUsingCorporate.setVisibility(View.VISIBLE);
            } else if (UserDetails.CorporateID > 0 && !UserDetails.EndUser) {
                if (ConfigurationSetting.isApplicableCorporateWallet) {
                    // This writes the shared ConfigurationSetting field, not a local copy. The
                    // checks just below, and every later reader in the process, therefore see
                    // pay-after-charging turned off once a corporate wallet applies.
                    ConfigurationSetting.CanPayAfterCharging = false;
                }
                // After the line above, a corporate wallet always leads to the else-if branch,
                // where only the corporate button stays and the pay-after and pay-now rows are
                // hidden. If Paymentincorporateonmonthlybasis is set and pay-after is allowed,
                // neither branch runs.
                if (!ConfigurationSetting.Paymentincorporateonmonthlybasis && ConfigurationSetting.CanPayAfterCharging) {
                    payUsingCorporate.setVisibility(View.VISIBLE);
                    payAfterCharging.setVisibility(View.VISIBLE);
                    instantPayNowLL.setVisibility(View.GONE);
                    bookingTotalLL.setVisibility(View.GONE);
                    switch (UserDetails.SdkTheme) {
                        case "Blue":
                            payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_button));
                            break;
                        case "Green":
                            payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_green_button));
                            break;
                    }
                } else if (!ConfigurationSetting.CanPayAfterCharging) {
                    payUsingCorporate.setVisibility(View.VISIBLE);
                    payAfterCharging.setVisibility(View.GONE);
                    instantPayNowLL.setVisibility(View.GONE);
                    bookingTotalLL.setVisibility(View.GONE);
                }
            }
            // A total of zero overrides every earlier visibility choice: "0" and "0.00" both parse
            // to 0.0, and then only the confirm layout is shown.
            if (Double.parseDouble(bookingModel.getActualTotalAmount()) == 0) {
                confrimBookingLayout.setVisibility(View.VISIBLE);
                payAfterCharging.setVisibility(View.GONE);
                bookingTotalLL.setVisibility(View.GONE);
                instantPayNowLL.setVisibility(View.GONE);
                payUsingCorporate.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
            // payUsingCorporate is bound after promoButton and clearPromo, so when it is set, all
            // three used below exist. When it is null, the listeners below would fail on a null
            // view, so the screen closes first.
            if (payUsingCorporate == null) {
                finish();
                return;
            }
        }
        promoButton.setOnClickListener(new PromoButtonClickListener(this));
        clearPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        payUsingCorporate.setOnClickListener(new PayUsingCorporateClickListener());

        try {
            if (ConfigurationSetting.PromocodeFeatureToBeGivenOrNot) {
                if (UserDetails.CorporateID > 0) {
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // payNow, payAmount and payWithHDFC read these two environments, so they can only run
        // after onCreate has reached this point.
        payTmConstantsEnivronment = EVSPSingleton.getInstance().getPayTmConstantsEnivronment();
        hdfcConstantsEnivronment = EVSPSingleton.getInstance().getHdfcConstantsEnivronment();
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext,this);
    }

    /**
     * Wraps the deduction in the REST layer's internet check, handing over a
     * PaymentRequestRunnable that carries this activity and the amount text as given.
     */
    final void deductAmountFromCorporateWallet(String amountToDeduct) {
        EVSPSingleton.getRestApi().checkInternet(PaymentActivity.this, new PaymentRequestRunnable(PaymentActivity.this, amountToDeduct));
    }

    private boolean getIsPayFromCorporateCard() {
        return isPayFromCorporateCard;
    }

    final void initializePaytmPayment(String orderId) {

    }

    /**
     * Builds the request and opens PayUMoneyGateway at once, with a fresh order id from
     * AddMoneyActivity.numbGen and the employee id as customer id. Unlike payWithBillDesk and
     * payWithHDFC, it does not branch on promoID and only records it. finish comes before
     * startActivity, but finish only schedules the close, so the new screen is still started from
     * this activity.
     */
    final void payWithPayUMoney(String amountToPay) {
        String date = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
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
        postPaymentRequest.setoRDERID(AddMoneyActivity.numbGen());
        postPaymentRequest.settXNAMOUNT(amountToPay);
        postPaymentRequest.setcALLBACKURL(EVSPSingleton.getInstance().getPayUMoneyEnvironment().merchant_ID());
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(date);
        postPaymentRequest.setGatewayId(2);
        postPaymentRequest.setPromocodeId(String.valueOf(promoID));
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());
        Intent intent = new Intent(this, PayUMoneyGateway.class);
        intent.putExtra("postPaymentRequest", postPaymentRequest);
        intent.putExtra("bookingdetails", bookingModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
    }

    private void setIsPayFromCorporateCard(boolean payFromCorporateCard) {
        this.isPayFromCorporateCard = payFromCorporateCard;
    }

    /**
     * Fills in the checksum only when the request already has a non-null pAYTMCHECKSUM. payNow
     * sets that field to "", so the given hash is written; a null field becomes "" and the hash
     * reaches the task only as its separate argument. The request is then marked RequestFor 1 and
     * queued with the please-wait message.
     */
    public void PostPaymentRequest(PostPaymentRequest postPaymentRequest, final String checkSumHash) {
        if (postPaymentRequest.pAYTMCHECKSUM != null) {
            postPaymentRequest.setpAYTMCHECKSUM(checkSumHash);
        } else {
            postPaymentRequest.setpAYTMCHECKSUM("");
        }
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(PaymentActivity.this).getOrganizationId());
        postPaymentRequest.setRequestFor(1);
        BackgroundWorker.run(this, R.string.please_wait,new PaymentRequestTask(this, postPaymentRequest, postPaymentRequest, checkSumHash));
    }

    /**
     * The organization id is stored as text but sent as a number, so it must parse as a double:
     * "12" goes out as 12.0. A non-numeric value throws NumberFormatException here before anything
     * is queued.
     */
    public void cancelBooking() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ChargingStationBookingId", bookingModel.getChargingStationBookingId());
        jsonObject.addProperty("OrganizationId", Double.parseDouble(SessionManager.getInstance(PaymentActivity.this).getOrganizationId()));
        BackgroundWorker.run(this,R.string.please_wait,new CancelBookingTaskHandler(this, jsonObject));
    }

    /**
     * Bookings from BookingActivity go out as type 1 with IsPayNow true; every other source goes
     * out as type 2 with IsPayNow false. Setting isFreeCharge first makes the request report a
     * free charge. The countdown is cancelled after the request has been handed to
     * BackgroundWorker.
     */
    public void confirmBooking(View view) {
        isFreeCharge = true;
        if (bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
            insertOtpForBooking(1, true);
            stopTimer();
        } else {
            insertOtpForBooking(2, false);
            stopTimer();
        }
    }

    /**
     * Same request as deductMoneyFromWallet, plus CreatedBy and CPOId. It is queued with
     * WalletDeductTask instead of WalletDeductionTask.
     */
    public void deductMoneyFromCashWallet(String amount) {
        double PromoAmount = 0;
        boolean PromoApplied = true;
        // A promo counts only when details exist and their value is not zero. A value of 50 sends
        // PromoCodeAmount 50 and IsPromoApplied true, while no promo or a zero value sends 0 and
        // false.
        if (promoDetails != null && promoDetails.getPromoValue() !=0){
            PromoAmount = promoDetails.getPromoValue();
        } else {
            PromoApplied = false;
        }


        JsonObject postParams = new JsonObject();
        postParams.addProperty("ActionID",1);
        // The amount goes out as the string it was given, not as a number.
        postParams.addProperty("Amount",amount);
        postParams.addProperty("OperationType",1);
        postParams.addProperty("OrganizationId",SessionManager.getInstance(this).getOrganizationId());
        postParams.addProperty("EmployeeId",UserDetails.EmployeeId);
        postParams.addProperty("CreatedBy",UserDetails.EmployeeId);
        postParams.addProperty("BookingId",bookingModel.getChargingStationBookingId());
        postParams.addProperty("IsAfterCharging",false);
        postParams.addProperty("PromoCodeAmount",PromoAmount);
        postParams.addProperty("CPOId",ConfigurationSetting.CPOId);
        postParams.addProperty("IsPromoApplied",PromoApplied);
        BackgroundWorker.run(this, R.string.please_wait,new WalletDeductTask(this, postParams, amount));
    }

    /**
     * Builds the wallet deduction for this booking, tagging promo use the same way as
     * deductMoneyFromCashWallet. It queues the request with WalletDeductionTask, together with the
     * amount text.
     */
    public void deductMoneyFromWallet(String amount) {
        double PromoAmount = 0;
        boolean PromoApplied = true;
        if (promoDetails != null && promoDetails.getPromoValue() !=0){
            PromoAmount = promoDetails.getPromoValue();
        } else {
            PromoApplied = false;
        }

        JsonObject postParams = new JsonObject();
        postParams.addProperty("ActionID",1);
        postParams.addProperty("Amount",amount);
        postParams.addProperty("OperationType",1);
        postParams.addProperty("OrganizationId",SessionManager.getInstance(this).getOrganizationId());
        postParams.addProperty("EmployeeId",UserDetails.EmployeeId);
        postParams.addProperty("BookingId",bookingModel.getChargingStationBookingId());
        postParams.addProperty("IsAfterCharging",false);
        postParams.addProperty("PromoCodeAmount",PromoAmount);
        postParams.addProperty("IsPromoApplied",PromoApplied);
        BackgroundWorker.run(this, R.string.please_wait,new WalletDeductionTask(this, postParams, amount));
    }

    /**
     * With ShowWallet on, this only opens the method dialog and leaves the timer running.
     * Otherwise it clears the corporate flag, stops the timer and takes the first gateway flag
     * that is set, checking isPayByPaytm, then isPayByPayUMoney, then isPayByBillDesk, with
     * payWithHDFC as the fallback when none is set. The amount is the total's text, so
     * BookingActivity bookings pass "150.00" and others pass the model's raw text.
     */
    public void generateCheckSum(View view) {
        if (ConfigurationSetting.ShowWallet) {
            selectMethod(totalAmount.getText().toString(), false);
        } else {
            isPayFromCorporateCard = false;
            stopTimer();
            if (ConfigurationSetting.isPayByPaytm) {
                payNow(totalAmount.getText().toString());
            } else if (ConfigurationSetting.isPayByPayUMoney) {
                payWithPayUMoney(totalAmount.getText().toString());
            } else if (ConfigurationSetting.isPayByBillDesk) {
                payWithBillDesk(totalAmount.getText().toString());
            } else {
                payWithHDFC(totalAmount.getText().toString());
            }
        }
    }

    /**
     * actionId becomes BookingType, while ActionID is always 0. The name and mobile number come
     * from UserDetails rather than the booking model, so the request reflects the signed-in user.
     * The finished object is queued with InsertOtpHandler2.
     */
    public void insertOtpForBooking(int actionId, boolean IsPayNow) {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestData = new JsonObject();
        jsonObject.addProperty("ActionID", 0);
        jsonObject.addProperty("BookingType", actionId);
        jsonObject.addProperty("ChargingStationChargerId", bookingModel.getChargingStationChargerId());
        jsonObject.addProperty("ChargingStationId", bookingModel.getChargingStationId());
        jsonObject.addProperty("DateForBooking", bookingModel.getDateForBooking());
        jsonObject.addProperty("EmployeeFirstName", UserDetails.EmployeeFirstName);
        jsonObject.addProperty("InTime", bookingModel.getInTime());
        jsonObject.addProperty("MobileNumber", UserDetails.MobileNumber);
        jsonObject.addProperty("OutTime", bookingModel.getOutTime());
        jsonObject.addProperty("ChargerPointID", bookingModel.getChargingPointId());
        jsonObject.addProperty("ChargingFee", bookingModel.getChargingAmmount());
        jsonObject.addProperty("ConnectorSequenceId", bookingModel.getConnectorSequenceId());
        jsonObject.addProperty("ChargingStationBookingId", bookingModel.getChargingStationBookingId());
        jsonObject.addProperty("CreatedOn", bookingModel.getCreatedOn());
        jsonObject.addProperty("CreatedBy", UserDetails.EmployeeId);
        jsonObject.addProperty("PriceID", bookingModel.getPriceId());
        jsonObject.addProperty("VehicleRegistrationNumber", bookingModel.getVehicleRegistrationNumber());
        jsonObject.addProperty("BookingInTime", bookingModel.getBookingInTimeWithDate());
        jsonObject.addProperty("BookingOutTime", bookingModel.getBookingOutTimeWithDate());
        jsonObject.addProperty("ChargerCode", bookingModel.getChargerCode());
        jsonObject.addProperty("ChargingStationName", bookingModel.getChargingStationName());
        jsonObject.addProperty("IsPayNow", IsPayNow);
        jsonObject.addProperty("IsFreeCharge", isFreeCharge);
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());

        BackgroundWorker.run(this,R.string.please_wait,new InsertOtpHandler2(this, jsonObject));
    }

    /**
     * With InCaseofPayAfterOptionofPayingBookingfee set, the booking goes straight through as type
     * 1 without pay-now. Otherwise, a shown booking fee above 0, such as "25.00", combined with
     * EnableBookingFee opens payLatorConfirm and leaves the timer running until the user acts. A
     * fee of "0.00", or fees turned off, books straight away.
     */
    public void payAfterCharging(View view) {
        if (ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee) {
            //Stop Timer
            stopTimer();
            insertOtpForBooking(1, false);
        } else {
            if ((TripSummaryHelpers.parseTextAsDouble(bookingAmount) > 0) &&
                    (ConfigurationSetting.EnableBookingFee)) {
                payLatorConfirm();
            } else {
                //Stop Timer
                stopTimer();
                insertOtpForBooking(1, false);
            }
        }
    }

    public void payAmount(String txnamount, final PostPaymentRequest postPaymentRequest) {
        // Amounts between 0 and 1 are raised to the minimum of 1
        try {
            // For example, "0.5" becomes "1", while "0" and negative amounts are left alone. Text
            // that is not a number has its stack trace printed and is passed on unchanged.
            if (Double.parseDouble(txnamount) > 0 && Double.parseDouble(txnamount) < 1) {
                txnamount = "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The user cannot cancel this dialog, so it stays until something else dismisses it; it is
        // kept in the progressDialog field for that.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Each call creates a new order id, and it is also appended to the callback URL. The same
        // id therefore appears in ORDER_ID and CALLBACK_URL, and the request is given it too.
        orderId = AddMoneyActivity.numbGen();
        cust_id = String.valueOf(UserDetails.EmployeeId);
        postPaymentRequest.setcUSTID(cust_id);
        postPaymentRequest.setoRDERID(orderId);
        postPaymentRequest.setcALLBACKURL(payTmConstantsEnivronment.callbackURL() + orderId);
        // The map mirrors the request: ORDER_ID and CUST_ID hold the values just written to it,
        // and OrganizationId is added as text. The map is not passed to the task; it stays in the
        // paramMap field, which the task can reach through the activity it holds.
        paramMap.put("ChargingStationId", String.valueOf(bookingModel.getChargingStationId()));
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("CUST_ID", cust_id);
        paramMap.put("INDUSTRY_TYPE_ID", payTmConstantsEnivronment.industry_Type_ID());
        paramMap.put("CHANNEL_ID", payTmConstantsEnivronment.channel_ID());
        paramMap.put("TXN_AMOUNT", txnamount);
        paramMap.put("WEBSITE", payTmConstantsEnivronment.website());
        paramMap.put("CALLBACK_URL", payTmConstantsEnivronment.callbackURL() + orderId);
        paramMap.put("OrganizationId", SessionManager.getInstance(PaymentActivity.this).getOrganizationId());
        BackgroundWorker.run(this,"",new PaytmChecksumTaskHandler(PaymentActivity.this, postPaymentRequest));

    }

    /**
     * Before paying later, this tells the user what is due in advance. The message uses the shown
     * booking and charging amounts but the model's booking tax as is, as in "fees INR 25.00 and
     * INR 4.5 for booking tax". Cancel only closes the dialog and leaves the timer running; OK
     * hands over to BookingFeeOkClickListener.
     */
    public void payLatorConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentActivity.this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.alert_message_dialog, null, builder, false);
        TextView message = (TextView) dialogView.findViewById(R.id.alertMessage);
        Button cancel = (Button) dialogView.findViewById(R.id.cancel);
        Button okay = (Button) dialogView.findViewById(R.id.okay);
        message.setText("You would need to pay booking fees INR " +
                bookingAmount.getText().toString() + " and INR " + bookingModel.getBookingTax() +
                " for booking tax in advance. Charging fees of INR " +
                chargingAmount.getText().toString() + " (estimated) can be paid after charging." +
                " Click OK to continue..");
        TextView extimatedPriceTxt = (TextView) dialogView.findViewById(R.id.extimated_price_txt);
        TextView estPrice   = (TextView) dialogView.findViewById(R.id.estPrice);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, message, PaymentActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, PaymentActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimatedPriceTxt, PaymentActivity.this);

        final AlertDialog dialog = builder.create();
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        okay.setOnClickListener(new BookingFeeOkClickListener(this));
        dialog.show();
    }

    /**
     * Gateway id 1 marks Paytm. payAmount makes the order id and writes it and cust_id into the
     * request.
     */
    public void payNow(String totalAmount) {
        String date = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY("");
        postPaymentRequest.setChargingStationId(bookingModel.getChargingStationId());
        postPaymentRequest.setcHANNELID(payTmConstantsEnivronment.channel_ID());
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.setiNDUSTRYTYPEID(payTmConstantsEnivronment.industry_Type_ID());
        postPaymentRequest.setwEBSITE(payTmConstantsEnivronment.website());
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        // cust_id and orderId are whatever the last payAmount call left, or null the first time.
        // payAmount writes fresh ones, and a matching callback URL, into this request before it is
        // queued.
        postPaymentRequest.setcUSTID(cust_id);
        postPaymentRequest.setoRDERID(orderId);
        postPaymentRequest.settXNAMOUNT(totalAmount);
        postPaymentRequest.setcALLBACKURL(payTmConstantsEnivronment.callbackURL() + orderId);
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(date);
        postPaymentRequest.setGatewayId(1);
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());
        payAmount(totalAmount, postPaymentRequest);
    }

    public void payWithBillDesk(String amount) {

        String date = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY("");
        // Unlike payNow, this method takes its merchant id from BillDeskPaymentConstants and its
        // own order id from AddMoneyActivity.numbGen. It sends the callback to the session's
        // website URL plus a fixed path.
        postPaymentRequest.setmID(BillDeskPaymentConstants.MerchandIDKEY_BESSCOM);
        postPaymentRequest.setcHANNELID("");
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.setiNDUSTRYTYPEID("");
        postPaymentRequest.setwEBSITE("");
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(String.valueOf(UserDetails.EmployeeId));
        postPaymentRequest.setoRDERID(AddMoneyActivity.numbGen());
        postPaymentRequest.settXNAMOUNT(amount);
        postPaymentRequest.setcALLBACKURL(SessionManager.getInstance(this).getWebSiteUrl() + "/PaymentConfiguration/PaymentManager/MobileBillDeskResponse");
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(date);
        postPaymentRequest.setGatewayId(3);
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());
        postPaymentRequest.setPromocodeId(String.valueOf(promoID));
        // With no promo code, the gateway screen opens now. Otherwise the request goes to
        // savePromoCodeTransactionFalse with IsPromoSuccess false, and this activity stays open.
        if (promoID == 0){
            Intent intent = new Intent(this, BillDeskPaymentGateway.class);
            intent.putExtra("postPaymentRequest", postPaymentRequest);
            intent.putExtra("bookingdetails", bookingModel);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        } else {
            savePromoCodeTransactionFalse(false,postPaymentRequest);
        }

    }

    /**
     * Same shape as payWithBillDesk, but the merchant id, encryption key, access code and return
     * path come from hdfcConstantsEnivronment, which onCreate must have set. The callback is the
     * session's website URL plus that path.
     */
    public void payWithHDFC(String amountToPay) {

        String date = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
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
        postPaymentRequest.setoRDERID(AddMoneyActivity.numbGen());
        postPaymentRequest.settXNAMOUNT(amountToPay);
        postPaymentRequest.setcALLBACKURL(SessionManager.getInstance(this).getWebSiteUrl() + hdfcConstantsEnivronment.rurl());
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(date);
        postPaymentRequest.setGatewayId(6);
        postPaymentRequest.setPromocodeId(String.valueOf(promoID));
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());
        // Same promo split as in payWithBillDesk: a promoID of 0 opens HDFCPaymentGatewayActivity
        // at once, and any other value records the promo first.
        if (promoID == 0){

            Intent intent = new Intent(this, HDFCPaymentGatewayActivity.class);
            intent.putExtra("postPaymentRequest", postPaymentRequest);
            intent.putExtra("bookingdetails", bookingModel);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        } else {
            savePromoCodeTransactionFalse(false,postPaymentRequest);
        }

    }

    /**
     * Marks the response with gateway id 1 and the session's organization id before queuing it.
     * The progress dialog is kept in the dialog field rather than a local, so code holding this
     * activity can dismiss it.
     */
    public void postPaymentResponse(PayTmResponseModel responseModel) {
        responseModel.setOrganizationId(SessionManager.getInstance(PaymentActivity.this).getOrganizationId());
        responseModel.setGatewayId(1);
        dialog = ProgressDialog.show(PaymentActivity.this, "", PaymentActivity.this.getResources().getString(R.string.please_wait), true);
        BackgroundWorker.run(this,"",new PaymentResponseTask(PaymentActivity.this, responseModel));
    }

    /**
     * Thin wrapper that queues a promo-code transaction task with an empty message, passing its
     * arguments straight through.
     */
    public void savePromoCodeTransactionFail(Boolean IsPromoSuccess, String ResponseReason) {
        BackgroundWorker.run(this,"",new PromoCodeTransactionTask2(PaymentActivity.this, IsPromoSuccess, ResponseReason));
    }

    public void savePromoCodeTransactionFailStatusForWallet(String totalAmount, boolean pay) {
        BackgroundWorker.run(this,"",new PromoCodeTransactionTask(PaymentActivity.this, pay, totalAmount));
    }

    /**
     * This is the route payWithBillDesk and payWithHDFC take when a promo code is set; the
     * prepared gateway request travels inside the task.
     */
    public void savePromoCodeTransactionFalse(Boolean IsPromoSuccess, PostPaymentRequest postPaymentRequest) {
        BackgroundWorker.run(PaymentActivity.this,"",new PromoTransactionSaver(PaymentActivity.this, IsPromoSuccess, postPaymentRequest));
    }

    /**
     * Builds the pay-method dialog, with payFromCorporateCard limiting the choices. A corporate
     * call hides the wallet and cash-wallet options and, when a corporate wallet applies, swaps
     * the other-method option for the corporate one. With ShowCashWallet off, the cash wallet is
     * hidden in every case.
     */
    public void selectMethod(String amountToUse,boolean payFromCorporateCard){
        final AlertDialog.Builder builder = new AlertDialog.Builder(PaymentActivity.this);
        final View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(),R.layout.select_wallet_dialog,null,builder,false);
        ImageView closeButton = (ImageView) dialogView.findViewById(R.id.closeButton);
        Button payButton = (Button) dialogView.findViewById(R.id.payButton);
        RadioButton usingWallet = (RadioButton) dialogView.findViewById(R.id.usingWallet);
        RadioButton usingOther = (RadioButton) dialogView.findViewById(R.id.usingOther);
        RadioButton usingPayUMoney = (RadioButton) dialogView.findViewById(R.id.usingPayUMoney);
        RadioButton usingCorporate = (RadioButton) dialogView.findViewById(R.id.usingCorporate);
        RadioButton usingCashWallet = (RadioButton) dialogView.findViewById(R.id.usingCashWallet);
        if (payFromCorporateCard) {
            if (ConfigurationSetting.isApplicableCorporateWallet){
                usingCorporate.setVisibility(View.VISIBLE);
                usingOther.setVisibility(View.GONE);
            }
            usingWallet.setVisibility(View.GONE);
            // Only a corporate call sets the flag, and a later non-corporate call does not reset
            // it. An earlier corporate choice therefore carries into the next gateway request
            // unless generateCheckSum's direct path clears it.
            setIsPayFromCorporateCard(payFromCorporateCard);
            usingCashWallet.setVisibility(View.GONE);
        }
        if(!ConfigurationSetting.ShowCashWallet){
            usingCashWallet.setVisibility(View.GONE);
        }
        // The label is built from CPOName, so a name of X gives "Pay using X cash Wallet ".
        usingCashWallet.setText("Pay using "+ConfigurationSetting.CPOName+" cash Wallet ");

        final AlertDialog dialog = builder.create();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The chosen radio button is read by SelectMethodPayClickListener when Pay is tapped, not
        // here. The listener receives every option, the dialog and the amount text.
        payButton.setOnClickListener(new SelectMethodPayClickListener(this, usingWallet, dialog, amountToUse, usingCashWallet, usingOther, usingPayUMoney, usingCorporate));
        dialog.show();
    }

    /**
     * Assigning a new timer drops the reference to any timer already running, so a later stopTimer
     * cancels only the newest one.
     */
    public void startTimer(long millis) {
        countDownTimer = new PaymentCountDownTimer(this, millis).start();
    }

    /**
     * Does nothing before the first startTimer. Cancelling a timer that has already stopped has no
     * effect, so repeated calls from the payment paths raise no error.
     */
    public void stopTimer() {
        if (countDownTimer != null) countDownTimer.cancel();
    }

}
