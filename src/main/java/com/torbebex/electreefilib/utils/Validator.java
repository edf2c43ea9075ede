package com.torbebex.electreefilib.utils;

import com.torbebex.electreefilib.constants.Constants;

import java.util.regex.Pattern;

/**
 * Checks of user input before it goes into an invoice.
 */
public class Validator {
    private static final Pattern GSTIN = Pattern.compile(Constants.GSTINRegex);
    private static final Pattern PAN = Pattern.compile("^[A-Z]{5}[0-9]{4}[A-Z]$");
    private static final Pattern VOTER_ID = Pattern.compile("^[A-Z]{3}[0-9]{7}$");
    // State code, RTO code, an optional separator, year of issue and a 7-digit number.
    private static final Pattern DRIVING_LICENCE = Pattern.compile("^[A-Z]{2}[0-9]{2}[ -]?(19|20)[0-9]{2}[0-9]{7}$");

    /** A GSTIN: state code 01-37, PAN, entity number, "Z" and a check character. */
    public static boolean isValidGSTIN(String gstin) {
        return gstin != null && GSTIN.matcher(gstin.trim()).matches();
    }

    /** An identity number of the given KYC type: "pan", "voter_id" or "driving_licence". */
    public static boolean isValidIdentity(String number, String type) {
        if (number == null || type == null) {
            return false;
        }
        String id = number.trim().toUpperCase(java.util.Locale.ROOT);
        switch (type) {
            case "pan":
                return PAN.matcher(id).matches();
            case "voter_id":
                return VOTER_ID.matcher(id).matches();
            case "driving_licence":
                return DRIVING_LICENCE.matcher(id).matches();
            default:
                return false;
        }
    }
}
