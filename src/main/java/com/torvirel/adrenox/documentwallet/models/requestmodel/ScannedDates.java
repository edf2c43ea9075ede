/*
 * Pairs a date string with a second string named dateFormatter. Both are given to the constructor
 * and can be replaced through setters, and neither is parsed or checked.
 */
package com.torvirel.adrenox.documentwallet.models.requestmodel;

public class ScannedDates {
    private String mDateFormatter;
    private String mDate;

    public ScannedDates(String dateFormatter, String date) {
        mDateFormatter = dateFormatter;
        mDate = date;
    }

    public String getDate() {
        return mDate;
    }

    public String getDateFormatter() {
        return mDateFormatter;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setDateFormatter(String dateFormatter) {
        mDateFormatter = dateFormatter;
    }

}
