/*
 * Reports logout success, or failure with a message; both methods carry a clearSessions flag.
 */
package com.torvirel.adrenox.requestaccess.interfaces;

public interface OnLogoutListener {

    void onLogOutSuccess(boolean clearSessions);

    void onLogOutFailure(String msg, boolean clearSessions);

}
