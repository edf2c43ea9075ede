/*
 * A bottom sheet that tells the user a subscription or connected device is no longer active, shows
 * the renewal price and offers either renewal or a logout / vehicle switch. Arguments read in
 * onCreateDialog fix the price, the status-driven texts and which buttons show, and set payAmount,
 * which is later sent on to the payment screen. Renewal requests a token through EpaymentViewModel
 * and, on success, starts EpaymentActivity for result 777; vehicle switching starts another
 * activity for result 123, and onActivityResult routes both outcomes according to the host
 * activity. Logout clears stored session data, files, the database and pending work, then restarts
 * at the login screen.
 */
package com.torvirel.adrenox.epayment.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.SubscriptionExpiredDetailActivity;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.appupdate.viewmodels.AppUpdateInfoViewModel;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.network.OkHttpUtils;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.viewmodels.FetchStateInfoViewModel;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.documentwallet.viewmodels.DocumentMainActivityViewModel;
import com.torvirel.adrenox.epayment.activity.EpaymentActivity;
import com.torvirel.adrenox.epayment.interfaces.RSATokenResponseInterface;
import com.torvirel.adrenox.epayment.models.PaymentResponse;
import com.torvirel.adrenox.epayment.utility.ServiceUtility;
import com.torvirel.adrenox.epayment.viewmodel.EpaymentViewModel;
import com.torvirel.adrenox.fueldiary.database.DatabaseQueryClass;
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;
import com.torvirel.adrenox.requestaccess.interfaces.OnLogoutListener;
import com.torvirel.adrenox.requestaccess.requests.LogOutRequest;
import com.torvirel.adrenox.requestaccess.viewmodels.UserLoginViewModel;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.viewmodel.EventActivityVM;
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity;
import com.torvirel.adrenox.servicelistmanager.fragment.GstPanDetailFragment;
import com.torvirel.adrenox.tripsummary.viewmodel.TripSummaryViewModel;
import com.torvirel.adrenox.vehicleswitchonexpiry.activity.VehicleSwitchOnSubscriptionExpiryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionExpiredFragment extends BottomSheetDialogFragment implements
        View.OnClickListener, RSATokenResponseInterface, OnLogoutListener, CommonAlertButtonsClickListener, GstPanDetailFragment.OnNextItemClickListener {
    /**
     * View references are only filled in onCreateDialog, so any method that touches them must run
     * after the dialog is built.
     */
    public ImageView customerCareImage;
    public TextView titleText, costText, excludingTaxText, specialOfferText, customerMessageText, costUnitText;
    public TextView actualPriceText, actualPriceUnitText;
    /**
     * Taken from the sheet's parent view in onCreateDialog and used in onStart to expand the
     * sheet.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public Guideline verticalGuideline;
    public ImageView specialOfferImage;
    public Button logoutButton;
    public EpaymentViewModel epaymentViewModel;
    public ProgressIndicator progressIndicator;
    protected EventActivityVM mEventActivityVM;
    public UserLoginViewModel userLoginViewModel;
    public DocumentMainActivityViewModel documentMainViewModel;
    public TripSummaryViewModel tripSummaryViewModel;
    public FetchStateInfoViewModel fetchStateInfoViewModel;
    public AppUpdateInfoViewModel appUpdateInfoViewModel;
    public DatabaseQueryClass databaseQuery;
    /**
     * Defaults to true and is only overridden when the arguments carry the key; it is forwarded
     * unchanged to the payment screen.
     */
    public boolean subscriptionFlag = true;
    /**
     * payAmount is the price actually charged: currentPrice when it is positive, otherwise
     * subscriptionPrice. The two status fields select texts: subscriptionStatus 2 or
     * deviceAvailabilityStatus 0 means an inactive device, and subscriptionStatus 3 means an
     * inactive subscription.
     */
    public int subscriptionPrice, currentPrice, payAmount, deviceAvailabilityStatus, subscriptionStatus;
    public long expiredDate;
    /**
     * Raw list that the "vehicle_list" argument replaces, which can make it null; every later use
     * checks for null first.
     */
    public ArrayList vehicleList = new ArrayList();


    /**
     * Creates the sheet with no arguments; callers must set the argument bundle themselves before
     * showing it, or every price and status stays at its default.
     */
    public static SubscriptionExpiredFragment newInstance() {
        SubscriptionExpiredFragment epaymentExpiredFragment = new SubscriptionExpiredFragment();
        return epaymentExpiredFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for the custom bottom
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Each view model is created by the application's shared factory with this fragment as
        // owner, so their lifetime follows the sheet rather than the host activity.
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        epaymentViewModel = viewModelFactory.createViewModel(this, EpaymentViewModel.class);
        userLoginViewModel = viewModelFactory.createViewModel(this, UserLoginViewModel.class);
        mEventActivityVM = viewModelFactory.createViewModel(this, EventActivityVM.class);
        fetchStateInfoViewModel = viewModelFactory.createViewModel(this, FetchStateInfoViewModel.class);
        documentMainViewModel = viewModelFactory.createViewModel(this, DocumentMainActivityViewModel.class);
        tripSummaryViewModel = viewModelFactory.createViewModel(this, TripSummaryViewModel.class);
        appUpdateInfoViewModel = viewModelFactory.createViewModel(this, AppUpdateInfoViewModel.class);
        // getActivity() is non-null here because onCreate runs after attachment; the helper is
        // used later to wipe fuel diary data on logout.
        databaseQuery = new DatabaseQueryClass(getActivity());
        progressIndicator = ProgressIndicator.getInstance();
    }

    /**
     * Builds the sheet from the arguments. Price example: subscription 1499 and current 999 give
     * payAmount 999, a struck-through "₹ 1499" and the special offer label; current 0 gives
     * payAmount 1499 with the old price hidden. Status then picks the title and message, and user
     * type picks whether renewal is offered.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read without a containsKey check, so a missing key yields 0 and the sheet would show
            // and charge 0.
            subscriptionPrice = getArguments().getInt("SubScription_price");
            if (getArguments().containsKey("current_price")) {
                currentPrice = getArguments().getInt("current_price");
            }
            if (getArguments().containsKey("subscription_flag")) {
                // The default of true in getBoolean only matters when the key exists with a
                // non-boolean value.
                subscriptionFlag = getArguments().getBoolean("subscription_flag", true);
            }
            if (getArguments().containsKey("vehicle_list")) {
                vehicleList = getArguments().getParcelableArrayList("vehicle_list");
            }
            // Missing status keys read as 0; a missing "deviceAvailabalityStatus" therefore falls
            // into the inactive-device branch below.
            subscriptionStatus = getArguments().getInt("subScriptionCurrentStatus");
            deviceAvailabilityStatus = getArguments().getInt("deviceAvailabalityStatus");
            expiredDate = getArguments().getLong("subscription_expired_date");
        }

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_epayment_expired, null);
        titleText = contentView.findViewById(R.id.tv_subscription_title);
        costText = contentView.findViewById(R.id.epayment_subcription_cost);
        costUnitText = contentView.findViewById(R.id.epayment_subcription_cost_unit);
        actualPriceText = contentView.findViewById(R.id.txt_actual_price);
        actualPriceUnitText = contentView.findViewById(R.id.txt_actual_price_unit);
        Button btnRenew = contentView.findViewById(R.id.btn_renew);
        btnRenew.setOnClickListener(this);
        customerCareImage = contentView.findViewById(R.id.iv_customer_care);
        excludingTaxText = contentView.findViewById(R.id.tv_excluding_tax);
        specialOfferText = contentView.findViewById(R.id.tv_special_offer);
        specialOfferImage = contentView.findViewById(R.id.iv_special_offer);
        customerMessageText = contentView.findViewById(R.id.tv_customer_second_message);
        // A positive currentPrice is treated as a discounted offer over subscriptionPrice; zero or
        // a negative value means no offer.
        if (currentPrice > 0) {
            payAmount = currentPrice;
            actualPriceText.setVisibility(View.VISIBLE);
            actualPriceText.setText("\u20b9 " + subscriptionPrice);
            // Replaces the paint flags with strike-through alone rather than adding to the
            // existing flags.
            actualPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            actualPriceUnitText.setVisibility(View.VISIBLE);
            costText.setText(currentPrice + "");
            costUnitText.setVisibility(View.VISIBLE);
            specialOfferText.setText(R.string.special_offer);

        } else {
            payAmount = subscriptionPrice;
            actualPriceText.setVisibility(View.GONE);
            actualPriceUnitText.setVisibility(View.GONE);
            costText.setText(subscriptionPrice + "");
            costUnitText.setVisibility(View.VISIBLE);
            specialOfferText.setText(R.string.annual_suscription);
        }
        dialog.setContentView(contentView);
        // Must come after setContentView, because contentView only has a parent once it is placed
        // inside the dialog.
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        verticalGuideline = contentView.findViewById(R.id.gl_vertical);
        logoutButton = contentView.findViewById(R.id.btn_logout);
        logoutButton.setOnClickListener(this);
        if (Util.isXUV300Model()) {
            customerCareImage.setImageResource(R.drawable.ic_epayment_img_bg_bluesense);
        } else {
            customerCareImage.setImageResource(R.drawable.ic_epayment_img_bg);
        }
        // The inactive-device case wins over every subscription state, so subscriptionStatus 3
        // with device status 0 still shows the device message.
        if (deviceAvailabilityStatus == 0 || subscriptionStatus == 2) {
            titleText.setText(getResources().getString(R.string.connected_device_is_inactive));
            customerMessageText.setText(getResources().getString (R.string.connected_device_is_inactive_msg_adrenox));
            // Status 0 hides all price and offer views, since no renewal price applies to an
            // inactive device.
            hideDetailViews(0);
        } else {
            if (subscriptionStatus == 3) {
                hideDetailViews(3);
                titleText.setText(getResources().getString(R.string.subscription_is_inactive));
                if (Util.isXUV300Model()) {
                    customerMessageText.setText(getResources().getString(R.string.subscription_is_inactive_msg_ptcu));
                } else {
                    customerMessageText.setText(getResources().getString(R.string.subscription_is_inactive_msg_adrenox));
                }
            } else {
                // On the model for which Util.isXUV300Model() is true, a known expiry date selects
                // between a long-expired message and one naming the expiry date; other models, or
                // an expiry of 0, get the generic expired text.
                if (Util.isXUV300Model() && expiredDate > 0) {
                    long day = Util.compareTimeStampForSLMExpiryDate(expiredDate);
                    // When the helper's day count for expiredDate is 90 or more, the price views
                    // are hidden and the long-expired message is shown; below 90 the price stays
                    // visible.
                    if (day >= 90) {
                        titleText.setText(getResources().getString (R.string.subscription_expired));
                        customerMessageText.setText(getResources().getString (R.string.slm_deactivated_msg_ptcu_post_90_days));
                        hideDetailViews(0);
                    } else {
                        titleText.setText(getResources().getString (R.string.subscription_expired));
                        Spanned date = Util.getDateInDDMMMYYYYFormat(expiredDate);
                        // A null formatted date falls back to the message without a date rather
                        // than passing null into the format string.
                        if (date != null) {
                            customerMessageText.setText(getResources().getString(R.string.epayment_subscription_expired_descp_bluesense, date));
                        } else {
                            customerMessageText.setText(getResources().getString(R.string.slm_expired_descp_bluesense_without_date));
                        }
                    }
                } else {
                    titleText.setText(getResources().getString (R.string.subscription_expired));
                    customerMessageText.setText(R.string.epayment_subscription_expired_descp);
                }
            }
        }

        // With more than one vehicle, and not on that model, the button becomes a vehicle switch;
        // onClick later decides its action by comparing this label text.
        if (vehicleList != null && vehicleList.size() > 1 && !Util.isXUV300Model()) {
            logoutButton.setText(getString(R.string.switch_vehicle));
        } else {
            logoutButton.setText(getString(R.string.menu_logout));
        }
        // Renewal is hidden for inactive subscriptions, inactive devices and for "CHAUFFEUR" or
        // "SECONDARY" user types, matched case-insensitively; a null user type leaves renewal
        // available if the status allows it.
        if (subscriptionStatus == 3 || deviceAvailabilityStatus == 0 || subscriptionStatus == 2 ||
                (MahindraApplication.getInstance().getUserType() != null && (MahindraApplication.getInstance().getUserType().equalsIgnoreCase("CHAUFFEUR") || MahindraApplication.getInstance().getUserType().equalsIgnoreCase("SECONDARY")))) {
            btnRenew.setVisibility(View.GONE);
            // With renew gone, the vertical guideline is moved so the views anchored to it
            // rearrange into the freed space.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) verticalGuideline.getLayoutParams();
            lp.guidePercent = 0.95f; // 95% // range: 0 <-> 1
            verticalGuideline.setLayoutParams(lp);

        } else {
            btnRenew.setVisibility(View.VISIBLE);

        }
        return dialog;
    }

    /**
     * Only statuses 0 and 3 hide anything; any other value leaves the views as they are. Calls
     * must come after the views are looked up in onCreateDialog.
     */
    public final void hideDetailViews(int status) {
        if (status == 0 || status == 3) {
            actualPriceText.setVisibility(View.GONE);
            actualPriceUnitText.setVisibility(View.GONE);
            costText.setVisibility(View.GONE);
            costUnitText.setVisibility(View.GONE);
            specialOfferImage.setVisibility(View.GONE);
            specialOfferText.setVisibility(View.GONE);
            excludingTaxText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forces the sheet fully open each time it starts instead of leaving it at its peek
        // height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onPositiveButtonClick(int id) {
        // A positive answer from the common alert first opens the GST/PAN detail sheet, whose next
        // button returns through onNextBtnClick to request the payment token.
        GstPanDetailFragment classObj = new GstPanDetailFragment();
        classObj.setListener(SubscriptionExpiredFragment.this);
        classObj.show(getParentFragmentManager(), "SubscriptionExpiredFragment");
    }

    @Override
    public void onNegativeButtonClick(int id) {
        // A negative answer skips the GST/PAN step and goes straight to the token request.
        requestRsaToken();
    }

    @Override
    public void onNextBtnClick() {
        requestRsaToken();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_logout:
                // The action is chosen by the button's current label, which onCreateDialog set to
                // either logout or switch vehicle, so both strings must stay distinct.
                if (logoutButton.getText().toString().equalsIgnoreCase(getString(R.string.menu_logout))) {
                    // The progress dialog is shown only while the sheet is attached and the host
                    // is not finishing; the logout call is made either way.
                    if (isAdded() && !(requireActivity().isFinishing())) {
                        progressIndicator.showProgress(getActivity(), getResources().getString(R.string.please_wait), false, true);
                    }
                    try {
                        // Sends the stored JWT and FCM device token; the outcome returns through
                        // onLogOutSuccess or onLogOutFailure, both of which end in
                        // logoutAndClearData.
                        userLoginViewModel.logOut(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN"), new LogOutRequest(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "FCMDEVICETOKEN")), this, false);
                    } catch (PreferenceException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty or null list does nothing, so the switch label with no vehicles
                    // leaves the tap without effect.
                    if (vehicleList != null && vehicleList.size() > 0) {
                        Intent intent = new Intent(getActivity(), VehicleSwitchOnSubscriptionExpiryActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("vehicle_list", vehicleList);
                        intent.putExtras(bundle);
                        // Request code 123 is matched in onActivityResult to handle the chosen
                        // vehicle.
                        startActivityForResult(intent, 123);

                    }
                }
                break;
            case R.id.btn_renew:
                requestRsaToken();
                break;
        }
    }

    /**
     * Shared entry to payment from the renew button, the alert's negative button and the GST/PAN
     * next button; the reply arrives in onRSATokenApiSuccess or onRSATokenApiFailure.
     */
    public final void requestRsaToken() {
        if (isAdded() && !(requireActivity().isFinishing())) {
            progressIndicator.showProgress(getActivity(), getResources().getString(R.string.please_wait), false, true);
        }
        // Passes this fragment as the callback together with a fixed code string.
        epaymentViewModel.getRSATokenApi(this, "F189");
    }

    @Override
    public void onRSATokenApiSuccess(PaymentResponse mPaymentResponse) {
        // Progress is hidden first, so a null response or null data model simply ends with nothing
        // shown.
        progressIndicator.hideProgress();
        if (mPaymentResponse != null && mPaymentResponse.getDataModel() != null) {
            Intent intent = new Intent(getActivity(), EpaymentActivity.class);
            // Each value goes through ServiceUtility.chkNull and toString, so the payment screen
            // receives strings for every extra, payAmount included.
            intent.putExtra("access_code", ServiceUtility.chkNull(mPaymentResponse.getDataModel().getAccessCode()).toString());
            intent.putExtra("merchant_id", ServiceUtility.chkNull(mPaymentResponse.getDataModel().getMerchantId()).toString());
            intent.putExtra("order_id", ServiceUtility.chkNull(mPaymentResponse.getDataModel().getOrderId()).toString());
            intent.putExtra("currency", ServiceUtility.chkNull("INR").toString());
            intent.putExtra("amount", ServiceUtility.chkNull(payAmount).toString());
            intent.putExtra("redirect_url", ServiceUtility.chkNull(mPaymentResponse.getDataModel().getRedirectUrl()).toString());
            intent.putExtra("cancel_url", ServiceUtility.chkNull(mPaymentResponse.getDataModel().getCancelUrl()).toString());
            intent.putExtra("rsa_key_url", ServiceUtility.chkNull(mPaymentResponse.getDataModel().getRsaToken()).toString());
            intent.putExtra("merchant_param3", ServiceUtility.chkNull(mPaymentResponse.getDataModel().getPayUnqiueId()).toString());
            intent.putExtra("Vin", ServiceUtility.chkNull(mPaymentResponse.getDataModel().getPayVehicleId()).toString());
            intent.putExtra("pay_service_url", ServiceUtility.chkNull(mPaymentResponse.getDataModel().getPayServerUri()).toString());
            intent.putExtra("payAESValue", ServiceUtility.chkNull(mPaymentResponse.getDataModel().getPayAESValue()).toString());
            intent.putExtra("subscription_flag", subscriptionFlag);
            // Request code 777 is matched in onActivityResult once payment returns.
            startActivityForResult(intent, 777);

        }
    }

    @Override
    public void onRSATokenApiFailure(String reason) {
        progressIndicator.hideProgress();
        if (getActivity() != null && !getActivity().isFinishing()) {
            List<String> errorsList = ErrorCodeUtil.getErrorMessage(reason);
            // When the error lookup yields exactly two parts they are joined as the message; any
            // other count shows the raw reason with the REQUEST_FAILED type.
            if (errorsList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorsList.get(0) + errorsList.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(getActivity(), reason, true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onLogOutSuccess(boolean isSessionExpired) {
        // Success and failure both clear local data, so the user is signed out on the device even
        // when the server call fails.
        logoutAndClearData(isSessionExpired);

    }

    @Override
    public void onLogOutFailure(String reason, boolean isSessionExpired) {
        logoutAndClearData(isSessionExpired);

    }

    /**
     * Hides progress, removes session preferences, deletes document and fuel diary files and the
     * user table, then goes to login. If any step inside the try throws, including
     * requireActivity() after detaching, the rest of the try and the navigation are skipped, but
     * the cancellations and deletions after the catch still run.
     */
    public final void logoutAndClearData(boolean isSessionExpired) {
        if (!(getActivity() == null || getActivity().isFinishing())) {
            if (progressIndicator.isShowing)
                progressIndicator.hideProgress();
        }
        try {
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "PURPLECLUBMEMEBER");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "JWTTOKEN");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "REFRESHTOKEN");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "ACTIVEPACKAGE");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "calendar-sync");
            // Clears calendar data right after its "calendar-sync" preference is removed.
            mEventActivityVM.clearCalender();
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "vin");
            // Set to false rather than removed, so the next login sees the FCM token as not yet
            // sent.
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "FCMDEVICETOKENSENT", false);
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "SKIP_VERSION");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "PLAIN_VIN_FOR_WHITELISTING");
            File documentCameraDirectory = new File(requireActivity().
                    getApplicationContext().getFilesDir().getPath() + File.separator + ".MahindraConnect");
            Util.deleteRecursive(documentCameraDirectory);
            File picturesDirectory = MahindraApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File documentPictureDirectory = new File(picturesDirectory, ".MahindraConnect");
            Util.deleteRecursive(documentPictureDirectory);
            documentMainViewModel.deleteUserTable(null);
            // Posting null lets observers of the document categories drop their cached list.
            documentMainViewModel.getDocumentCategoriesMutableData().postValue(null);
            File imageDirectoryPath = new File(requireActivity().
                    getApplicationContext().getCacheDir().getAbsolutePath() + File.separator + "AdrenoxConnect/FuelDiary/");
            Util.deleteRecursive(imageDirectoryPath);
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "encryptedVin");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "plainVin");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "registrationNumber");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "PopUpDate");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "LoginDate");
            MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "FromRemote");
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "pref_key_is_driver_on_call", false);
            // Navigation comes last in the try, so login is only shown once every preceding
            // clearing step has succeeded.
            navigateToLogin(isSessionExpired);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fetchStateInfoViewModel.cancelFetchStateApi();
        tripSummaryViewModel.cancelTripSummaryApiCall();
        appUpdateInfoViewModel.cancelAppUpdateApiCall();
        // Resets the shared retry counter to 3 for the next session.
        Constants.retryCount = 3;
        // This uses the application context, so it works even when the sheet is no longer
        // attached to an activity.
        NotificationManager nManager = (NotificationManager) MahindraApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        nManager.cancelAll();
        OkHttpUtils.cancelOkHttpCall();
        // Removes fuel diary rows through the helper created in onCreate.
        databaseQuery.deleteAllFuelDiaryData();
        File zipDirectoryPath = new File(Environment.getExternalStorageDirectory() + "/AdrenoxConnect/FuelZip/");
        Util.deleteRecursive(zipDirectoryPath);
        // Cancels every journey alarm the application still holds for the signed-out user.
        JourneyPlannerApiClient.getInstance(MahindraApplication.getInstance()).
                cancelAllAlarms(MahindraApplication.getInstance().getAllJourneyAlarmData());
    }

    /**
     * Writes a log line to storage, then starts login with the session-expired flag; NEW_TASK with
     * CLEAR_TASK drops the existing back stack, and the host is finished when still attached.
     */
    public final void navigateToLogin(boolean isSessionExpired) {
        Util.saveTextInSdCard("Logout Successful:- Going to Login Screen");
        Intent intent = new Intent(getActivity(), LoginSignActivity.class);
        intent.putExtra("isSession", isSessionExpired);
        intent.putExtra("deleteAccount", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Same task-clearing start as navigateToLogin, but opens the home screen with the given user
     * as "userObj", which may be null.
     */
    public final void navigateToHome(User response) {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("userObj", response);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled; a cancelled payment or vehicle switch leaves the sheet open.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 777) {
            // After a successful payment the sheet closes; a detail-screen host finishes, while
            // the SLM and home hosts receive the same result to refresh themselves.
            dismiss();
            if (getActivity() != null && getActivity() instanceof SubscriptionExpiredDetailActivity) {
                getActivity().finish();
            }
            else if (getActivity() != null && getActivity() instanceof SLMHomeActivity) {
                ((SLMHomeActivity) getActivity()).onActivityResult(requestCode, resultCode, data);
            }else if (getActivity() != null && getActivity() instanceof HomeActivity) {
                ((HomeActivity)getActivity()).onActivityResult(requestCode, resultCode, data);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            // After a vehicle switch the sheet closes; the home host gets the result forwarded,
            // while the other two hosts restart at home with the returned user.
            dismiss();
                // Each branch checks the host type, so an unlisted host only sees the sheet
                // dismissed.
                if (getActivity() != null && getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).onActivityResult(requestCode, resultCode, data);
                } else if (getActivity() != null && getActivity() instanceof SubscriptionExpiredDetailActivity) {
                    // Without result data nothing happens beyond the dismiss.
                    if (data!=null){
                        // The switch screen is expected to return the chosen user under "userObj".
                        User response =data.getParcelableExtra("userObj");
                        // Replaces the detail host with a fresh home task for the returned user.
                        navigateToHome(response);
                    }


                } else if (getActivity() != null && getActivity() instanceof SLMHomeActivity) {
                    // Same handling as the detail host: a missing intent leaves the SLM host in
                    // place.
                    if (data!=null){
                        // Reads the same "userObj" extra that the switch screen sends back.
                        User response =data.getParcelableExtra("userObj");
                        // Opens home for the returned user and finishes the SLM host.
                        navigateToHome(response);
                    }
                }
        }
    }
}
