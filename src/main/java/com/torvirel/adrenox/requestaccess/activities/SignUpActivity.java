/*
 * Runs the two-step OTP sign-up on one screen: requestOtp sends the trimmed phone number to
 * UserViewModel, and verifyOtp sends it again with the typed OTP. Both requests answer through the
 * same onSuccess and onFailure, so the otpRequested flag, set just before each call, tells which
 * request replied. A sent OTP starts a SignUpResendTimer on the timer text, and any older
 * countdown is cancelled first and again in onDestroy. A verified OTP does nothing in onSuccess;
 * the user comes through the observed live data, and openUserConsent carries that user on to the
 * consent screen.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.requestaccess.viewmodels.UserViewModel;

import java.util.ArrayList;

/**
 * Sign-up of a car's primary user: the mobile number gets an OTP (requestaccess/generateOtp),
 * the OTP claims the car (requestaccess/requestPrimaryUserAccess), and the verified user goes on to
 * accept the terms (UserConsentActivity) and set up the profile.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener, OnResponseListener {

    public EditText phoneInput;
    public TextView phoneErrorText;
    public Button generateOtpButton;
    public EditText otpInput;
    public TextView otpErrorText;
    public TextView resendOtp;
    public TextView timerText;
    public Button verifyButton;
    /**
     * Holds the running resend countdown, or null before the first OTP is sent.
     */
    public CountDownTimer countDownTimer;
    public ProgressIndicator progressIndicator;

    /**
     * Built by the application's view-model factory in onCreate; every OTP call goes through it
     * with this activity as the listener.
     */
    private UserViewModel userViewModel;
    /** True while the OTP request is out, false while the OTP check is out. */
    private boolean otpRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Keeps BaseActivity's indicator in a public field of its own.
        progressIndicator = mProgressIndicator;
        userViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, UserViewModel.class);

        phoneInput = findViewById(R.id.et_signup_phone);
        phoneErrorText = findViewById(R.id.tv_signup_phone_error);
        generateOtpButton = findViewById(R.id.btn_signup_generate_otp);
        otpInput = findViewById(R.id.et_signup_otp);
        otpErrorText = findViewById(R.id.tv_signup_otp_error);
        resendOtp = findViewById(R.id.tv_signup_resend_otp);
        timerText = findViewById(R.id.tv_signup_timer);
        verifyButton = findViewById(R.id.btn_signup_verify);

        // One watcher class serves both fields, told apart by the second argument: 0 for the phone
        // field and 1 for the OTP field.
        phoneInput.addTextChangedListener(new SignUpOtpWatcher(this, 0));
        otpInput.addTextChangedListener(new SignUpOtpWatcher(this, 1));
        generateOtpButton.setOnClickListener(this);
        resendOtp.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
        // Both buttons start disabled and the resend link hidden; nothing in this class turns them
        // back on.
        generateOtpButton.setEnabled(false);
        verifyButton.setEnabled(false);
        resendOtp.setVisibility(View.GONE);
        // The verified user arrives through the live data; the observer shows "account verified".
        userViewModel.getUser().observe(this, new AccountVerifiedObserver(this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Generate and resend share one path, so a resend is simply a fresh OTP request that
        // resets the flag and restarts the timer.
        if (id == R.id.btn_signup_generate_otp || id == R.id.tv_signup_resend_otp) {
            requestOtp();
        } else if (id == R.id.btn_signup_verify) {
            verifyOtp();
        }
    }

    private void requestOtp() {
        // Without a network nothing is sent and otpRequested keeps its previous value; only the
        // failure dialog appears.
        if (!Util.isNetworkAvailable(this)) {
            CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.NETWORK_NOT_AVAILABLE);
            return;
        }
        // Set before the call so the reply, on either callback, is read as the OTP request's.
        otpRequested = true;
        showLoadingBar();
        userViewModel.verifyUserMobileNumber(phoneInput.getText().toString().trim(), this);
    }

    private void verifyOtp() {
        // Cleared so that onFailure reports under the OTP field and onSuccess ignores the reply.
        otpRequested = false;
        showLoadingBar();
        userViewModel.userApi(phoneInput.getText().toString().trim(), otpInput.getText().toString().trim(), this);
    }

    /** The OTP was sent: the resend link counts down. */
    @Override
    public void onSuccess() {
        // A reply to the OTP check (flag false) stops here and leaves the loading bar as it is.
        if (isFinishing() || !otpRequested) {
            return;
        }
        hideLoadingBar();
        otpInput.requestFocus();
        timerText.setVisibility(View.VISIBLE);
        // Cancelling the old countdown first keeps a single timer running when the user resends
        // before it ends.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new SignUpResendTimer(this, timerText).start();
    }

    @Override
    public void onFailure(String errorMessage) {
        if (isFinishing()) {
            return;
        }
        hideLoadingBar();
        // For example, a rejected number with the flag true shows its message under the phone
        // field, while a wrong OTP with the flag false shows it under the OTP field.
        if (otpRequested) {
            phoneErrorText.setText(errorMessage);
        } else {
            otpErrorText.setText(errorMessage);
        }
    }

    /** After "account verified": the user accepts the terms next. */
    public void openUserConsent(User user) {
        Intent intent = new Intent(this, UserConsentActivity.class);
        intent.putExtra("userObj", user);
        intent.putExtra("userID", phoneInput.getText().toString().trim());
        // putParcelableArrayListExtra takes only an ArrayList, hence the copy; a null list sends
        // no vehicleList extra at all.
        if (user.getVehicleList() != null) {
            intent.putParcelableArrayListExtra("vehicleList", new ArrayList<>(user.getVehicleList()));
        }
        startActivity(intent);
        // Finishing drops sign-up from the back stack, so back from the consent screen does not
        // come here.
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it does not keep ticking into the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // no permission is asked here
    }
}
