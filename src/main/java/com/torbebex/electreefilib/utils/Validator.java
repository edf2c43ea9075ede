package com.torbebex.electreefilib.utils;

import com.torbebex.electreefilib.constants.Constants;

import java.util.regex.Pattern;

/**
 * Checks of user input before it goes into an invoice.
 */
public class Validator {
    private static final Pattern GSTIN = Pattern.compile(Constants.GSTINRegex);

    /** A GSTIN: state code 01-37, PAN, entity number, "Z" and a check character. */
    public static boolean isValidGSTIN(String gstin) {
        return gstin != null && GSTIN.matcher(gstin.trim()).matches();
    }
}
