/*
 * Signals whether a user profile update succeeded, with a message on failure.
 */
package com.torvirel.adrenox.requestaccess.interfaces;

public interface OnUserInfoUpdateListener {
    void onUserInfoUpdateSuccess();

    void onUserInfoUpdateFailure(String msg);
}
