/*
 * Success and failure callbacks for removing an unregistered user by name and contact.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.interfaces;

public interface OnDeleteUnRegisteredUserResponseListener {
    void onDeleteUnRegisteredUserSuccess();

    void onDeleteUnRegisteredUserFailure(String message, boolean isTimeOut);
}
