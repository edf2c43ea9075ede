package com.google.android.material.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarContactListActivity;
import com.torvirel.adrenox.followmycarortribe.adapter.FollowMyCarContactListAdapter;
import com.torvirel.adrenox.myaccount.activity.EditUserProfileActivity;
import com.torvirel.adrenox.pushtocar.activity.PushToCarContactListActivity;
import com.torvirel.adrenox.pushtocar.adapter.PushToCarContactListAdapter;
import com.torvirel.adrenox.requestaccess.activities.ForgotPasswordSetupActivity;

/**
 * Text watcher shared by several screens (the app's own code, not material's); kind selects the
 * screen and what an edit updates there.
 */
public final class TextChangeDispatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextChangeDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (kind == 8) {
            // The OTP field: as PasswordTextWatcher does for the password, saving is allowed only
            // while both fields hold text.
            ForgotPasswordSetupActivity activity = (ForgotPasswordSetupActivity) target;
            if (activity.passwordInput.getText().length() > 0 && activity.otpInput.getText().length() > 0) {
                activity.saveButton.setEnabled(true);
                activity.saveButton.setAlpha(1.0f);
            } else {
                activity.disableSaveButton();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 5: {
                // The display name, checked as EmailTextWatcher checks the email: an empty name
                // shows the error, and the save button follows both error labels.
                EditUserProfileActivity activity = (EditUserProfileActivity) target;
                if (TextUtils.isEmpty(activity.displayNameInput.getText().toString().trim())) {
                    activity.nameErrorView.setText(activity.getString(R.string.empty_display_name_error));
                } else {
                    activity.nameErrorView.setText("");
                }
                activity.updateSaveButtonState();
                return;
            }
            case 4: {
                // FollowMyCarContactListActivity's search box: the phone's contacts narrow to those
                // whose name or number holds the text (none before they are read)
                FollowMyCarContactListAdapter adapter = ((FollowMyCarContactListActivity) target).adapter;
                if (adapter != null) {
                    adapter.getFilter().filter(editable);
                }
                return;
            }
            case 6: {
                // PushToCarContactListActivity's search box, as case 4
                PushToCarContactListAdapter adapter = ((PushToCarContactListActivity) target).adapter;
                if (adapter != null) {
                    adapter.getFilter().filter(editable);
                }
                return;
            }
            case 1:  // ESRecordAudioBottomSheetFragment's file name
            case 11: // SmartDeviceRenameBottomSheet's name
                // The name fields are read when saving.
            case 8:
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
