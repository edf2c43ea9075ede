/*
 * Runs a toll-tag recharge screen where the user enters an amount in whole rupees, picks an
 * installed UPI app, and the screen creates a payment order, opens that app and then checks the
 * order's status. onCreate reads the registration number and biller from the launching intent, and
 * then, depending on the biller, either requests the user's bill, whose reply sets the allowed
 * amount range, or reads the range from the biller's first payment channel. The text watcher
 * enables the proceed button only for an in-range amount, and the click either validates the input
 * first or goes straight to order creation. The order reply launches the app with
 * startActivityForResult, and that result starts the status check. The fields minAmount,
 * maxAmount, selectedPackage, fetchBillResponse and orderId carry state between these asynchronous
 * callbacks, so the steps depend on running in that order.
 */
package com.torvirel.adrenox.tollchargeassist.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.activities.ActivityTask;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.createenquiry.activities.WindowInsetsMarginListener;
import com.torvirel.adrenox.earthview.interfaces.OnValidateUserInputResponseListener;
import com.torvirel.adrenox.tollchargeassist.adapter.PaymentOptionsAdapter;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnCheckOrderAndRechargeStatusResponse;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnCreateOrderResponseListener;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchUserBillResponseListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnPaymentOptionSelected;
import com.torvirel.adrenox.tollchargeassist.model.Biller;
import com.torvirel.adrenox.tollchargeassist.model.CheckOrderAndRechargeStatusResponse;
import com.torvirel.adrenox.tollchargeassist.model.CreateOrderForPhonePe;
import com.torvirel.adrenox.tollchargeassist.model.CreateOrderForPhonePeResponse;
import com.torvirel.adrenox.tollchargeassist.model.DataModelForSaveConfig;
import com.torvirel.adrenox.tollchargeassist.model.FetchBillRequest;
import com.torvirel.adrenox.tollchargeassist.model.FetchBillResponse;
import com.torvirel.adrenox.tollchargeassist.model.Input;
import com.torvirel.adrenox.tollchargeassist.model.InputParamsForFetchBill;
import com.torvirel.adrenox.tollchargeassist.model.PayLoadForPhonePe;
import com.torvirel.adrenox.tollchargeassist.model.ValidateUserInputRequest;
import com.torvirel.adrenox.tollchargeassist.model.ValidateUserInputResponse;
import com.torvirel.adrenox.tollchargeassist.viewmodel.TollAssistViewModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own listener for every step: the view model calls back into it for the bill
 * fetch, input validation, order creation and status check, the payment options adapter calls
 * onSelect, and the title bar calls the navigation and info handlers.
 */
public class FasTagRechargeActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, View.OnClickListener, OnCheckOrderAndRechargeStatusResponse, OnCreateOrderResponseListener, OnFetchUserBillResponseListeners, OnValidateUserInputResponseListener, TextWatcher, TitleBarView.OnFastTagRechargeInfoClickListener, OnPaymentOptionSelected {

