/*
 * Key names and a code shared by the E-Assist screens: VIN and EA_LIST are intent-extra keys, and
 * EASSIST_REQUEST_CODE (55) is the result code returned after a successful contact save.
 */
package com.torvirel.adrenox.eassist.utils;

public class EAssistHelper {

    public static final String USERID = "userId";
    public static final String VIN = "vin";
    public static final String CNO = "cno";
    public static final String EMAIL_ID="email_id";
    public static final String NAME="name";
    public static final int EASSIST_REQUEST_CODE=55;
    public static final String EA_LIST="EA_LIST";
}
