/*
 * Hosts the payment web page and, after the page reports success, refreshes the stored active
 * feature package before closing. onCreate builds the view models, reads the key URL extra and
 * starts the page load task, which posts the payment form into the web view. The JavaScript bridge
 * then calls the subscription save on the payment view model, with this activity passed as
 * callback. This activity implements the token, user info and feature list listeners: a SUCCESS
 * token response triggers the user info call, its response triggers the active feature list call,
 * and that result is written to preferences before a timed full-screen status dialog appears. The
 * loading dialog is a static helper shown and cancelled from several of these classes.
 */
package com.torvirel.adrenox.epayment.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.epayment.interfaces.RSATokenResponseInterface;
import com.torvirel.adrenox.epayment.models.PaymentResponse;
import com.torvirel.adrenox.epayment.utility.LoadingDialog;
import com.torvirel.adrenox.epayment.viewmodel.EpaymentViewModel;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActiveFeatureListListener;
import com.torvirel.adrenox.servicelistmanager.models.ElementList;
import com.torvirel.adrenox.servicelistmanager.models.SLMActiveFeatureListResponse;
import com.torvirel.adrenox.servicelistmanager.viewmodels.SLMViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class EpaymentActivity extends BaseActivity implements RSATokenResponseInterface, SLMActiveFeatureListListener, OnUserInfoResponseListener {
    /**
     * Index of the only response message that the token response check inspects.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Read from the launching intent in onCreate and used by the page load task. The task skips
     * its encryption step when this is empty or contains ERROR.
     */
    public String rsaKeyUrl;
    /**
     * Kept so later callbacks can read extras such as Vin, order_id, subscription_flag and the
     * payment form values.
     */
    public Intent intent;
    public EpaymentViewModel epaymentViewModel;
    public User user;
    public SLMViewModel slmViewModel;
    public UserInfoViewModel userInfoViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epayment);
        // The view models must exist before the task starts, because the bridge's success path
        // calls into epaymentViewModel.
        setObservers();
        intent = getIntent();
        rsaKeyUrl = intent.getStringExtra("rsa_key_url");
        // The task holds this activity only through a weak reference, so the running task does not
        // keep a finished activity alive.
        new EpaymentPageLoadTask(EpaymentActivity.this).execute();
    }

    private void setObservers() {
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        epaymentViewModel = viewModelFactory.createViewModel(EpaymentActivity.this, EpaymentViewModel.class);
        slmViewModel = viewModelFactory.createViewModel(EpaymentActivity.this, SLMViewModel.class);
        userInfoViewModel = viewModelFactory.createViewModel(EpaymentActivity.this, UserInfoViewModel.class);
    }

    @Override
    public void handleCommonOnBackPressed() {
        super.handleCommonOnBackPressed();
        LoadingDialog.cancelLoading();
        finish();
    }

    @Override
    public void onRSATokenApiSuccess(PaymentResponse response) {
        if (null != response && null != response.getResponseMessage() && 0 < response.getResponseMessage().size() && null != response.getResponseMessage().get(DEFAULT_INT)
                && null != response.getResponseMessage().get(DEFAULT_INT).getMessage() && response.getResponseMessage().get(DEFAULT_INT).getMessage()
                .equalsIgnoreCase("SUCCESS")) {
            userInfoViewModel.userInfoApi(MahindraApplication.getInstance().getJwtToken(), this);
        } else {
            onRSATokenApiFailure(null);
        }
    }

    @Override
    public void onRSATokenApiFailure(String errorResponse) {
        LoadingDialog.cancelLoading();
        if (null != errorResponse && !errorResponse.isEmpty()) {
            List<String> errlist = ErrorCodeUtil.getErrorMessage(errorResponse);
            if (errlist.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, errlist.get(0) + errlist.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, errorResponse, true, true, EnumFailureType.NONE);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, errorResponse, true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onFeatureListFailure(String error) {
        showFullscreenDialog(EpaymentActivity.this, R.drawable.success_ic, "Payment Successful");
    }

    @Override
    public void onFeatureListSuccess(SLMActiveFeatureListResponse svAFListResponse) {
        if (!isFinishing()) {
            LoadingDialog.cancelLoading();
        }
        try {
            if (svAFListResponse != null && svAFListResponse.getDataModel() != null && svAFListResponse.getDataModel().size() > 0 && svAFListResponse.getDataModel().get(0) != null && svAFListResponse.getDataModel().get(0).getParentNodeName() != null) {
                String packageName = svAFListResponse.getDataModel().get(0).getParentNodeName();
                MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE", packageName);
                Set<String> elementCodes = new HashSet<>();

                for (ElementList elementList : svAFListResponse.getDataModel().get(0).getElementList()) {
                    elementCodes.add(elementList.getElementCode());
                }
                // The old code set is removed before the new one is written under the same key.
                clearPackageCollection();
                MahindraPreference.getInstance().putStringSet(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES", elementCodes);
                // This branch skips the dialog when the activity is already finishing; the else
                // branch shows it either way.
                if (!isFinishing())
                    showFullscreenDialog(EpaymentActivity.this, R.drawable.ic_transection_success, "Payment Successful");

            } else {
                showFullscreenDialog(EpaymentActivity.this, R.drawable.success_ic, "Payment Successful");

            }

        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    /**
     * PreferenceException propagates to the caller, so a failed removal also skips writing the new
     * set.
     */
    private void clearPackageCollection() throws PreferenceException {
        MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES");
    }

    @Override
    public void onUserInfoResponse(User userInfoResponse) {
        if (userInfoResponse != null) {
            user = userInfoResponse;
            slmViewModel.getActiveFeatureListApi(EpaymentActivity.this, intent.getStringExtra("Vin"));

        } else {
            if (!isFinishing()) {
                LoadingDialog.cancelLoading();
            }
        }
    }

    @Override
    public void onUserInfoFailure(String e) {
        if (!isFinishing()) {
            LoadingDialog.cancelLoading();
        }
    }

    /**
     * Builds a translucent full-screen dialog with the given icon and message, then dismisses it
     * after 2000 ms. Only the text Payment Successful, ignoring case, shows the second line and
     * closes the activity on dismissal; other messages leave it open.
     */
    public void showFullscreenDialog(Context ctx, int imgResource, String message) {
        try {
            final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_screen);
            Window window = dialog.getWindow();
            ImageView imageView = dialog.findViewById(R.id.iv_success);
            TextView txtView = dialog.findViewById(R.id.txt_status);
            TextView secondLineView = dialog.findViewById(R.id.tv_second_line);
            TextView thirdLineView = dialog.findViewById(R.id.tv_third_line);
            txtView.setText(message);
            if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Payment Successful")) {
                secondLineView.setVisibility(View.VISIBLE);
                // The second line's text depends on the vehicle model check in Util.
                if (!Util.isXUV300Model())
                    secondLineView.setText(R.string.enjoy_the_app_experience);
                else
                    secondLineView.setText(R.string.enjoy_the_app_experience_ptcu);

                // The network delay line shows only when subscription_flag is present and false. A
                // missing extra hides it.
                if (intent != null && intent.hasExtra("subscription_flag") && !intent.getBooleanExtra("subscription_flag", true)) {
                    thirdLineView.setVisibility(View.VISIBLE);
                    thirdLineView.setText(R.string.vehicle_network_delay_msg);
                } else {
                    thirdLineView.setVisibility(View.GONE);
                }
            } else {
                secondLineView.setVisibility(View.GONE);
            }

            imageView.setImageResource(imgResource);
            WindowManager.LayoutParams params = window.getAttributes();

            params.gravity = Gravity.CENTER;
            // Clears blur-behind so the content behind the translucent dialog is not blurred.
            params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(params);
            Window layoutWindow = dialog.getWindow();
            Objects.requireNonNull(layoutWindow);
            layoutWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.show();

            // The no-argument Handler binds to the calling thread's looper. Dismissal, and on
            // success finish, run there 2000 ms after show.
            new Handler().postDelayed(() -> {
                dialog.dismiss();
                if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Payment Successful"))
                    finish();

            }, 2000L);
        } catch (Exception e) {
            // a failing dialog is ignored
        }
    }
}
