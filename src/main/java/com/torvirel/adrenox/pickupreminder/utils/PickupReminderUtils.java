/*
 * Date and time helpers for reminders: display labels, day and minute comparisons between two
 * epoch-millisecond timestamps, reminder times moved back 15 or 30 minutes, weekday abbreviations
 * sorted with DaysComparator, and conversions between UTC and the default time zone. Each Calendar
 * comes from Calendar.getInstance, so its fields are read in the device's default zone and locale.
 * All methods are static and share no state.
 */
package com.torvirel.adrenox.pickupreminder.utils;

import android.text.format.DateFormat;
import android.text.format.DateUtils;

import androidx.core.content.StringParts;

import com.torvirel.adrenox.pickupreminder.model.EventDateTimeFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Remainder Utility Class
 */
public class PickupReminderUtils {

    /**
     * Get the Date Format
     *
     * @param timestamp Timestamp
     * @return Returns the Date Format
     */
    public static String getPrettyDate(long timestamp) {

        Calendar calNow = Calendar.getInstance();
        Calendar calReceivedTime = Calendar.getInstance();

        calReceivedTime.setTimeInMillis(timestamp);

        // Relative labels apply only when both timestamps share the same year and month; otherwise
        // the full date is formatted.
        if (calReceivedTime.get(Calendar.YEAR) == calNow.get(Calendar.YEAR)) {

            if (calReceivedTime.get(Calendar.MONTH) == calNow.get(Calendar.MONTH)) {

                // This is checked before "Today": a day of month exactly one ahead, such as 8
                // against today's 7, gives "Tomorrow".
                if (calReceivedTime.get(Calendar.DAY_OF_MONTH)
                        - calNow.get(Calendar.DAY_OF_MONTH) == 1) {

                    return "Tomorrow";
                }

                if (calNow.get(Calendar.DAY_OF_MONTH) == calReceivedTime.get(Calendar.DAY_OF_MONTH)) {

                    return "Today";
                }

                if (calNow.get(Calendar.DAY_OF_MONTH)
                        - calReceivedTime.get(Calendar.DAY_OF_MONTH) == 1) {

                    return "Yesterday";

                } else {

                    return DateFormat.format("MMMM d yyyy",
                            calReceivedTime).toString();
                }

            } else {

                return DateFormat.format("MMMM d yyyy",
                        calReceivedTime).toString();
            }

        } else {

            return DateFormat.format("MMMM dd yyyy",
                    calReceivedTime).toString();
        }
    }

    public static String daysInBtween(long startDate, long endDate) {

        Calendar curCal = Calendar.getInstance();

        Calendar oldCal = Calendar.getInstance();

        curCal.setTimeInMillis(startDate);

        oldCal.setTimeInMillis(endDate);

        Date curDay = curCal.getTime();

        Date oldDay = oldCal.getTime();

        long diffDays = oldDay.getTime() - curDay.getTime();

        // The value is endDate minus startDate. TimeUnit.DAYS.convert truncates toward zero, so 36
        // hours gives "1" and -36 hours gives "-1", returned as a decimal string.
        return TimeUnit.DAYS.convert(diffDays, TimeUnit.MILLISECONDS) + "";
    }

    public static boolean isSameDate(long startDate, long endDate) {

        Calendar curCal = Calendar.getInstance();

        Calendar oldCal = Calendar.getInstance();

        curCal.setTimeInMillis(startDate);

        oldCal.setTimeInMillis(endDate);

        // The year and the day of the year are compared.
        return curCal.get(Calendar.YEAR) == oldCal.get(Calendar.YEAR)
                && curCal.get(Calendar.DAY_OF_YEAR) == oldCal.get(Calendar.DAY_OF_YEAR);
    }

