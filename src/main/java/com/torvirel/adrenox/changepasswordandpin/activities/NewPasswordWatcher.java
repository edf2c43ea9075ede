/*
 * Checks the new password or PIN on each edit, setting newPasswordError from the password rules or
 * the PIN length and policy checks. It then re-checks the confirmation against the new value and
 * re-evaluates the save button. As in the confirmation watcher, onTextChanged refreshes the cached
 * strings before afterTextChanged runs.
 */
package com.torvirel.adrenox.changepasswordandpin.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;

/**
 * Validates the new password or PIN field as the user types.
 */
public final class NewPasswordWatcher implements TextWatcher {
    public final ChangePasswordAndPinActivity activityPasswordActivityReference;

    public NewPasswordWatcher(ChangePasswordAndPinActivity activityPasswordActivityReference) {
        this.activityPasswordActivityReference = activityPasswordActivityReference;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ChangePasswordAndPinActivity activity = activityPasswordActivityReference;
        if (!TextUtils.isEmpty(activity.mode) && activity.mode.equalsIgnoreCase("ChangePassword")) {
            // An emptied field keeps its previous error text; the save button stays disabled
            // anyway because updateSaveButton rejects an empty new value.
            if (s.toString().length() > 0) {
                String newPassword = s.toString();
                // Requires at least one digit, one uppercase letter, one lowercase letter and one
                // of the listed ASCII punctuation marks, with 8 to 20 characters drawn only from
                // letters, digits and that punctuation. "Abcdef1!" passes, "abcdef1!" fails for
                // lack of an uppercase letter, and "Abc 1!xyz" fails because a space is not
                // allowed.
                if (!newPassword.matches("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])(?=.*[!\"#$%&'()*+,-./:;<=>?@\\[\\]^_`{|}~])[a-zA-Z0-9!\"#$%&'()*+,-./:;<=>?@\\[\\]^_`{|}~]{8,20}$")) {
                    activity.newPasswordError.setText(activity.getResources().getString(R.string.password_does_not_match_rules));
                } else {
                    activity.newPasswordError.setText("");
                }
            }
            // Editing the new value can make or break a match, so the confirmation label is
            // refreshed here as well, but only when the confirmation has text.
            if (AlertViewHelper.getTextLength(activity.confirmPasswordField) > 0) {
                if (!ChangePasswordAndPinActivity.validateInputs(activity)) {
                    activity.confirmPasswordError.setText(activity.getResources().getString(R.string.confirm_password_does_not_match_error));
                } else {
                    activity.confirmPasswordError.setText("");
                }
            }
        } else {
            if (s.toString().length() > 0) {
                // A true result from Util.checkPinLength shows the four-digit error.
                if (Util.checkPinLength(s.toString())) {
                    activity.newPasswordError.setText(activity.getResources().getString(R.string.pin_should_be_four_digits_error));
                } else {
                    activity.newPasswordError.setText("");
                }
            }
            if (AlertViewHelper.getTextLength(activity.confirmPasswordField) > 0) {
                if (!ChangePasswordAndPinActivity.validateInputs(activity)) {
                    activity.confirmPasswordError.setText(activity.getResources().getString(R.string.confirm_pin_does_not_match_error));
                } else {
                    activity.confirmPasswordError.setText("");
                }
            }
            // Runs after the length check and overwrites newPasswordError at exactly four
            // characters, so the policy result decides the label there.
            if (s.toString().length() == 4) {
                if (Util.checkPinPolicy(s.toString())) {
                    activity.newPasswordError.setText("");
                } else {
                    activity.newPasswordError.setText(activity.getResources().getString(R.string.pin_password_policy_error));
                }
            }
        }
        // Runs last so the button state reflects both labels as just set.
        ChangePasswordAndPinActivity.updateSaveButton(activity);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence subSequence, int start, int before, int count) {
        // Runs before afterTextChanged, so the cached strings are current when afterTextChanged
        // calls validateInputs.
        ChangePasswordAndPinActivity activity = activityPasswordActivityReference;
        ChangePasswordAndPinActivity.readInputs(activity);
        ChangePasswordAndPinActivity.validateInputs(activity);
    }
}
