/*
 * Static checks for coordinates and Eloc strings.
 */
package com.torvirel.adrenox.findmycar.utils;

import android.text.TextUtils;

import com.evtetro.sdk.maps.geometry.LatLng;

public class Validator {

    public static boolean isValidLatLng(final double latitude, final double longitude) {
        // Bounds are strict and positive. (28.6, 77.2) passes, but zero, negative, southern or
        // western values fail.
        return latitude > 0 && latitude < 90 && longitude > 0 && longitude < 180;
    }

    public static boolean isValidLatLng(final LatLng latLng) {
        if (latLng == null) {
            return false;
        }

        return isValidLatLng(latLng.getLatitude(), latLng.getLongitude());
    }

    public static boolean isAlphanumeric(final String str) {
        return str != null && str.matches("[A-Za-z0-9]+");
    }

    public static boolean isValidEloc(final String eloc) {
        // The string must be exactly six letters or digits. "AB12CD" passes, while "AB12C" and
        // "AB-12C" fail.
        return !TextUtils.isEmpty(eloc) && eloc.length() == 6 && isAlphanumeric(eloc);
    }

}
