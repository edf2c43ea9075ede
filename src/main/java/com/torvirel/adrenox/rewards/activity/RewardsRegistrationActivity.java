package com.torvirel.adrenox.rewards.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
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
import com.torvirel.adrenox.rewards.rest.RestClient;

/**
 * Rewards sign-up: an OTP is sent to the member's phone, the OTP typed in is checked, and then
 * the member is registered and taken to the rewards home. The resend link stays off until the
 * 30-second timer has run out.
 */
public class RewardsRegistrationActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        RewardsResponseListener {
    // The request type the rewards OTP and registration calls carry.
    public static final String REQUEST_TYPE = "REGISTRATION";

    // Which call the single listener is answering.
    private static final int STEP_OTP = 1;
    private static final int STEP_VALIDATE = 2;
    private static final int STEP_REGISTER = 3;

    public ActivityRewardsSignupBinding binding;
    public ProgressIndicator progressView;
    // Given back by the OTP call; the validation and registration send it again.
    public String requestCode;
    private int step;
    private ResendOtpTimer timer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_signup);
        binding.setRewardsSignupPresenter(this);
        binding.titleRewardsSignup.bindData(R.drawable.ic_arrow_18, getString(R.string.rewards_signup_title), false);
        progressView = ProgressIndicator.getInstance();
        binding.txtRwdsGenerateotp.setOnClickListener(v -> generateOtp());
        binding.txtResendotp.setOnClickListener(v -> generateOtp());
        binding.btnRewardsRegister.setOnClickListener(v -> register());
        binding.txtResendotp.setEnabled(false);
        binding.txtResendotp.setAlpha(0.5f);
    }

    public void generateOtp() {
        String phone = binding.etRegPhoneNumber.getText().toString().trim();
        if (!phone.matches("\\d{10}")) {
            binding.tvrwdsErrorPhone.setText(R.string.rewards_invalid_phone);
            binding.tvrwdsErrorPhone.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvrwdsErrorPhone.setVisibility(View.GONE);
        step = STEP_OTP;
        progressView.showProgress(this, getString(R.string.please_wait), false, true);
        RestClient.getInstance().generateOtpApi(this, new Rewards(REQUEST_TYPE));
    }

    public void register() {
        String otp = binding.etrwdsOtp.getText().toString().trim();
        if (requestCode == null || otp.isEmpty()) {
            binding.tvrwdsErrorOtp.setText(R.string.rewards_invalid_otp);
            binding.tvrwdsErrorOtp.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvrwdsErrorOtp.setVisibility(View.GONE);
        step = STEP_VALIDATE;
        progressView.showProgress(this, getString(R.string.please_wait), false, true);
        RestClient.getInstance().validateOtpApi(this, new RewardsRequest(REQUEST_TYPE, otp, requestCode, null));
    }

    @Override
    public void onRewardsResponseSuccess(String id) {
        if (isFinishing()) {
            return;
        }
        switch (step) {
            case STEP_OTP:
                progressView.hideProgress();
                requestCode = id;
                binding.txtResendotp.setEnabled(false);
                binding.txtResendotp.setAlpha(0.5f);
                binding.txtTimer.setVisibility(View.VISIBLE);
                if (timer != null) {
                    timer.cancel();
                }
                timer = new ResendOtpTimer(this, binding.txtTimer, 1);
                timer.start();
                break;
            case STEP_VALIDATE:
                step = STEP_REGISTER;
                RestClient.getInstance().PurpleClubRegistrationApi(this,
                        new RewardsRequest(REQUEST_TYPE, binding.etrwdsOtp.getText().toString().trim(), requestCode, null));
                break;
            default:
                progressView.hideProgress();
                startActivity(new Intent(this, RewardsHomeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onRewardsResponseFailure(String message) {
        if (!isFinishing()) {
            progressView.hideProgress();
            CommonAlert.showApiFailureErrorDialog(this, message, false, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }
}
