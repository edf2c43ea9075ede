/*
 * Orders weekday names from Sunday through Saturday, ignoring case, by their index in a fixed
 * array.
 */
package com.torvirel.adrenox.pickupreminder.utils;

import java.util.Comparator;

/**
 * Days Comparator
 */
public final class DaysComparator implements Comparator<String> {

    private String[] mDays = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday",
            "Friday", "Saturday"};

    @Override
    public int compare(final String t, final String t1) {

        // A name that is not found keeps index 7, so unknown names sort after Saturday and tie
        // with each other; "monday" against "Friday" gives 1 - 5 = -4.
        int pos1 = mDays.length;
        int pos2 = mDays.length;

        for (int i = 0; i < mDays.length; i++) {

            if (mDays[i].equalsIgnoreCase(t)) {
                pos1 = i;
            }

            if (mDays[i].equalsIgnoreCase(t1)) {
                pos2 = i;
            }
        }
        return pos1 - pos2;
    }
}
