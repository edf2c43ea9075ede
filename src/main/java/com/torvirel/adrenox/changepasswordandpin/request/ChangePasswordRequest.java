/*
 * Body for the change-password call, holding the current password, the new password and a mobile
 * number.
 */
package com.torvirel.adrenox.changepasswordandpin.request;

public class ChangePasswordRequest {
    public String password;
    public String newPassword;
    public String mobileNumber;

    public ChangePasswordRequest(String password, String newPassword, String mobileNumber) {
        this.password = password;
        this.newPassword = newPassword;
        this.mobileNumber = mobileNumber;
    }
}
