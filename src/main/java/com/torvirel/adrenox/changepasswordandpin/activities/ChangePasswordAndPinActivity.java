/*
 * Lets the user either change an account password or reset a PIN on one three-field form (old,
 * new, confirm), picking titles, labels, input types and length limits from the "PasswordOrPin"
 * intent extra. Text watchers on the fields call readInputs to copy the text into the string
 * fields, set the error labels, and then call validateInputs or updateSaveButton. The save button
 * is enabled only when every field is filled, the confirmation equals the new value and no error
 * label shows text. Pressing save sends the cached strings to a ChangePasswordAndPinViewModel with
 * this activity as listener, and the success and failure callbacks hide the loading bar and show a
 * dialog. The window is marked secure between onResume and onStop.
 */
package com.torvirel.adrenox.changepasswordandpin.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.changepasswordandpin.interfaces.ChangePasswordAndPinResponseListener;
import com.torvirel.adrenox.changepasswordandpin.viewmodel.ChangePasswordAndPinViewModel;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.requestaccess.interfaces.OnLogoutListener;
import com.torvirel.adrenox.requestaccess.viewmodels.UserLoginViewModel;

import java.util.List;
import java.util.Timer;

/**
 * This class is used to change password and pin.
 */
public class ChangePasswordAndPinActivity extends MahindraBaseActivity implements View.OnClickListener, TitleBarView.OnNavigationIconClickListener, ChangePasswordAndPinResponseListener, OnLogoutListener {

    /**
     * Edit fields for the old, new and confirmation values; in PIN mode the same views hold PINs,
     * and only their labels, input types and filters change.
     */
    public EditText oldPasswordField, newPasswordField, confirmPasswordField;
    /**
     * Eye icons that switch their field between masked and plain text; each click is routed
     * through onClick by view id.
     */
    public ImageView oldPasswordToggle, newPasswordToggle, confirmPasswordToggle;


    public Button saveButton;
    /**
     * Value of the "PasswordOrPin" extra; onCreate compares it case-insensitively with "ResetPin",
     * while the watchers and the save handler compare it with "ChangePassword" and treat every
     * other value, including null, as PIN mode.
     */
    public String mode;
    /**
     * Value of the "forgot" extra; it only matters in PIN mode, where "forgot" in any case picks
     * the forgot-PIN title.
     */
    public String forgotFlag;
    /**
     * Stays null unless the intent carries "USERMOBILENUMBER"; it is passed on only in the
     * password-change request.
     */
    public String mobileNumber;
    /**
     * Snapshot of the three fields taken by readInputs on each text change; these are null until a
     * watcher first fires, which is why validateInputs checks confirmPassword for null and the
     * others go through TextUtils.isEmpty.
     */
    public String oldPassword, newPassword, confirmPassword;
    /**
     * Holds the timer started after a successful password change so that onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Each flag records the current state of its toggle; all start false because the fields start
     * masked.
     */
    public boolean oldPasswordVisible = false, newPasswordVisible = false, confirmPasswordVisible = false;
    public TitleBarView titleBar;
    public TextView oldPasswordLabel, newPasswordLabel, confirmPasswordLabel;
    /**
     * Error labels under each field; validateInputs and updateSaveButton treat any non-empty text
     * here as a blocking error, so a watcher must clear a label with "" before saving can proceed.
     */
    public TextView oldPasswordError, newPasswordError, confirmPasswordError;
    public TextView passwordLengthLabel, passwordRulesLabel;
    /**
     * Save uses changePasswordViewModel in password mode and resetPinViewModel otherwise; both are
     * built by the same factory call for the same class.
     */
    public ChangePasswordAndPinViewModel changePasswordViewModel;
    public ChangePasswordAndPinViewModel resetPinViewModel;
    public UserLoginViewModel userLoginViewModel;

    /**
     * One instance is shared by every field; filter keeps no state besides its final type, so
     * sharing it across fields does not mix their input.
     */
    public static InputFilter EMOJI_FILTER = new EmojiInputFilter(0);


