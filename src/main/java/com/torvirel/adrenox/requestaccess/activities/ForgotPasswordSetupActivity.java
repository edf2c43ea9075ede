/*
 * Drives the screen where a user resets a forgotten password by entering an OTP and a new password
 * for the mobile number passed in the launching intent. onCreate wires the views, starts a resend
 * countdown and obtains a UserViewModel. Clicks then either submit the reset through the view
 * model or request a new OTP, with at most three resends. Both calls report back to this activity
 * as the shared OnResponseListener, so onSuccess checks didHitForgotPasswordApi to tell a reset
 * result from a resend result. The window is marked secure while resumed and unmarked on stop.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.changepasswordandpin.activities.EmojiInputFilter;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.requestaccess.requests.ForgotPasswordRequest;
import com.torvirel.adrenox.requestaccess.viewmodels.UserViewModel;

import java.util.List;
import java.util.Timer;

public class ForgotPasswordSetupActivity extends BaseActivity implements View.OnClickListener, OnResponseListener, CommonAlertButtonsClickListener {

    public EditText otpInput;
    public EditText passwordInput;
    public Button saveButton;
    public TextView resendView;
    public TextView timerView;
    public ProgressIndicator progressIndicator ;
    public TextView errorView;
    public String passwordInputText;
    public String pendingTitleText;
    public String mobileNumber;
    public UserViewModel viewModel;
    public CountDownTimer countDownTimer;
    public int resendCount = 0;
    public ImageView toggleIcon;
    /**
     * Static, so every instance of the activity shares one filter object; it is combined with a
     * 20-character LengthFilter on the password field.
     */
    public static InputFilter EMOJI_FILTER = new EmojiInputFilter(6);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the inflated views pick up this theme.
        setTheme(R.style. XUV700CustomTheme) ;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword_setup);

        // Used unchanged in both API calls below; nothing here checks it for null.
        mobileNumber=getIntent().getStringExtra("mobileNumber");

        findViewById(R.id.img_back).setOnClickListener(this);
        this.progressIndicator = ProgressIndicator.getInstance();
        TitleBarView titlebarView = findViewById(R.id.forgotpass_setup_titlebarview);
        titlebarView.bindData(R.drawable.ic_arrow_18, "Forgot Password", false);

        otpInput =  findViewById(R.id.forgotpass_otp);
        saveButton = findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        passwordInput =  findViewById(R.id.forgotpass_password);
        resendView = findViewById(R.id.forgotpass_txt_resendotp);
        resendView.setOnClickListener(this);
        timerView = findViewById(R.id.forgotpass_txt_timer);
        errorView = findViewById(R.id.tv_password_error);


        passwordInput.setFilters(new InputFilter[] {EMOJI_FILTER, new InputFilter.LengthFilter(20)});

        // Save starts disabled, and no method in this class enables it again.
        disableSaveButton();
        toggleIcon = findViewById(R.id.ivTogglePassword);
        toggleIcon.setOnClickListener(this);

        otpInput.addTextChangedListener(new com.google.android.material.search.TextChangeDispatcher(this, 8));

        passwordInput.addTextChangedListener(new PasswordTextWatcher(this));

        // Start the timer initially
        timerView.setVisibility(View.VISIBLE);
        // The first countdown runs with the resend controls dimmed; in this class they are
        // re-enabled only from onFailure.
        countDownTimer = new ResendOtpTimer(this, timerView, 0).start();
        disableResendControls();
        viewModel= MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this,UserViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.btn_save:
                toggleIcon.setImageResource(R.drawable.ic_toggle_invisible_18);
                // Stops the countdown so it cannot act on the timer view while the reset request
                // is in flight.
                if (countDownTimer != null) { countDownTimer.cancel(); }
                timerView.setVisibility(View.GONE);

                // Avoids showing a progress dialog on an activity that is already finishing.
                if(!isFinishing())
                {
                    progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
                }
                // Sends the current field text as it stands; no validation happens at this point.
                viewModel.forgotPasswordApi(new ForgotPasswordRequest(mobileNumber,passwordInput.getText().toString(), otpInput.getText().toString()),
                        this);
                break;
            case R.id.forgotpass_txt_resendotp:
                // The count goes up before the check, so clicks one to three restart the countdown
                // and resend, and click four and any later click show the max-attempt alert.
                resendCount += 1;
                if(resendCount<=3) {
                    disableResendControls();
                    timerView.setVisibility(View.VISIBLE);
                    countDownTimer = new ResendOtpTimer(this, timerView, 0).start();

                    String appName = Util.getAppName(getApplicationContext());
                    // No progress dialog is shown for a resend, and a successful reply reaches
                    // onSuccess, which does nothing more unless the reset API was the call made.
                    viewModel.verifyUserMobileNumberForForgotPassword(mobileNumber, appName, this);
                }else
                    CommonAlert.showCommonAlertDialogWithCustomAction(this, "", getString(R.string.signup_max_attemp), getString(R.string.signup_try_after_sometime), false, true, getString(R.string.ok), true, this);
                break;
            case R.id.img_back:
                super.handleCommonOnBackPressed();
                break;
            case R.id.ivTogglePassword:
                // Compares against the exact masked-password flag value; any other input type
                // falls to the else branch and becomes masked.
                if (passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    toggleIcon.setImageResource(R.drawable.ic_toggle_visible_18);
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    toggleIcon.setImageResource(R.drawable.ic_toggle_invisible_18);
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type resets the cursor, so it is moved back to the end of the
                // text.
                passwordInput.setSelection(passwordInput.getText().length());
                break;
        }
    }

    /**
     * Dims the button as well as disabling it so the state is visible.
     */
    public final void disableSaveButton() {
        saveButton.setEnabled(false);
        saveButton.setAlpha(0.5f);
    }

    /**
     * Mirror of disableResendControls: restores colour, enabled state and full opacity on both the
     * resend link and the timer.
     */
    public final void enableResendControls() {
        resendView.setTextColor(ContextCompat.getColor(this, R.color.colorBlue2380E2));
        resendView.setEnabled(true);
        resendView.setAlpha(1.0f);
        timerView.setEnabled(true);
        timerView.setAlpha(1.0f);
    }

    public final void disableResendControls() {
        resendView.setTextColor(ContextCompat.getColor(this, R.color.colorGrey999999));
        resendView.setEnabled(false);
        resendView.setAlpha(0.5f);
        timerView.setEnabled(false);
        timerView.setAlpha(0.5f);
    }


    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE hides the OTP and password from screenshots and recent-apps thumbnails while
        // the screen is in front; onStop clears it.
        if (getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onSuccess() {
        if (progressIndicator!=null && progressIndicator.isShowing)
            progressIndicator.hideProgress();
        // Both API calls share this callback, so only a reset success shows the saved dialog and
        // schedules the close.
        if(viewModel.didHitForgotPasswordApi()){
            if (!isFinishing()) {
                CommonAlert.showCommonAlertDialog(this, getString(R.string.saved_successfully), getString(R.string.login_new_password), getString(R.string.redirect_msg), true, false, "", true);
            }
            Timer timer = new Timer();
            // The task runs after 2100 ms on the Timer's background thread and is handed the timer
            // itself.
            timer.schedule(new ActivityFinishTask(8, this, timer), 2100);

        }
    }

    @Override
    public void onFailure(String message) {

        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing)
                progressIndicator.hideProgress();
            // Re-enables resend after any failure, including a failed reset, even while a
            // countdown started by a resend may still be running.
            enableResendControls();
            // Known server messages are matched case-insensitively; any other message goes through
            // ErrorCodeUtil.
            if (message.equalsIgnoreCase("Please align with password policy")) {
                CommonAlert.showCommonAlertDialog(this, "", getString(R.string.forgot_password_setup_activity_password_weak), getString(R.string.forgot_password_setup_activity_please_follow), false, true, getString(R.string.closetxt), false);
            }else if(message.equalsIgnoreCase("OTP not matched.")){
                CommonAlert.showCommonAlertDialog(this, "", getString(R.string.otpmistake), "", false, true, getString(R.string.closetxt), false);
            }
            else {
                List<String> errorList = ErrorCodeUtil.getErrorMessage(message);
                // A two-part result is joined with no separator, for example "A" and "B" become
                // "AB"; any other size falls back to the raw message.
                if(errorList.size() == 2)
                    CommonAlert.showApiFailureErrorDialog(this,errorList.get(0)+errorList.get(1),true,true, EnumFailureType.NONE);
                else
                    CommonAlert.showApiFailureErrorDialog(this,message,true,true, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onPositiveButtonClick(int requestCode) {
        // The request code is ignored, so any positive button routed here finishes the activity.
        finish();
    }

    @Override
    public void onNegativeButtonClick(int requestCode) {

    }



}
