/*
 * Passes password and PIN change requests, with the caller's listener, straight to one shared
 * repository instance, and keeps no state of its own.
 */
package com.torvirel.adrenox.changepasswordandpin.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.changepasswordandpin.interfaces.ChangePasswordAndPinResponseListener;
import com.torvirel.adrenox.changepasswordandpin.repository.ChangePasswordAndPinRepository;

/**
 * The change-password and change-PIN screen's access to the repository.
 */
public class ChangePasswordAndPinViewModel extends ViewModel {

    private final ChangePasswordAndPinRepository repository = ChangePasswordAndPinRepository.getInstance();

    /**
     * Arguments reach the repository in the same order, new password before old. Swapping them at
     * a call site would still compile, since both are strings.
     */
    public void changePassword(String newPassword, String oldPassword, String mobileNumber, ChangePasswordAndPinResponseListener listener) {
        repository.changePassword(newPassword, oldPassword, mobileNumber, listener);
    }

    /** Sets a new PIN, confirmed with the account password. */
    public void resetPin(String pin, String password, ChangePasswordAndPinResponseListener listener) {
        repository.resetPin(pin, password, listener);
    }
}
