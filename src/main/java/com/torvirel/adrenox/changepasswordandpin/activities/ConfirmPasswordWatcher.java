/*
 * Checks the confirmation field on each edit, setting confirmPasswordError for a mismatch with the
 * new value or, in PIN mode, for a PIN that fails Util.checkPinPolicy, and then re-evaluates the
 * save button. onTextChanged refreshes the activity's cached strings first, so the checks in
 * afterTextChanged see the current text.
 */
package com.torvirel.adrenox.changepasswordandpin.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;

/**
 * Validates the confirmation field against the new password or PIN as the user types.
 */
public final class ConfirmPasswordWatcher implements TextWatcher {
    /**
     * All state this watcher reads and writes lives on the referenced activity.
     */
    public final ChangePasswordAndPinActivity activityPasswordActivityReference;

    public ConfirmPasswordWatcher(ChangePasswordAndPinActivity activityPasswordActivityReference) {
        this.activityPasswordActivityReference = activityPasswordActivityReference;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ChangePasswordAndPinActivity activity = activityPasswordActivityReference;
        // Password mode runs the mismatch check only when both the new and confirm fields have
        // text, so an emptied confirmation leaves its label unchanged.
        if (!TextUtils.isEmpty(activity.mode) && activity.mode.equalsIgnoreCase("ChangePassword")) {
            if (AlertViewHelper.getTextLength(activity.newPasswordField) > 0 && AlertViewHelper.getTextLength(activity.confirmPasswordField) > 0) {
                if (!ChangePasswordAndPinActivity.validateInputs(activity)) {
                    activity.confirmPasswordError.setText(activity.getResources().getString(R.string.confirm_password_does_not_match_error));
                } else {
                    activity.confirmPasswordError.setText("");
                }
            }
        } else {
            // PIN mode runs the policy check only at exactly four characters.
            if (s.toString().length() == 4) {
                if (Util.checkPinPolicy(s.toString())) {
                    activity.confirmPasswordError.setText("");
                } else {
                    activity.confirmPasswordError.setText(activity.getResources().getString(R.string.pin_password_policy_error));
                }
            }
            // This block runs after the policy block and overwrites its label: a mismatch wins,
            // then a failing policy at four characters, and otherwise the label is cleared. For
            // example, new "1234" and confirm "123" gives the PIN mismatch message.
            if (activity.newPasswordField.getText() != null && AlertViewHelper.getTextLength(activity.newPasswordField) > 0
                    && AlertViewHelper.getTextLength(activity.confirmPasswordField) > 0) {
                if (!ChangePasswordAndPinActivity.validateInputs(activity)) {
                    activity.confirmPasswordError.setText(activity.getResources().getString(R.string.confirm_pin_does_not_match_error));
                } else if (s.toString().length() == 4 && !Util.checkPinPolicy(s.toString())) {
                    activity.confirmPasswordError.setText(activity.getResources().getString(R.string.pin_password_policy_error));
                } else {
                    activity.confirmPasswordError.setText("");
                }
            }
        }
        // Runs last so the button state reflects the labels just set.
        ChangePasswordAndPinActivity.updateSaveButton(activity);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence subSequence, int start, int before, int count) {
        ChangePasswordAndPinActivity activity = activityPasswordActivityReference;
        ChangePasswordAndPinActivity.readInputs(activity);
        ChangePasswordAndPinActivity.validateInputs(activity);
    }
}
