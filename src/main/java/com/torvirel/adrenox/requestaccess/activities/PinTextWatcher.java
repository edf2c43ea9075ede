/*
 * Watches a PIN field on the profile screen. On each edit it copies both field values into the
 * activity and refreshes the confirm button. After the edit it sets the error text under the field
 * from the length and policy checks in Util.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;

public final class PinTextWatcher implements TextWatcher {
    public final UserProfileActivity activity;

    public PinTextWatcher(UserProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void beforeTextChanged(final CharSequence s, final int start,
                                        final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start,
                                    final int before, final int count) {
        // Runs before afterTextChanged on every edit, so the activity's stored values and the
        // confirm button are up to date before the error text is set.
        final UserProfileActivity activityForUpdate = activity;
        activityForUpdate.savedPassword = activity.pinField.getText().toString();
        activityForUpdate.savedPin = activity.passwordField.getText().toString();
        UserProfileActivity.updateConfirmButton(activityForUpdate);
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        final boolean isValidPin =
                Util.checkPinLength(s.toString());
        // When Util.checkPinLength returns true the length message is shown; otherwise the error
        // text is cleared.
        if (isValidPin) {
            activity.pinErrorView.setText("Your pin should be 4 characters long");
        } else {
            activity.pinErrorView.setText("");
        }
        // At exactly four characters the policy check runs last and replaces the length message,
        // so for "1234" the field ends with either an empty error or the policy error string.
        if (s.toString().length() == 4) {
            boolean isValidText = Util.checkPinPolicy(s.toString());
            if (isValidText) {
                activity.pinErrorView.setText("");
            } else {
                activity.pinErrorView.setText(activity.getResources().getString(R.string.pin_password_policy_error));
            }
        }
    }
}
