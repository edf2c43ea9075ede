package com.torbebex.electreefilib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's booking dates and times for the transaction detail pages. A value that
 * matches none of the server's formats is shown as it came.
 */
public class DateHelperClass {
    private static final String DATE_OUT = "dd MMM yyyy";
    private static final String TIME_OUT = "hh:mm a";

    /** "yyyy-MM-dd" to e.g. "04 Mar 2021". */
    public String getDateForTransactionDetailPage(String date) {
        return format(date, DATE_OUT, "yyyy-MM-dd", "dd-MM-yyyy");
    }

    /** A date-time, with or without seconds, to e.g. "06:05 PM". */
    public String getTimeForTransactionDetailPage(String dateTime) {
        return format(dateTime, TIME_OUT, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm");
    }

    /** A "yyyy-MM-dd HH:mm:ss" time stamp to the page's time. */
    public String getTimeForTransactionDetailPageWithSec(String dateTime) {
        return format(dateTime, TIME_OUT, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "HH:mm:ss");
    }

    /** A "yyyy-MM-dd HH:mm" time stamp to the page's time. */
    public String getTimeForTransactionDetailPageWithoutSec(String dateTime) {
        return format(dateTime, TIME_OUT, "yyyy-MM-dd HH:mm", "HH:mm");
    }

    private static String format(String value, String outPattern, String... inPatterns) {
        if (value == null || value.trim().isEmpty()) {
            return "";
        }
        for (String pattern : inPatterns) {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ENGLISH);
            in.setLenient(false);
            try {
                Date date = in.parse(value.trim());
                return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(date);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        return value;
    }
}