    public EditText amountInput;
    public TextView rangeText;
    public Button proceedButton;
    public RecyclerView appListView;
    public TextView appsUnavailableText;
    public TextView installUpiAppsText;
    public ImageView noAppImage;
    public Dialog disclaimerDialog;
    public Dialog successDialog;
    public String regNumber;
    public DataModelForSaveConfig savedConfig;
    public FetchBillResponse fetchBillResponse;
    public TollAssistViewModel viewModel;
    /**
     * Lower bound of the allowed amount in whole rupees, made by integer division of a paise
     * value; it and maxAmount stay 0 until a bill or a payment channel supplies them.
     */
    public long minAmount;
    public long maxAmount;
    public static final int DEFAULT_CODE = 0;
    /**
     * Set only when the intent carries entry_from_alerts; together with a non-null savedConfig it
     * makes returnToCaller open the recharge history instead of returning a result.
     */
    public boolean fromAlerts;
    /**
     * Replaced by the created order's id in onCreateOrderForPhonePeSuccess; onActivityResult sends
     * whatever value is held here to the status check, so order creation must succeed before the
     * payment app returns.
     */
    public String orderId = "ORDER_ID";
    public Biller biller = null;
    public String mobileNumber;
    /**
     * Shown for every status the check does not recognise, for a failed status call and for a
     * missing or unsuccessful reply.
     */
    public final String failureMessage = "Recharge Failed";
    /**
     * Package of the UPI app used for payment: getInstalledUpiApps sets it to the first installed
     * app and onSelect replaces it. While it is empty, proceed stays disabled and the fetch-bill
     * branch of onClick skips order creation.
     */
    public String selectedPackage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fas_tag_reacharage);

        // The view model is handed this activity with each request and reports back through the
        // listener methods implemented below.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, TollAssistViewModel.class);

        if (getIntent() != null) {
            regNumber = getIntent().getStringExtra("reg_number");
            // When the provider extra is absent, biller stays null, neither range branch below
            // runs and both bounds remain 0.
            biller = getIntent().getParcelableExtra("selected_fas_tag_provider");
            // saved_config is read only together with the alerts flag, so without that flag
            // savedConfig stays null and returnToCaller takes the result branch.
            if (getIntent().hasExtra("entry_from_alerts")) {
                fromAlerts = getIntent().getBooleanExtra("entry_from_alerts", false);
                savedConfig = getIntent().getParcelableExtra("saved_config");
            }
        }