    // Old Date - Future remind date
    public static boolean isMoreThan15Min(long startDate, long endDate) {

        Calendar now = Calendar.getInstance();

        Calendar oldCal = Calendar.getInstance();

        oldCal.setTimeInMillis(startDate);

        Calendar futureDate = Calendar.getInstance();

        futureDate.setTimeInMillis(endDate);

        // Only the day of month is compared; when it differs, the result is true without measuring
        // the gap.
        if (futureDate.get(Calendar.DAY_OF_MONTH) == oldCal.get(Calendar.DAY_OF_MONTH)) {

            Date date1 = new Date();
            date1.setTime(oldCal.getTimeInMillis());

            Date date2 = new Date();
            date2.setTime(futureDate.getTimeInMillis());
            // calculate the difference between the dates
            long diff = date1.getTime() - date2.getTime();
            // diff is startDate minus endDate. Hours truncate toward zero, and minutes are the
            // remainder within the hour, which is negative when diff is negative.
            long diffHours = diff / (60 * 60 * 1000);

            diffHours = (int) diffHours;
            long diffMinute = diff / (60 * 1000) % 60;
            diffMinute = (int) diffMinute;

            // For a gap under an hour, 14 minutes or more gives true: 20 minutes gives true, 10
            // gives false, and a negative gap of -10 gives false.
            if (diffHours == 0) {

                return !(diffMinute < 14);

            } else if (diffHours > 0) {

                return true;

            } else {

                return false;
            }
        } else {

            return true;
        }
    }


    //old Date - future remind date
    public static boolean isMoreThan30Min(long startDate, long endDate) {

        Calendar oldCal = Calendar.getInstance();

        oldCal.setTimeInMillis(startDate);

        Calendar futureDate = Calendar.getInstance();

        futureDate.setTimeInMillis(endDate);

        // As above, only the day of month decides whether the gap is measured; different days give
        // true.
        if (futureDate.get(Calendar.DAY_OF_MONTH) == oldCal.get(Calendar.DAY_OF_MONTH)) {
            // calculate the difference between the dates
            long diff = oldCal.getTimeInMillis() - futureDate.getTimeInMillis();
            long diffHours = diff / (60 * 60 * 1000);

            diffHours = (int) diffHours;
            long diffMinute = diff / (60 * 1000) % 60;
            diffMinute = (int) diffMinute;


            // Here the bound is strict: 30 minutes gives false and 31 gives true. A gap of an hour
            // or more gives true, and any negative hour count gives false.
            if (diffHours == 0) {

                return !(diffMinute <= 30);

            } else if (diffHours > 0) {

                return true;

            } else {

                return false;
            }
        } else {

            return true;
        }
    }

    public static boolean isNotToday(long timestamp) {

        Calendar calReceivedTime = Calendar.getInstance();

        calReceivedTime.setTimeInMillis(timestamp);

        Calendar calNow = Calendar.getInstance();

        // Returns true when the year or the day of the year differs from today.
        return calNow.get(Calendar.YEAR) != calReceivedTime.get(Calendar.YEAR)
                || calNow.get(Calendar.DAY_OF_YEAR) != calReceivedTime.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long timestamp) {
        return DateUtils.isToday(timestamp);
    }

    public static Calendar getRemindAtMaxDateTime(long oldDate, long newDate) {

        Calendar oldCal = Calendar.getInstance();

        Calendar futureDate = Calendar.getInstance();

        oldCal.setTimeInMillis(oldDate);

        futureDate.setTimeInMillis(newDate);

        // On the same day, the result is the old time moved back 15 minutes, with
        // Calendar carrying into the previous hour or day; otherwise the new time is returned
        // unchanged.
        if (futureDate.get(Calendar.YEAR) == oldCal.get(Calendar.YEAR)
                && futureDate.get(Calendar.DAY_OF_YEAR) == oldCal.get(Calendar.DAY_OF_YEAR)) {

            oldCal.add(Calendar.MINUTE, -15);

            return oldCal;

        } else {

            return futureDate;
        }
    }

