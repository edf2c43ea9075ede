/*
 * Shared constants for the follow feature, plus a helper that reads an asset file into a UTF-8
 * string.
 */
package com.torvirel.adrenox.followmycarortribe.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FMTUtils {

    /**
     * Index i pairs with index i of TIME_DURATION_MINS (index 2 is "01:30 Hrs" and "90"), so both
     * arrays must stay aligned.
     */
    public static String[] TIME_DURATION = new String[]{"00:30 Min", "01:00 Hrs", "01:30 Hrs", "02:00 Hrs",
    "02:30 Hrs", "03:00 Hrs", "03:30 Hrs", "04:00 Hrs", "04:30 Hrs", "05:00 Hrs",
    "05:30 Hrs", "06:00 Hrs", "06:30 Hrs", "07:00 Hrs", "07:30 Hrs","08:00 Hrs"};

    public static String[] TIME_DURATION_MINS = new String[]{"30", "60", "90", "120",
    "150", "180", "210", "240", "270", "300",
    "330", "360", "390", "420", "450","480"};

    public static final int INTENT_DATA_CONTACTLIST = 900;
    public static final int INTENT_DATA_CONTACTLIST_LEADER = 901;
    public static final int LEADER_SELECTED = 1;
    public static final int FOLLOWER_SELECTED = 2;

    /**
     * Sizes the buffer from available(), reads once and decodes the bytes as UTF-8; any
     * IOException is printed and the method returns null.
     */
    public static String getJsonFromAssets(Context context, String fileName) {
        String jsonString;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return jsonString;
    }
}
