package com.torvirel.adrenox.requestaccess.activities;

import android.content.Intent;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;

/**
 * The forgot-password OTP asked for on the login screen: once it is sent, the setup screen takes it
 * with the new password; a number the server does not know shows its message under the number.
 */
public final class ForgotPasswordOtpListener implements OnResponseListener {

    private final LoginSignActivity activity;
    private final String mobileNumber;

    public ForgotPasswordOtpListener(LoginSignActivity activity, String mobileNumber) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(activity, ForgotPasswordSetupActivity.class);
        intent.putExtra("mobileNumber", mobileNumber);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String errorMessage) {
        activity.runOnUiThread(() -> activity.phoneErrorView.setText(errorMessage));
    }
}
