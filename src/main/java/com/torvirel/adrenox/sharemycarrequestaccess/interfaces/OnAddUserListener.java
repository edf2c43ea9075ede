/*
 * Reports a confirmed new user's row, contact and role back to the host.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.interfaces;

public interface OnAddUserListener {
    void onAddUser(int position,String username,String contactNumber,boolean isSecondaryUser);
}