    public static Calendar getRemindAtDefaultDateTime(long oldDate, long newDate) {

        Calendar oldCal = Calendar.getInstance();

        Calendar futureDate = Calendar.getInstance();

        oldCal.setTimeInMillis(oldDate);

        futureDate.setTimeInMillis(newDate);

        // The same-day test uses both year and day of year, so equal dates in different years
        // count as different days.
        if (futureDate.get(Calendar.YEAR) == oldCal.get(Calendar.YEAR)
                && futureDate.get(Calendar.DAY_OF_YEAR) == oldCal.get(Calendar.DAY_OF_YEAR)) {

            // On the same day, an old time of 00:10 becomes 23:40 of the previous day; on
            // different days, the new time is returned unchanged.
            oldCal.add(Calendar.MINUTE, -30);

            return oldCal;

        } else {

            return futureDate;
        }
    }

    public static boolean isEventExpired(String eventDate) {

        boolean isExpired = false;
        try {
            // The pattern uses the default locale, so the month abbreviation and the AM/PM marker
            // must be in the device's language. hh is a 12-hour clock read together with that
            // marker.
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault());

            Date date = formatter.parse(eventDate);

            Calendar now = Calendar.getInstance();

            // Any exception, including a parse failure or null input, is caught and leaves
            // isExpired false.
            if (date.getTime() < now.getTimeInMillis()) {
                isExpired = true;
            }
        } catch (Exception e) {

        }

