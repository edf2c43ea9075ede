/*
 * Holds shared key strings for time-fence data and a helper that turns a 12-hour clock string with
 * an AM/PM marker into a 24-hour string with seconds.
 */
package com.torvirel.adrenox.timefence.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constant {

    public static final String TIME_DATE_IN_FORMAT = "hh:mm a";
    public static final String TIME_DATE_OUT_FORMAT = "HH:mm:ss";

    public static final String VEHICLEID = "vehiclelist";
    public static final String START_TIME = "startName";
    public static final String END_TIME = "endTime";
    public static final String DAY_LIST = "dayList";
    public static final String NAME = "name";
    public static final String FENCE_ID = "id";

    public static final String REM_ENABLE = "enable";
    public static final String HAS_UPDATE = "hasExtra";
    public static final String DOC_REF = "docRefresh";

    public static final String USERID = "userID";
    public static final String VIN = "vin";


    /**
     * Parses the input with "hh:mm a" and prints it with "HH:mm:ss", both in the English locale,
     * so "02:30 PM" becomes "14:30:00". On a ParseException the stack trace is printed and null is
     * returned. Both formatters are built on each call, so no SimpleDateFormat instance is shared
     * between calls.
     */
    public static String convertTimeTo24(String time) {

        SimpleDateFormat displayFormat = new SimpleDateFormat(TIME_DATE_IN_FORMAT, Locale.ENGLISH);
        SimpleDateFormat parseFormat = new SimpleDateFormat(TIME_DATE_OUT_FORMAT, Locale.ENGLISH);
        Date date;
        String convertedTime = null;
        try {
            date = displayFormat.parse(time);
            convertedTime = parseFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return convertedTime;

    }

}
