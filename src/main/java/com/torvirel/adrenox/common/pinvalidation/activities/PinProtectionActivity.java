package com.torvirel.adrenox.common.pinvalidation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.changepasswordandpin.activities.ChangePasswordAndPinActivity;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.pinvalidation.callback.OnPinValidationResponseListener;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionModel;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionResponse;
import com.torvirel.adrenox.common.pinvalidation.viewmodels.PinProtectionViewModel;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.requestaccess.viewmodels.UserLoginViewModel;
import com.torvirel.adrenox.valetmode.interfaces.ValetPinResetResponseListener;
import com.torvirel.adrenox.valetmode.response.ValetResetPinData;
import com.torvirel.adrenox.valetmode.viewmodel.ValetPinResetViewModel;
import com.torvirel.adrenox.databinding.ActivityPinAccessBinding;

/**
 * The PIN gate before remote commands and other protected actions: four digits on a keypad,
 * checked by the server (requestaccess/validatePinByToken). What a good PIN unlocks depends on
 * who opened the screen ("activityID"): 3 returns the remote command code as the result, 4 resets
 * the valet PIN, 5 deletes the account, others return RESULT_OK.
 */
public class PinProtectionActivity extends BaseActivity implements OnPinValidationResponseListener, ValetPinResetResponseListener {

    public static final int DEFAULT_VALUE = 0;
    private static final int PIN_LENGTH = 4;
    /** Opened by My account's delete confirmation (DispatchingClickListener 24). */
    private static final int DELETE_ACCOUNT = 5;
    /** Opened by My account's valet PIN reset, which reads the outcome as "ValetModeSuccessStatus". */
    private static final int VALET_PIN_RESET = 4;

    /** Where the user is, filled by ActivityLocationListener while the screen is open. */
    public double latitude;
    public double longitude;

    public ActivityPinAccessBinding binding;
    private PinProtectionViewModel viewModel;
    private final StringBuilder pin = new StringBuilder();
    private int activityId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin_access);
        binding.setPresenter(this);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PinProtectionViewModel.class);
        activityId = getIntent().getIntExtra("activityID", DEFAULT_VALUE);
        showPin();
    }

    public void onButtonZeroClick() {
        addDigit('0');
    }

    public void onButtonOneClick() {
        addDigit('1');
    }

    public void onButtonTwoClick() {
        addDigit('2');
    }

    public void onButtonThreeClick() {
        addDigit('3');
    }

    public void onButtonFourClick() {
        addDigit('4');
    }

    public void onButtonFiveClick() {
        addDigit('5');
    }

    public void onButtonSixClick() {
        addDigit('6');
    }

    public void onButtonSevenClick() {
        addDigit('7');
    }

    public void onButtonEightClick() {
        addDigit('8');
    }

    public void onButtonNineClick() {
        addDigit('9');
    }

    public void onDeleteButtonClick() {
        if (pin.length() > 0) {
            pin.deleteCharAt(pin.length() - 1);
            showPin();
        }
    }

    /** Forgot PIN: set a new one with the account password. */
    public void onForgetTextClick() {
        Intent intent = new Intent(this, ChangePasswordAndPinActivity.class);
        intent.putExtra("PasswordOrPin", "ResetPin");
        intent.putExtra("forgot", "forgot");
        startActivity(intent);
    }

    private void addDigit(char digit) {
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin.append(digit);
        showPin();
        if (pin.length() == PIN_LENGTH) {
            validatePin();
        }
    }

    private void showPin() {
        TextView[] dots = {binding.textPinOne, binding.textPinTwo, binding.textPinThree, binding.textPinFour};
        for (int i = 0; i < dots.length; i++) {
            dots[i].setText(i < pin.length() ? "\u25CF" : "");
        }
    }

    private void validatePin() {
        if (!Util.isNetworkAvailable(this)) {
            binding.pinText.setText(getString(R.string.no_internet_available));
            clearPin();
            return;
        }
        showLoadingBar();
        PinProtectionModel model = new PinProtectionModel();
        model.setMobileNumber(MahindraApplication.getInstance().getUserMobileNumber());
        model.setPinNumber(pin.toString());
        viewModel.pinValidationDataApi(model, this);
    }

    private void clearPin() {
        pin.setLength(0);
        showPin();
    }

    @Override
    public void onPinValidationSuccess(PinProtectionResponse response) {
        hideLoadingBar();
        if (response == null || !"success".equalsIgnoreCase(response.getStatus())) {
            onPinValidationFailure(response == null || response.getMessage() == null ? "Incorrect PIN" : String.valueOf(response.getMessage()));
            return;
        }
        if (activityId == DELETE_ACCOUNT) {
            // My account's delete: the PIN confirms it; BaseActivity's listener signs out after
            showLoadingBar();
            MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, UserLoginViewModel.class)
                    .deleteMyAccount(this, MahindraApplication.getInstance().getUserMobileNumber());
            return;
        }
        if (activityId == VALET_PIN_RESET) {
            showLoadingBar();
            MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, ValetPinResetViewModel.class)
                    .resetValetPin(MahindraApplication.getInstance().getVehicleVin(), this);
            return;
        }
        if (activityId == 3) {
            // The remote screen reads the command to run from the result code.
            setResult(getIntent().getIntExtra("resultCodeKey", RESULT_OK));
        } else {
            setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        }
        finish();
    }

    @Override
    public void onPinValidationFailure(String errorMessage) {
        hideLoadingBar();
        binding.pinText.setText(errorMessage);
        clearPin();
    }

    @Override
    public void onValetPinResetSuccess(ValetResetPinData model) {
        hideLoadingBar();
        // the server's status is My account's code: 1 reset, 2 request generated, 4 a duplicate
        setResult(RESULT_OK, new Intent().putExtra("ValetModeSuccessStatus", model.getStatus()));
        finish();
    }

    @Override
    public void onValetPinResetFailure(String errorMessage, boolean isShowRetry) {
        hideLoadingBar();
        // code 0: My account says the reset failed
        setResult(RESULT_OK, new Intent().putExtra("ValetModeSuccessStatus", 0));
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // no permission is asked here
    }
}
