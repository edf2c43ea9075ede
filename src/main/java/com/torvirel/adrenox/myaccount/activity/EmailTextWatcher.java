/*
 * Checks the email field of EditUserProfileActivity after every edit, shows or clears its error
 * text, and then has the activity update its save button.
 */
package com.torvirel.adrenox.myaccount.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;

public final class EmailTextWatcher implements TextWatcher {
    public final EditUserProfileActivity activity;

    public EmailTextWatcher(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The trimmed text must be non-empty and must pass Util.isValidEmail. Input of only
        // spaces, such as "  ", trims to "" and shows the rule message.
        if ((!TextUtils.isEmpty(activity.emailInput.getText().toString().trim()))
                && (Util.isValidEmail(activity.emailInput.getText().toString().trim()))) {
            activity.emailErrorView.setText("");
        } else {
            activity.emailErrorView.setText(activity.getString(R.string.invalid_email_rule));
        }
        // Runs in both branches, so the save button state is worked out again after every change,
        // valid or not.
        activity.updateSaveButtonState();
    }
}
