/*
 * Runs the subscription screen for one vehicle: it shows the payment history, the base and add-on
 * packages, the expiry date and the price, and it drives renewal payments and invoice downloads.
 * Loading happens as a chain. onCreate and onNewIntent request the payment history, both history
 * callbacks then request the subscription details, and that callback fills the views and hides the
 * loader. A renewal first requests an RSA token, then opens EpaymentActivity under request code
 * 777, and its result restarts the same chain. An invoice download stores the URL, asks for a
 * permission under code 1111, downloads with FileDownLoadTask and opens the PDF through a
 * FileProvider URI.
 */
package com.torvirel.adrenox.servicelistmanager.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivitySlmHomeBinding;
import com.torvirel.adrenox.epayment.activity.EpaymentActivity;
import com.torvirel.adrenox.epayment.fragments.SubscriptionExpiredFragment;
import com.torvirel.adrenox.epayment.interfaces.RSATokenResponseInterface;
import com.torvirel.adrenox.epayment.interfaces.SubScriptionPriceResponseInterface;
import com.torvirel.adrenox.epayment.models.PaymentResponse;
import com.torvirel.adrenox.epayment.models.SubScriptionPriceResponse;
import com.torvirel.adrenox.epayment.utility.ServiceUtility;
import com.torvirel.adrenox.epayment.viewmodel.EpaymentViewModel;
import com.torvirel.adrenox.servicelistmanager.adapters.SLMAddOnAdapter;
import com.torvirel.adrenox.servicelistmanager.adapters.SLMPaymentHistoryAdapter;
import com.torvirel.adrenox.servicelistmanager.fragment.GstPanDetailFragment;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActivateSubScriptionListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMPaymentHistoryResponseListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMVehicleSubScriptionResponseListener;
import com.torvirel.adrenox.servicelistmanager.models.PackageModel;
import com.torvirel.adrenox.servicelistmanager.models.SLMPaymentHistoryResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMVehicleSubScriptionResponse;
import com.torvirel.adrenox.servicelistmanager.util.FileDownLoadTask;
import com.torvirel.adrenox.servicelistmanager.viewmodels.SLMViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is the listener for both view models, the dialogs and the download task, so every
 * network or dialog result comes back here and writes the public fields below.
 */
