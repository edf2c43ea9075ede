/*
 * Success and failure callbacks for removing a registered user from a vehicle.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.interfaces;

public interface OnDeleteRegisteredUserResponseListener {
    void onDeleteRegisteredUserSuccess();

    void onDeleteRegisteredUserFailure(String message, boolean isTimeOut);
}
