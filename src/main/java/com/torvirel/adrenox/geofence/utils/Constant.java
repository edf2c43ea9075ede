/*
 * Holds string keys for intent extras, a base address, and two helpers: one rewrites a 12-hour
 * clock time as 24-hour text, and one builds a progress dialog that the user cannot cancel.
 */
package com.torvirel.adrenox.geofence.utils;

import android.app.ProgressDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constant {

    /**
     * Intent keys
     */
    public static final String GEOFENCE_LIST_EXTRA = "GeoFenceList";

    public static final String DAY_LIST= "dayList";
    public static final String HAS_UPDATE = "hasExtra";
    public static final String START_TIME = "startName";
    public static final String END_TIME = "endTime";
    public static final String REM_ENABLE = "enable";
    public static final String DOC_REF = "docRefresh";
    public static final String FENCE_ID = "id";
    public static final String USERID = "userID";
    public static final String VEHICLEID = "vehiclelist";
    public static final String NAME = "name";
    public static final String BASE_URL = "https://backend.example/";

    /**
     * Parses the text with pattern hh:mm a and reformats it as HH:mm, so "01:30 PM" gives "13:30".
     * The AM/PM marker must match the default locale. Text that fails to parse prints its stack
     * trace and yields null.
     */
    public static String convertTimeTo24(String time) {
        SimpleDateFormat input = new SimpleDateFormat("hh:mm a",
                Locale.getDefault());
        SimpleDateFormat output = new SimpleDateFormat("HH:mm",
                Locale.getDefault());
        String sOutput = null;
        try {
            java.util.Date date = input.parse(time);

            sOutput = output.format(date); // output equal to : 13:00
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return sOutput;
    }

    /**
     * Returns the dialog without showing it. Because it can't be cancelled, the caller must
     * dismiss it.
     */
    public static ProgressDialog getProgressDialog(Context context, String data) {
        ProgressDialog progressDialog = new ProgressDialog( context);
        progressDialog.setMessage( data);
        progressDialog.setCancelable(false);
        return progressDialog;
    }
}