    /**
     * Reads the intent extras, binds every view and listener, and then adjusts the form for PIN
     * mode; the view models are created at the end, after all watchers and click listeners are
     * attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_and_pin);
        mode = getIntent().getStringExtra("PasswordOrPin");
        forgotFlag= getIntent().getStringExtra("forgot");
        if (getIntent().hasExtra("USERMOBILENUMBER")) {
            mobileNumber = getIntent().getStringExtra("USERMOBILENUMBER");
        }
        titleBar = findViewById(R.id.change_password_pin_title_bar);
        oldPasswordLabel = findViewById(R.id.tv_old_password);
        newPasswordLabel = findViewById(R.id.tv_new_password);
        confirmPasswordLabel = findViewById(R.id.tv_confirm_password);
        // Model-specific background and window insets
        ConstraintLayout changePwdLayout = (ConstraintLayout) findViewById(R.id.change_pwd_layout);
        ConstraintLayout changePwdContainer = findViewById(R.id.change_pwd_layout_container);
        if (Util.isS237Model()) {
            changePwdLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            changePwdLayout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(changePwdLayout, new InsetsTopMarginListener(changePwdContainer, 3));
        }

        oldPasswordField = findViewById(R.id.et_old_password);
        // Each watcher receives this activity and works directly on its public fields and static
        // helpers.
        oldPasswordField.addTextChangedListener(new OldPasswordWatcher(this));
        newPasswordField = findViewById(R.id.et_new_password);
        newPasswordField.addTextChangedListener(new NewPasswordWatcher(this));
        confirmPasswordField = findViewById(R.id.et_confirm_password);
        confirmPasswordField.addTextChangedListener(new ConfirmPasswordWatcher(this));

        // Filters run in array order, so the emoji filter sees the raw insertion first and the
        // 20-character limit then trims what is left; for example, a 25-character paste with no
        // emoji keeps its first 20 characters.
        oldPasswordField.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(20)});
        newPasswordField.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(20)});
        confirmPasswordField.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(20)});

        oldPasswordToggle = findViewById(R.id.iv_old_password);
        oldPasswordToggle.setOnClickListener(this);
        newPasswordToggle = findViewById(R.id.iv_new_password);
        newPasswordToggle.setOnClickListener(this);
        confirmPasswordToggle = findViewById(R.id.iv_confirm_password);
        confirmPasswordToggle.setOnClickListener(this);

        oldPasswordError = findViewById(R.id.tv_old_password_error);
        newPasswordError = findViewById(R.id.tv_new_password_error);
        confirmPasswordError = findViewById(R.id.tv_confirm_password_error);

        passwordLengthLabel = findViewById(R.id.tv_password_length);
        passwordRulesLabel = findViewById(R.id.tv_password_rules);

        saveButton = findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);

        // The button starts disabled at half opacity; only validateInputs or updateSaveButton can
        // enable it.
        disableSaveButton();
        // PIN mode is "ResetPin" in any case, with the "forgot" extra choosing between the
        // forgot-PIN and reset-PIN titles.
        if (!TextUtils.isEmpty(mode) && mode.equalsIgnoreCase("ResetPin")) {
            if(!TextUtils.isEmpty(forgotFlag)&&forgotFlag.equalsIgnoreCase("forgot")){
                titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.forgot_pin), false);
            }else {
                titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.reset_pin_title_bar), false);
            }
            oldPasswordLabel.setText(getResources().getString(R.string.tv_old_pin));
            newPasswordLabel.setText(getResources().getString(R.string.tv_new_pin));
            confirmPasswordLabel.setText(getResources().getString(R.string.tv_confirm_pin));
            passwordLengthLabel.setText(getResources().getString(R.string.tv_pin_rule));
            passwordRulesLabel.setText(getResources().getString(R.string.pin_password_policy_error));

            oldPasswordField.setInputType(129);
            newPasswordField.setInputType(18);
            confirmPasswordField.setInputType(18);

            // setFilters replaces the whole array set above, so in PIN mode the new and confirm
            // fields keep only a 4-character limit, while the old field keeps the emoji filter and
            // the 20-character limit.
            newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            confirmPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        } else {
            titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.change_password_title_bar), false);
        }
        // The factory comes from the application singleton, and createViewModel is called with
        // this activity as owner for each view model.
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        resetPinViewModel = viewModelFactory.createViewModel(this, ChangePasswordAndPinViewModel.class);
        changePasswordViewModel = viewModelFactory.createViewModel(this, ChangePasswordAndPinViewModel.class);
        userLoginViewModel = viewModelFactory.createViewModel(this, UserLoginViewModel.class);
    }

    /**
     * Hides the keyboard after the base class's back handling; the title-bar arrow also comes
     * through here via onNavigationIconClick.
     */
    @Override
    public void handleCommonOnBackPressed() {
        super.handleCommonOnBackPressed();
        hideKeyboard();
    }


