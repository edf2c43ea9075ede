/*
 * Rewards sign-up runs as a three-step chain: generating an OTP, validating the typed OTP, then
 * registering. Each step sets the step field just before its API call, because all three calls
 * report back through the same success and failure callbacks. The success callback switches on
 * that field to move to the next step. The request code returned by generation is kept and sent
 * with both later calls, and the resend limit and the countdown timer gate how often a new OTP can
 * be asked for.
 */
package com.torvirel.adrenox.rewards.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityRewardsSignupBinding;
import com.torvirel.adrenox.requestaccess.activities.ResendOtpTimer;
import com.torvirel.adrenox.rewards.interfaces.RewardsResponseListener;
import com.torvirel.adrenox.rewards.models.Rewards;
import com.torvirel.adrenox.rewards.models.RewardsRequest;
import com.torvirel.adrenox.rewards.viewmodel.RewardsViewModel;

/**
 * Rewards club sign-up: the user asks for an OTP, enters it, and on a valid OTP is registered and
 * taken to the rewards home screen. Each API call answers through RewardsResponseListener, so
 * the step in progress decides what a success means.
 */
public class RewardsRegistrationActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        View.OnClickListener, RewardsResponseListener {

    /**
     * Every request of the chain carries this type: generation, validation and registration alike.
     */
    private static final String REQUEST_TYPE = "REGISTRATION";
    /**
     * The step values tell onStepDone which call a success belongs to; the field stays 0 until the
     * first call, which falls to its default branch.
     */
    private static final int STEP_GENERATE_OTP = 1;
    private static final int STEP_VALIDATE_OTP = 2;
    private static final int STEP_REGISTER = 3;
    // As on the forgot-password screen, an OTP can be resent at most three times.
    private static final int MAX_RESENDS = 3;

