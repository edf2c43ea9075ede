package com.torvirel.adrenox.changepasswordandpin.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the current-password (or current-PIN) field: it only has to be filled in, so typing
 * clears its error and rechecks the save button.
 */
public final class OldPasswordWatcher implements TextWatcher {
    public final ChangePasswordAndPinActivity activity;

    public OldPasswordWatcher(ChangePasswordAndPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /** Refreshes the cached inputs before afterTextChanged reads them. */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ChangePasswordAndPinActivity.readInputs(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.oldPasswordError.setText("");
        }
        ChangePasswordAndPinActivity.updateSaveButton(activity);
    }
}
