/*
 * Signs a user in with a mobile number and password, then moves through asynchronous callbacks
 * that all land on this activity before home opens. The order is the login call
 * (onSuccess/onFailure), then the user-info call, then, only for a subscribed first vehicle with a
 * VIN, the active-feature call. The user field carries the fetched user from onUserInfoResponse to
 * launchHome. Failure callbacks hide the loading bar and show an alert, except that login error
 * codes can instead open OTP verification or offer a retry that clears other sessions. On arrival,
 * intent extras may also raise an explanatory dialog.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.multifactorauthentication.activity.MfaAccountVerificationActivity;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.requests.LoginRequest;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.requestaccess.viewmodels.UserLoginViewModel;
import com.torvirel.adrenox.requestaccess.viewmodels.UserViewModel;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActiveFeatureListListener;
import com.torvirel.adrenox.servicelistmanager.models.ElementList;
import com.torvirel.adrenox.servicelistmanager.models.SLMActiveFeatureListResponse;
import com.torvirel.adrenox.servicelistmanager.viewmodels.SLMViewModel;

import java.util.HashSet;
import java.util.Set;

/**
 * Sign-in with mobile number and password, with the ways to sign up and to reset the password. A good sign-in stores the tokens (LoginCallback),
 * then fetches the user and the car's active features the way the splash screen does and opens
 * home; a login from a new device (AE1500) goes to the OTP verification first.
 */