//        Get describing text field
        appsUnavailableText = findViewById(R.id.tv_apps_unavailable);
        installUpiAppsText = findViewById(R.id.tv_install_upi_apps);
        noAppImage = findViewById(R.id.iv_no_app_installed);

        TextView tvFastTag = findViewById(R.id.tv_reg_num);
        TextView tvProviderNum = findViewById(R.id.tv_fast_tag_provider);
        amountInput = findViewById(R.id.et_amount);
        // Every edit re-runs afterTextChanged, which is the only place the proceed button is
        // enabled again.
        amountInput.addTextChangedListener(this);

        rangeText = findViewById(R.id.tv_range);

        TitleBarView mFasTagTitleBar = findViewById(R.id.title_bar_reacharge);
        mFasTagTitleBar.bindDataToFasTagRecharge(R.drawable.ic_arrow_18,
                getResources().getString(R.string.fastag_recharge), true);

        proceedButton = findViewById(R.id.btn_proceed);
        proceedButton.setOnClickListener(this);

        // Proceed starts disabled and dimmed until afterTextChanged accepts an amount.
        proceedButton.setEnabled(false);
        proceedButton.setAlpha(0.5f);
        mobileNumber = MahindraApplication.getInstance().getUserMobileNumber();

        if (!TextUtils.isEmpty(regNumber)) {
            tvFastTag.setText(regNumber);
        }
        if (biller != null && !TextUtils.isEmpty(biller.getName())) {
            tvProviderNum.setText(biller.getName());
        }

        appListView = findViewById(R.id.rv_app_list);
        appListView.setLayoutManager(new GridLayoutManager(FasTagRechargeActivity.this, 3));
        appListView.setHasFixedSize(true);
        // getInstalledUpiApps runs twice here, and each call probes the package manager and resets
        // selectedPackage to the first installed app. With none installed, the grid gets no
        // adapter, the three no-app views are shown and selectedPackage stays empty, so proceed
        // can never be enabled.
        if (getInstalledUpiApps().size() > 0) {
            PaymentOptionsAdapter paymentOptionsAdapter = new PaymentOptionsAdapter(FasTagRechargeActivity.this, getInstalledUpiApps(), this);
            appListView.setAdapter(paymentOptionsAdapter);
        } else {
            appsUnavailableText.setVisibility(View.VISIBLE);
            installUpiAppsText.setVisibility(View.VISIBLE);
            noAppImage.setVisibility(View.VISIBLE);
        }
        ConstraintLayout layout = findViewById(R.id.reacharge_layout);
        ConstraintLayout disclaimerBg = findViewById(R.id.layout_disclaimer);

        // Backgrounds depend on the vehicle model; only the S220/W502 branch makes the status bar
        // transparent and adds the inset listener that offsets the title bar.
        if (Util.isS237Model()) {
            layout.setBackgroundResource(R.drawable.app_bg_s237);
            disclaimerBg.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            layout.setBackgroundResource(R.drawable.app_bg_220);
            disclaimerBg.setBackgroundResource(R.drawable.gradient_bg_s220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(layout, new WindowInsetsMarginListener(mFasTagTitleBar, 7));
        }

        // A MANDATORY fetch requirement takes the range from a bill fetch; otherwise a biller with
        // MANDATORY or OPTIONAL validation takes it from its first payment channel. Any other
        // biller leaves both bounds at 0.
        if (biller != null && biller.getFetchRequirement().equalsIgnoreCase("MANDATORY")) {
            FetchBillRequest fetchBillRequest = new FetchBillRequest();
            // The fetch request sends fixed network and device identifiers along with the biller
            // id and the user's mobile number.
            fetchBillRequest.setIp("192.168.2.73");
            fetchBillRequest.setMac("01-23-45-67-89-ab");
            fetchBillRequest.setDeviceId("123123123123123");
            fetchBillRequest.setBillerId(biller.getId());
            fetchBillRequest.setMobile(mobileNumber);
            InputParamsForFetchBill inputParamsForFetchBill = new InputParamsForFetchBill();

            ArrayList<Input> inputList = new ArrayList<>();
            // Only the biller's first parameter name is used, paired with the registration number;
            // if the biller lists no parameters, the request goes out with an empty input list.
            if (biller.getInputParams() != null && biller.getInputParams().getParamInfo() != null)
                if (biller.getInputParams().getParamInfo().size() > 0)
                    if (biller.getInputParams().getParamInfo().get(0).getParamName() != null)
                        inputList.add(new Input(biller.getInputParams().getParamInfo().get(0).getParamName(), regNumber));
            inputParamsForFetchBill.setInput(inputList);
            fetchBillRequest.setInputParams(inputParamsForFetchBill);
            // The loading bar shown here is hidden by whichever fetch callback runs.
            showLoadingBar();
            viewModel.fetchUserBill(FasTagRechargeActivity.this, fetchBillRequest);
        } else if (biller != null && (biller.getSupportBillValidation().equalsIgnoreCase("MANDATORY") || biller.getSupportBillValidation().equalsIgnoreCase("OPTIONAL"))) {
            if (biller.getPaymentChannels() != null && biller.getPaymentChannels().getPaymentChannelInfo() != null && biller.getPaymentChannels().getPaymentChannelInfo().size() > 0 && biller.getPaymentChannels().getPaymentChannelInfo().get(0) != null) {
                // Channel amounts are in paise and integer division drops the remainder, so for
                // example 10050 paise becomes a bound of 100 rupees.
                minAmount = biller.getPaymentChannels().getPaymentChannelInfo().get(0).getMinAmount() / 100;
                maxAmount = biller.getPaymentChannels().getPaymentChannelInfo().get(0).getMaxAmount() / 100;
                String messageForMinMaxAmount = "Enter amount between ₹" + minAmount + " ₹ " + maxAmount;
                rangeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_15, 0, 0, 0);
                rangeText.setText(messageForMinMaxAmount);
            }
        }
    }

    @Override
    public void onFetchUserBillResponseSuccess(FetchBillResponse fetchBillResponse) {
        hideLoadingBar();
        // The reply is stored even when it is null or lacks a range; only a non-null one lets the
        // proceed click in the fetch branch create an order.
        this.fetchBillResponse = fetchBillResponse;
        // The range is replaced only when every level down to both amounts is non-null; otherwise
        // the bounds keep their earlier values, which are 0 after a fresh start.
        if (fetchBillResponse != null && fetchBillResponse.getData() != null && fetchBillResponse.getData().getBill() != null && fetchBillResponse.getData().getBill().getValidAmountRange() != null && fetchBillResponse.getData().getBill().getValidAmountRange().getMinAmount() != null && fetchBillResponse.getData().getBill().getValidAmountRange().getMaxAmount() != null) {
            minAmount = fetchBillResponse.getData().getBill().getValidAmountRange().getMinAmount() / 100;
            maxAmount = fetchBillResponse.getData().getBill().getValidAmountRange().getMaxAmount() / 100;
            String messageForMinMaxAmount = "Enter amount between ₹" + minAmount + " and ₹ " + maxAmount;
            rangeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_15, 0, 0, 0);
            rangeText.setText(messageForMinMaxAmount);
        }
    }

    @Override
    public void onFetchUserBillResponseFailure(String error) {
        if (!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(FasTagRechargeActivity.this, error, true, true, EnumFailureType.NONE);
            // The screen leaves through returnToCaller 3100 ms after the error dialog opens, using
            // a Handler bound to the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    returnToCaller(FasTagRechargeActivity.this);
                }

            }, 3100);
        }
    }


    /**
     * With the alerts flag and a saved config, it starts the recharge history with the
     * application's registration number and the saved bank's id, name and balance support, then
     * finishes. Otherwise it finishes with RESULT_OK and a code extra of 22 for the caller.
     */
    public static void returnToCaller(FasTagRechargeActivity activity) {
        if (activity.fromAlerts && activity.savedConfig != null) {
            Intent tollHistoryIntent = new Intent(activity, TollRechargeHistoryActivity.class);
            tollHistoryIntent.putExtra("reg_number", MahindraApplication.getInstance().getRegNumber());
            tollHistoryIntent.putExtra("is_account_linked", true);
            tollHistoryIntent.putExtra("linked_biller_id", activity.savedConfig.getBankId());
            tollHistoryIntent.putExtra("linked_provider_name", activity.savedConfig.getBankName());
            tollHistoryIntent.putExtra("is_balance_supported", activity.savedConfig.isBalanceSupported());
            tollHistoryIntent.putExtra("entry_from_hamberger", true);
            activity.startActivity(tollHistoryIntent);
            activity.finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("code", 22);
            activity.setResult(RESULT_OK, intent);
            activity.finish();
        }
    }

    /* Returns to the caller after a short delay if the activity still has focus. */
    public final void scheduleRedirectCheck() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling the timer inside its single run lets the timer's background thread
                // end.
                timer.cancel();

                // Check if the activity is still visible.
                if (hasWindowFocus()) {
                    returnToCaller(FasTagRechargeActivity.this);
                }
            }
        }, 2000 + 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_proceed:
                // The redirect progress is shown before either branch runs, and only if it is not
                // already showing.
                if (!isFinishing() && !mProgressIndicator.isShowing) {
                    Constants.LOADING_SHOW = true;
                    mProgressIndicator.showProgress(FasTagRechargeActivity.this, getResources().getString(R.string.will_be_redirected), false, true);
                }
                // With a mandatory fetch the order is created directly once a bill reply exists. A
                // validation biller first sends the amount and vehicle number to
                // validateUserInput, and a successful validation then creates the order.
                if (biller != null && biller.getFetchRequirement().equalsIgnoreCase("MANDATORY") && fetchBillResponse != null) {
                    if (!TextUtils.isEmpty(selectedPackage)) {
                        createPhonePeOrder(selectedPackage);
                    }
                } else if (biller != null && (biller.getSupportBillValidation().equalsIgnoreCase("MANDATORY") || biller.getSupportBillValidation().equalsIgnoreCase("OPTIONAL"))) {
                    ValidateUserInputRequest validateUserInputRequest = new ValidateUserInputRequest();
                    validateUserInputRequest.setBillerId(biller.getId());
                    InputParamsForFetchBill inputParamsForFetchBill = new InputParamsForFetchBill();
                    ArrayList<Input> inputList = new ArrayList<>();
                    // The whole-rupee entry is converted to paise. Example: 250 becomes 25000.
                    // afterTextChanged enables proceed only for a whole-number entry, so a
                    // decimal such as "12.5" never reaches parseInt here.
                    inputList.add(new Input("Amount", 100 * Integer.parseInt(amountInput.getText().toString()) + ""));
                    inputList.add(new Input("Vehicle Number", regNumber));
                    inputParamsForFetchBill.setInput(inputList);
                    validateUserInputRequest.setInputParams(inputParamsForFetchBill);
                    viewModel.validateUserInput(this, validateUserInputRequest);
                }
                break;
            case R.id.tv_label_get_in_touch:
            case R.id.tv_alert_call_label:
            case R.id.iv_call:
            case R.id.iv_arrow_call:
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; a missing
                    // dialer is ignored, and the disclaimer dialog is dismissed in either case.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:08000000000"));
                    startActivity(callIntent);
                } catch (ActivityNotFoundException ignored) {
                }
                if (!isFinishing() && disclaimerDialog != null) {
                    disclaimerDialog.dismiss();
                }
                break;

            case R.id.tv_email:
            case R.id.tv_label_post_your_question:
            case R.id.iv_email:
            case R.id.iv_arrow_email: {

                try {

                    // ACTION_SENDTO with mailto: data limits the chooser to email apps; the
                    // recipient and subject are passed as extras.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, String.format(getResources().getString(R.string.enquiry_mail)));
                    intent.setData(Uri.parse("mailto:"));
                    startActivity(Intent.createChooser(intent, "Choose an Email client :"));

                } catch (ActivityNotFoundException ignored) {
                }
                if (!isFinishing() && disclaimerDialog != null) {
                    disclaimerDialog.dismiss();
                }
            }
            break;
            case R.id.tv_label_second_line_watsapp:
            case R.id.iv_watsapp:
            case R.id.tv_watsapp:
            case R.id.iv_arrow_watsapp:
                try {

                    // The package lookup only chooses which branch runs: both paths open the same
                    // web link with ACTION_VIEW and no target package, so the system picks the
                    // handler.
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=9000000000"));
                    startActivity(intent);

                } catch (PackageManager.NameNotFoundException ignored) {

                    Intent waIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://api.whatsapp.com/send?phone=9000000000"));
                    startActivity(waIntent);
                }
                if (!isFinishing() && disclaimerDialog != null) {
                    disclaimerDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the order request from the current field and selection. The amount is the field's
     * whole rupees times 100, so 120 becomes 12000 paise, the given package becomes the target app
     * and the payment mode is UPI intent.
     */
    public final void createPhonePeOrder(String packageName) {

        CreateOrderForPhonePe createOrderForPhonePe = new CreateOrderForPhonePe();
        createOrderForPhonePe.setMobile(MahindraApplication.getInstance().getUserMobileNumber());
        createOrderForPhonePe.setUserId(MahindraApplication.getInstance().getUserMobileNumber());
        createOrderForPhonePe.setAmount(100 * Integer.parseInt(amountInput.getText().toString()));
        createOrderForPhonePe.setBillerId(biller.getId());
        createOrderForPhonePe.setPaymentMode("UPI_INTENT");
        createOrderForPhonePe.setSourceFilter(MahindraApplication.getInstance().getModelName());
        createOrderForPhonePe.setDevice("ANDROID");
        createOrderForPhonePe.setTargetApp(packageName);
        createOrderForPhonePe.setAppName("ADRENOX");
        // The request id from the fetched bill goes into the payload; a validation biller has no
        // fetch reply, so its order carries an empty request id.
        String requestId = "";
        if (fetchBillResponse != null)
            requestId = fetchBillResponse.getData().getBill().getRequestId();
        createOrderForPhonePe.setPayload(new PayLoadForPhonePe("192.168.2.73", "01-23-45-67-89-ab", "123123123123123", requestId));
        viewModel.createOrderForPhonePe(this, createOrderForPhonePe);
    }

    /**
     * Probes three fixed UPI package names in a fixed order with getPackageInfo and adds each one
     * that is installed. The probe order decides the default, since the first installed package
     * becomes selectedPackage.
     */
    public final ArrayList<String> getInstalledUpiApps() {
        ArrayList<String> upiApps = new ArrayList<>();
        PackageManager pm = getPackageManager();

        String phonepe = "com.phonepe.app";
        if (!TextUtils.isEmpty(phonepe)) {
            try {
                pm.getPackageInfo(phonepe, 0);
                upiApps.add(phonepe);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        String googlePay = "com.google.android.apps.nbu.paisa.user";
        if (!TextUtils.isEmpty(googlePay)) {
            try {
                pm.getPackageInfo(googlePay, 0);
                upiApps.add(googlePay);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        String paytm = "net.one97.paytm";
        if (!TextUtils.isEmpty(paytm)) {
            try {
                pm.getPackageInfo(paytm, 0);
                upiApps.add(paytm);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (upiApps.size() > 0) {
            selectedPackage = upiApps.get(0);
        }
        return upiApps;
    }


    @Override
    public void onNavigationIconClick() {
        // Back on the title bar goes through the base activity's shared back handling, not
        // returnToCaller, so this method sets no result code.
        super.handleCommonOnBackPressed();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // The button is disabled first and enabled again only for a whole-number amount in
            // range; an empty field, a leading or trailing dot, or a decimal leaves it disabled.
            proceedButton.setEnabled(false);
            proceedButton.setAlpha(0.5f);
            // Until a range has been set both bounds are 0, so only an entry of 0 passes the range
            // test. An entry too long for an int makes parseInt throw, which the catch absorbs,
            // leaving proceed disabled.
            if (s != null && !TextUtils.isEmpty(s.toString()) && !s.toString().startsWith(".") && !s.toString().endsWith(".")) {
                int amount = Integer.parseInt(s.toString());
                if (amount >= minAmount && amount <= maxAmount && !TextUtils.isEmpty(selectedPackage)) {
                    proceedButton.setEnabled(true);
                    proceedButton.setAlpha(1f);
                } else {
                    proceedButton.setEnabled(false);
                    proceedButton.setAlpha(0.5f);
                }
            }
        } catch (Exception ignored) {

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showDisclaimerDialog(Context context) {
        // A new dialog is built on each call and replaces the earlier reference. It cannot be
        // cancelled by back or an outside touch, so it closes only through the close button or
        // through the contact actions in onClick, which dismiss disclaimerDialog.
        disclaimerDialog = new Dialog(context);
        disclaimerDialog.setContentView(R.layout.layout_toll_disclaimer);
        ConstraintLayout constraintLayout = disclaimerDialog.findViewById(R.id.toll_disclaimer);
        constraintLayout.setBackgroundResource(R.drawable.alert_dialog_gradient);
        ImageView imageView = disclaimerDialog.findViewById(R.id.iv_common_alert_info_icon);
        TextView tvCallLabel = disclaimerDialog.findViewById(R.id.tv_alert_call_label);
        ImageView ivCall = disclaimerDialog.findViewById(R.id.iv_call);

        TextView tvGetInTouchLabel = disclaimerDialog.findViewById(R.id.tv_label_get_in_touch);
        ImageView ivArrowCall = disclaimerDialog.findViewById(R.id.iv_arrow_call);

        TextView tvWhatsApp = disclaimerDialog.findViewById(R.id.tv_watsapp);
        TextView tvSecondLineWhatsapp = disclaimerDialog.findViewById(R.id.tv_label_second_line_watsapp);
        ImageView ivWhatsapp = disclaimerDialog.findViewById(R.id.iv_watsapp);
        ImageView ivArrowWhatsApp = disclaimerDialog.findViewById(R.id.iv_arrow_watsapp);

        TextView tvEmail = disclaimerDialog.findViewById(R.id.tv_email);
        TextView tvPostLabel = disclaimerDialog.findViewById(R.id.tv_label_post_your_question);
        ImageView ivEmail = disclaimerDialog.findViewById(R.id.iv_email);
        ImageView ivArrowEmail = disclaimerDialog.findViewById(R.id.iv_arrow_email);

        Button btClose = (Button) disclaimerDialog.findViewById(R.id.btn_close);

        disclaimerDialog.setCancelable(false);
        disclaimerDialog.setCanceledOnTouchOutside(false);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        params.verticalBias = 0.1f;  // Set to top
        imageView.setLayoutParams(params);

        // All twelve contact views share this activity's onClick, where label, icon and arrow ids
        // fall through to the same call, email or chat case.
        tvCallLabel.setOnClickListener(this);
        ivCall.setOnClickListener(this);
        tvGetInTouchLabel.setOnClickListener(this);
        ivArrowCall.setOnClickListener(this);

        tvWhatsApp.setOnClickListener(this);
        ivWhatsapp.setOnClickListener(this);
        tvSecondLineWhatsapp.setOnClickListener(this);
        ivArrowWhatsApp.setOnClickListener(this);

        tvEmail.setOnClickListener(this);
        ivEmail.setOnClickListener(this);
        tvPostLabel.setOnClickListener(this);
        ivArrowEmail.setOnClickListener(this);

        btClose.setOnClickListener(v -> {
            if (!isFinishing() && disclaimerDialog != null) {
                disclaimerDialog.dismiss();
            }
        });
        AlertViewHelper.setWindowBackgroundColor(disclaimerDialog.getWindow(), 0);
        disclaimerDialog.show();
    }

    @Override
    public void onRechargeInfoClickListener() {
        // The title bar's info icon opens the disclaimer only while the activity is not finishing.
        if (!isFinishing()) {
            showDisclaimerDialog(this);
        }
    }

    @Override
    public void onValidateUserInputResponseSuccess(ValidateUserInputResponse validateUserInputResponse) {
        String amount = amountInput.getText().toString();
        if (!TextUtils.isEmpty(amount)) {
            amount = (100 * Integer.parseInt(amount)) + "";
        }
        // A successful validation goes on to create the order with whichever app is selected at
        // that moment.
        createPhonePeOrder(selectedPackage);
    }

    @Override
    public void onValidateUserInputResponseFailure(String error) {
        if (!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(FasTagRechargeActivity.this, error, false, false, EnumFailureType.NONE);
        }
    }


    @Override
    public void onCreateOrderForPhonePeSuccess(CreateOrderForPhonePeResponse createOrderForPhonePeResponse) {
        if (!isFinishing()) {
            hideLoadingBar();
            if (createOrderForPhonePeResponse != null) {
                // Storing the order id here is what lets onActivityResult check this order later.
                orderId = createOrderForPhonePeResponse.getData().getOrderId();
                // Only a reply whose payment type does not contain PAY_PAGE launches an app; for a
                // PAY_PAGE type this method does nothing further.
                if (!createOrderForPhonePeResponse.getData().getPhonepe().getType().contains("PAY_PAGE")) {
                    String intentURL = createOrderForPhonePeResponse.getData().getPhonepe().getIntentUrl();
                    String selectedPackageName = selectedPackage;
                    try {
                        if (!TextUtils.isEmpty(selectedPackageName)) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(intentURL));
                            intent.setPackage(selectedPackageName);
                            // resolveActivity confirms that the chosen package can handle the
                            // intent URL before launching. Request code 777 is matched in
                            // onActivityResult to start the status check.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(intent, 777);
                            } else {
                                CommonAlert.showApiFailureErrorDialog(FasTagRechargeActivity.this, getResources().getString(R.string.failed_to_launch_the_app), true, true, EnumFailureType.NONE);
                            }
                        }
                    } catch (Exception ex) {
                        // Any exception while building or launching the intent sends the user back
                        // to the caller, run on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                returnToCaller(FasTagRechargeActivity.this);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onCreateOrderForPhonePeFailure(String error) {
        if (!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(FasTagRechargeActivity.this, error, false, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and returned intent are not read. The outcome comes from the status
        // check, which uses the stored orderId and the application's JWT token.
        if (requestCode == 777) {
            showLoadingBar();
            viewModel.checkOrderAndRechargeStatus(MahindraApplication.getInstance().getJwtToken(), orderId, FasTagRechargeActivity.this);
        }
    }

    @Override
    public void onCheckOrderAndRechargeStatusSuccess(CheckOrderAndRechargeStatusResponse checkOrderAndRechargeStatusResponse) {
        if (!isFinishing()) {
            hideLoadingBar();
            if (checkOrderAndRechargeStatusResponse != null) {
                // A missing reply, a top-level status other than Success, or an order with neither
                // status field all show the generic failure message.
                if (checkOrderAndRechargeStatusResponse.getStatus() != null && checkOrderAndRechargeStatusResponse.getStatus().equalsIgnoreCase("Success")) {
                    // Proceeds when either the order's txnStatus or the transaction status is
                    // present. The checks below compare getTxnStatus() null-safely, so a null
                    // txnStatus falls through to the transaction status.
                    if (checkOrderAndRechargeStatusResponse.getData() != null && checkOrderAndRechargeStatusResponse.getData().getOrder() != null && (checkOrderAndRechargeStatusResponse.getData().getOrder().getTxnStatus() != null || (checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction() != null && checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction().getStatus() != null))) {
                        // Cases are tried in the order failed, pending, initiated, success, and
                        // each matches either txnStatus or the transaction status, so the first
                        // match wins. For example, txnStatus Success with transaction status
                        // FAILURE shows FAILED. The two sources use different words, FAILED
                        // against FAILURE and Pending against Transaction Pending.
                        if ("FAILED".equalsIgnoreCase(checkOrderAndRechargeStatusResponse.getData().getOrder().getTxnStatus()) || (checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction() != null && checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction().getStatus() != null && checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction().getStatus().equalsIgnoreCase("FAILURE"))) {
                            showStatusOnUi("FAILED");
                        } else if ("Pending".equalsIgnoreCase(checkOrderAndRechargeStatusResponse.getData().getOrder().getTxnStatus()) || (checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction() != null && checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction().getStatus() != null && checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction().getStatus().equalsIgnoreCase("Transaction Pending"))) {
                            showStatusOnUi("Transaction Pending");
                        } else if ("Initiated".equalsIgnoreCase(checkOrderAndRechargeStatusResponse.getData().getOrder().getTxnStatus()) || (checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction() != null && checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction().getStatus() != null && checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction().getStatus().equalsIgnoreCase("Initiated"))) {
                            showStatusOnUi("Transaction Initiated");
                        } else if ("Success".equalsIgnoreCase(checkOrderAndRechargeStatusResponse.getData().getOrder().getTxnStatus()) || (checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction() != null && checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction().getStatus() != null && checkOrderAndRechargeStatusResponse.getData().getOrder().getTransaction().getStatus().equalsIgnoreCase("Success"))) {
                            showStatusOnUi("SUCCESS");
                        } else {
                            showStatusOnUi(failureMessage);
                        }
                    } else {
                        showStatusOnUi(failureMessage);
                    }
                } else {
                    showStatusOnUi(failureMessage);
                }
            } else {
                showStatusOnUi(failureMessage);
            }
        }
    }

    @Override
    public void onCheckOrderAndRechargeStatusFailure(String error) {
        if (!isFinishing()) {
            hideLoadingBar();
            // A failed status call shows the same message as an unrecognised status.
            showStatusOnUi(failureMessage);
        }
    }

    public final void showStatusOnUi(String message) {
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise,
        // so the callbacks can call this from any thread.
        runOnUiThread(new ActivityTask(15, this, message));
    }

    @Override
    public void onSelect(String paymentOptionPackageName) {
        // Called by the payment options adapter when the user picks an app. The new package is
        // used by the next order, but proceed's enabled state is recomputed only on the next text
        // change.
        selectedPackage = paymentOptionPackageName;
    }

    /**
     * Builds a full-screen translucent dialog with the given icon, the given status line and a
     * fixed second line. Blur behind is cleared and the window is stretched to match the parent.
     * It is shown only while the activity is not finishing, and any exception while building it is
     * swallowed, leaving no dialog.
     */
    public void showFullscreenDialog(Context context, int resId, String message) {
        try {
            successDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            successDialog.setContentView(R.layout.dialog_success_screen);

            Window window = successDialog.getWindow();
            ImageView imageView = successDialog.findViewById(R.id.iv_success);
            TextView textStatus = successDialog.findViewById(R.id.txt_status);
            TextView textMessage = successDialog.findViewById(R.id.tv_second_line);
            textStatus.setText(message);
            textMessage.setText(getResources().getString(R.string.txn_second_line_message));
            imageView.setImageResource(resId);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(layoutParams);

            successDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            if (!isFinishing()) {
                successDialog.show();
            }
        } catch (Exception ignored) {

        }
    }

}