    /**
     * FLAG_SECURE is set in onResume and cleared here, so the window content is kept out of
     * screenshots and non-secure displays only from onResume until onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (getWindow() != null)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWindow() != null)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

    }

    /**
     * Cancels the post-change timer if one was started, so it does not fire after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }

    /**
     * Called from the watchers' onTextChanged, so the string fields hold the text as of the last
     * edit in any watched field.
     */
    public static void readInputs(ChangePasswordAndPinActivity activity) {
        activity.oldPassword = activity.oldPasswordField.getText().toString();
        activity.newPassword = activity.newPasswordField.getText().toString();
        activity.confirmPassword = activity.confirmPasswordField.getText().toString();
    }

    /**
     * Enables the save button when all inputs are valid.
     *
     * @return whether the confirmation matches the new password
     */
    public static boolean validateInputs(ChangePasswordAndPinActivity activity) {
        // The return value is true whenever confirmPassword is non-null and equal to newPassword,
        // even if the button stays disabled. For example, new "Abcdef1!" and confirm "Abcdef1!"
        // with an empty old field returns true but keeps the button disabled, while confirm
        // "Abcdef1" returns false; the watchers use a false return to show the mismatch message.
        boolean isPwdChanged=false;
        if (activity.confirmPassword == null || !activity.confirmPassword.equals(activity.newPassword)) {
            activity.disableSaveButton();
        } else {
            isPwdChanged=true;
            // When called from onTextChanged, the error labels read here still hold the text from
            // before the current edit, because afterTextChanged updates them later;
            // updateSaveButton then re-checks with the new labels.
            if (TextUtils.isEmpty(activity.oldPassword) || TextUtils.isEmpty(activity.newPassword) || TextUtils.isEmpty(activity.confirmPassword) || !TextUtils.isEmpty(activity.oldPasswordError.getText()) || !TextUtils.isEmpty(activity.newPasswordError.getText()) || !TextUtils.isEmpty(activity.confirmPasswordError.getText())) {
                activity.disableSaveButton();
            } else {
                activity.saveButton.setEnabled(true);
                activity.saveButton.setAlpha(1);
            }
        }
        return  isPwdChanged;

    }

    /**
     * Re-checks the button after the watchers have set the error labels; it does not compare new
     * and confirm itself and relies on confirmPasswordError holding the mismatch message.
     */
    public static void updateSaveButton(ChangePasswordAndPinActivity activity) {
        if (TextUtils.isEmpty(activity.oldPassword) || TextUtils.isEmpty(activity.newPassword) || TextUtils.isEmpty(activity.confirmPassword) || !TextUtils.isEmpty(activity.oldPasswordError.getText()) || !TextUtils.isEmpty(activity.newPasswordError.getText()) || !TextUtils.isEmpty(activity.confirmPasswordError.getText())) {
            activity.disableSaveButton();
        } else {
            activity.saveButton.setEnabled(true);
            activity.saveButton.setAlpha(1);
        }
    }

    /**
     * The disabled state is shown at half opacity; the enabling paths set alpha back to 1.
     */
    public final void disableSaveButton() {
        saveButton.setEnabled(false);
        saveButton.setAlpha(0.5f);
    }