public class LoginSignActivity extends BaseActivity implements View.OnClickListener, OnResponseListener,
        OnUserInfoResponseListener, SLMActiveFeatureListListener {

    /**
     * These views are public so that the static updateLoginButtonState, which is handed the
     * activity, can read and change them.
     */
    public EditText phoneNumberInput;
    public EditText passwordInput;
    public TextView phoneErrorView;
    public TextView passwordErrorView;
    public Button loginButton;
    public TextView forgotPasswordView;
    public TextView signUpView;
    /** The message shown on arrival (session expired, account deleted, car de-linked). */
    public Dialog dialog;

    private UserLoginViewModel userLoginViewModel;
    private UserInfoViewModel userInfoViewModel;
    private SLMViewModel slmViewModel;
    /**
     * Null until onUserInfoResponse sets it; launchHome puts it in the intent for home.
     */
    private User user;

    /** The sign-in button is on only for a 10-digit number and a password without complaints. */
    public static void updateLoginButtonState(LoginSignActivity activity) {
        // Only the length is checked here, so exactly ten characters pass, and nine or eleven keep
        // the button off.
        boolean phoneOk = activity.phoneNumberInput.getText().length() == 10;
        // Any text left in passwordErrorView keeps the button off, even when a password has been
        // typed.
        boolean passwordOk = activity.passwordInput.getText().length() > 0
                && TextUtils.isEmpty(activity.passwordErrorView.getText());
        activity.loginButton.setEnabled(phoneOk && passwordOk);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sign);
        // All three view models come from the application's shared factory and are bound to this
        // activity before any listener can fire.
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        userLoginViewModel = viewModelFactory.createViewModel(this, UserLoginViewModel.class);
        userInfoViewModel = viewModelFactory.createViewModel(this, UserInfoViewModel.class);
        slmViewModel = viewModelFactory.createViewModel(this, SLMViewModel.class);

        phoneNumberInput = findViewById(R.id.et_login_phone);
        passwordInput = findViewById(R.id.et_login_password);
        phoneErrorView = findViewById(R.id.tv_login_phone_error);
        passwordErrorView = findViewById(R.id.tv_login_password_error);
        loginButton = findViewById(R.id.btn_login);
        forgotPasswordView = findViewById(R.id.tv_forgot_password);
        signUpView = findViewById(R.id.tv_sign_up);

        // Each watcher gets the activity and an index: 0 for the phone field, 1 for the password
        // field.
        phoneNumberInput.addTextChangedListener(new LoginTextWatcher(this, 0));
        passwordInput.addTextChangedListener(new LoginTextWatcher(this, 1));
        loginButton.setOnClickListener(this);
        forgotPasswordView.setOnClickListener(this);
        signUpView.setOnClickListener(this);
        // Both fields start empty, so the button starts off until updateLoginButtonState enables
        // it.
        loginButton.setEnabled(false);
        showArrivalMessage();
    }

    /** Tells why the user landed here when a logout sent them (see BaseActivity.navigateToLogin). */
    private void showArrivalMessage() {
        Intent intent = getIntent();
        String message = null;
        // The checks run in order, so de-link wins over account deletion, which wins over session
        // expiry, and at most one message is shown; deleteAccount needs a non-empty string, and
        // isSession defaults to false.
        if (intent.hasExtra("vehicleDeLinkSingleVehicle") || intent.hasExtra("vehicleDeLinkMultiVehicle")) {
            message = "Your vehicle has been de-linked from this account.";
        } else if (!TextUtils.isEmpty(intent.getStringExtra("deleteAccount"))) {
            message = "Your account has been deleted.";
        } else if (intent.getBooleanExtra("isSession", false)) {
            message = "Your session has expired. Please sign in again.";
        }
        if (message != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(message).setCancelable(true)
                    .setPositiveButton(getString(R.string.ok), null).create();
            dialog = alertDialog;
            alertDialog.show();
            // The positive button is fetched only after show(), because AlertDialog creates its
            // buttons when shown; the listener set here replaces the null one given to the
            // builder.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActivityClickListener(this, 0));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_login) {
            signIn(false);
        } else if (view.getId() == R.id.tv_forgot_password) {
            // The OTP goes out first; the setup screen takes it with the new password.
            String mobileNumber = phoneNumberInput.getText().toString().trim();
            MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, UserViewModel.class)
                    .verifyUserMobileNumberForForgotPassword(mobileNumber, Util.getAppName(this),
                            new ForgotPasswordOtpListener(this, mobileNumber));
        } else if (view.getId() == R.id.tv_sign_up) {
            startActivity(new Intent(this, SignUpActivity.class));
        }
    }

    /** With clearSession the server ends the user's sessions on other phones (signInOnClearSession). */
    private void signIn(boolean clearSession) {
        // The network check comes before showLoadingBar, so going offline never leaves the loading
        // bar on screen.
        if (!Util.isNetworkAvailable(this)) {
            CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.NETWORK_NOT_AVAILABLE);
            return;
        }
        showLoadingBar();
        // The phone number is trimmed but the password is sent as typed, so spaces in it count.
        LoginRequest loginRequest = new LoginRequest(phoneNumberInput.getText().toString().trim(), passwordInput.getText().toString());
        // The activity is the listener, so the result returns through onSuccess or onFailure;
        // clearSession is true only from the multiple-login dialog's Yes.
        userLoginViewModel.userLoginApi(loginRequest, this, clearSession, Util.fetchAndroidID(this), Util.getAppName(this));
    }

    /** The tokens are stored: fetch the user. */
    @Override
    public void onSuccess() {
        // The number is read from the field when the callback runs, not taken from the request
        // that was sent.
        MahindraApplication.getInstance().setUserMobileNumber(phoneNumberInput.getText().toString().trim());
        Util.storeLoginDateInPref(this);
        // The JWT must already be in the application when this runs, because it is read there
        // rather than passed in.
        userInfoViewModel.userInfoApi(MahindraApplication.getInstance().getJwtToken(), this);
    }

    @Override
    public void onFailure(String errorMessage) {
        // A result that arrives while the activity is finishing is dropped, so no dialog is raised
        // on a closing window.
        if (isFinishing()) {
            return;
        }
        hideLoadingBar();
        // Every code is compared ignoring case, and the loading bar is already hidden before any
        // branch runs.
        if ("AE1500".equalsIgnoreCase(errorMessage)) {
            // A new device: the server sent an OTP, the verification screen finishes the sign-in.
            Intent intent = new Intent(this, MfaAccountVerificationActivity.class);
            intent.putExtra("phone_no", phoneNumberInput.getText().toString().trim());
            startActivity(intent);
        } else if (Constants.MULTIPLE_LOGIN_ERROR.equalsIgnoreCase(errorMessage)) {
            // Signed in on another phone: on "Yes" the sign-in ends that session.
            AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(getString(R.string.multiple_login_message))
                    .setPositiveButton(getString(R.string.yes), (d, which) -> signIn(true))
                    .setNegativeButton(getString(R.string.no), null).create();
            // Yes calls signIn(true) with the current contents of the fields; No only dismisses
            // the dialog.
            dialog = alertDialog;
            alertDialog.show();
        } else if ("ACCOUNT_LOCKED".equalsIgnoreCase(errorMessage)) {
            CommonAlert.showApiFailureErrorDialog(this, "Your account is locked. Reset your password to unlock it.", true, true, EnumFailureType.NONE);
        } else if ("ACCOUNT_DEACTIVATED".equalsIgnoreCase(errorMessage)) {
            CommonAlert.showApiFailureErrorDialog(this, "Your account is deactivated.", true, true, EnumFailureType.NONE);
        } else if (errorMessage != null && errorMessage.startsWith("Authentication Failed")) {
            CommonAlert.showApiFailureErrorDialog(this, "Invalid mobile number or password.", true, true, EnumFailureType.NONE);
        } else {
            CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onUserInfoResponse(User user) {
        this.user = user;
        Util.refreshPrefData(user);
        // The picture is handed to the application before the user's copy is cleared below.
        MahindraApplication.getInstance().setBase64ImageValue(user.getBase64imgformat());
        // The picture stays with the application so it is not carried in the intent to home.
        user.setBase64imgformat(null);
        // Only the first vehicle is considered. For example, an empty list, an unsubscribed first
        // vehicle, or an empty VIN all store SILVER with no codes and open home directly.
        if (user.getVehicleList() != null && !user.getVehicleList().isEmpty() && user.getVehicleList().get(0) != null
                && user.getVehicleList().get(0).getSubscriptionStatus() && !TextUtils.isEmpty(user.getVehicleList().get(0).getVin())) {
            slmViewModel.getActiveFeatureListApi(this, user.getVehicleList().get(0).getVin());
        } else {
            // With null codes, any ACTIVE_FEATURES_CODES already stored is left as it was.
            storeActivePackage("SILVER", null);
            launchHome();
        }
    }

    @Override
    public void onUserInfoFailure(String message) {
        // This failure path checks isFinishing before touching the UI.
        if (!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(this, message, true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onFeatureListSuccess(SLMActiveFeatureListResponse response) {
        // The package name is the first data model's parent node name, and the feature codes come
        // from that model's element list. Two elements with the same code are stored once because
        // a set is used.
        if (response != null && response.getDataModel() != null && !response.getDataModel().isEmpty()
                && response.getDataModel().get(0) != null && response.getDataModel().get(0).getParentNodeName() != null) {
            Set<String> codes = new HashSet<>();
            for (ElementList element : response.getDataModel().get(0).getElementList()) {
                codes.add(element.getElementCode());
            }
            storeActivePackage(response.getDataModel().get(0).getParentNodeName(), codes);
        } else {
            storeActivePackage("SILVER", null);
        }
        // Home opens whether the response supplied a package or fell back to SILVER.
        launchHome();
    }

    @Override
    public void onFeatureListFailure(String errorMessage) {
        // No home is opened on this path; the user stays on this screen with the loading bar
        // hidden.
        hideLoadingBar();
        CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.NONE);
    }

    private void storeActivePackage(String packageName, Set<String> featureCodes) {
        // A PreferenceException is only printed, so the caller still opens home.
        try {
            MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE", packageName);
            if (featureCodes != null) {
                MahindraPreference.getInstance().putStringSet(MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES", featureCodes);
            }
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    private void launchHome() {
        if (isFinishing()) {
            return;
        }
        hideLoadingBar();
        Intent intent = new Intent(this, HomeActivity.class);
        // This is the user from onUserInfoResponse, with its picture already cleared.
        intent.putExtra("userObj", user);
        // NEW_TASK with CLEAR_TASK drops the existing back stack, so Back from home cannot return
        // here, and finish() ends this activity as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // no permission is asked here
    }
}
