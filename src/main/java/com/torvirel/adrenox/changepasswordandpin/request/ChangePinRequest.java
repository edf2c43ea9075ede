/*
 * Body for the PIN-reset call, holding the PIN and the password.
 */
package com.torvirel.adrenox.changepasswordandpin.request;

public class ChangePinRequest {
    public String pin;
    public String password;

    public ChangePinRequest(String pin, String password) {
        this.pin = pin;
        this.password = password;
    }
}