        return isExpired;
    }

    public static List<String> getShortWeekdays(List<String> daysList) {

        // Sorts the caller's list in place. The fixed-size list from Arrays.asList used in
        // BindingUtils supports this, because sorting only replaces elements.
        Collections.sort(daysList, new DaysComparator());

        List<String> shortDays = new ArrayList<>();

        for (String day : daysList) {

            // A name shorter than three characters throws StringIndexOutOfBoundsException.
            shortDays.add(day.substring(0, 3));
        }

        return shortDays;
    }

    public static String convertTwoDigitFormat(int value) {
        // Pads to at least two digits: 7 gives "07", 12 stays "12", and -5 gives "-5".
        return String.format(Locale.getDefault(), "%02d", value);
    }

    public static String shortDays(List<String> daysList) {

        String days = "";

        for (String day : daysList) {

            // A comma follows each abbreviation, so ["Monday","Friday"] builds "Mon,Fri," before
            // the final call.
            days = days + day.substring(0, 3) + ",";
        }

        return StringParts.cut(1, 0, days);
    }

    public static String getUTCDateTime(String dateTime) {

        // Null input, or text that fails to parse, is returned unchanged.
        String dateString = dateTime;

        if (dateTime != null) {

            final String OLD_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

            final String NEW_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

            SimpleDateFormat sdf = new SimpleDateFormat(OLD_DATE_FORMAT, Locale.getDefault());

            // The text is parsed as default-zone local time and written in UTC with the same
            // pattern, so in a UTC+2 zone "... 10:00:00" becomes "... 08:00:00".
            sdf.setTimeZone(TimeZone.getDefault());

            Date d;

            SimpleDateFormat newSdf = new SimpleDateFormat(NEW_DATE_FORMAT, Locale.getDefault());

            newSdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {

                d = sdf.parse(dateTime);

                dateString = newSdf.format(d);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return dateString;
    }

    public static EventDateTimeFormat getUserDateTimeFromUTC(EventDateTimeFormat eventDateTime) {

        EventDateTimeFormat finalDateTime = new EventDateTimeFormat();

        // The parts are joined without zero padding, for example month 3, day 5, 9:7:0.
        // SimpleDateFormat still reads these fields because separators divide them.
        String dateTime = eventDateTime.getYear() + "-" + eventDateTime.getMonthValue() +
                "-" + eventDateTime.getDayOfMonth() + " " + eventDateTime.getHour() +
                ":" + eventDateTime.getMinute() + ":" + eventDateTime.getSecond();

        final String OLD_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

        final String NEW_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

        java.text.DateFormat sdf = new SimpleDateFormat(OLD_DATE_FORMAT, Locale.getDefault());

        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        java.text.DateFormat newSdf = new SimpleDateFormat(NEW_DATE_FORMAT, Locale.getDefault());

        newSdf.setTimeZone(TimeZone.getDefault());

        Date d;

        try {

            // The UTC parse fixes the instant. Formatting and re-parsing in the default zone keeps
            // that instant, so the Calendar fields below are default-zone wall time: 14:00 UTC
            // reads 19:30 in a UTC+5:30 zone. Seconds are not copied.
            String dateString = newSdf.format(sdf.parse(dateTime));

            d = newSdf.parse(dateString);

            Calendar cal = Calendar.getInstance();

            cal.setTimeInMillis(d.getTime());

            finalDateTime.setHour(cal.get(Calendar.HOUR_OF_DAY));

            finalDateTime.setMinute(cal.get(Calendar.MINUTE));

            // Calendar.MONTH is zero-based, so one is added to store a 1-based month value.
            finalDateTime.setMonthValue(cal.get(Calendar.MONTH) + 1);

            finalDateTime.setYear(cal.get(Calendar.YEAR));

            finalDateTime.setDayOfMonth(cal.get(Calendar.DAY_OF_MONTH));

        } catch (ParseException e) {
            // On ParseException the new object is returned without any setter having run.
            e.printStackTrace();
        }

        return finalDateTime;
    }

    public static EventDateTimeFormat getUserDateTimeFromUTCRecurring(EventDateTimeFormat eventDateTime, String selectionType) {

        EventDateTimeFormat finalDateTime = new EventDateTimeFormat();

        String recurringDateTime = "";
        String format = "yyyy-MM-dd";
        // selectionType must not be null. Any value other than these two leaves an empty string,
        // whose parse throws ParseException, so the object is returned unset.
        if (selectionType.equals("date_selection")) {
            recurringDateTime = eventDateTime.getYear() + "-" + eventDateTime.getMonthValue() +
                    "-" + eventDateTime.getDayOfMonth();
            format = "yyyy-MM-dd";
        } else if (selectionType.equals("time_selection")) {

            Calendar calendar = Calendar.getInstance();

            // The date and the seconds stay at the current time's values; only the hour and minute
            // are replaced.
            calendar.set(Calendar.HOUR_OF_DAY, eventDateTime.getHour());
            calendar.set(Calendar.MINUTE, eventDateTime.getMinute());

            // Calendar.MONTH is zero-based; the 1-based month keeps today's date, whose UTC offset
            // is the one that applies.
            recurringDateTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) +
                    "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) +
                    ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
            format = "yyyy-MM-dd HH:mm:ss";
        }


        // A time_selection's hour and minute are stored in UTC, so they are read as UTC and come
        // back in the default zone; a date_selection is a plain day and stays in the default zone.
        java.text.DateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setTimeZone(selectionType.equals("time_selection") ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());

        java.text.DateFormat newSdf = new SimpleDateFormat(format, Locale.getDefault());
        newSdf.setTimeZone(TimeZone.getDefault());

        Date d;

        try {

            // For date_selection both formats use the default zone, so the day passes through
            // unchanged apart from lenient rollover, where month 13 moves into the next year.
            String dateString = newSdf.format(sdf.parse(recurringDateTime));

            d = newSdf.parse(dateString);

            Calendar cal = Calendar.getInstance();

            cal.setTimeInMillis(d.getTime());

            // Only the fields that match the selection type are set; the others are left as the
            // new object has them.
            if (selectionType.equals("date_selection")) {
                finalDateTime.setMonthValue(cal.get(Calendar.MONTH) + 1);
                finalDateTime.setYear(cal.get(Calendar.YEAR));
                finalDateTime.setDayOfMonth(cal.get(Calendar.DAY_OF_MONTH));
            } else if (selectionType.equals("time_selection")) {
                finalDateTime.setHour(cal.get(Calendar.HOUR_OF_DAY));
                finalDateTime.setMinute(cal.get(Calendar.MINUTE));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return finalDateTime;
    }
}
