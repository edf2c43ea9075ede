/*
 * Counts down 30 seconds in one-second ticks before a one-time password may be resent, writing the
 * seconds left to the given TextView. Mode 0 serves ForgotPasswordSetupActivity and any other mode
 * serves RewardsRegistrationActivity. onFinish casts the activity to that type, so the mode and
 * the activity must match.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.rewards.activity.RewardsRegistrationActivity;

import java.text.MessageFormat;

public final class ResendOtpTimer extends CountDownTimer {

    public final int mode;
    public final BaseActivity activity;
    public final TextView textView;

    public ResendOtpTimer(BaseActivity activity, TextView textView, int mode) {
        super(30000L, 1000L);
        this.mode = mode;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                // Integer division truncates, so 29,400 ms left shows 29. A form-feed character
                // sits between the number and the unit.
                String secsFormat = "Resend OTP in " + MessageFormat.format("{0}\fsecs", millisUntilFinished / 1000L);
                textView.setText(secsFormat);

                if (textView.getText() != null) {
                    // The text just set is read back and restyled through Util.setSpanStyle.
                    textView.setText(Util.setSpanStyle(textView.getText().toString()));
                }
                break;
            default:
                secsFormat = MessageFormat.format("{0}\fSecs left", millisUntilFinished / 1000L);
                textView.setText(secsFormat);
                break;
        }
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0:
                // When the count ends, the label is hidden and the resend control for that screen
                // is enabled again.
                textView.setVisibility(View.GONE);
                ((ForgotPasswordSetupActivity)activity).enableResendControls();
                break;
            default:
                textView.setVisibility(View.GONE);
                ((RewardsRegistrationActivity)activity).binding.txtResendotp.setEnabled(true);
                ((RewardsRegistrationActivity)activity).binding.txtResendotp.setAlpha(1.0f);
                break;
        }
    }
}
