/*
 * Text watcher for the login form, reused for two fields by mode: mode 0 checks the phone number
 * and any other mode checks the password. Only afterTextChanged acts. After each edit it sets the
 * field's error text and then calls LoginSignActivity.updateLoginButtonState, so the button
 * follows the new input.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;

public final class LoginTextWatcher implements TextWatcher {

    public final int mode;
    public final LoginSignActivity activity;

    public LoginTextWatcher(LoginSignActivity activity, int mode) {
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
                ignoreThirdEdit(s, start, before, count);
                break;
            default:
                ignoreFourthEdit(s, start, before, count);
                break;
        }
    }

    private void ignoreThirdEdit(CharSequence s, int start, int before, int count) {

    }

    private void ignoreFourthEdit(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                // The phone number is valid only at exactly 10 characters, so both 9 and 11 show
                // the error.
                if (AlertViewHelper.getTextLength(activity.phoneNumberInput) == 10) {
                    activity.phoneErrorView.setText("");
                } else {
                    activity.phoneErrorView.setText("Invalid Phone Number");
                }
                LoginSignActivity.updateLoginButtonState(activity);
                break;
            default:
                // A password with zero or one non-space characters leaves the previous error text
                // unchanged. From two characters on, the text comes from
                // Util.checkPasswordComplexity.
                if (s.toString().trim().length() > 1) {
                    activity.passwordErrorView.setText(Util.checkPasswordComplexity(s.toString()));
                }
                // Runs on every edit, even when the error text was left alone.
                LoginSignActivity.updateLoginButtonState(activity);
                break;
        }
    }
}
