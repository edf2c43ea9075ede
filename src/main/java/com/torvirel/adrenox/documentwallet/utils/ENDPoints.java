package com.torvirel.adrenox.documentwallet.utils;

/** The user and vehicle the document wallet works for; set when the wallet list opens. */
public class ENDPoints {
    public static String USER_ID;
    public static String VEHICLE_ID;
}
