/*
 * Orders two kinds of records newest first by parsing a date string with the supplied
 * SimpleDateFormat. The type given at construction picks the kind: 0 compares DateList items by
 * created date, and any other value compares TripSummaryResult items by start time. If a date
 * fails to parse, the pair compares as equal instead of throwing.
 */
package com.torvirel.adrenox.routeandplace.fragment;

import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;

public final class DateSortComparator implements Comparator {
    public final SimpleDateFormat dateFormat;
    public final int type;

    public DateSortComparator(SimpleDateFormat simpleDateFormat, int type) {
        this.type = type;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (type) {
            case 0:
                DateList datelist1 = (DateList) o1;
                DateList datelist2 = (DateList) o2;
                DateFormat f2 = this.dateFormat;
                try {
                    if (datelist1 != null && datelist2 != null && datelist1.getCreatedDate() != null && datelist2.getCreatedDate() != null) {
                        // The created date goes through String.valueOf before parsing. Parsing
                        // o2's date first and calling compareTo on it reverses the natural order.
                        // If o1's date is later, o2's date compares below it, the result is
                        // negative, and o1 sorts first.
                        Date date = f2.parse(String.valueOf(datelist2.getCreatedDate()));
                        return Objects.requireNonNull(date).compareTo(f2.parse(String.valueOf(datelist1.getCreatedDate())));
                    }
                    // Null items or dates sort after all dated items and count as equal among
                    // themselves.
                    return Boolean.compare(datelist2 != null && datelist2.getCreatedDate() != null,
                            datelist1 != null && datelist1.getCreatedDate() != null);
                } catch (Exception e) {
                    return 0;
                }
            default:
                TripSummaryResult tripSummaryResult1 = (TripSummaryResult) o1;
                TripSummaryResult tripSummaryResult2 = (TripSummaryResult) o2;
                DateFormat f22 = this.dateFormat;
                try {
                    // The DateList branch moves missing dates to the end. Here, a missing start
                    // time on either side makes the pair compare as equal.
                    if (tripSummaryResult1.getStartTime() == null || tripSummaryResult2.getStartTime() == null) {
                        return 0;
                    }
                    return Objects.requireNonNull(f22.parse(tripSummaryResult2.getStartTime()))
                            .compareTo(f22.parse(tripSummaryResult1.getStartTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return 0;
                }
        }
    }
}