    /**
     * Each toggle case switches its field between HideReturnsTransformationMethod, which shows
     * plain text, and PasswordTransformationMethod, swaps the eye icon, and flips the flag
     * afterwards, so the flag records the state just applied.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_new_password:
                if (!newPasswordVisible) {
                    newPasswordToggle.setImageResource(R.drawable.ic_toggle_visible_18);
                    newPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    newPasswordToggle.setImageResource(R.drawable.ic_toggle_invisible_18);
                    newPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Puts the cursor back at the end of the text after the transformation is swapped.
                newPasswordField.setSelection(newPasswordField.getText().length());
                newPasswordVisible = !newPasswordVisible;
                break;

            case R.id.iv_confirm_password:
                if (!confirmPasswordVisible) {
                    confirmPasswordToggle.setImageResource(R.drawable.ic_toggle_visible_18);
                    confirmPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    confirmPasswordToggle.setImageResource(R.drawable.ic_toggle_invisible_18);
                    confirmPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                confirmPasswordField.setSelection(confirmPasswordField.getText().length());
                confirmPasswordVisible = !confirmPasswordVisible;
                break;

            case R.id.iv_old_password:
                if (!oldPasswordVisible) {
                    oldPasswordToggle.setImageResource(R.drawable.ic_toggle_visible_18);
                    oldPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    oldPasswordToggle.setImageResource(R.drawable.ic_toggle_invisible_18);
                    oldPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                oldPasswordField.setSelection(oldPasswordField.getText().length());
                oldPasswordVisible = !oldPasswordVisible;
                break;

            // A disabled button delivers no clicks, so the cached strings have passed
            // validateInputs here; confirmPassword is sent as the new value because it equals
            // newPassword at that point.
            case R.id.btn_save:

                // Only "ChangePassword" in any case takes the password branch, and any other mode,
                // including null, resets the PIN; the loading bar shown here is hidden again by
                // the success and failure callbacks.
                if (!TextUtils.isEmpty(mode) && mode.equalsIgnoreCase("ChangePassword")) {
                    showLoadingBar();
                    changePasswordViewModel.changePassword(confirmPassword, oldPassword, mobileNumber, this);
                } else {
                    showLoadingBar();
                    resetPinViewModel.resetPin(confirmPassword, oldPassword, this);
                }
                break;
        }
    }

    /**
     * Shared by both failure callbacks. "Authentication Failed" in any case is shown as is, while
     * other codes go through ErrorCodeUtil.getErrorMessage; a two-part result is joined without a
     * separator, and any other size shows the raw code. The loading bar is hidden even when the
     * activity is finishing and no dialog appears.
     */
    public final void showApiError(String errorCode) {
        hideLoadingBar();

        if (!isFinishing()) {
            if(errorCode.equalsIgnoreCase("Authentication Failed")){
                CommonAlert.showApiFailureErrorDialog(this, errorCode, true, false, EnumFailureType.NONE);
            }else{
                List<String> errorCodeArray = ErrorCodeUtil.getErrorMessage(errorCode);
                if (errorCodeArray.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, errorCodeArray.get(0) + errorCodeArray.get(1), true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, errorCode, true, false, EnumFailureType.NONE);
                }
            }

        }
    }

    @Override
    public void onChangePasswordSuccess() {
        hideLoadingBar();
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, getString(R.string.saved_successfully), getString(R.string.login_new_password), getString(R.string.redirect_msg), true, false, "", true);
        }
        // The timer is started even when the activity is finishing, and it is kept in
        // countDownTimer so onDestroy can cancel it.
        countDownTimer = new ActivityTimeoutTimer(this).start();
    }

    @Override
    public void onChangePasswordFailure(String errorCode) {
        showApiError(errorCode);
    }

    @Override
    public void onResetPinSuccess() {
        hideLoadingBar();
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.saved_successfully), "", true, false, "", true);
        }
        // A java.util.Timer runs its task on its own background thread; ActivityFinishTask is
        // scheduled 2100 ms after the success dialog and receives the timer itself.
        final Timer timer = new Timer();
        timer.schedule(new ActivityFinishTask(1, this, timer), 2100L);
    }

    @Override
    public void onResetPinFailure(String errorCode) {
        showApiError(errorCode);
    }
}
