/*
 * Shows the charge details of a booking passed in the intent, works out the tax-inclusive total
 * and lets the user pay before starting charging. ConfigurationSetting.isPayByRazorPay picks one
 * of two backends, a RazorPay-backed wallet or an organisation wallet. onCreate reads the booking,
 * VAT and blocked amount, asks for KYC status or the wallet list, starts a three-minute countdown
 * and fills the UI. Confirm checks KYC, GSTIN and balance, then queues a balance refresh and sends
 * a deduction request through BackgroundWorker. The static Constants.IS_BOOKING_CONFIRMED flag,
 * shared with other screens, drives onResume's button swap and where back navigation leads.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.ChargingDetailsActivity;
import com.torbebex.electreefilib.databinding.ActivityTransactionDetailsMahindraBinding;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.Mahindra.MahindraBookingDetailModel;
import com.torbebex.electreefilib.models.Mahindra.MahindraWalletListModel;
import com.torbebex.electreefilib.models.RazorPayGetUserBalanceModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.CalculateThirdParty;
import com.torbebex.electreefilib.utils.DateHelperClass;
import com.torbebex.electreefilib.utils.TypeFaceUtil;
import com.torbebex.electreefilib.utils.Validator;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.text.DecimalFormat;

public class TransactionDetailsMahindraActivity extends BaseActivity implements View.OnClickListener,
        ToolTipsManager.TipListener {
    /**
     * Inflated in onCreate; every UI access goes through it, so no method that touches views may
     * run before onCreate sets it.
     */
    public ActivityTransactionDetailsMahindraBinding binding;

    public CountDownTimer timer;
    public RazorPayGetUserBalanceModel userBalance = null;
    public MahindraWalletListModel walletModel;
    /**
     * amountWithTax is rewritten by updateTransactionDetailUI. vatPercent and blockedAmount come
     * from intent extras and stay 0.0 when reading them fails.
     */
    public Double amountWithTax = 0.0, vatPercent = 0.0, blockedAmount = 0.0;
    /**
     * Gates the RazorPay confirm path; while false, confirm opens the KYC popup instead of paying.
     */
    public boolean isKycVerified = false;
    public MahindraBookingDetailModel bookingDetail;
    public ToolTipsManager toolTipsManager;
    /**
     * Passed as the window background colour to AlertViewHelper for both popups.
     */
    public static final int NO_VALUE = 0;
    /**
     * individualGstin is the value sent as IndividualGSTIN and is only filled in when confirm is
     * clicked. gstinChecked mirrors the checkbox through the listener set in onCreate.
     */
    public String individualGstin = "";
    public boolean gstinChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        binding = ActivityTransactionDetailsMahindraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.labeltext.setText("Transaction Details");
        binding.parentLl.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(this));

        // Required: it is cast from a serializable extra and dereferenced below without a null
        // check, so a missing extra ends in a NullPointerException.
        bookingDetail = (MahindraBookingDetailModel) getIntent().getSerializableExtra("mahindraBookingDetailModel");
        // Picks the backend up front. RazorPay mode fetches KYC status, otherwise the wallet list
        // is loaded; both go through checkInternet with a runnable that holds this activity.
        if (ConfigurationSetting.isPayByRazorPay) {
            getRazorPayKycStatus();
        } else {
            walletList();
        }

        // Both reads share one try. If the vat extra is missing or not numeric, the exception also
        // skips the blockedAmount read, so both stay 0.0 and the total is the bare charge.
        try {
            vatPercent = Double.valueOf(getIntent().getStringExtra("vat"));
            blockedAmount = getIntent().getDoubleExtra("blockedAmount", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            toolTipsManager = new ToolTipsManager(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bookingDetail.getChargingStationName();
        binding.toolbar.backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
        binding.toolbar.labeltext.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this));

        // 3 * 60 * 1000 = 180000 ms, a three-minute countdown. It is cancelled in onPause,
        // onDestroy and onBackPressed, and onResume does not restart it.
        startTimer(3 * 60 * 1000);


        // Must come after vatPercent and blockedAmount are read, because it derives amountWithTax
        // and the shown total from them.
        updateTransactionDetailUI();

        binding.toolbar.backBtn.setOnClickListener(this);
        binding.confirmChargingBtn.setOnClickListener(this);
        binding.initiateChargingBtn.setOnClickListener(this);
        binding.manageBookingBtn.setOnClickListener(this);
        binding.gstinCheckBox.setOnClickListener(this);

        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.toolbar.labeltext, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.BOLD, binding.payWithTxt, this);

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
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.vehicleNumberTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.vehicleNumberValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargingStationTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargingStationValu, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargerCodeTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargerCodeValu, this);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.blockedAmountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.blockedAmountValu, this);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.initiateChargingBtn, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.manageBookingBtn, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.confirmChargingBtn, this);

        // Shows the GSTIN field only while checked. The confirm handler reads gstinChecked to
        // decide whether that field is validated and sent.
        binding.gstinCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            gstinChecked = b;
            if (b) {
                binding.gstinEdtTxt.setVisibility(View.VISIBLE);
            } else {
                binding.gstinEdtTxt.setVisibility(View.GONE);
            }
        });
        binding.helpTooltipImgBtn.setOnClickListener(new HelpTooltipClickListener(this));
    }

    /**
     * Separate ifs compare the clicked view by identity, so only the branch for that button runs.
     */
    @Override
    public void onClick(View view) {
        // Once a booking is confirmed, back goes to ChargingDetailsActivity, clearing activities
        // above it; otherwise the screen simply closes.
        if (view == binding.toolbar.backBtn) {
            if (Constants.IS_BOOKING_CONFIRMED) {
                Intent i = new Intent(this, ChargingDetailsActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } else {
                finish();
            }
        }

        // Clears the shared confirmed flag first, then asks the user to check that the connector
        // numbered by getGunSequence is plugged in. Only Submit calls startOcpiChargingMethod, and
        // setCancelable(false) stops back or an outside touch from closing the dialog.
        if (view == binding.initiateChargingBtn) {
            Constants.IS_BOOKING_CONFIRMED = false;
            View view1 = LayoutInflater.from(TransactionDetailsMahindraActivity.this).inflate(R.layout.charger_gun_connected_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(TransactionDetailsMahindraActivity.this);
            ImageView gunConnected = view1.findViewById(R.id.gunConnected);
            Button submitBtn = view1.findViewById(R.id.submitBtn);
            Button cancelBtn = view1.findViewById(R.id.cancelBtn);
            TextView message = view1.findViewById(R.id.message);
            LinearLayout llRoot = view1.findViewById(R.id.gun_sensing_popup_root_ll);
            TextView warningTxt = view1.findViewById(R.id.warning_txt);
            cancelBtn.setTextColor(getResources().getColor(R.color.roof_copper_dark, null));
            submitBtn.setTextColor(getResources().getColor(R.color.roof_copper_dark, null));
            Glide.with(this).asGif().load(R.raw.warning_screen_grey).into(gunConnected);
            message.setText("Kindly ensure that Connector " + bookingDetail.getGunSequence() + " of the charger is connected to your vehicle before you start charging");
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, warningTxt, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR, message, this);
            message.setTextColor(EVSPSingleton.getInformationSecondaryColorForOrganization(this));
            builder.setView(view1);
            builder.setCancelable(false);
            builder.setView(view1);
            AlertDialog alertDialog = builder.create();
            submitBtn.setOnClickListener(v -> {
                startOcpiChargingMethod();
                alertDialog.dismiss();
            });
            cancelBtn.setOnClickListener(v -> {
                alertDialog.dismiss();
            });
            alertDialog.show();
        }

        // finish is called before startActivity; ChargingDetailsActivity is still launched from
        // this context.
        if (view == binding.manageBookingBtn) {
            Intent i = new Intent(TransactionDetailsMahindraActivity.this, ChargingDetailsActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(i);
        }

        // RazorPay checks run in this order: KYC, then the GSTIN (only if the box is checked: it
        // must be non-empty and pass Validator.isValidGSTIN), then a 1000 balance floor, then
        // amountWithTax. Each failure shows its own popup or toast and sends no request.
        if (view == binding.confirmChargingBtn) {
            if (ConfigurationSetting.isPayByRazorPay) {
                if (isKycVerified) {
                    if (gstinChecked) {
                        individualGstin = binding.gstinEdtTxt.getText().toString();
                        if (!individualGstin.isEmpty()) {
                            if (Validator.isValidGSTIN(individualGstin)) {
                                // Example: an available balance of "1200" with amountWithTax 590.0
                                // passes both checks, while "800" fails the 1000 floor even though
                                // it covers the charge. The string is parsed at each comparison,
                                // so userBalance must already be set.
                                if (Double.parseDouble(userBalance.getAvailableBalance()) >= 1000) {
                                    if (Double.parseDouble(userBalance.getAvailableBalance()) >= amountWithTax) {
                                        // new Handler() binds to this thread's looper, so the
                                        // balance refresh runs 10 ms later, after this handler
                                        // returns and after deductMoneyFromRazorPayWallet has been
                                        // called below.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                getRazorWalletBalance();
                                            }
                                        }, 10);

                                        // The amount sent adds blockedAmount to the rounded
                                        // tax-inclusive charge, e.g. 590.0 + 100.0 = 690.0. The
                                        // checks above compared only amountWithTax.
                                        deductMoneyFromRazorPayWallet(CalculateThirdParty.round(amountWithTax, 2) + blockedAmount);

                                    } else {
                                        InsufficientBalancePopup();
                                    }
                                } else {
                                    InsufficientBalancePopup();
                                }
                            } else {
                                Toast.makeText(this, getResources().getString(R.string.invalidIndividualGSTIN), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(this, getResources().getString(R.string.mandatoryIndividualGSTIN), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // With the box unchecked, the GSTIN is sent as an empty string whatever
                        // the field holds.
                        individualGstin = "";
                        if (Double.parseDouble(userBalance.getAvailableBalance()) >= 1000){
                            if (Double.parseDouble(userBalance.getAvailableBalance()) >= amountWithTax) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getRazorWalletBalance();
                                    }
                                }, 10);


                                deductMoneyFromRazorPayWallet(CalculateThirdParty.round(amountWithTax, 2) + blockedAmount);

                            } else {
                                InsufficientBalancePopup();
                            }
                        } else {
                            InsufficientBalancePopup();
                        }
                    }

                } else {
                    activateWalletPopup();
                }
            } else {
                // walletModel is set by the wallet list callback, and clicking before it arrives
                // does nothing.
                if (walletModel == null) {
                    return;
                }
                // The organisation wallet path uses the same 1000 floor and amountWithTax check.
                // It refreshes with getOrganisationWalletList and deducts
                // String.valueOf(amountWithTax), e.g. "590.0", with no rounding and no
                // blockedAmount.
                if (walletModel.getBalance() >= 1000) {
                    if (walletModel.getBalance() >= amountWithTax) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getOrganisationWalletList();
                            }
                        }, 10);

                        deductMoneyFromWallet(String.valueOf(amountWithTax));
                    } else {
                        InsufficientBalancePopup();
                    }
                } else {
                    InsufficientBalancePopup();
                }
            }
        }
    }

    @Override
    public void onTipDismissed(View view, int i, boolean b) {
    }

    /**
     * Fills the detail rows from bookingDetail and derives the payable total. It reads vatPercent
     * and blockedAmount and writes amountWithTax, which the confirm checks and the toast in
     * onResume then use.
     */
    public void updateTransactionDetailUI() {
        binding.vehicleNumberValu.setText(bookingDetail.getRegistrationNumber());
        binding.chargingStationValu.setText(bookingDetail.getChargingStationName());
        binding.chargerCodeValu.setText(bookingDetail.getEvseID() + " (" + bookingDetail.getGunSequence() + ")");
        binding.connectorTypeValu.setText(bookingDetail.getOCPPConnectorType());
        binding.dateForBookingValu.setText(bookingDetail.getBookingDate());
        binding.inTimeValu.setText(new DateHelperClass().getTimeForTransactionDetailPageWithSec(bookingDetail.getBookingStartTime()));
        binding.outTimeValu.setText(new DateHelperClass().getTimeForTransactionDetailPageWithoutSec(bookingDetail.getBookingEndTime()));
        binding.chargingAmountValu.setText(bookingDetail.getBookingChargingAmount() + "");
        binding.actuallTaxValu.setText(CalculateThirdParty.round(bookingDetail.getBookingChargingTax(), 2) + "");
        binding.actuallTaxTxt.setText("Tax(₹)(" + vatPercent + "% GST)");


        // Tax-inclusive amount is charge × (1 + vat/100); e.g. 500 at 18% gives 500 × 1.18 =
        // 590.0. The tax row above shows the booking's own tax figure, not a value from this
        // formula.
        amountWithTax = (bookingDetail.getBookingChargingAmount() * ((vatPercent / 100) + 1));
        try {
            // DecimalFormat "0.00" fixes two decimals, so 590.0 + 100.0 shows as "690.00". The
            // catch falls back to the raw sum's default string.
            DecimalFormat df = new DecimalFormat("0.00");
            binding.totalAmountPayableValu.setText(df.format(CalculateThirdParty.round(amountWithTax, 2) + blockedAmount) + "");
        } catch (Exception e) {
            e.printStackTrace();
            binding.totalAmountPayableValu.setText(CalculateThirdParty.round(amountWithTax, 2) + blockedAmount + "");
        }

        try {
            // The blocked-amount row keeps its layout visibility unless the amount is positive.
            if (blockedAmount > 0) {
                binding.blockedAmountLl.setVisibility(View.VISIBLE);
                binding.blockedAmountView.setVisibility(View.VISIBLE);
                binding.blockedAmountValu.setText(String.valueOf(blockedAmount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // RazorPay mode starts with confirm disabled at half opacity; wallet mode enables it at
        // full opacity. Both use the same background and white text.
        if (ConfigurationSetting.isPayByRazorPay) {
            try {
                binding.confirmChargingBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay));
                binding.confirmChargingBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.confirmChargingBtn.setEnabled(false);
                binding.confirmChargingBtn.setAlpha(0.5f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                binding.confirmChargingBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay));
                binding.confirmChargingBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.confirmChargingBtn.setEnabled(true);
                binding.confirmChargingBtn.setAlpha(1f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * CountDownTimer.start returns the timer itself, so the field holds the running instance that
     * stopTimer cancels.
     */
    public void startTimer(long time) {
        timer = new BookingCountdownTimer(this, time, 2).start();
    }

    /**
     * Reached from several lifecycle paths; cancelling a CountDownTimer that is already cancelled
     * or finished has no further effect.
     */
    public void stopTimer() {
        timer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * super.onBackPressed runs first. Then the timer is cancelled and the same confirmed-flag
     * navigation as the toolbar back button follows.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopTimer();
        if (Constants.IS_BOOKING_CONFIRMED) {
            Intent i = new Intent(this, ChargingDetailsActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Queued by the RazorPay confirm path after a deduction starts; runs WalletBalanceHandler
     * through BackgroundWorker with a please-wait message.
     */
    public void getRazorWalletBalance() {
        BackgroundWorker.run(this, R.string.please_wait, new WalletBalanceHandler(this));
    }

    /**
     * Startup KYC check for RazorPay mode; getRazorPayKycStatusWhenPopUpShows differs only in
     * passing RazorPayDetailsRunnable to checkInternet.
     */
    public void getRazorPayKycStatus() {
        EVSPSingleton.getRestApi().checkInternet(this, new RazorPayDetailRunnable(this));
    }

    /**
     * Shown when confirm is pressed in RazorPay mode without verified KYC. The cross only
     * dismisses; the home and wallet buttons pass this activity and the dialog to their listener
     * classes.
     */
    public void activateWalletPopup() {


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TransactionDetailsMahindraActivity.this);
        LayoutInflater dialogInflater = (LayoutInflater)
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = TripSummaryHelpers.inflateDialogView(dialogInflater, R.layout.wallet_kyc_popup, null, alertDialogBuilder, false);

        TextView message = (TextView) dialogView.findViewById(R.id.message);
        TextView alertHeader = (TextView) dialogView.findViewById(R.id.alertHeader);
        TextView go_to_wallet_btn = (TextView) dialogView.findViewById(R.id.go_to_wallet_btn);
        TextView go_to_home_btn = (TextView) dialogView.findViewById(R.id.go_to_home_btn);

        AlertDialog alertDialog = alertDialogBuilder.create();

        // The dialog must be created before its window can be styled, which is why create comes
        // first.
        AlertViewHelper.setWindowBackgroundColor(alertDialog.getWindow(), NO_VALUE);

        ImageView crossBtn = (ImageView) dialogView.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(new DismissDialogListener(alertDialog));


        go_to_home_btn.setOnClickListener(new OpenMapOnDismissListener(this, alertDialog));
        go_to_wallet_btn.setOnClickListener(new KycPopUpClickListener(this, alertDialog));

        // Font failures are caught and printed so the dialog is still shown.
        try {
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, go_to_wallet_btn, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, go_to_home_btn, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, alertHeader, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, message, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        alertDialog.show();

    }

    public void getRazorPayKycStatusWhenPopUpShows() {
        EVSPSingleton.getRestApi().checkInternet(this, new RazorPayDetailsRunnable(this));
    }


    /**
     * Shown when either the 1000 floor or the amountWithTax check fails, in both payment modes. It
     * has the same layout pattern as the KYC popup, plus a wallet-balance message line.
     */
    public void InsufficientBalancePopup() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TransactionDetailsMahindraActivity.this);
        LayoutInflater dialogInflater = (LayoutInflater)
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = TripSummaryHelpers.inflateDialogView(dialogInflater, R.layout.insufficient_balance_popup, null, alertDialogBuilder, false);


        TextView message = (TextView) dialogView.findViewById(R.id.message);
        TextView alertHeader = (TextView) dialogView.findViewById(R.id.alertHeader);
        TextView walletBalanceMsg_txt = (TextView) dialogView.findViewById(R.id.walletBalanceMsg_txt);
        TextView go_to_wallet_btn = (TextView) dialogView.findViewById(R.id.go_to_wallet_btn);
        TextView go_to_home_btn = (TextView) dialogView.findViewById(R.id.go_to_home_btn);


        AlertDialog alertDialog = alertDialogBuilder.create();

        AlertViewHelper.setWindowBackgroundColor(alertDialog.getWindow(), NO_VALUE);

        ImageView crossBtn = (ImageView) dialogView.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(new DismissDialogListener(alertDialog));


        go_to_home_btn.setOnClickListener(new OpenMapAfterDismissListener(this, alertDialog));
        go_to_wallet_btn.setOnClickListener(new WalletOrGatewayClickListener(this, alertDialog));
        try {
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, go_to_wallet_btn, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, go_to_home_btn, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, alertHeader, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, message, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, walletBalanceMsg_txt, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialog.show();

    }

    /**
     * On return with the shared confirmed flag set, confirm is hidden and the start and manage
     * buttons appear. The GSTIN input is locked, a payment toast is shown and the timer row is
     * hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Constants.IS_BOOKING_CONFIRMED) {
            Constants.IS_BOOKING_CONFIRMED = true;
            binding.confirmChargingBtn.setVisibility(View.GONE);
            binding.initiateChargingBtn.setVisibility(View.VISIBLE);
            binding.manageBookingBtn.setVisibility(View.VISIBLE);
            binding.manageBookingBtnView.setVisibility(View.VISIBLE);
            // setKeyListener(null) stops keyboard input to the GSTIN field and the checkbox.
            binding.gstinEdtTxt.setKeyListener(null);
            binding.gstinCheckBox.setKeyListener(null);
            try {
                DecimalFormat df = new DecimalFormat("0.00");
                // The toast amount is built the same way as the on-screen total, e.g. "690.00";
                // the catch falls back to the unformatted sum.
                Toast.makeText(TransactionDetailsMahindraActivity.this, "Payment Successful! An amount of ₹ " + df.format(CalculateThirdParty.round(amountWithTax, 2) + blockedAmount) + " deducted from your wallet", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(TransactionDetailsMahindraActivity.this, "Payment Successful! An amount of ₹ " + (CalculateThirdParty.round(amountWithTax, 2) + blockedAmount) + " deducted from your wallet", Toast.LENGTH_LONG).show();
            }
            binding.timerLl.setVisibility(View.GONE);
        }
    }

    /**
     * Called only from Submit in the connector dialog.
     */
    public void startOcpiChargingMethod() {

        EVSPSingleton.getRestApi().checkInternet(this, new ReservationDetailsRunnable(this));
    }

    public void getOrganisationWalletList() {
        EVSPSingleton.getRestApi().checkInternet(this, new MahindraWalletLoader(this));
    }

    /**
     * The parameter value is sent as the Amount property and also handed to
     * WalletDeductTaskHandler. The remaining fields are fixed: ActionID and OperationType 1,
     * PromoCodeAmount 0, and IsAfterCharging, IsPromoApplied and IsPayWalletInPayLater false.
     */
    public void deductMoneyFromWallet(String userId) {

        JsonObject object = new JsonObject();
        object.addProperty("ActionID", 1);
        object.addProperty("Amount", userId);
        object.addProperty("OperationType", 1);
        // OrganizationId is sent as the session's string here, while the RazorPay request parses
        // it to an int.
        object.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        object.addProperty("EmployeeId", UserDetails.EmployeeId);
        object.addProperty("BookingId", bookingDetail.getBookingId());
        object.addProperty("IsAfterCharging", false);
        object.addProperty("PromoCodeAmount", 0);
        object.addProperty("IsPromoApplied", false);
        object.addProperty("PartyId", bookingDetail.getPartyId());
        object.addProperty("CredentialId", bookingDetail.getCredentialId());
        object.addProperty("IsPayWalletInPayLater", false);

        BackgroundWorker.run(this, R.string.please_wait, new WalletDeductTaskHandler(this, object, userId));
    }


    public void walletList() {
        EVSPSingleton.getRestApi().checkInternet(this, new WalletListLoader(this));
    }


    /**
     * The amount passed in already includes blockedAmount. RequestFor is fixed at 1, and CPOId and
     * OCPIBookingId at 0.
     */
    public void deductMoneyFromRazorPayWallet(Double walletAmount) {
        JsonObject object = new JsonObject();
        object.addProperty("UserID", UserDetails.EmployeeId);
        object.addProperty("TxnAmount", walletAmount);
        // Integer.parseInt throws NumberFormatException if the stored organisation id is not a
        // plain integer, before any request is queued.
        object.addProperty("OrganizationId", Integer.parseInt(SessionManager.getInstance(this).getOrganizationId()));
        object.addProperty("BookingId", bookingDetail.getBookingId());
        object.addProperty("RequestFor", 1);
        object.addProperty("CPOId", 0);
        object.addProperty("OCPIBookingId", 0);
        object.addProperty("PartyId", bookingDetail.getPartyId());
        object.addProperty("CredentialId", bookingDetail.getCredentialId());
        // Empty unless the GSTIN box was checked and the entry passed validation in the confirm
        // handler.
        object.addProperty("IndividualGSTIN", individualGstin);

        BackgroundWorker.run(this, R.string.please_wait, new RazorPayDeductHandler(this, object, walletAmount));
    }
}
