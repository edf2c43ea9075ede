/*
 * Text watcher for the sign-up screen, used for the phone field in mode 0 and the OTP field in any
 * other mode. The phone mode shows and enables the generate-OTP button only at exactly 10
 * characters, and it sets the phone error text. The OTP mode enables the verify button only at
 * exactly 4 characters. At that point it also stops the resend countdown and restores the resend
 * link's colour.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

public final class SignUpOtpWatcher implements TextWatcher {

    public final int mode;
    public final SignUpActivity activity;

    public SignUpOtpWatcher(SignUpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0:
                ignoreFirstEdit(s, start, count, after);
                break;
            default:
                ignoreSecondEdit(s, start, count, after);
                break;

        }
    }

    private void ignoreFirstEdit(CharSequence s, int start, int count, int after) {

    }

    private void ignoreSecondEdit(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                // Any length other than 10 hides the button as well as disabling and dimming it,
                // so the button only appears at exactly 10.
                if (!AlertViewHelper.isTextEmpty(activity.phoneInput) && AlertViewHelper.getTextLength(activity.phoneInput) == 10) {
                    activity.phoneErrorText.setText("");
                    activity.generateOtpButton.setVisibility(View.VISIBLE);
                    activity.generateOtpButton.setEnabled(true);
                    activity.generateOtpButton.setAlpha(1.0f);
                } else {
                    activity.generateOtpButton.setVisibility(View.GONE);
                    activity.generateOtpButton.setEnabled(false);
                    activity.generateOtpButton.setAlpha(0.5f);
                }
                break;
            default:
                ignoreThirdEdit(s, start, before, count);
                break;
        }
    }

    private void ignoreThirdEdit(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                // The error text is set here, after onTextChanged has already updated the button
                // for the same edit.
                if (AlertViewHelper.getTextLength(activity.phoneInput) == 10) {
                    activity.phoneErrorText.setText("");
                } else {
                    activity.phoneErrorText.setText("Invalid Phone Number");
                }
                break;
            default:
                // Exactly 4 characters are required; both 3 and 5 show the error and disable
                // verify.
                if (s.length() == 4) {
                    activity.otpErrorText.setText("");
                    // The countdown may not exist yet, hence the null check. Cancelling it stops
                    // further ticks and its onFinish.
                    if (activity.countDownTimer != null) {
                        activity.countDownTimer.cancel();
                    }
                    activity.resendOtp.setTextColor(ContextCompat.getColor(activity, R.color.colorBlue2380E2));
                    // The countdown label is hidden, since the count has been stopped.
                    activity.timerText.setVisibility(View.GONE);
                    activity.verifyButton.setEnabled(true);
                    activity.verifyButton.setAlpha(1.0f);
                } else {
                    activity.otpErrorText.setText("Your OTP should be 4 characters long");
                    activity.verifyButton.setEnabled(false);
                    activity.verifyButton.setAlpha(0.5f);
                }
                break;
        }
    }
}
