/*
 * Counts down 30 seconds in one-second ticks after an OTP is requested on the sign-up screen.
 * Until the time is up it keeps the generate button hidden and the resend link visible but
 * disabled and dimmed, and then enables the link again.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;

import java.text.MessageFormat;

public final class SignUpResendTimer extends CountDownTimer {

    public final SignUpActivity activity;
    public final TextView textView;

    public SignUpResendTimer(SignUpActivity activity, TextView textView) {
        super(30000L, 1000L);
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // These settings are re-applied on every tick, so the controls stay locked even if they
        // are changed during the countdown.
        activity.generateOtpButton.setVisibility(View.GONE);
        activity.resendOtp.setVisibility(View.VISIBLE);
        activity.resendOtp.setEnabled(false);
        activity.resendOtp.setAlpha(0.5f);
        activity.resendOtp.setTextColor(ContextCompat.getColor(activity, R.color.colorWhiteE6E6E6));
        // With 12,700 ms left this shows 12, followed by a form-feed and the unit. The result is
        // then restyled by Util.setSpanStyle.
        String timerData = MessageFormat.format("in {0}\fsecs", millisUntilFinished / 1000L);
        textView.setText(timerData);

        if (textView.getText() != null) {
            textView.setText(Util.setSpanStyle(textView.getText().toString()));
        }
    }

    @Override
    public void onFinish() {
        textView.setVisibility(View.GONE);
        activity.resendOtp.setEnabled(true);
        activity.resendOtp.setAlpha(1.0f);
        activity.resendOtp.setTextColor(ContextCompat.getColor(activity, R.color.colorBlue2380E2));
    }
}
