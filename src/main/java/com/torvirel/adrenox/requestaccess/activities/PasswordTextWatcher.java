/*
 * Keeps the save button on the password-reset screen in step with the new-password and OTP fields.
 * onTextChanged enables save whenever both fields hold text. afterTextChanged, which runs after it
 * for the same edit, then checks the password against the rules and disables save again if they
 * fail.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

public final class PasswordTextWatcher implements TextWatcher {

    public final ForgotPasswordSetupActivity activity;

    public PasswordTextWatcher(ForgotPasswordSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read fresh on each edit and stored on the activity, so passwordInputText
        // and pendingTitleText hold the latest input.
        activity.passwordInputText = activity.passwordInput.getText().toString();
        activity.pendingTitleText = activity.otpInput.getText().toString();
        if (!activity.passwordInputText.isEmpty() && !activity.pendingTitleText.isEmpty()) {
            activity.saveButton.setEnabled(true);
            activity.saveButton.setAlpha(1.0f);
        } else {
            activity.disableSaveButton();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty value skips the rule check and leaves the error text as it was.
        if (s.toString().length() > 0) {
            // At least 8 characters with a digit, an upper and a lower case letter and a special character
            if (!s.toString().matches("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])(?=.*[@#$%^&+=!])[a-zA-Z0-9@#$%^&+=!]{8,}$")) {
                activity.errorView.setText(activity.getResources().getString(R.string.password_does_not_match_rules));
                activity.disableSaveButton();
            } else {
                activity.errorView.setText("");
                // A password that meets the rules still needs a non-empty OTP before save is
                // enabled.
                if (AlertViewHelper.getTextLength(activity.otpInput) > 0) {
                    activity.saveButton.setEnabled(true);
                    activity.saveButton.setAlpha(1.0f);
                } else {
                    activity.disableSaveButton();
                }
            }
        }
    }
}
