package com.caverock.androidsvg;

import android.widget.EditText;

import com.torvirel.adrenox.application.MahindraApplication;

import java.util.List;

/**
 * Small helpers the app's screens share (the app's own code; AndroidSVG has no such class).
 */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    // The element fromEnd places from the end: 1 is the last, 2 the one before it.
    public static Object fromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    // The spherical law of cosines: cos(theta) * cos(lat1) * cos(lat2) + sin(lat1) * sin(lat2).
    public static double sphericalCosine(double theta, double cosProduct, double sinProduct) {
        return Math.cos(theta) * cosProduct + sinProduct;
    }

    // True when the field holds no text or only spaces.
    public static boolean isBlank(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    // True when the signed-in user has the given role ("SECONDARY", "CHAUFFEUR", ...).
    public static boolean isUserType(String userType) {
        return userType.equals(MahindraApplication.getInstance().getUserType());
    }

    public static String appendAndJoin(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }
}
