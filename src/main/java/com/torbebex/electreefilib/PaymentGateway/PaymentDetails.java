/*
 * Shows the price breakdown of one charging-station booking and lets the user pay now, pay after
 * charging, pay from a personal, cash or corporate wallet, or confirm a booking that costs
 * nothing. onCreate reads the booking from the "bookingdetails" intent extra and fills the views
 * from it. It then decides which buttons and sections to show from the booking's payFrom origin
 * and from the static flags in ConfigurationSetting and UserDetails. Button clicks go to small
 * listener classes that hold this activity and call back into its methods. Network calls run
 * through BackgroundWorker.run with task objects that also receive this activity. The fields
 * promoID, promoDetails, tAmount and tTax are shared between the promo handlers and the payment
 * request builders. A three-minute countdown starts for every origin except ChargingLogsActivity,
 * and stopTimer is called before the screen is left or a payment path is committed.
 */
package com.torbebex.electreefilib.PaymentGateway;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.KeyListener;
import android.view.MotionEvent;
import android.view.View;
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
import com.torvirel.adrenox.ecosense.activity.DelayedActionTask;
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
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class PaymentDetails extends BaseActivity implements View.OnClickListener {
    /**
     * 3 × 60 × 1000 = 180000 ms. onCreate passes it to startTimer to give the user three minutes
     * to pay or book.
     */
    private final long threeMinInMilliSeconds = 180000;
    int StatusID = 0;
    Button payAfterCharging, confirm;
    TextView bookingName, bookingMobile, bookingVehicleNo, bookingChargingStation, bookingDate, bookingInTime, bookingOutTime,
            chargingAmount, bookingAmount, totalAmount, connectorType, promoText, actualTax, chargerCode, bookingDiscountPrice,
            totalSaving,transactionFee;
    LinearLayout bookingPriceLL, appliedPromoCodeLL, bookingTotalLL, instantPayNowLL, promoCodeLL, actualTaxLL,
            bookingDiscountPriceLL, totalSavingLL,transactionFeeLL;
    View bookingPriceView, bookingTotalView, appliedPromoCodeView, promoLineLL,bookingDiscountPriceView,totalSavingView,transactionFeeView;
    Button instantPayAfterCharging, instantPayNow;
    LinearLayout payNowLL, payAfterChargingLL;
    ImageView backBtn;
    LinearLayout confrimBookingLayout;
    long requestID = 0;
    /**
     * Parsed from the transaction fee text in onCreate. It stays 0 when the booking's fee is not
     * positive or when parsing fails.
     */
    double transAmount;
    /**
     * Checksum parameters written by payAmount. The map is never cleared, so each call overwrites
     * the same keys with the new order id and amount.
     */
    HashMap<String, String> paramMap = new HashMap<>();
    /**
     * payNow copies whatever these hold into its request before payAmount generates fresh values
     * and writes them again. Both may still be null on the first payment attempt.
     */
    String orderId, cust_id;
    PayTmConstantsEnivronment payTmConstantsEnivronment;
    HDFCConstantsEnivronment hdfcConstantsEnivronment;
    String promoAmount;
    /**
     * promoID of 0 means no promo is applied. clearPromoCode resets it to 0. payWithBillDesk,
     * payWithHDFC and payAfterCharging branch on it.
     */
    int promoCounter = 0, promoID;
    /**
     * The wallet and cash payloads treat a non-null value with a non-zero getPromoValue() as an
     * applied promo. clearPromoCode replaces this with an empty model.
     */
    GetPromoCodeDetailsModel promoDetails;
    Button promoButton, payUsingCorporate, bookAndPay, clearPromo;
    EditText promoCode, companyName, individualGST;
    TextView promoValue, labeltext, footerText, timer, total_charging_amount_applied_promo_txt, total_amount_payable_txt,
            actual_tax_txt, applied_promo_value_txt, booking_amount_txt, booking_discount_amount_txt, parking_amount_txt,
            parkingAmount, payWithinText, end_time_txt, start_time_txt, charging_amount_txt, charger_code_txt,
            charging_station_txt, vehicle_number_txt, connector_type_txt, date_for_booking_txt, transaction_fee;
    LinearLayout instantBookingLL, parkingAmountLL, payment_detail_root_ll, gstHeadingLL, gstTextBoxLL, gstLL;
    View parkingAmountVV, actualTaxView, gstLineView;
    CheckBox gstCheckBox;
    /**
     * The promo field's original key listener, saved in onCreate. clearPromoButton puts it back so
     * the field accepts typing again after the listener has been replaced.
     */
    KeyListener pCodeListner;
    /**
     * Replaced in onCreate by the intent extra. If the extra is missing or has another type, the
     * first call on it throws into onCreate's outer catch.
     */
    ChargingStationBookingModel bookingModel = new ChargingStationBookingModel();
    ProgressDialog progressDialog;
    CountDownTimer countDownTimer;
    long saveTimerCountDown = 0;
    /**
     * Blocking progress dialog opened by postPaymentResponse while the gateway response is posted.
     */
    ProgressDialog dialog;
    /**
     * Totals before any promo, parsed back from the text views so they match what is displayed.
     * clearPromoCode puts these values back into the views and the booking model.
     */
    double tAmount, tTax;
    /**
     * The booking's in and out times arrive as "HH:mm" and are parsed with the first format. They
     * are shown with the second, so in an English locale "14:30" is displayed as "02:30 PM".
     */
    SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
    SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
    /**
     * US symbols make the decimal separator a '.' in every locale. This matters because formatted
     * totals are read back with Double.parseDouble. For example, 12.5 is shown as "12.50" and
     * parsed back as 12.5.
     */
    DecimalFormat dp = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * This is an Activity that is responsible to handle payment and booking activities.
     */

    boolean isFreeCharge = false; // set when a booking with nothing to pay is confirmed
    boolean isPaymentGatewayAvailable = true; // false when no online payment gateway is enabled
    /**
     * Written by selectMethod through the setter and by generateCheckSum. Each gateway request
     * builder copies it into setCorporateCard.
     */
    boolean isPayFromCorporateCard = false;
    /**
     * Set to true when the user takes pay-after-charging with a booking fee. insertOtpForBooking
     * sends it only when isCash is true.
     */
    boolean IsPayBookingFee = false;
    /**
     * Sent as EnableCashPayment by insertOtpForBooking. When it is true, the payload also carries
     * IsPayBookingFee.
     */
    boolean isCash = false;
    /**
     * Set by payAfterCharging: true when a booking fee must be paid first, false otherwise.
     * deductMoneyFromWallet sends it with the wallet deduction.
     */
    boolean IsPayWalletInPayLater = false;

    /**
     * Wraps the base context with the locale that EVSPSingleton applies, so strings and layouts
     * resolve in that language before any view is inflated.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    /**
     * The countdown is cancelled first so it cannot fire after the screen is gone.
     */
    @Override
    public void onBackPressed() {
        stopTimer();
        finish();
        super.onBackPressed();
    }

    /**
     * Stops the countdown when the user leaves through the home button. startTimer is called only
     * from onCreate, so the countdown is not running again if the user comes back to this same
     * instance.
     */
    @Override
    public void onUserLeaveHint() {
        stopTimer();
        super.onUserLeaveHint();
    }

    /**
     * Undoes an applied promo in the UI. It makes the code field editable and empty again, swaps
     * the clear button for the apply button, then reverts the amounts through clearPromoCode with
     * an empty message.
     */
    final void clearPromoButton() {
        promoCode.setKeyListener(pCodeListner);
        promoCode.setText("");
        clearPromo.setVisibility(GONE);
        promoButton.setVisibility(VISIBLE);
        clearPromoCode("");
    }

    /**
     * Reverts every promo effect. It puts back the pre-promo total and tax, zeroes the promo
     * amount and id in the booking model, shows the message in red, and restores the
     * pay-after-charging controls that match the booking's origin.
     */
    final void clearPromoCode(String message) {
        try {
            // This reads the promo amount before it is set to "0" below, so the applied-promo row
            // is hidden only when no positive promo amount was stored. A null or non-numeric value
            // is logged and leaves the row as it is.
            if (Double.parseDouble(bookingModel.getPromoCodeAmount()) <= 0) {
                appliedPromoCodeView.setVisibility(GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Concatenation uses Double.toString, not the dp format used in onCreate, so a total of
        // 250.5 shows as "250.5" rather than "250.50".
        totalAmount.setText(tAmount + "");
        promoText.setVisibility(VISIBLE);
        promoText.setText(message);
        promoText.setTextColor(getResources().getColor(R.color.red));
        // With promoID back at 0, payWithBillDesk and payWithHDFC open their gateway directly
        // instead of going through savePromoCodeTransactionFalse.
        promoID = 0;

        totalSavingLL.setVisibility(GONE);
        bookingDiscountPriceLL.setVisibility(GONE);

        bookingModel.setPromoCodeAmount("0");
        bookingModel.setPromocodeId("0");
        bookingModel.setActualTotalAmount(tAmount + "");
        bookingModel.setActualTax(tTax + "");
        // A fresh model means the old promo value is no longer sent by the wallet and cash
        // payloads built later.
        promoDetails = new GetPromoCodeDetailsModel();
        actualTax.setText(tTax + "");

        // getPayFrom() must be non-null here, because this block has no try. Both the
        // ChargingLogsActivity and default branches show the pay-after container and give payNowLL
        // a weight of 1.5 beside it. BookingActivity only shows its single button.
        if (ConfigurationSetting.CanPayAfterCharging) {
            if (bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
                payAfterChargingLL.setVisibility(VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) payNowLL.getLayoutParams();
                layoutParams.weight = 1.5f;
                payNowLL.setLayoutParams(layoutParams);
            } else if (bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
                payAfterCharging.setVisibility(VISIBLE);
            } else {
                payAfterChargingLL.setVisibility(VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) payNowLL.getLayoutParams();
                layoutParams.weight = 1.5f;
                payNowLL.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Builds the same payload as deductMoneyFromCashWallet and hands it to ApplyCashPromoHandler.
     * A promo counts as applied only when promoDetails is non-null and its value is non-zero. For
     * example, a promo value of 20.0 sends PromoCodeAmount 20.0 and IsPromoApplied true, while a
     * cleared promo sends 0.0 and false. The amount string is forwarded unchanged.
     */
    public void ApplyPromoForCashPayment(String amount) {


        boolean isPromoAvailable = false;
        double promoAmt = 0;
        if (promoDetails != null && promoDetails.getPromoValue() != 0) {
            isPromoAvailable = true;
            promoAmt = promoDetails.getPromoValue();
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 1);
        jsonObject.addProperty("Amount", amount);
        jsonObject.addProperty("OperationType", 1);
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        jsonObject.addProperty("CreatedBy", UserDetails.EmployeeId);
        jsonObject.addProperty("BookingId", bookingModel.getChargingStationBookingId());
        jsonObject.addProperty("IsAfterCharging", false);
        jsonObject.addProperty("PromoCodeAmount", promoAmt);
        jsonObject.addProperty("CPOId", ConfigurationSetting.CPOId);
        jsonObject.addProperty("IsPromoApplied", isPromoAvailable);
        // The GST fields are sent as typed, even when the GST checkbox is unchecked and
        // gstValidate has skipped them.
        jsonObject.addProperty("IndividualGSTIN", individualGST.getText().toString());
        jsonObject.addProperty("CompanyName", companyName.getText().toString());


        BackgroundWorker.run(this, R.string.please_wait, new ApplyCashPromoHandler(this, jsonObject));

    }

    /**
     * Runs PromoCodeApplyTask2 behind a "please wait" progress message; the task receives this
     * activity for its callbacks.
     */
    public void ApplySubscription() {
        BackgroundWorker.run(this, R.string.please_wait, new PromoCodeApplyTask2(this));
    }

    private void setIsPayFromCorporateCard(boolean bl) {
        isPayFromCorporateCard = bl;
    }

    private boolean getIsPayFromCorporateCard() {
        return isPayFromCorporateCard;
    }


    /**
     * Returns true at once when the GST checkbox is unchecked. Otherwise it checks the GSTIN
     * before the company name. The first failed rule moves focus to that field, shows an error on
     * it and returns false, so at most one error is shown per call.
     */
    final boolean gstValidate() {
        if (gstCheckBox.isChecked()) {
            // Two digits from 01 to 37, then five letters, four digits, a letter, a digit 1–9 or a
            // letter, a Z and one letter or digit, so "27ABCDE1234F1Z5" matches. The + after the
            // group accepts that 13-character block one or more times, and CASE_INSENSITIVE lets
            // lower-case letters through.
            String ptrnGSTIN = "^([0][1-9]|[1-2][0-9]|[3][0-7])([a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}[1-9a-zA-Z]{1}[zZ]{1}[0-9a-zA-Z]{1})+$";
            Pattern patternGstin = Pattern.compile(ptrnGSTIN, Pattern.CASE_INSENSITIVE);
            Matcher matcherGstin = patternGstin.matcher(individualGST.getText().toString());

            // One or more words of letters, digits, apostrophes or hyphens, separated by single
            // whitespace characters. "Blue Motors" matches, but "Blue  Motors" with two spaces and
            // a name with a trailing space do not.
            String ptrnCompanyName = "^[0-9A-Za-z'-]+(?:\\s[0-9A-Za-z'-]+)*$";
            Pattern patternCompanyName = Pattern.compile(ptrnCompanyName, Pattern.CASE_INSENSITIVE);
            Matcher matcherCompanyName = patternCompanyName.matcher(companyName.getText().toString());

            // matches() needs the whole name to be digits, so this rejects "12345" while "Route
            // 66" passes.
            Pattern patternNumber = Pattern.compile("[0-9]+", Pattern.CASE_INSENSITIVE);
            Matcher matcherNumber = patternNumber.matcher(companyName.getText().toString());

            /*For GSTIN Number*/
            if (AlertViewHelper.getTextLength(individualGST) < 15) {
                if (AlertViewHelper.getTextLength(individualGST) == 0) {
                    individualGST.requestFocus();
                    individualGST.setError(getResources().getString(R.string.mendatoryIndividualGSTIN));
                    return false;
                } else {
                    individualGST.requestFocus();
                    individualGST.setError(getResources().getString(R.string.invalidIndividualGSTIN));
                    return false;
                }
            } else if (!matcherGstin.matches()) {
                individualGST.requestFocus();
                individualGST.setError(getResources().getString(R.string.IndividualGSTINAlphaNumeric));
                return false;
            }

            /*For Company Name*/
            if (AlertViewHelper.getTextLength(companyName) < 2) {
                if (AlertViewHelper.getTextLength(companyName) == 0) {
                    companyName.requestFocus();
                    companyName.setError(getResources().getString(R.string.mendatoryCompanyName));
                    return false;
                } else {
                    companyName.requestFocus();
                    companyName.setError(getResources().getString(R.string.invalidCompanyName));
                    return false;
                }
            } else if (!matcherCompanyName.matches()) {
                companyName.requestFocus();
                companyName.setError(getResources().getString(R.string.invalidCompanyNameFormat));
                return false;
            } else if (matcherNumber.matches()) {
                companyName.requestFocus();
                companyName.setError(getResources().getString(R.string.invalidCompanyNameFormat));
                return false;
            }
        }
        return true;
    }

    final void initializePaytmPayment(String amount) {
    }

    /**
     * Hides the soft keyboard on any touch while a view holds focus. It still passes the event to
     * super so taps reach their targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null)
            AppUtils.onKeyBoardDown(this);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sets up the whole screen from the booking extra and global flags. Most of the work sits in
     * one try. If anything throws before payUsingCorporate is bound, the activity finishes,
     * because the listener wiring after the try dereferences that button. promoButton and
     * clearPromo are bound earlier than payUsingCorporate, so whenever the method continues past
     * the catch they are non-null too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView so the inflated layout picks it up.
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_payment_details);

        /*Label,Font and Back button*/
        labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.transactionDetails);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, PaymentDetails.this);
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new CancelPaymentClickListener(this));
        try {
            bookingModel = (ChargingStationBookingModel) getIntent().getSerializableExtra("bookingdetails");
            // Quick-charge bookings override the global cash and online flags that selectMethod
            // reads later. These are static fields, so the values stay in place after this screen
            // closes.
            if (bookingModel.isQuickCharge()) {
                ConfigurationSetting.isCashPayment = bookingModel.isEnableCashPayment();
                ConfigurationSetting.isEnablePayOnline = bookingModel.isEnableOnlinePayment();
            }
            bookingName = findViewById(R.id.bookingName);
            bookingMobile = findViewById(R.id.bookingMobile); // Mobile number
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
            bookingTotalView = findViewById(R.id.bookingTotalView);
            appliedPromoCodeView = findViewById(R.id.appliedPromoCodeView);
            appliedPromoCodeLL = findViewById(R.id.appliedPromoCodeLL);
            promoValue = findViewById(R.id.promoValue);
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

            bookingDiscountPriceLL = findViewById(R.id.bookingDiscountPriceLL);
            bookingDiscountPrice = findViewById(R.id.bookingDiscountPrice);
            totalSavingView = findViewById(R.id.totalSavingView);
            totalSavingLL = findViewById(R.id.totalSavingLL);
            totalSaving = findViewById(R.id.totalSaving);
            footerText = findViewById(R.id.footerText);
            transactionFeeView = findViewById(R.id.transactionFeeView);
            bookingDiscountPriceView = findViewById(R.id.bookingDiscountPriceView);
            transactionFeeLL = findViewById(R.id.transactionFeeLL);
            transactionFee = findViewById(R.id.transactionFee);

            // Saved before any promo flow can replace the key listener, so clearPromoButton can
            // restore the original.
            pCodeListner = promoCode.getKeyListener();

            confirm.setOnClickListener(this);

            payNowLL = findViewById(R.id.payNowLL);
            payAfterChargingLL = findViewById(R.id.payAfterChargingLL);

            confrimBookingLayout = findViewById(R.id.confirmBookingLayout);

            timer = findViewById(R.id.timer);
            payWithinText = findViewById(R.id.payWithinText);

            vehicle_number_txt = findViewById(R.id.vehicle_number_txt);
            charging_station_txt = findViewById(R.id.charging_station_txt);
            charger_code_txt = findViewById(R.id.charger_code_txt);
            connector_type_txt = findViewById(R.id.connector_type_txt);
            date_for_booking_txt = findViewById(R.id.date_for_booking_txt);
            start_time_txt = findViewById(R.id.start_time_txt);
            end_time_txt = findViewById(R.id.end_time_txt);
            parking_amount_txt = findViewById(R.id.parking_amount_txt);
            booking_amount_txt = findViewById(R.id.booking_amount_txt);
            booking_discount_amount_txt = findViewById(R.id.booking_discount_amount_txt);
            transaction_fee = findViewById(R.id.transaction_fee);
            charging_amount_txt = findViewById(R.id.charging_amount_txt);
            applied_promo_value_txt = findViewById(R.id.applied_promo_value_txt);
            actual_tax_txt = findViewById(R.id.actual_tax_txt);
            total_charging_amount_applied_promo_txt = findViewById(R.id.total_charging_amount_applied_promo_txt);
            total_amount_payable_txt = findViewById(R.id.total_amount_payable_txt);
            payment_detail_root_ll = findViewById(R.id.payment_detail_root_ll);
            //setting text color
            vehicle_number_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            charging_station_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            charger_code_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            connector_type_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            date_for_booking_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            start_time_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            end_time_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            parking_amount_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            booking_amount_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            booking_discount_amount_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            transaction_fee.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            charging_amount_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            applied_promo_value_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            actual_tax_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            total_charging_amount_applied_promo_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            total_amount_payable_txt.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            //setting background color
            payment_detail_root_ll.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(this));
            //setting top labels and back button color
            labeltext.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));
            backBtn.setColorFilter(EVSPSingleton.getCustomTextColorForOrganization(this), PorterDuff.Mode.SRC_IN);

            bookingName.setText(bookingModel.getEmployeeFirstName());
            bookingMobile.setText(bookingModel.getMobileNumber());
            // A null or empty registration number is shown as "-".
            if (bookingModel.getVehicleRegistrationNumber() != null && !bookingModel.getVehicleRegistrationNumber().isEmpty()) {
                bookingVehicleNo.setText(bookingModel.getVehicleRegistrationNumber());
            } else {
                bookingVehicleNo.setText("-");
            }

            // This has its own try so a bad fee value cannot abort the rest of onCreate. For
            // example, a fee of 15.0 is shown as "15.0" and read back into transAmount as 15.0.
            try {
                if (bookingModel.getTransactionFee() > 0) {
                    transactionFeeView.setVisibility(VISIBLE);
                    transactionFeeLL.setVisibility(VISIBLE);
                    transactionFee.setText(String.valueOf(bookingModel.getTransactionFee()));
                    transAmount = Double.parseDouble(transactionFee.getText().toString().trim());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            bookingChargingStation.setText(bookingModel.getChargingStationName());
            connectorType.setText(bookingModel.getConnectorType());


            // Both times must be "HH:mm". A ParseException jumps to the outer catch, and since
            // payUsingCorporate is not bound yet, the activity finishes.
            Date date = _24HourSDF.parse(bookingModel.getInTime());
            Date date1 = _24HourSDF.parse(bookingModel.getOutTime());

            parkingAmount = findViewById(R.id.parkingAmount);
            parkingAmountLL = findViewById(R.id.parkingAmountLL);
            parkingAmountVV = findViewById(R.id.parkingAmountVV);
            actualTaxView = findViewById(R.id.actualTaxView);
            actualTaxLL = findViewById(R.id.actualTaxLL);
            // With tax-inclusive pricing the separate tax row and its divider are hidden.
            if (ConfigurationSetting.IsTaxInclusive) {
                actualTaxView.setVisibility(GONE);
                actualTaxLL.setVisibility(GONE);
            }
            payUsingCorporate = findViewById(R.id.payUsingCorporate);
            bookAndPay = findViewById(R.id.bookAndPay);
            gstLineView = findViewById(R.id.gstLineView);
            gstLL = findViewById(R.id.gstLL);
            gstHeadingLL = findViewById(R.id.gstHeadingLL);
            gstTextBoxLL = findViewById(R.id.gstTextBoxLL);
            gstCheckBox = findViewById(R.id.gstCheckBox);
            individualGST = findViewById(R.id.individualGST);
            companyName = findViewById(R.id.companyName);

            // A GSTIN already stored on the booking hides the GST entry and pre-fills both fields,
            // so the payloads still send it. A null GSTIN throws into the outer catch;
            // payUsingCorporate is bound by then, so the screen stays open with the remaining
            // setup skipped.
            if (bookingModel.getIndividualGSTIN().length() > 0) {
                gstLL.setVisibility(GONE);
                gstLineView.setVisibility(GONE);
                individualGST.setText(bookingModel.getIndividualGSTIN());
                companyName.setText(bookingModel.getCompanyName());
            }

            // Corporate users never see the GST entry section.
            if (UserDetails.CorporateID > 0) {
                gstLL.setVisibility(GONE);
                gstLineView.setVisibility(GONE);
            }

            gstCheckBox.setOnClickListener(new GstCheckBoxClickListener(this));

            bookingInTime.setText("" + _12HourSDF.format(date));
            // The booking date arrives as yyyy-MM-dd and is shown as dd-MM-yyyy.
            bookingDate.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd", "dd-MM-yyyy", bookingModel.getDateForBooking()));
            bookingOutTime.setText("" + _12HourSDF.format(date1));
            chargerCode.setText(bookingModel.getChargerCode());
            // Parking is shown only when its amount is positive; zero or negative hides the row
            // and its divider.
            if (bookingModel.getParkingAmount() > 0) {
                parkingAmountLL.setVisibility(VISIBLE);
                parkingAmountVV.setVisibility(VISIBLE);
                parkingAmount.setText(bookingModel.getParkingAmount() + "");
            } else {
                parkingAmountLL.setVisibility(GONE);
                parkingAmountVV.setVisibility(GONE);
            }

            // The payFrom origin decides which pay buttons show and how the total is written.
            // Every branch sets tAmount from the displayed total.
            if (bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
                if (!ConfigurationSetting.CanPayBeforeCharging)
                    bookingTotalLL.setVisibility(GONE);

                if (!ConfigurationSetting.CanPayAfterCharging)
                    payAfterCharging.setVisibility(GONE);

                // Corporate users billed monthly get the booking recorded right away as type 1,
                // with no payment step.
                if (ConfigurationSetting.Paymentincorporateonmonthlybasis && UserDetails.CorporateID > 0) {
                    insertOtpForBooking(1, false);
                }

                switch (UserDetails.SdkTheme) {
                    case "Green":
                        payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_green_button));
                        break;
                    default:
                        payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_button));
                        break;
                }

                // Only this origin formats the total with dp. For example, "120.5" becomes
                // "120.50", and tAmount is parsed back as 120.5.
                totalAmount.setText("" + dp.format(Double.parseDouble(bookingModel.getActualTotalAmount())));
                tAmount = Double.parseDouble(totalAmount.getText().toString());
            } else if (bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
                totalAmount.setText("" + bookingModel.getActualTotalAmount());
                payAfterCharging.setVisibility(GONE);
                bookingTotalLL.setVisibility(GONE);
                instantPayAfterCharging.setVisibility(GONE);
                instantPayNowLL.setVisibility(VISIBLE);

                tAmount = Double.parseDouble(totalAmount.getText().toString());

            } else if (bookingModel.getPayFrom().equalsIgnoreCase("InstantBookingActivity")) {
                totalAmount.setText("" + bookingModel.getActualTotalAmount());
                payAfterCharging.setVisibility(GONE);
                bookingTotalLL.setVisibility(GONE);
                instantPayNowLL.setVisibility(VISIBLE);
                tAmount = Double.parseDouble(totalAmount.getText().toString());

                if (ConfigurationSetting.CanPayAfterCharging && !ConfigurationSetting.CanPayBeforeCharging) {
                    instantPayAfterCharging.setVisibility(VISIBLE);
                    payNowLL.setVisibility(GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) payAfterChargingLL.getLayoutParams();
                    layoutParams.weight = 3;
                    payAfterChargingLL.setLayoutParams(layoutParams);
                }

                if (ConfigurationSetting.CanPayBeforeCharging && !ConfigurationSetting.CanPayAfterCharging) {
                    instantPayNow.setVisibility(VISIBLE);
                    payAfterChargingLL.setVisibility(GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) payNowLL.getLayoutParams();
                    layoutParams.weight = 3;
                    payNowLL.setLayoutParams(layoutParams);
                }
                // Same monthly-corporate shortcut as the BookingActivity branch, but recorded as
                // booking type 2.
                if (ConfigurationSetting.Paymentincorporateonmonthlybasis && UserDetails.CorporateID > 0) {
                    insertOtpForBooking(2, false);
                }

            } else {
                totalAmount.setText("" + bookingModel.getActualTotalAmount());
                payAfterCharging.setVisibility(GONE);
                bookingTotalLL.setVisibility(GONE);
                instantPayNowLL.setVisibility(VISIBLE);

                if (!ConfigurationSetting.CanPayAfterCharging) {
                    instantPayAfterCharging.setVisibility(GONE);
                }
                if (!ConfigurationSetting.CanPayBeforeCharging) {
                    instantPayNow.setVisibility(GONE);
                }

                tAmount = Double.parseDouble(totalAmount.getText().toString());
            }


            instantPayAfterCharging.setOnClickListener(new PayAtStationClickListener(this));

            instantPayNow.setOnClickListener(new PayNowClickListener(this));

            // Payments started from the charging logs have no countdown, so stopTimer later finds
            // no timer and its catch absorbs that.
            if (!bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity"))
                startTimer(threeMinInMilliSeconds);

            // tTax is read back from the formatted tax text, so clearPromoCode later restores the
            // same two-decimal value that was displayed.
            actualTax.setText("" + dp.format(Double.parseDouble(bookingModel.getActualTax())));
            chargingAmount.setText("" + dp.format(Double.parseDouble(bookingModel.getChargingAmmount())));
            bookingAmount.setText("" + dp.format(bookingModel.getBookingAmount()));

            tTax = Double.parseDouble(actualTax.getText().toString());

            // A zero booking amount hides the booking-fee row and its divider.
            if (bookingModel.getBookingAmount() == 0) {
                bookingPriceLL.setVisibility(GONE);
                bookingPriceView.setVisibility(GONE);
            }
            // Corporate end users may pay as individuals, so the pay buttons are relabelled and
            // the corporate option is added beside them.
            if (UserDetails.CorporateID > 0 && UserDetails.EndUser) {
                instantPayNow.setText(getString(R.string.pay_as_individual));
                bookAndPay.setText(getString(R.string.pay_as_individual));
                payUsingCorporate.setVisibility(VISIBLE);
            } else if (UserDetails.CorporateID > 0 && !UserDetails.EndUser) {
                // Having a corporate wallet turns pay-after-charging off in the static settings.
                // This affects every later check in this activity, including the promo section
                // below.
                if (ConfigurationSetting.isApplicableCorporateWallet)
                    ConfigurationSetting.CanPayAfterCharging = false;

                // Non-end corporate users without monthly billing pay through the corporate option
                // or after charging. The instant and booking-total rows are hidden.
                if (!ConfigurationSetting.Paymentincorporateonmonthlybasis && ConfigurationSetting.CanPayAfterCharging) {
                    payUsingCorporate.setVisibility(VISIBLE);
                    payAfterCharging.setVisibility(VISIBLE);
                    instantPayNowLL.setVisibility(GONE);
                    bookingTotalLL.setVisibility(GONE);

                    switch (UserDetails.SdkTheme) {
                        case "Green":
                            payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_green_button));
                            break;
                        default:
                            payUsingCorporate.setBackground(getResources().getDrawable(R.drawable.round_button));
                            break;
                    }

                } else if (!ConfigurationSetting.CanPayAfterCharging) {
                    payUsingCorporate.setVisibility(VISIBLE);
                    payAfterCharging.setVisibility(GONE);
                    instantPayNowLL.setVisibility(GONE);
                    bookingTotalLL.setVisibility(GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The null check tells whether the failure came before payUsingCorporate was bound. In
            // that case the listener setup below would throw, so the activity finishes instead.
            if (payUsingCorporate == null) {
                finish();
                return;
            }
        }

        promoButton.setOnClickListener(new ApplyPromoClickListener(this));
        clearPromo.setOnClickListener(new ClearPromoClickListener3(this));


        payUsingCorporate.setOnClickListener(new DeductWalletClickListener(this));

        try {
            // The promo section is offered only to non-corporate users. It is hidden when only
            // pay-after-charging is allowed. When both timings are allowed, a footer note is shown
            // unless the total is zero.
            if (ConfigurationSetting.PromocodeFeatureToBeGivenOrNot && UserDetails.CorporateID <= 0) {
                if (ConfigurationSetting.CanPayAfterCharging && !ConfigurationSetting.CanPayBeforeCharging) {
                    promoCodeLL.setVisibility(GONE);
                } else if (!ConfigurationSetting.CanPayAfterCharging && ConfigurationSetting.CanPayBeforeCharging) {
                    promoCodeLL.setVisibility(VISIBLE);
                    promoLineLL.setVisibility(VISIBLE);
                } else {
                    promoCodeLL.setVisibility(VISIBLE);
                    promoLineLL.setVisibility(VISIBLE);

                    // The displayed total is parsed, so "0.00" counts as zero and hides the note.
                    if (Double.parseDouble(totalAmount.getText().toString()) == 0) {
                        footerText.setVisibility(GONE);
                    } else {
                        footerText.setVisibility(VISIBLE);
                        footerText.setText(getResources().getString(R.string.in_case_you_select_pay_after));
                    }
                }
            } else if (ConfigurationSetting.PromocodeFeatureToBeGivenOrNot && UserDetails.EndUser && UserDetails.CorporateID <= 0) {
                if (ConfigurationSetting.CanPayAfterCharging && !ConfigurationSetting.CanPayBeforeCharging) {
                    promoCodeLL.setVisibility(GONE);
                } else if (!ConfigurationSetting.CanPayAfterCharging && ConfigurationSetting.CanPayBeforeCharging) {
                    promoCodeLL.setVisibility(VISIBLE);
                    promoLineLL.setVisibility(VISIBLE);
                } else {
                    promoCodeLL.setVisibility(VISIBLE);
                    promoLineLL.setVisibility(VISIBLE);

                    if (Double.parseDouble(totalAmount.getText().toString()) == 0) {
                        footerText.setVisibility(GONE);
                    } else {
                        footerText.setVisibility(VISIBLE);
                        footerText.setText(getResources().getString(R.string.in_case_you_select_pay_after));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // A zero total turns the screen into a booking confirmation. Every pay control and the
            // promo section are hidden, and the confirm layout with its "Book within" label is
            // shown.
            if (Double.parseDouble(bookingModel.getActualTotalAmount()) == 0) {
                confrimBookingLayout.setVisibility(VISIBLE);
                payWithinText.setText("Book within");
                payAfterCharging.setVisibility(GONE);
                bookingTotalLL.setVisibility(GONE);
                instantPayNowLL.setVisibility(GONE);
                payUsingCorporate.setVisibility(GONE);
                promoCodeLL.setVisibility(GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // This runs outside both try blocks, so an exception thrown while building its request
        // leaves onCreate.
        GetSubscriptionDetails();
        // payWithHDFC reads hdfcConstantsEnivronment, so any HDFC payment needs onCreate to have
        // reached this line.
        payTmConstantsEnivronment = EVSPSingleton.getInstance().getPayTmConstantsEnivronment();
        hdfcConstantsEnivronment = EVSPSingleton.getInstance().getHdfcConstantsEnivronment();
    }

    /**
     * Invoked with a View, as a layout click handler would be. Party payment must be off and the
     * GST fields must pass validation. With the wallet enabled the user picks a method in
     * selectMethod. Otherwise the countdown stops and the isPayByPaytm flag leads to payNow, while
     * each other outcome only shows a toast.
     */
    public void generateCheckSum(View view) {
        if (!ConfigurationSetting.PartyPayment) {
            if (gstValidate()) {
                if (ConfigurationSetting.ShowWallet) {
                    selectMethod(totalAmount.getText().toString(), false);
                } else {
                    isPayFromCorporateCard = false;
                    stopTimer();
                    if (ConfigurationSetting.isPayByPaytm) {
                        payNow(totalAmount.getText().toString());
                    } else if (ConfigurationSetting.isPayByPayUMoney) {
                        Toast.makeText(this, "No gateway available.", Toast.LENGTH_LONG).show();
                    } else if (ConfigurationSetting.isPayByBillDesk) {
                        Toast.makeText(this, "No gateway available.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "No gateway available.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else {
            EVSPSingleton.getInstance().showToast(this, "No payment method available.");
        }
    }

    /**
     * Builds "TP" followed by the current time. SimpleDateFormat pads milliseconds to the seven S
     * letters, so 45 ms becomes "0000045", and any two calls within the same millisecond return
     * the same id. It returns an empty string if formatting throws.
     */
    public static String numbGen() {
        String datetime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSSSSSS");
            datetime = sdf.format(Calendar.getInstance().getTime());
            datetime = "TP" + datetime;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return datetime;
    }

    /**
     * Builds a gateway-1 request from the booking and session and hands it to payAmount. payAmount
     * replaces the order and customer ids set here and adds the checksum parameters.
     */
    public void payNow(final String amount) {
        String dateTime = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY("");
        postPaymentRequest.setChargingStationId(bookingModel.getChargingStationId());
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(PaymentDetails.this).getOrganizationId());
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(cust_id);
        postPaymentRequest.setoRDERID(orderId);
        postPaymentRequest.settXNAMOUNT(amount);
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
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());
        postPaymentRequest.setIndividualGSTIN(individualGST.getText().toString());
        postPaymentRequest.setCompanyName(companyName.getText().toString());

        payAmount(amount, postPaymentRequest);
    }

    /**
     * Builds a gateway-3 request with a fresh order id and a callback under the session's web site
     * URL. Without a promo it closes this screen and opens BillDeskPaymentGateway with the request
     * and booking. With a promo it first sends the request through savePromoCodeTransactionFalse.
     */
    public void payWithBillDesk(final String amount) {
        String dateTime = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY("");
        postPaymentRequest.setmID(BillDeskPaymentConstants.MerchandIDKEY_BESSCOM);
        postPaymentRequest.setcHANNELID("");
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(PaymentDetails.this).getOrganizationId());
        postPaymentRequest.setiNDUSTRYTYPEID("");
        postPaymentRequest.setwEBSITE("");
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(String.valueOf(UserDetails.EmployeeId));
        postPaymentRequest.setoRDERID(numbGen());
        postPaymentRequest.settXNAMOUNT(amount);
        postPaymentRequest.setcALLBACKURL(SessionManager.getInstance(PaymentDetails.this).getWebSiteUrl() + "/PaymentConfiguration/PaymentManager/MobileBillDeskResponse");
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
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());
        postPaymentRequest.setPromocodeId(String.valueOf(promoID));

        if (promoID == 0) {
            Intent intent = new Intent(PaymentDetails.this, BillDeskPaymentGateway.class);
            intent.putExtra("postPaymentRequest", postPaymentRequest);
            intent.putExtra("bookingdetails", bookingModel);
            // finish() runs before startActivity, so this screen and its countdown are gone once
            // the gateway screen opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        } else {
            savePromoCodeTransactionFalse(false, postPaymentRequest);
        }
    }

    /**
     * Hands the amount to BillDeskTwoPaymentTask, which runs behind a "please wait" progress
     * message.
     */
    public void billDeskPaymentTwo(String amount) {
        BackgroundWorker.run(this, R.string.please_wait, new BillDeskTwoPaymentTask(this, amount));
    }

    /**
     * Builds a gateway-2 request with the merchant key and id from the PayUMoney environment. It
     * opens PayUMoneyGateway directly whether or not a promo is applied, and the promo id goes in
     * the request.
     */
    private void payWithPayUMoney(final String amount) {
        String dateTime = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2);
        postPaymentRequest.setbOOKINGID(String.valueOf(bookingModel.ChargingStationBookingId));
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY(EVSPSingleton.getInstance().getPayUMoneyEnvironment().merchant_Key());
        postPaymentRequest.setmID(EVSPSingleton.getInstance().getPayUMoneyEnvironment().merchant_ID());
        postPaymentRequest.setcHANNELID("");
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(PaymentDetails.this).getOrganizationId());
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
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(dateTime);
        postPaymentRequest.setGatewayId(2);
        postPaymentRequest.setPromocodeId(String.valueOf(promoID));
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());
        Intent intent = new Intent(PaymentDetails.this, PayUMoneyGateway.class);
        intent.putExtra("postPaymentRequest", postPaymentRequest);
        intent.putExtra("bookingdetails", bookingModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
    }

    /**
     * Builds a gateway-6 request with the merchant id, encryption key and access code from the
     * HDFC environment. Its callback is the session's web site URL plus the environment's rurl
     * path. Without a promo it clears the static cash flag and opens HDFCPaymentGatewayActivity;
     * with a promo it goes through savePromoCodeTransactionFalse.
     */
    public void payWithHDFC(final String amount) {
        String dateTime = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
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
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(PaymentDetails.this).getOrganizationId());
        postPaymentRequest.setiNDUSTRYTYPEID("");
        postPaymentRequest.setwEBSITE("");
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(String.valueOf(UserDetails.EmployeeId));
        postPaymentRequest.setoRDERID(numbGen());
        postPaymentRequest.settXNAMOUNT(amount);
        postPaymentRequest.setcALLBACKURL(SessionManager.getInstance(PaymentDetails.this).getWebSiteUrl() + hdfcConstantsEnivronment.rurl());
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(dateTime);
        postPaymentRequest.setGatewayId(6);
        postPaymentRequest.setPromocodeId(String.valueOf(promoID));
        postPaymentRequest.setCorporateCard(getIsPayFromCorporateCard());

        if (promoID == 0) {
            ConfigurationSetting.isCashPayment = false;
            Intent intent = new Intent(PaymentDetails.this, HDFCPaymentGatewayActivity.class);
            intent.putExtra("postPaymentRequest", postPaymentRequest);
            intent.putExtra("bookingdetails", bookingModel);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        } else {
            savePromoCodeTransactionFalse(false, postPaymentRequest);
        }
    }

    /**
     * The checksum is applied only when the request's checksum field is non-null. Every builder
     * here sets it to "", so their requests always receive the checksum. The request is then
     * marked RequestFor 1 and posted by PaymentDetailsRequestHandler.
     */
    public void PostPaymentRequest(PostPaymentRequest postPaymentRequest, String checksum) {
        if (postPaymentRequest.pAYTMCHECKSUM != null) {
            postPaymentRequest.setpAYTMCHECKSUM(checksum);
        } else {
            postPaymentRequest.setpAYTMCHECKSUM("");
        }
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.setRequestFor(1);
        BackgroundWorker.run(this, R.string.please_wait, new PaymentDetailsRequestHandler(this, postPaymentRequest, postPaymentRequest, checksum));
    }


    public void payAmount(String amount, PostPaymentRequest postPaymentRequest) {
        // amounts between 0 and 1 are charged as 1
        try {
            // For example, "0.45" becomes "1", while "0", "1" and "1.50" stay as they are. A
            // non-numeric amount is logged and passed on unchanged.
            if (Double.parseDouble(amount) > 0 && Double.parseDouble(amount) < 1) {
                amount = "1";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The progress dialog cannot be cancelled, so the user stays on this screen while the
        // checksum is fetched.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // orderId and cust_id are kept in fields and written into the request, so it carries the
        // same ids as the checksum parameters.
        orderId = numbGen();
        cust_id = String.valueOf(UserDetails.EmployeeId);
        postPaymentRequest.setoRDERID(orderId);
        postPaymentRequest.setcUSTID(cust_id);
        // ChargingStationId and OrganizationId sit beside the standard checksum keys. CALLBACK_URL
        // carries the same orderId that ORDER_ID and the request hold.
        paramMap.put("ChargingStationId", "" + bookingModel.getChargingStationId());
        paramMap.put("MID", "YOUR_PAYTM_MERCHANT_ID");
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("CUST_ID", cust_id);
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amount);
        paramMap.put("WEBSITE", "APPPROD");
        paramMap.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
        paramMap.put("OrganizationId", SessionManager.getInstance(this).getOrganizationId());

        // PaymentDetailsChecksumLoader gets the request whose ids were just set.
        BackgroundWorker.run(this, "", new PaymentDetailsChecksumLoader(this, postPaymentRequest));
    }

    /**
     * Stamps the organization and gateway 1 on the gateway's response, then shows the blocking
     * dialog while PaymentDetailsResponseTaskHandler posts it.
     */
    public void postPaymentResponse(PayTmResponseModel payTmResponseModel) {
        payTmResponseModel.setOrganizationId(SessionManager.getInstance(PaymentDetails.this).getOrganizationId());
        payTmResponseModel.setGatewayId(1);
        dialog = ProgressDialog.show(this, "", getResources().getString(R.string.please_wait), true);
        BackgroundWorker.run(this, "", new PaymentDetailsResponseTaskHandler(this, payTmResponseModel));
    }

    /**
     * Records the booking on the server. BookingType 1 comes from BookingActivity flows and
     * pay-after-charging, and 2 from instant flows and non-booking confirmations. The name and
     * mobile come from UserDetails, not the booking model. isFreeCharge and isCash must already be
     * set, because their current values are copied into the payload.
     */
    public void insertOtpForBooking(int BookingType, final boolean isPayNow) {

        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject.addProperty("ActionID", 0);
        jsonObject.addProperty("BookingType", BookingType);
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
        jsonObject.addProperty("CreatedBy", UserDetails.EmployeeId); // CreatedBy
        jsonObject.addProperty("PriceID", bookingModel.getPriceId());
        jsonObject.addProperty("VehicleRegistrationNumber", bookingModel.getVehicleRegistrationNumber());
        jsonObject.addProperty("BookingInTime", bookingModel.getBookingInTimeWithDate());
        jsonObject.addProperty("BookingOutTime", bookingModel.getBookingOutTimeWithDate());
        jsonObject.addProperty("ChargerCode", bookingModel.getChargerCode());  // Charger Code
        jsonObject.addProperty("ChargingStationName", bookingModel.getChargingStationName());
        jsonObject.addProperty("IsPayNow", isPayNow);
        jsonObject.addProperty("IsFreeCharge", isFreeCharge);
        jsonObject.addProperty("EnableCashPayment", isCash);
        // IsPayBookingFee is added only for cash bookings; other bookings omit the key.
        if (isCash) {
            jsonObject.addProperty("IsPayBookingFee", IsPayBookingFee);

        }
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());

        BackgroundWorker.run(this, R.string.please_wait, new InsertOtpPaymentTask(this, jsonObject));
    }

    /**
     * The booking id is always attached. The promo amount is attached only when a promo is applied
     * and its details are loaded.
     */
    public void updatePaymentStatus(PayTmResponseModel payTmResponseModel) {
        payTmResponseModel.setBookingId(bookingModel.ChargingStationBookingId);
        if (promoID != 0 && promoDetails != null) {
            payTmResponseModel.setPromoCodeAmount(promoDetails.getPromoValue());
        }
        BackgroundWorker.run(this, "", new PaymentStatusUpdateTask(this, payTmResponseModel));
    }

    /**
     * Three paths. If the settings say the booking fee is handled on the pay-after option, or
     * there is no positive booking fee with booking fees enabled, the countdown stops and the
     * booking is recorded as type 1. Otherwise the booking fee must be paid first, so the
     * confirmation dialog is shown and the countdown keeps running. Each path removes an applied
     * promo first, resetting the model's promo fields.
     */
    public void payAfterCharging(View view) {

        if (ConfigurationSetting.InCaseofPayAfterOptionofPayingBookingfee) {
            stopTimer();
            IsPayWalletInPayLater = false;
            if (promoID == 0)
                insertOtpForBooking(1, false);
            else {
                clearPromoButton();
                insertOtpForBooking(1, false);
            }
        } else {
            // The booking-fee text is parsed, so "50.00" gives 50.0 and takes the fee path when
            // booking fees are enabled.
            if (TripSummaryHelpers.parseTextAsDouble(bookingAmount) > 0 && ConfigurationSetting.EnableBookingFee) {
                IsPayWalletInPayLater = true;
                IsPayBookingFee = true;
                if (promoID == 0) {

                    payLatorConfirm();
                } else {
                    clearPromoButton();

                    payLatorConfirm();
                }
            } else {
                stopTimer();
                IsPayWalletInPayLater = false;
                if (promoID == 0)
                    insertOtpForBooking(1, false);
                else {
                    clearPromoButton();
                    insertOtpForBooking(1, false);
                }
            }

        }
    }

    /**
     * Tells the user the booking fee and booking tax are due now and the estimated charging fee
     * later, using the values shown on screen. OK goes to PayClickListener and cancel only
     * dismisses the dialog.
     */
    public void payLatorConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentDetails.this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.alert_message_dialog, null, builder, false);

        TextView body = dialogView.findViewById(R.id.alertMessage);
        Button close = dialogView.findViewById(R.id.cancel);
        Button submitBtn = dialogView.findViewById(R.id.okay);
        String alertMessageString = "You would need to pay booking fees INR " + bookingAmount.getText().toString() + " and INR " + bookingModel.getBookingTax() + " for booking tax in advance. Charging fees of INR " + chargingAmount.getText().toString() + " (estimated) can be paid after charging. Click OK to continue..";

        body.setText(alertMessageString);
        TextView extimatedPriceText = dialogView.findViewById(R.id.extimated_price_txt);
        TextView estPriceText = dialogView.findViewById(R.id.estPrice);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, body, PaymentDetails.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPriceText, PaymentDetails.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimatedPriceText, PaymentDetails.this);

        AlertDialog alertDialog = builder.create();
        // Colour 0 is fully transparent, so only the inflated layout's own shape is visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        close.setOnClickListener(new DismissDialogClickListener(alertDialog));
        submitBtn.setOnClickListener(new PayClickListener(PaymentDetails.this));
        alertDialog.show();
    }

    /**
     * The catch absorbs the case where no timer was started, as for charging-log payments, where
     * countDownTimer is still null.
     */
    public void stopTimer() {
        try {
            countDownTimer.cancel();
        } catch (Exception ex) {
        }
    }

    /**
     * CountDownTimer.start() returns the same timer, so the field holds the running instance that
     * stopTimer cancels.
     */
    public void startTimer(long milliSeconds) {
        BookingCountdownTimer countdownTimer = new BookingCountdownTimer(this, milliSeconds, 1);
        countDownTimer = countdownTimer.start();
    }

    /**
     * Shows the payment-method dialog and hands every option button, the amount and the dialog to
     * PaymentOptionClickListener2, which acts on the chosen option. The parameter hides the field
     * of the same name. The setter runs only when it is true, so a false argument leaves the field
     * as it was.
     */
    public void selectMethod(final String amount, boolean isPayFromCorporateCard) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentDetails.this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.select_wallet_dialog, null, builder, false);
        ImageView closeButton = dialogView.findViewById(R.id.closeButton);
        Button payButton = dialogView.findViewById(R.id.payButton);
        RadioButton usingWallet = dialogView.findViewById(R.id.usingWallet);
        RadioButton usingOther = dialogView.findViewById(R.id.usingOther);
        RadioButton usingPayUMoney = dialogView.findViewById(R.id.usingPayUMoney);
        RadioButton usingCorporate = dialogView.findViewById(R.id.usingCorporate);
        RadioButton usingCashWallet = dialogView.findViewById(R.id.usingCashWallet);
        RadioButton cashPayment = dialogView.findViewById(R.id.cashPayment);
        RadioButton billDeskPayment = dialogView.findViewById(R.id.billDeskPayment);

        // Corporate-card payments hide the personal and cash wallets. The gateway option is
        // swapped for the corporate wallet only when a corporate wallet applies.
        if (isPayFromCorporateCard) {
            if (ConfigurationSetting.isApplicableCorporateWallet) {
                usingCorporate.setVisibility(VISIBLE);
                usingOther.setVisibility(GONE);
            }

            usingWallet.setVisibility(GONE);
            setIsPayFromCorporateCard(isPayFromCorporateCard);
            usingCashWallet.setVisibility(GONE);
        }

        if (!ConfigurationSetting.ShowCashWallet)
            usingCashWallet.setVisibility(GONE);

        // With none of the three gateway flags set, the gateway option is hidden and
        // isPaymentGatewayAvailable is set to false.
        if (!ConfigurationSetting.isPayByPaytm && !ConfigurationSetting.isPayByBillDesk && !ConfigurationSetting.isPayByHDFC) {
            usingOther.setVisibility(GONE);
            isPaymentGatewayAvailable = false;
        }

        // For non-corporate users, cash only hides the wallet and gateway options, and online only
        // hides cash. Both show cash and the wallet. When neither flag is set, nothing here
        // changes.
        if (UserDetails.CorporateID == 0) {
            if (ConfigurationSetting.isCashPayment && !ConfigurationSetting.isEnablePayOnline) {
                cashPayment.setVisibility(VISIBLE);
                usingWallet.setVisibility(GONE);
                usingOther.setVisibility(GONE);
            } else if (ConfigurationSetting.isEnablePayOnline && !ConfigurationSetting.isCashPayment) {
                cashPayment.setVisibility(GONE);
            } else if (ConfigurationSetting.isCashPayment && ConfigurationSetting.isEnablePayOnline) {
                cashPayment.setVisibility(VISIBLE);
                usingWallet.setVisibility(VISIBLE);
            }
        }


        usingCashWallet.setText("Pay using " + ConfigurationSetting.CPOName + " cash Wallet " + "");

        AlertDialog alertDialog = builder.create();
        closeButton.setOnClickListener(new DismissDialogClickListener2(alertDialog));
        payButton.setOnClickListener(new PaymentOptionClickListener2(this, usingWallet, alertDialog, amount, usingCashWallet,
                usingOther, usingPayUMoney, usingCorporate, cashPayment, billDeskPayment));
        alertDialog.show();
    }

    /**
     * Shows a single-button error dialog with the given message. Its button goes to
     * ClearPromoClickListener2, which also receives the dialog.
     */
    public void showDialogPromoNotApplyOnPayAfter(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentDetails.this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.error_message_dialog, null, builder, false);

        TextView body = dialogView.findViewById(R.id.alertMessage);
        Button submitBtn = dialogView.findViewById(R.id.submitBtn);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, body, PaymentDetails.this);
        body.setText(message);

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        submitBtn.setOnClickListener(new ClearPromoClickListener2(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Posts through PromoTransactionSaveHandler with no progress message.
     */
    public void savePromoCodeTransactionFail(Boolean b, String referenceId) {
        BackgroundWorker.run(this, "", new PromoTransactionSaveHandler(this, b, referenceId));
    }

    /**
     * The gateway id and source tag are passed through unchanged to PromoTransactionFailHandler.
     */
    public void savePromoCodeTransactionFailStatusForWallet(String from, final int gatewayId) {
        BackgroundWorker.run(this, "", new PromoTransactionFailHandler(this, gatewayId, from));
    }


    /**
     * BillDesk and HDFC payments with a promo applied come here with their prepared request
     * instead of opening the gateway directly.
     */
    public void savePromoCodeTransactionFalse(Boolean b, PostPaymentRequest request) {
        BackgroundWorker.run(this, "", new SavePromoTransactionTask(this, b, request));
    }

    /**
     * Same payload as ApplyPromoForCashPayment, including CreatedBy and CPOId.
     * CashWalletDeductHandler also gets the amount string itself.
     */
    public void deductMoneyFromCashWallet(final String amount) {
        boolean isPromoAvailable = false;
        double promoAmt = 0;
        if (promoDetails != null && promoDetails.getPromoValue() != 0) {
            isPromoAvailable = true;
            promoAmt = promoDetails.getPromoValue();
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 1);
        jsonObject.addProperty("Amount", amount);
        jsonObject.addProperty("OperationType", 1);
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        jsonObject.addProperty("CreatedBy", UserDetails.EmployeeId);
        jsonObject.addProperty("BookingId", bookingModel.getChargingStationBookingId());
        jsonObject.addProperty("IsAfterCharging", false);
        jsonObject.addProperty("PromoCodeAmount", promoAmt);
        jsonObject.addProperty("CPOId", ConfigurationSetting.CPOId);
        jsonObject.addProperty("IsPromoApplied", isPromoAvailable);
        jsonObject.addProperty("IndividualGSTIN", individualGST.getText().toString());
        jsonObject.addProperty("CompanyName", companyName.getText().toString());

        BackgroundWorker.run(this, R.string.please_wait, new CashWalletDeductHandler(this, jsonObject, amount));
    }

    /**
     * Unlike the cash-wallet payload, this one has no CreatedBy or CPOId but adds
     * IsPayWalletInPayLater, which payAfterCharging sets.
     */
    public void deductMoneyFromWallet(final String amount) {
        boolean isPromoAvailable = false;
        double promoAmt = 0;
        if (promoDetails != null && promoDetails.getPromoValue() != 0) {
            isPromoAvailable = true;
            promoAmt = promoDetails.getPromoValue();
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 1);
        jsonObject.addProperty("Amount", amount);
        jsonObject.addProperty("OperationType", 1);
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        jsonObject.addProperty("BookingId", bookingModel.getChargingStationBookingId());
        jsonObject.addProperty("IsAfterCharging", false);
        jsonObject.addProperty("PromoCodeAmount", promoAmt);
        jsonObject.addProperty("IsPromoApplied", isPromoAvailable);
        jsonObject.addProperty("IndividualGSTIN", individualGST.getText().toString());
        jsonObject.addProperty("CompanyName", companyName.getText().toString());
        jsonObject.addProperty("IsPayWalletInPayLater", IsPayWalletInPayLater);

        BackgroundWorker.run(this, R.string.please_wait, new WalletDeductHandler(this, jsonObject, amount));
    }

    /**
     * The rest API's connectivity check runs first and receives CorporateWalletPaymentTask with
     * the amount.
     */
    final void deductAmountFromCorporateWallet(String amount) {
        EVSPSingleton.getRestApi().checkInternet(this, new CorporateWalletPaymentTask(this, amount));
    }

    /**
     * Sends the booking id with fixed ActionID and StatusID values. OrganizationId is sent as a
     * number, so "12" goes out as 12.0. A non-numeric id throws NumberFormatException here, before
     * any request is made.
     */
    public void cancelBooking() {

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("ActionID", 45);
        jsonObject.addProperty("StatusID", 3);
        jsonObject.addProperty("ChargingStationBookingId", bookingModel.getChargingStationBookingId());
        jsonObject.addProperty("OrganizationId", Double.parseDouble(SessionManager.getInstance(this).getOrganizationId()));
        BackgroundWorker.run(this, R.string.please_wait, new CancelBookingHandler(this, jsonObject));
    }

    @Override
    public void onClick(View v) {

        // Only the confirm button is routed here. It is disabled at once, and DelayedActionTask
        // runs 5 seconds later on the java.util.Timer's own thread. isFreeCharge is set before
        // insertOtpForBooking because the payload copies it.
        if (v == confirm) {
            confirm.setEnabled(false);
            final Timer t = new Timer();
            t.schedule(new DelayedActionTask(this, 10), 5000);
            isFreeCharge = true;
            // Bookings record type 1 marked pay-now; every other origin records type 2 without it.
            if (bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
                insertOtpForBooking(1, true);
                stopTimer();
            } else {
                insertOtpForBooking(2, false);
                stopTimer();
            }
        }
    }


    /**
     * The entered code goes to PromoCodeApplyTask, which runs behind a "please wait" progress
     * message.
     */
    public void getPromoCodeDetails(String enterPromoCode) {
        BackgroundWorker.run(this, R.string.please_wait, new PromoCodeApplyTask(this, enterPromoCode));
    }

    /**
     * Integer.valueOf needs a whole-number organization id, so "12" gives 12 and a non-integer
     * throws NumberFormatException, which leaves onCreate. The two addIntProperties calls add
     * their keys through TripSummaryHelpers before the request runs.
     */
    public void GetSubscriptionDetails() {
        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(ConfigurationSetting.CPOId, jsonObject, "CPOId",0,"CorporateId");
        jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId", Integer.valueOf(SessionManager.getInstance(PaymentDetails.this).getOrganizationId()));
        TripSummaryHelpers.addIntProperties(UserDetails.EmployeeId, jsonObject, "CreatedBy",3,"VehicleTypeId");
        BackgroundWorker.run(this, getResources().getString(R.string.please_wait), new SubscriptionDetailsTask(this, jsonObject));
    }

    DiscountDetailModel informations = new DiscountDetailModel();

}
