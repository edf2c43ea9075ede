package com.torvirel.adrenox.documentwallet.utils;

/**
 * State shared by the document wallet's screens and its local store.
 */
public class Constant {

    /** Set while a page of a document has been taken out and the stored pages must be rewritten. */
    public static boolean isPageRemoved;
}
