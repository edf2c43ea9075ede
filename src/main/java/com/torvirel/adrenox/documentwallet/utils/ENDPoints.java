package com.torvirel.adrenox.documentwallet.utils;

/**
 * The user and car whose document wallet is open; the wallet list screen sets them from its
 * launch extras and the upload and fetch requests read them.
 */
public class ENDPoints {

    public static String USER_ID;
    public static String VEHICLE_ID;
}
