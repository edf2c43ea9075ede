/*
 * Shows the transaction details of a finished charging booking and lets the user pay for it from a
 * wallet. onCreate reads the booking id, station name, charger code and connector type from the
 * intent, styles the screen and starts the booking-details fetch. UpdateUI fills the fields from
 * bookingDetails, computes totalAmount and then loads either the RazorPay KYC status or the wallet
 * list, depending on ConfigurationSetting.isPayByRazorPay. A pay tap checks KYC, an optional GSTIN
 * and the balance, then sends a deduction request on a BackgroundWorker. onResume shows a success
 * toast and closes the screen once the shared Constants.IS_BOOKING_CONFIRMED flag is set.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.ActivityMahindraCompleteBookingBinding;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.JIoBPModels.BookingDetailsByIdModel;
import com.torbebex.electreefilib.models.Mahindra.MahindraWalletListModel;
import com.torbebex.electreefilib.models.RazorPayGetUserBalanceModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.CalculateThirdParty;
import com.torbebex.electreefilib.utils.DateHelperClass;
import com.torbebex.electreefilib.utils.TypeFaceUtil;
import com.torbebex.electreefilib.utils.Validator;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.text.DecimalFormat;

/**
 * Handles taps on the pay and back buttons through onClick. It also receives tooltip callbacks,
 * though onTipDismissed does nothing.
 */
public class MahindraCompleteBookingActivity extends BaseActivity implements View.OnClickListener, com.tomergoldst.tooltips.ToolTipsManager.TipListener {

    /**
     * Booking id used when the launching intent carries no "bookingId" extra.
     */
    public static final int DEFAULT_VALUE = 0;
    public ActivityMahindraCompleteBookingBinding binding;
    /**
     * Stays null until the details are loaded; UpdateUI, onClick, onResume and both deduct methods
     * all dereference it.
     */
    public BookingDetailsByIdModel bookingDetails;
    public Integer bookingId = 0;
    /**
     * Charging amount plus tax, without the blocked amount; set in UpdateUI and read by onClick
     * and onResume.
     */
    public Double totalAmount = 0.0;
    /**
     * Read only in the non-RazorPay pay path. If it is still null, getBalance throws inside
     * onClick's try block, the exception is printed and nothing else happens.
     */
    public MahindraWalletListModel walletModel;
    public ToolTipsManager toolTipsManager;
    public String chargingStationName = "";
    public String chargerCode = "";
    public String connectorType = "";

    /**
     * Holds the available balance as a string, which onClick parses with Double.parseDouble on
     * every tap in RazorPay mode.
     */
    public RazorPayGetUserBalanceModel razorPayBalance = null;
    /**
     * Gates the RazorPay pay path; while false, a pay tap opens the wallet activation popup
     * instead of charging.
     */
    public boolean walletKycDone = false;
    /**
     * Sent as IndividualGSTIN in the RazorPay deduction request; it holds an empty string whenever
     * the GSTIN checkbox is unchecked at pay time.
     */
    public String individualGstin = "";
    /**
     * Mirrors the GSTIN checkbox, so onClick validates the typed GSTIN only when the box is
     * ticked.
     */
    public boolean gstinChecked = false;

