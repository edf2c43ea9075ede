/*
 * Receives the outcome of password-change and PIN-reset requests, with a message on failure.
 */
package com.torvirel.adrenox.changepasswordandpin.interfaces;

public interface ChangePasswordAndPinResponseListener {

    void onChangePasswordSuccess();

    void onChangePasswordFailure(String message);

    void onResetPinFailure(String message);

    void onResetPinSuccess();

}
