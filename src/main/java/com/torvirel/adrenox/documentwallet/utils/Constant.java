package com.torvirel.adrenox.documentwallet.utils;

/** Document wallet state shared between the detail screen and the local store. */
public class Constant {
    // Set when a saved page was removed before the upload; the store clears it after updating the row.
    public static boolean isPageRemoved;
}