    public ActivityRewardsSignupBinding binding;
    public RewardsViewModel viewModel;
    public ProgressIndicator progressIndicator;
    private CountDownTimer countDownTimer;
    /**
     * Written right before each API call and read when its answer arrives; a failure leaves it
     * unchanged, so a retry starts that step again.
     */
    private int step;
    /**
     * Nothing resets this counter, so the limit spans the whole life of the screen, not each
     * generated OTP.
     */
    private int resendCount;
    // Returned by the OTP generation and sent back with the validation and registration
    private String requestCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_signup);
        // The layout binds this activity as its presenter.
        binding.setRewardsSignupPresenter(this);
        binding.titleRewardsSignup.bindData(R.drawable.ic_arrow_18, getString(R.string.rewards_signup_title), false);
        progressIndicator = ProgressIndicator.getInstance();
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, RewardsViewModel.class);

        // The number is only pre-filled when the application object holds one; otherwise the field
        // stays empty for the user.
        String mobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
        if (mobileNumber != null) {
            binding.etRegPhoneNumber.setText(mobileNumber);
        }
        binding.txtRwdsGenerateotp.setOnClickListener(this);
        binding.txtResendotp.setOnClickListener(this);
        binding.btnRewardsRegister.setOnClickListener(this);
        // The OTP part stays hidden until an OTP has been sent.
        setOtpViewsVisible(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_rwds_generateotp) {
            if (isPhoneNumberValid()) {
                generateOtp();
            }
        } else if (id == R.id.txt_resendotp) {
            // The count goes up before the check, so taps one to three send a new OTP and the
            // fourth and every later tap only shows the alert.
            resendCount += 1;
            if (resendCount <= MAX_RESENDS) {
                generateOtp();
            } else {
                CommonAlert.showCommonAlertDialog(this, "", getString(R.string.signup_max_attemp), getString(R.string.signup_try_after_sometime), false, true, getString(R.string.ok), true);
            }
        } else if (id == R.id.btn_rewards_register) {
            validateOtp();
        }
    }

    private boolean isPhoneNumberValid() {
        String phone = binding.etRegPhoneNumber.getText().toString().trim();
        // After trimming, exactly ten characters, all digits: "9876543210" passes, while "98765
        // 4321" (a space) or "+919876543" fails.
        if (phone.length() != 10 || !phone.matches("\\d+")) {
            binding.tvrwdsErrorPhone.setText(R.string.rewards_invalid_phone);
            binding.tvrwdsErrorPhone.setVisibility(View.VISIBLE);
            return false;
        }
        binding.tvrwdsErrorPhone.setVisibility(View.GONE);
        return true;
    }

    private void generateOtp() {
        step = STEP_GENERATE_OTP;
        showProgress();
        // The generation request holds only the request type.
        viewModel.generateOtpApi(this, new Rewards(REQUEST_TYPE));
    }

    private void validateOtp() {
        String otp = binding.etrwdsOtp.getText().toString().trim();
        // A missing request code means no OTP was generated yet; that case and an empty OTP field
        // show the same message.
        if (requestCode == null || otp.isEmpty()) {
            binding.tvrwdsErrorOtp.setText(R.string.enter_otp);
            binding.tvrwdsErrorOtp.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvrwdsErrorOtp.setVisibility(View.GONE);
        step = STEP_VALIDATE_OTP;
        showProgress();
        // The OTP goes out together with the request code of the generation it belongs to.
        viewModel.validateOtpApi(this, new RewardsRequest(REQUEST_TYPE, otp, requestCode, null));
    }

    private void setOtpViewsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.tvrwdsOtp.setVisibility(visibility);
        binding.etrwdsOtp.setVisibility(visibility);
        binding.txtResendotp.setVisibility(visibility);
        binding.btnRewardsRegister.setVisibility(visibility);
        // Whichever way the OTP part turns, a stale OTP error is hidden.
        binding.tvrwdsErrorOtp.setVisibility(View.GONE);
    }

    /** Disables resend and counts down; ResendOtpTimer enables it again when it finishes. */
    private void startResendTimer() {
        // An earlier countdown is cancelled first, so two timers never drive the same timer text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.txtResendotp.setEnabled(false);
        binding.txtResendotp.setAlpha(0.5f);
        binding.txtTimer.setVisibility(View.VISIBLE);
        countDownTimer = new ResendOtpTimer(this, binding.txtTimer, 1).start();
    }

    private void showProgress() {
        // No dialog is shown once the activity is finishing, as its window is on its way out.
        if (!isFinishing()) {
            progressIndicator.showProgress(this, getString(R.string.please_wait), false, true);
        }
    }

    // The answers come on the HTTP client's thread; the views and the resend timer need the main one.
    @Override
    public void onRewardsResponseSuccess(String id) {
        runOnUiThread(() -> onStepDone(id));
    }

    private void onStepDone(String id) {
        // An answer arriving after the screen has started to close is dropped.
        if (isFinishing()) {
            return;
        }
        switch (step) {
            case STEP_GENERATE_OTP:
                progressIndicator.hideProgress();
                // The id from the generation call becomes the request code for the two later
                // calls.
                requestCode = id;
                binding.txtRwdsGenerateotp.setVisibility(View.GONE);
                setOtpViewsVisible(true);
                startResendTimer();
                break;
            case STEP_VALIDATE_OTP:
                // The OTP is valid: register the user with the same request code.
                step = STEP_REGISTER;
                // The progress dialog is not hidden here, so one dialog covers validation and
                // registration until the registration answer arrives.
                viewModel.PurpleClubRegistrationApi(this, new RewardsRequest(REQUEST_TYPE, null, requestCode, null));
                break;
            case STEP_REGISTER:
                progressIndicator.hideProgress();
                // The countdown is stopped before leaving so it does not keep updating this
                // screen.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                startActivity(new Intent(this, RewardsHomeActivity.class));
                // Finishing keeps the sign-up screen out of the back stack behind the rewards
                // home.
                finish();
                break;
            default:
                progressIndicator.hideProgress();
                break;
        }
    }

    @Override
    public void onRewardsResponseFailure(String message) {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                progressIndicator.hideProgress();
                // A failure at any step only closes the progress and shows the message; the user
                // repeats the action that failed.
                CommonAlert.showApiFailureErrorDialog(this, message, false, true, EnumFailureType.NONE);
            }
        });
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops it from ticking against views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