    public MahindraCompleteBookingActivity() {
        new ChargerBookingDetailsModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        // The binding must be inflated before setContentView, because every later view access in
        // the activity goes through it.
        binding = ActivityMahindraCompleteBookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.toolbar.labeltext.setText("Transaction Details");

        // getIntExtra falls back to DEFAULT_VALUE (0) when the extra is missing; the three string
        // extras come back null if absent.
        bookingId = getIntent().getIntExtra("bookingId", DEFAULT_VALUE);
        chargingStationName = getIntent().getStringExtra("chargingstationname");
        chargerCode = getIntent().getStringExtra("chargercode");
        connectorType = getIntent().getStringExtra("OCPPConnectorType");


        // SRC_IN keeps the icon's shape but replaces its colour with white.
        binding.toolbar.backBtn.setColorFilter(this.getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);

        binding.toolbar.labeltext.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this));
        binding.parentLl.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(this));

        // The fetch is handed to the REST helper's connectivity check together with a runnable
        // that holds this activity.
        getBookingDetails();

        binding.payBtn.setOnClickListener(this);
        binding.toolbar.backBtn.setOnClickListener(this);

        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.toolbar.labeltext, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.BOLD, binding.payWithInTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.connectorTypeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.connectorTypeValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.dateForBookingTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.dateForBookingValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.inTimeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.inTimeValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.outTimeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.outTimeValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargingAmountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargingAmountValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.actuallTaxTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.actuallTaxValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.totalAmountPayableTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.totalAmountPayableValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.bookingIdTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.bookingIdValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargingStationTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargingStationValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargerCodeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargerCodeValu, this);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.blockedAmountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.blockedAmountValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.payBtn, this);

        // Wrapping the tooltip manager's creation means a failure leaves toolTipsManager null
        // instead of aborting onCreate.
        try {
            toolTipsManager = new ToolTipsManager(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Toggling the checkbox shows or hides the GSTIN input row and records the state that
        // onClick checks.
        binding.gstinCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {

                    gstinChecked = isChecked;
                    if (gstinChecked) {
                        binding.gstinLl.setVisibility(View.VISIBLE);
                        // Fades the row in from fully transparent to opaque over 300 ms after
                        // making it visible.
                        Animation in = new AlphaAnimation(0.0f, 1.0f);
                        in.setDuration(300);
                        binding.gstinLl.startAnimation(in);
                    } else {
                        Animation out = new AlphaAnimation(1.0f, 0.0f);
                        out.setDuration(300);
                        binding.gstinLl.startAnimation(out);
                        binding.gstinLl.setVisibility(View.GONE);
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.helpTooltipImgBtn.setOnClickListener(new HelpTooltipClickListener(this));


    }

    /**
     * Worked example: with amount 100.0 and tax 18.0, totalAmount is 118.0. With a blocked amount
     * of 50.0 the payable field then shows "168.00".
     */
    public void UpdateUI() {
        totalAmount = bookingDetails.getAmount() + bookingDetails.getTax();

        binding.bookingIdValu.setText(bookingId.toString());
        binding.chargingStationValu.setText(chargingStationName);
        binding.connectorTypeValu.setText(connectorType);
        binding.chargerCodeValu.setText(chargerCode);
        // The date comes from the part of inTime before its first space, so inTime must contain a
        // space. Without one, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        binding.dateForBookingValu.setText(new DateHelperClass().getDateForTransactionDetailPage(bookingDetails.getInTime().substring(0, bookingDetails.getInTime().indexOf(" "))));
        binding.inTimeValu.setText(new DateHelperClass().getTimeForTransactionDetailPage(bookingDetails.getInTime()));
        binding.outTimeValu.setText(new DateHelperClass().getTimeForTransactionDetailPage(bookingDetails.getOutTime()));
        binding.chargingAmountValu.setText("" + bookingDetails.getAmount());
        binding.actuallTaxValu.setText("" + bookingDetails.getTax());
        // The tax label shows the VAT percentage from the booking, such as "Tax(₹)(18.0% GST)" for
        // a VAT of 18.0.
        binding.actuallTaxTxt.setText("Tax(₹)(" + bookingDetails.getVat() + "% GST)");

        // Two-decimal formatting of the rounded total plus the blocked amount. If formatting
        // throws, the raw double is concatenated instead, for example "168.0".
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            binding.totalAmountPayableValu.setText(decimalFormat.format(CalculateThirdParty.round(totalAmount, 2) + bookingDetails.getBlockedAmount()) + "");
        } catch (Exception e) {
            e.printStackTrace();
            binding.totalAmountPayableValu.setText(CalculateThirdParty.round(totalAmount, 2) + bookingDetails.getBlockedAmount() + "");
        }
        // Only one balance source is loaded: RazorPay mode fetches the KYC status, and wallet mode
        // fetches the wallet list.
        if (ConfigurationSetting.isPayByRazorPay){
            getRazorPayKycStatus();
        }else {
            walletList();
        }
        try {
            // The blocked-amount row and its divider are made visible only for a positive blocked
            // amount; otherwise they keep the layout's own visibility.
            if (bookingDetails.getBlockedAmount() > 0) {
                binding.blockedAmountLl.setVisibility(View.VISIBLE);
                binding.blockedAmountView.setVisibility(View.VISIBLE);
                binding.blockedAmountValu.setText(String.valueOf(bookingDetails.getBlockedAmount()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both modes use the same button style, but in RazorPay mode the button starts disabled at
        // 50% alpha, while in wallet mode it is enabled at full opacity.
        if (ConfigurationSetting.isPayByRazorPay) {
            try {
                binding.payBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay));
                binding.payBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.payBtn.setEnabled(false);
                binding.payBtn.setAlpha(0.50f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                binding.payBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay));
                binding.payBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.payBtn.setEnabled(true);
                binding.payBtn.setAlpha(1f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The two checks are separate ifs and finish() does not return, so both compare the
        // clicked view independently.
        if (v == binding.toolbar.backBtn) finish();
        if (v == binding.payBtn) {
            // The RazorPay checks run in order: KYC, then the GSTIN (non-empty and valid) if the
            // box is ticked, then a balance of at least 1000.00, then a balance of at least
            // totalAmount. For example, a balance of 900 shows the insufficient-balance popup even
            // for a total of 118.
            if (ConfigurationSetting.isPayByRazorPay) {
                try {

                    if (walletKycDone) {
                        if (gstinChecked){
                            individualGstin = binding.gstinEdtTxt.getText().toString();
                            if (!individualGstin.isEmpty()){
                                if (Validator.isValidGSTIN(individualGstin)){
                                    // A null or non-numeric balance string throws here; the catch
                                    // at the end only prints the exception, so the tap has no
                                    // visible effect.
                                    if (Double.parseDouble(razorPayBalance.getAvailableBalance()) >= 1000.00) {
                                        if (Double.parseDouble(razorPayBalance.getAvailableBalance()) >= totalAmount) {
                                            // The amount charged is the rounded total plus the
                                            // blocked amount, for example 118.0 + 50.0 = 168.0,
                                            // while the balance check above compares against
                                            // totalAmount alone.
                                            deductMoneyFromRazorPayWallet(CalculateThirdParty.round(totalAmount, 2) + bookingDetails.getBlockedAmount());
                                        } else {
                                            InsufficientBalancePopup();
                                        }
                                    } else {
                                        InsufficientBalancePopup();
                                    }
                                }else {
                                    Toast.makeText(this,getResources().getString(R.string.invalidIndividualGSTIN), Toast.LENGTH_LONG).show();
                                }
                            }else {
                                Toast.makeText(this,getResources().getString(R.string.mandatoryIndividualGSTIN), Toast.LENGTH_LONG).show();
                            }
                        }else {
                            // Clears any GSTIN typed earlier, so an unticked box sends an empty
                            // IndividualGSTIN.
                            individualGstin = "";//if user dont need to enter gstin
                            if (Double.parseDouble(razorPayBalance.getAvailableBalance()) >= 1000.00) {
                                if (Double.parseDouble(razorPayBalance.getAvailableBalance()) >= totalAmount) {
                                    deductMoneyFromRazorPayWallet(CalculateThirdParty.round(totalAmount, 2) + bookingDetails.getBlockedAmount());
                                } else {
                                    InsufficientBalancePopup();
                                }
                            } else {
                                InsufficientBalancePopup();
                            }
                        }

                    }else {
                        activateWalletPopup();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Wallet mode applies the same 1000 floor and totalAmount comparison, but it sends
                // totalAmount as a string without the blocked amount.
                try {
                    if (walletModel.getBalance() >= 1000) {
                        if (walletModel.getBalance() >= totalAmount) {
                            deductMoneyFromWallet(totalAmount.toString());
                        } else {
                            InsufficientBalancePopup();
                        }
                    } else {
                        InsufficientBalancePopup();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a wallet deduction request with fixed ActionID 1 and OperationType 1 and no promo
     * code. It then runs WalletDeductTaskHandler with the request and the amount under a "please
     * wait" message.
     */
    public void deductMoneyFromWallet(String amount) {
        JsonObject param = new JsonObject();
        param.addProperty("ActionID", 1);
        param.addProperty("Amount", amount);
        param.addProperty("OperationType", 1);
        param.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        // UserDetails.EmployeeId is a string parsed to an Integer; a non-numeric value throws
        // NumberFormatException, and this method does not catch it.
        param.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
        param.addProperty("BookingId", bookingId);
        param.addProperty("IsAfterCharging", false);
        param.addProperty("PromoCodeAmount", 0);
        param.addProperty("IsPromoApplied", false);
        param.addProperty("PartyId", bookingDetails.getPartyId());
        param.addProperty("CredentialId", bookingDetails.getCredentialId());
        param.addProperty("IsPayWalletInPayLater", false);

        BackgroundWorker.run(this, R.string.please_wait, new WalletDeductTaskHandler(this, param, amount));
    }

    /**
     * The RazorPay variant sends the amount as a number, parses OrganizationId to an int, and
     * fixes RequestFor at 1 with CPOId and OCPIBookingId at 0.
     */
    public void deductMoneyFromRazorPayWallet(Double amount) {
        JsonObject param = new JsonObject();
        param.addProperty("UserID", Integer.valueOf(UserDetails.EmployeeId));
        param.addProperty("TxnAmount", amount);
        param.addProperty("OrganizationId", Integer.parseInt(SessionManager.getInstance(this).getOrganizationId()));
        param.addProperty("BookingId", bookingId);
        param.addProperty("RequestFor", 1);
        param.addProperty("CPOId", 0);
        param.addProperty("OCPIBookingId", 0);
        param.addProperty("PartyId", bookingDetails.getPartyId());
        param.addProperty("CredentialId", bookingDetails.getCredentialId());
        param.addProperty("IndividualGSTIN", individualGstin);

        // RazorPayDeductHandler receives both the request and the amount, so the amount it sees
        // matches the TxnAmount sent.
        BackgroundWorker.run(this, R.string.please_wait, new RazorPayDeductHandler(this, param, amount));
    }

    /**
     * Each fetch method below passes a different runnable to the same connectivity check; the
     * runnable decides which call is made.
     */
    public void getBookingDetails() {
        EVSPSingleton.getRestApi().checkInternet(this, new CompleteBookingRunnable4(this));
    }

    public void walletList() {
        EVSPSingleton.getRestApi().checkInternet(this, new MahindraCompleteBookingRunnable(this));
    }

    public void getRazorPayKycStatus(){
        EVSPSingleton.getRestApi().checkInternet(this, new CompleteBookingRunnable2(this));
    }
    /**
     * A separate runnable from getRazorPayKycStatus, used for the KYC check made while the
     * activation popup is showing.
     */
    public void getRazorPayKycStatusWhenPopUpShows(){
        EVSPSingleton.getRestApi().checkInternet(this, new CompleteBookingRunnable3(this));
    }

    public void getWalletList() {
        EVSPSingleton.getRestApi().checkInternet(this, new CompleteBookingRunnable(this));
    }

    /**
     * Runs with an empty progress message, unlike the deduction calls, which show "please wait".
     */
    public void getRazorWalletBalance(){
        BackgroundWorker.run(this, "", new WalletBalanceTaskHandler(this));
    }

    /**
     * When the shared confirmation flag is set, the GSTIN field becomes read-only by removing its
     * key listener. A toast then reports the charged amount and the screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Constants.IS_BOOKING_CONFIRMED is static state shared across screens; this method reads
        // it but leaves it true.
        if (Constants.IS_BOOKING_CONFIRMED) {
            Constants.IS_BOOKING_CONFIRMED = true;
            binding.gstinEdtTxt.setKeyListener(null);
            try {
                // The reported amount matches what deductMoneyFromRazorPayWallet charges: the
                // rounded total plus the blocked amount, formatted to two decimals.
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                Toast.makeText(MahindraCompleteBookingActivity.this, "Payment Successful! An amount of ₹ " + decimalFormat.format(CalculateThirdParty.round(totalAmount, 2) + bookingDetails.getBlockedAmount()) + " deducted from your wallet", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(MahindraCompleteBookingActivity.this, "Payment Successful! An amount of ₹ " + (CalculateThirdParty.round(totalAmount, 2) + bookingDetails.getBlockedAmount()) + " deducted from your wallet", Toast.LENGTH_LONG).show();
            }
            finish();
        }
    }

    /**
     * Builds the insufficient-balance dialog from a custom layout, with a close icon and buttons
     * leading home or to the wallet. Each listener gets the dialog so it can dismiss it.
     */
    public void InsufficientBalancePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.insufficient_balance_popup, null, builder, false);

        TextView messageText = dialogView.findViewById(R.id.message);
        TextView headerText = dialogView.findViewById(R.id.alertHeader);
        TextView walletBalanceMsg_txtTxt = dialogView.findViewById(R.id.walletBalanceMsg_txt);
        TextView goToWallet = dialogView.findViewById(R.id.go_to_wallet_btn);
        TextView goToHomePage = dialogView.findViewById(R.id.go_to_home_btn);
        ImageView close = dialogView.findViewById(R.id.crossBtn);

        final AlertDialog dialog = builder.create();
        // The window background is cleared so only the custom layout's own shape is drawn;
        // getWindow is called after create().
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        close.setOnClickListener(new DialogDismissSecondListener(dialog));
        goToHomePage.setOnClickListener(new OpenGalviVioClickListener(this, dialog));
        goToWallet.setOnClickListener(new PaymentChoiceClickListener(this, dialog));

        try {
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, goToWallet, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, goToHomePage, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, headerText, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, messageText, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, walletBalanceMsg_txtTxt, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.show();
    }

    /**
     * Builds the wallet activation (KYC) dialog the same way, but sets the transparent window
     * background through AlertViewHelper.
     */
    public void activateWalletPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.wallet_kyc_popup, null, builder, false);

        TextView messageText = dialogView.findViewById(R.id.message);
        TextView headerText = dialogView.findViewById(R.id.alertHeader);
        TextView goToWallet = dialogView.findViewById(R.id.go_to_wallet_btn);
        TextView goToHomePage = dialogView.findViewById(R.id.go_to_home_btn);
        ImageView close = dialogView.findViewById(R.id.crossBtn);

        final AlertDialog dialog = builder.create();
        final Window dialogWindow = dialog.getWindow();
        AlertViewHelper.setWindowBackgroundColor(dialogWindow, Color.TRANSPARENT);

        close.setOnClickListener(new DialogDismissListener6(dialog));
        goToHomePage.setOnClickListener(new CompleteBookingMapListener(this, dialog));
        goToWallet.setOnClickListener(new KycPopupClickListener(this, dialog));

        try {
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, goToWallet, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, goToHomePage, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, headerText, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, messageText, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.show();
    }
    /**
     * Required by ToolTipsManager.TipListener; dismissing a tooltip triggers nothing here.
     */
    @Override
    public void onTipDismissed(View view, int i, boolean byUser) {

    }
}
