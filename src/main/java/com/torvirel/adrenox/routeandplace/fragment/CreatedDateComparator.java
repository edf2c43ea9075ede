/*
 * Sorts saved-route records by their created date, newest first, for either of two record types.
 * The constructor fixes the branch and the date pattern. Each compare call turns both created
 * dates into text, parses them with the shared format and compares the second date against the
 * first, which reverses the natural order. Records with no created date sort after dated ones, and
 * a pair whose dates cannot be parsed compares as equal.
 */
package com.torvirel.adrenox.routeandplace.fragment;

import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationListActivity;
import com.torvirel.adrenox.routedeviation.model.Datum;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;

/**
 * Orders items by created date, newest first. Type 0 compares {@link DateList} items,
 * any other type compares {@link Datum} items.
 */
public final class CreatedDateComparator implements Comparator {
    /**
     * Selects the branch in compare: 0 casts both arguments to DateList and any other value casts
     * them to Datum, so a list of the other type fails with ClassCastException.
     */
    public final int type;
    /**
     * Pattern used to parse both created dates on every comparison.
     */
    public final SimpleDateFormat dateFormat;


    public CreatedDateComparator(SimpleDateFormat dateFormat, int i) {
        this.type = i;
        this.dateFormat = dateFormat;
    }


    @Override
    public final int compare(Object obj, Object obj2) {
        DateFormat dateFormat = this.dateFormat;
        switch (this.type) {
            case 0:
                DateList routesList1 = (DateList) obj;
                DateList routesList2 = (DateList) obj2;
                int i = 0;

                // When both dates are missing, the Boolean comparison gives 0, so the two items
                // compare as equal.
                if (routesList1.getCreatedDate() == null || routesList2.getCreatedDate() == null) {
                    // Items without a created date are placed after those with one.
                    return Boolean.compare(routesList1.getCreatedDate() == null, routesList2.getCreatedDate() == null);
                }
                if (!(routesList1.getCreatedDate() == null || routesList2.getCreatedDate() == null)) {
                    try {
                        // Comparing the second date against the first puts newer items first: if
                        // the second item's date is later, the result is positive and the first
                        // item moves behind it.
                        return Objects.requireNonNull(dateFormat.parse(String.valueOf(routesList2.getCreatedDate()))).compareTo(dateFormat.parse(String.valueOf(routesList1.getCreatedDate())));

                    } catch (Exception e) {

                    }

                }
                // Reached only when parsing throws; returning 0 leaves the pair ranked equal.
                return i;

            case 1:
                Datum datum1 = (Datum) obj;
                Datum datum2 = (Datum) obj2;
                ArrayList<Datum> mSelectRouteMainList = RouteDeviationConfigurationListActivity.mSelectRouteMainList;
                int i2 = 0;

                if (datum1 == null || datum2 == null || datum1.getCreatedDate() == null || datum2.getCreatedDate() == null) {
                    // As in case 0: items without a created date are placed after those with one.
                    return Boolean.compare(datum1 == null || datum1.getCreatedDate() == null, datum2 == null || datum2.getCreatedDate() == null);
                }
                if (datum1 != null && datum2 != null && !(datum1.getCreatedDate() == null || datum2.getCreatedDate() == null)) {
                    try {
                        // Same descending order as case 0; any exception while parsing is printed
                        // and the pair falls through to 0.
                        return Objects.requireNonNull(dateFormat.parse(String.valueOf(datum2.getCreatedDate()))).compareTo(dateFormat.parse(String.valueOf(datum1.getCreatedDate())));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return i2;

            default:
                Datum datum3 = (Datum) obj;
                Datum datum4 = (Datum) obj2;
                ArrayList<Datum> mSelectRouteMainList2 = RouteDeviationConfigurationListActivity.mSelectRouteMainList;
                int i3 = 0;

                if (datum3 == null || datum3.getCreatedDate() == null || datum4 == null || datum4.getCreatedDate() == null) {
                    return Boolean.compare(datum3 == null || datum3.getCreatedDate() == null, datum4 == null || datum4.getCreatedDate() == null);
                }
                if (datum3 != null && datum3.getCreatedDate() != null && datum4 != null && datum4.getCreatedDate() != null) {
                    try {
                        // Only ParseException is caught here, so other runtime exceptions from
                        // parsing reach the caller of the sort.
                        return Objects.requireNonNull(dateFormat.parse(String.valueOf(datum4.getCreatedDate()))).compareTo(dateFormat.parse(String.valueOf(datum3.getCreatedDate())));

                    } catch (ParseException e2) {
                        e2.printStackTrace();
                    }
                }
                return  i3;

        }

    }
}