public class SLMHomeActivity extends BaseActivity implements SLMVehicleSubScriptionResponseListener, TitleBarView.OnNavigationIconClickListener,
        SLMActivateSubScriptionListener, SLMPaymentHistoryResponseListener, RSATokenResponseInterface,
        SubScriptionPriceResponseInterface, GstPanDetailFragment.OnNextItemClickListener,
        CommonAlertButtonsClickListener, FileDownLoadTask.OnReportDownloadListener {

    public SLMViewModel slmViewModel;
    public ActivitySlmHomeBinding binding;
    public String vehicleId;
    /**
     * Formats the expiry timestamp as a two-digit day, a short month name and a four-digit year,
     * using the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
    public ProgressIndicator progressIndicator;

    public EpaymentViewModel epaymentViewModel;
    /**
     * The price taken from the last subscription response, preferring a positive current price
     * over the list price; it is sent as the payment amount. If a response has neither price, it
     * keeps its earlier value, or null before the first one.
     */
    public Integer amount;

    /**
     * Filled from the package whose type id equals BASE_PACKAGE_TYPE and forwarded to the feature
     * list when the base package is tapped.
     */
    public int basePackageFeatureCount = 0;
    public String basePackageFeatureName = "";

    public SLMAddOnAdapter addOnAdapter;
    public SLMPaymentHistoryAdapter paymentHistoryAdapter;
    /**
     * -1 means no history has been counted yet, and a failed history call sets it to 0. A
     * successful call updates it only when the list is non-empty, so an empty result leaves the
     * previous value in place.
     */
    public int paymentHistoryCount = -1;

    /**
     * Defaults to true and is replaced only when the launching intent carries the extra; it is
     * forwarded unchanged to the payment screen.
     */
    public boolean subscriptionFlag = true;
    /**
     * Replaced by the launching intent's list when one is present. The expired-subscription dialog
     * reads the status fields of its first element.
     */
    public ArrayList<Vehicle> vehicleList = new ArrayList<>();
    /**
     * Compared against each package's type id. It is not the packageType extra value, which uses 1
     * for base and 2 for add-on.
     */
    public static final int BASE_PACKAGE_TYPE = 0;
    /**
     * Holds the URL between the download click and the permission callback, because the permission
     * result arrives later without it.
     */
    public String invoiceFileUrl = "";


    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter binding gives layout expressions access to this activity's click methods.
        // The lifecycle owner lets LiveData-backed bindings update while the screen is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slm_home);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        addOnAdapter = new SLMAddOnAdapter(this, this);
        binding.setAdapter(addOnAdapter);
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        slmViewModel = viewModelFactory.createViewModel(this, SLMViewModel.class);
        epaymentViewModel = viewModelFactory.createViewModel(this, EpaymentViewModel.class);
        // Reads the id once here; loadIntentExtras reads it again and overwrites it only when the
        // extra exists.
        vehicleId = getIntent().getStringExtra("vehicleId");
        binding.slmHomeTitlebar.bindDataFMT(R.drawable.ic_arrow_18, getString(R.string.slm_titlebar_title), false);


        // The model checks run in order and only the first match applies. The two electric-style
        // branches also swap the whole screen background.
        if (Util.isXUV300Model()) {
            binding.ivSlmHeader.setBackground(getDrawable(R.drawable.ic_slm_home_screen_header_bg_ptcu));
        } else if (Util.isS237Model()) {
            binding.ivSlmHeader.setBackground(getDrawable(R.drawable.ic_slm_homescreen_header_ev_bg));
            binding.subscriptionHomeLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            binding.ivSlmHeader.setBackground(getDrawable(R.drawable.ic_slm_homescreen_header_ev_bg));
            binding.subscriptionHomeLayout.setBackgroundResource(R.drawable.app_bg_220);
            // With a transparent status bar the layout would draw under it, so the insets listener
            // pads the top by the status bar height and returns the insets unchanged for child
            // views.
            Util.makeStatusBarTransparent(this.getWindow());
           ViewCompat.setOnApplyWindowInsetsListener(binding.subscriptionHomeLayout, (v, in)->{
                v.setPadding(0,in.getSystemWindowInsetTop(),0,0);
                return in;
            });
        } else {
            binding.ivSlmHeader.setBackground(getDrawable(R.drawable.ic_slm_homescreen_header_bg));
        }

        progressIndicator = ProgressIndicator.getInstance();
        paymentHistoryAdapter = new SLMPaymentHistoryAdapter(this, this);
        binding.setPaymentadapter(paymentHistoryAdapter);

        // The loader stays up across both chained requests and is hidden by the subscription
        // callback. A history failure hides it earlier.
        showLoadingBar();
        loadIntentExtras();
        // Reads the vehicle id from the intent rather than the field; after loadIntentExtras the
        // two match whenever the extra is present.
        slmViewModel.paymentHistoryApi(SLMHomeActivity.this, getIntent().getStringExtra("vehicleId"));
    }

    /**
     * Opens the feature list in base mode (packageType 1) with the count and name collected from
     * the last subscription response; both are 0 and empty if none arrived.
     */
    public void onBasePackageClick(View view) {
        Intent baseFeatureActivityIntent = new Intent(this, SLMFeatureListActivity.class);
        baseFeatureActivityIntent.putExtra("vehicleId", vehicleId);
        baseFeatureActivityIntent.putExtra("packageType", 1);
        baseFeatureActivityIntent.putExtra("basePackageFeatureCount", basePackageFeatureCount);
        baseFeatureActivityIntent.putExtra("basePackageFeatureName", basePackageFeatureName);
        startActivity(baseFeatureActivityIntent);
    }

    /**
     * Opens the same feature list in add-on mode (packageType 2). The chosen package, its colour
     * and the enabled flag supplied by the add-on adapter are passed along.
     */
    public void addOnClick(PackageModel packageModel, String addOnPackageColor, boolean isAddOnOneEnabled) {
        Intent addOnFeatureActivityIntent = new Intent(this, SLMFeatureListActivity.class);
        addOnFeatureActivityIntent.putExtra("vehicleId", vehicleId);
        addOnFeatureActivityIntent.putExtra("selectedPackage", packageModel);
        addOnFeatureActivityIntent.putExtra("packageType", 2);
        addOnFeatureActivityIntent.putExtra("add_on_package_color", addOnPackageColor);
        addOnFeatureActivityIntent.putExtra("is_add_on_one_enabled", isAddOnOneEnabled);
        startActivity(addOnFeatureActivityIntent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSLMVehicleSubScriptionResponseSuccess(SLMVehicleSubScriptionResponse response) {
        // A null response or data model takes the else branch, which blanks the price and expiry
        // views and hides the package list.
        if (response != null && response.getDataModel() != null) {
            if (response.getDataModel().getPackageModel() != null) {
                addOnAdapter.setpackageModelList(response.getDataModel().getPackageModel());
            }

            binding.setDataModel(response.getDataModel());
            // Without an end date the subscribe button and expiry labels keep whatever state they
            // had before.
            if (response.getDataModel().getEndDate() != null) {
                long expiryDate = response.getDataModel().getEndDate();
                binding.tvActive.setVisibility(View.VISIBLE);
                binding.tvValidTill.setVisibility(View.VISIBLE);
                binding.ivSlmLine.setVisibility(View.VISIBLE);
                // When compareTimeStampForSlm returns false, the button shows the subscribed
                // label, disabled and half transparent. It is hidden entirely only when the
                // history count is 0, which happens after a history failure.
                if (!Util.compareTimeStampForSlm(expiryDate)) {
                    if (paymentHistoryCount == 0) {
                        binding.btnSubscribe.setVisibility(View.GONE);
                    } else {
                        binding.btnSubscribe.setVisibility(View.VISIBLE);
                    }
                    binding.txtSlmExpirydate.setText(" " + dateFormat.format(new Date(expiryDate)));
                    binding.btnSubscribe.setEnabled(false);
                    binding.btnSubscribe.setText(getResources().getString(R.string.subscribed));
                    binding.btnSubscribe.setAlpha(0.5f);
                    binding.btnSubscribe.setBackgroundColor(getResources().getColor(R.color.black_two));
                } else {
                    binding.btnSubscribe.setVisibility(View.VISIBLE);
                    binding.txtSlmExpirydate.setText(" " + dateFormat.format(new Date(expiryDate)));
                    binding.btnSubscribe.setText(getResources().getString(R.string.slm_btn_title));
                    binding.btnSubscribe.setEnabled(true);
                    binding.btnSubscribe.setAlpha(1f);
                    binding.btnSubscribe.setBackgroundResource(R.drawable.alert_dialog_button_gradient);
                }
            }


            // With a current price of 499 and a list price of 999, the amount becomes 499 and
            // shows in green, and 999 shows as the struck-through original. With a current price
            // of 0 and a list price of 999, the amount becomes 999 and no original price is shown.
            SpannableString spannableStringCharge = null;

            if (response.getDataModel().getCurrentPrice() != null && (response.getDataModel().getCurrentPrice() > 0)) {
                amount = response.getDataModel().getCurrentPrice();
                spannableStringCharge = new SpannableString(response.getDataModel().getCurrentPrice().toString());
                if (response.getDataModel().getPrice() != null && !TextUtils.isEmpty(response.getDataModel().getPrice().toString())) {
                    binding.tvSlmPriceBeforeDiscountUnit.setVisibility(View.VISIBLE);
                    binding.tvSlmPriceBeforeDiscount.setVisibility(View.VISIBLE);
                    binding.tvSlmPriceBeforeDiscount.setText("" + response.getDataModel().getPrice());
                } else {
                    binding.tvSlmPriceBeforeDiscountUnit.setVisibility(View.GONE);
                    binding.tvSlmPriceBeforeDiscount.setVisibility(View.GONE);
                }

            } else if (response.getDataModel().getPrice() != null) {
                amount = response.getDataModel().getPrice();
                spannableStringCharge = new SpannableString(response.getDataModel().getPrice().toString());
                binding.tvSlmPriceBeforeDiscount.setVisibility(View.GONE);
                binding.tvSlmPriceBeforeDiscountUnit.setVisibility(View.GONE);
            }

            // The charge text is null only when neither price branch ran, and then all three price
            // views are hidden.
            if (spannableStringCharge != null && !TextUtils.isEmpty(spannableStringCharge)) {
                binding.txtSlmAdditionalCharge.setVisibility(View.VISIBLE);
                binding.txtSlmPrice.setVisibility(View.VISIBLE);
                binding.txtSlmPriceUnit.setVisibility(View.VISIBLE);
                spannableStringCharge.setSpan(new ForegroundColorSpan(Color.parseColor("#52BE96")), 0, spannableStringCharge.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.txtSlmPrice.setText(spannableStringCharge);
            } else {
                binding.txtSlmPrice.setVisibility(View.GONE);
                binding.txtSlmPriceUnit.setVisibility(View.GONE);
                binding.txtSlmAdditionalCharge.setVisibility(View.GONE);
            }


            // strike-through on the price before discount
            binding.tvSlmPriceBeforeDiscount.setPaintFlags(16);



            if (response.getDataModel() != null && response.getDataModel().getPackageModel() != null) {
                for (PackageModel packageModel : response.getDataModel().getPackageModel()) {
                    // Packages with a null type id are skipped. If several packages carry the base
                    // type, the last one in the list sets the count and name.
                    if (packageModel.getPackageTypeId() != null && packageModel.getPackageTypeId() == BASE_PACKAGE_TYPE) {
                        basePackageFeatureCount = packageModel.getFeaturesCount();
                        basePackageFeatureName = packageModel.getPackageName();
                    }
                }
            }


        } else {
            binding.txtSlmExpirydate.setVisibility(View.INVISIBLE);
            binding.txtSlmPrice.setVisibility(View.INVISIBLE);
            binding.txtSlmPriceUnit.setVisibility(View.INVISIBLE);
            binding.tvSlmPriceBeforeDiscountUnit.setVisibility(View.INVISIBLE);
            binding.tvSlmPriceBeforeDiscount.setVisibility(View.INVISIBLE);
            binding.txtSlmAdditionalCharge.setVisibility(View.INVISIBLE);
            binding.listSlmPackages.setVisibility(View.GONE);
        }

        // For these two models the price and subscribe views are hidden after either branch has
        // run, so this overrides everything set above.
        if (Util.isS237Model() || Util.isS220_W502Model()) {
            binding.txtSlmPrice.setVisibility(View.INVISIBLE);
            binding.txtSlmPriceUnit.setVisibility(View.INVISIBLE);
            binding.tvSlmPriceBeforeDiscountUnit.setVisibility(View.INVISIBLE);
            binding.tvSlmPriceBeforeDiscount.setVisibility(View.INVISIBLE);
            binding.txtSlmAdditionalCharge.setVisibility(View.INVISIBLE);
            binding.btnSubscribe.setVisibility(View.INVISIBLE);
        }
        hideLoadingBar();
    }


    public void onRenewClick() {
        startPayment();
    }

    /**
     * The progress dialog is shown only if the activity is not finishing and none is already
     * showing. The token request is sent in every case.
     */
    public final void startPayment() {
        if (!isFinishing()) {
            if (!progressIndicator.isShowing) {
                Constants.LOADING_SHOW = true;
                progressIndicator.showProgress(this, getResources().getString(R.string.will_be_redirected), false, true);
            }

        }

        // Passes a fixed code string to the token request; its result arrives in
        // onRSATokenApiSuccess or onRSATokenApiFailure.
        epaymentViewModel.getRSATokenApi(this, "F189");
    }

    @Override
    public void onRSATokenApiSuccess(PaymentResponse paymentResponse) {
        hideLoadingBar();
        // On a null response or data model, only the loader is hidden and no payment screen opens.
        if (paymentResponse != null && paymentResponse.getDataModel() != null) {
            Intent openPayScActivity = new Intent(this, EpaymentActivity.class);
            openPayScActivity.putExtra("access_code", ServiceUtility.chkNull(paymentResponse.getDataModel().getAccessCode()).toString());
            openPayScActivity.putExtra("merchant_id", ServiceUtility.chkNull(paymentResponse.getDataModel().getMerchantId()).toString());
            openPayScActivity.putExtra("order_id", ServiceUtility.chkNull(paymentResponse.getDataModel().getOrderId()).toString());
            openPayScActivity.putExtra("currency", ServiceUtility.chkNull("INR").toString());
            // Sends the amount from the last subscription response; the currency is fixed to INR.
            openPayScActivity.putExtra("amount", ServiceUtility.chkNull(amount).toString());

            openPayScActivity.putExtra("redirect_url", ServiceUtility.chkNull(paymentResponse.getDataModel().getRedirectUrl()).toString());
            openPayScActivity.putExtra("cancel_url", ServiceUtility.chkNull(paymentResponse.getDataModel().getCancelUrl()).toString());
            openPayScActivity.putExtra("merchant_param3", ServiceUtility.chkNull(paymentResponse.getDataModel().getPayUnqiueId()).toString());
            openPayScActivity.putExtra("Vin", ServiceUtility.chkNull(paymentResponse.getDataModel().getPayVehicleId()).toString());
            openPayScActivity.putExtra("rsa_key_url", ServiceUtility.chkNull(paymentResponse.getDataModel().getRsaToken()).toString());
            openPayScActivity.putExtra("pay_service_url", ServiceUtility.chkNull(paymentResponse.getDataModel().getPayServerUri()).toString());
            openPayScActivity.putExtra("payAESValue", ServiceUtility.chkNull(paymentResponse.getDataModel().getPayAESValue()).toString());
            openPayScActivity.putExtra("subscription_flag", subscriptionFlag);
            // The request code 777 must match the check in onActivityResult for the screen to
            // reload after payment.
            startActivityForResult(openPayScActivity, 777);
        }


    }

    @Override
    public void onRSATokenApiFailure(String errorBody) {
        hideLoadingBar();
        CommonAlert.showApiFailureErrorDialog(this, errorBody, true, true, EnumFailureType.NONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK and 0, which is RESULT_CANCELED, both trigger a reload, so returning from a
        // cancelled payment also refreshes history and subscription state.
        if (resultCode == RESULT_OK || resultCode == 0) {
            if (requestCode == 777) {
                if (!isFinishing()) {
                    showLoadingBar();
                }
                slmViewModel.paymentHistoryApi(SLMHomeActivity.this, getIntent().getStringExtra("vehicleId"));
            }

        }

    }


    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onSLMVehicleSubScriptionResponseFailure(String errorMessage) {
        hideLoadingBar();
        // ErrorCodeUtil returns a two-part message for recognised errors, and the parts are
        // joined. The "501" test runs only when the split does not give exactly two parts.
        if (errorMessage != null && !errorMessage.isEmpty()) {
            List<String> mErrorArray = ErrorCodeUtil.getErrorMessage(errorMessage);
            if (mErrorArray.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, mErrorArray.get(0) + mErrorArray.get(1), false, true, EnumFailureType.NONE);
            } else if (errorMessage.equalsIgnoreCase("501")) {
                // subscription expired: fetch the price to offer a renewal
                epaymentViewModel.getSubScriptionPrice(this);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, errorMessage, false, true, EnumFailureType.NONE);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, errorMessage, false, true, EnumFailureType.NONE);
        }
    }


    @Override
    public void onSubScriptionFailure(String errorMsg) {
        hideLoadingBar();
        // Uses the same two-part-or-raw message rule as the subscription failure handler, but
        // without the 501 renewal branch.
        if (errorMsg != null && !errorMsg.isEmpty()) {
            List<String> mErrorArray = ErrorCodeUtil.getErrorMessage(errorMsg);
            if (mErrorArray.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, mErrorArray.get(0) + mErrorArray.get(1), false, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, errorMsg, false, true, EnumFailureType.NONE);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, errorMsg, false, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onSubScriptionSuccess(String successResponse) {
        hideLoadingBar();
        // Only an exact SUCCESS, ignoring case, refreshes the subscription details; any other
        // value only hides the loader.
        if ("SUCCESS".equalsIgnoreCase(successResponse)) {
            slmViewModel.vehicleSubscriptionApi(this, vehicleId);
        }
    }

    public void subScribeClick(PackageModel packageModel) {
        showLoadingBar();
        // Activates the tapped package; the result arrives in onSubScriptionSuccess or
        // onSubScriptionFailure.
        slmViewModel.activateSubScriptionApi(this, vehicleId, packageModel.getPackageId());
    }

    @Override
    public void onSubScriptionPriceResponseFailure(String errorMessage) {
        // Only hides the loader, so a failed price fetch after a 501 leaves the screen without a
        // renewal dialog.
        if (!isFinishing()) {
            hideLoadingBar();
        }
    }

    @Override
    public void onSubscriptionPriceResponseSuccess(SubScriptionPriceResponse subScriptionPriceResponse) {
        if (!isFinishing()) {
            hideLoadingBar();
            // The dialog needs a non-null data model and list price. The current price is added
            // only when it is positive, so the dialog receives the key only for a discounted
            // price.
            if (subScriptionPriceResponse != null){
                if (subScriptionPriceResponse.getDataModel() != null) {
                    try {
                        if (!isFinishing()){
                            if (subScriptionPriceResponse.getDataModel() != null && subScriptionPriceResponse.getDataModel().getPrice() != null) {
                                SubscriptionExpiredFragment subscriptionExpiredFragment = SubscriptionExpiredFragment.newInstance();
                                subscriptionExpiredFragment.setCancelable(false);
                                Bundle bundle = new Bundle();
                                if (subScriptionPriceResponse.getDataModel().getCurrentPrice() != null && (subScriptionPriceResponse.getDataModel().getCurrentPrice() > 0)) {
                                    bundle.putInt("current_price", subScriptionPriceResponse.getDataModel().getCurrentPrice());
                                }
                                bundle.putParcelableArrayList("vehicle_list", vehicleList);
                                bundle.putInt("SubScription_price", subScriptionPriceResponse.getDataModel().getPrice());
                                bundle.putString("Vin", vehicleId);
                                bundle.putBoolean("subscription_flag", false);
                                // These three calls need vehicleList to have at least one element.
                                // If it is empty or null, they throw and the empty catch below
                                // swallows the error, so no dialog appears.
                                bundle.putInt("subScriptionCurrentStatus", vehicleList.get(0).getSubscriptionCurrentStatus());
                                bundle.putInt("deviceAvailabalityStatus", vehicleList.get(0).getDeviceCurrentStatus());
                                bundle.putLong("subscription_expired_date", vehicleList.get(0).getSubsExpiryDate());
                                subscriptionExpiredFragment.setArguments(bundle);
                                subscriptionExpiredFragment.show(getSupportFragmentManager(), "SLMHomeActivity");
                            }
                        }

                    } catch (Exception e) { }
                }
            }

        }
    }

    @Override
    public void onPaymentHistorySuccess(SLMPaymentHistoryResponse slmPaymentHistoryResponse) {
        // A null or empty history leaves the adapter and the count as they were.
        if (slmPaymentHistoryResponse != null && slmPaymentHistoryResponse.getDataModel() != null && slmPaymentHistoryResponse.getDataModel().size() > 0) {
            paymentHistoryCount = slmPaymentHistoryResponse.getDataModel().size();
            paymentHistoryAdapter.setDataModelList(slmPaymentHistoryResponse.getDataModel());
        }

        // The subscription details are always requested next, so the subscribe-button check in
        // their callback sees the updated history count.
        slmViewModel.vehicleSubscriptionApi(this, vehicleId);
    }

    @Override
    public void onPaymentHistoryFailure(String failureResponse) {

        hideLoadingBar();
        // Setting the count to 0 makes the subscription callback hide the subscribe button in its
        // subscribed branch.
        paymentHistoryCount = 0;
        if (failureResponse != null && !failureResponse.isEmpty()) {
            List<String> mErrorArray = ErrorCodeUtil.getErrorMessage(failureResponse);
            if (mErrorArray.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, mErrorArray.get(0) + mErrorArray.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, failureResponse, true, true, EnumFailureType.NONE);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, failureResponse, true, true, EnumFailureType.NONE);
        }

        // The subscription details are fetched even after a history failure, so the screen still
        // fills in.
        slmViewModel.vehicleSubscriptionApi(this, vehicleId);
    }

    @Override
    public void onNextBtnClick() {
        startPayment();
    }

    public final void loadIntentExtras() {
        // Each field is overwritten only when its extra exists, so a new intent without an extra
        // keeps the previous value.
        if (getIntent() != null && getIntent().hasExtra("vehicleId")) {
            vehicleId = getIntent().getStringExtra("vehicleId");
        }
        if (getIntent() != null && getIntent().hasExtra("subscription_flag")) {
            subscriptionFlag = getIntent().getBooleanExtra("subscription_flag", true);
        }
        if (getIntent() != null && getIntent().hasExtra("vehicle_list")) {
            vehicleList = getIntent().getParcelableArrayListExtra("vehicle_list");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before loadIntentExtras and the history call, because both read
        // getIntent rather than the parameter.
        setIntent(intent);
        if (intent != null) {
            showLoadingBar();
            loadIntentExtras();
            slmViewModel.paymentHistoryApi(SLMHomeActivity.this, getIntent().getStringExtra("vehicleId"));
        }

    }

    @Override
    public void onPositiveButtonClick(int buttonType) {
        // The button type is ignored. The positive choice opens the GST/PAN form, whose next
        // button reaches startPayment through onNextBtnClick.
        GstPanDetailFragment gstPanDetailFragment = new GstPanDetailFragment();
        gstPanDetailFragment.setListener(this);
        gstPanDetailFragment.show(getSupportFragmentManager(), "SLMHomeActivity");
    }

    @Override
    public void onNegativeButtonClick(int buttonType) {
        // The negative choice skips the GST/PAN form and starts payment straight away.
        startPayment();
    }


    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        // Code 1111 is the one requested in onDownLoadInvoiceClick; invoiceFileUrl must already
        // hold the URL stored there.
        if (requestCode == 1111) {
            showLoadingBar();
            // Adding the current time in milliseconds gives each download a distinct name, for
            // example Invoice_123456.pdf, so earlier invoices are not overwritten.
            String fileName = "Invoice_" + System.currentTimeMillis() + ".pdf";
            File pdfFile = new File(Util.getReportFolder("Adrenox/InVoiceReport"), fileName);
            FileDownLoadTask mFileDownLoadTask = new FileDownLoadTask(invoiceFileUrl, fileName, pdfFile, this);
            mFileDownLoadTask.execute();
        }
    }

    public void onDownLoadInvoiceClick(String file_url) {
        if (file_url != null) {
            invoiceFileUrl = file_url;
            // On API 33 (TIRAMISU) and above the image media permission is requested instead of
            // the external storage read permission. Both use request code 1111.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1111);
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1111);
            }
        } else {
            // A null URL never reaches the permission request; the user sees a fixed failure
            // message instead.
            CommonAlert.showApiFailureErrorDialog(this, "Request failed, try again later.", false, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void OnReportDownloadDataListener(String code, String fileName) {
        if (!isFinishing()) {
            hideLoadingBar();
        }
        // A null or empty code only hides the loader. The string "200" opens the file, and any
        // other code is shown in an error dialog.
        if (!TextUtils.isEmpty(code)) {
            if (code.equalsIgnoreCase("200")) {
                // Note : Open file after downloading the file.
                String adrenoxPdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/Adrenox/InVoiceReport/" + fileName;
                // The path is rebuilt here from the public Documents folder rather than taken from
                // the File created in onPermissionsGranted. Both must resolve to the same folder,
                // or the viewer will not find the file.
                File file = new File(adrenoxPdfPath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The authority must equal the package name plus ".provider", matching a
                // FileProvider declared for the app, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
                intent.setDataAndType(uri, "application/pdf");
                // The read grant lets the external PDF viewer open the content URI. Without an
                // installed viewer, the catch shows a toast instead of crashing.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getString(R.string.pdf_app_not_found), Toast.LENGTH_SHORT).show();
                }
            } else {
                // The raw download code is shown as the error text.
                CommonAlert.showApiFailureErrorDialog(this, code, false, true, EnumFailureType.NONE);
            }
        }

    }
}
