/*
 * Static helpers that turn epoch-millisecond strings, hour/minute pairs and several fixed text
 * date patterns into formatted strings, Date objects or epoch values, and compare such dates. Each
 * method builds its own SimpleDateFormat and Calendar, so no state is shared between calls or
 * threads. Parse failures mostly end in null, an empty string, false or zero rather than an
 * exception; compareCurrentTimeWithGivenTime is the only method that declares ParseException. The
 * three comparison methods share one normalising step that rewrites comma-separated date text into
 * the dd-MMM-yyyy hh:mm a shape read by getDateInMMMFormat.
 */
package com.torvirel.adrenox.common.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.timefence.utils.Constant;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Every member is static and works only from its arguments and the current clock.
 */
public class DateAndTimeUtils {

    /**
     * Formats a total number of minutes, given as a string, as hours and minutes.
     *
     * @param totalMinutesStr total minutes
     */
    public static String formatHoursAndMinutes(String totalMinutesStr) {
        int totalMinutes;
        String minutesStr, hoursStr;
        if (!TextUtils.isEmpty(totalMinutesStr)) {
            // Integer.parseInt throws NumberFormatException on non-numeric text, and nothing here
            // catches it.
            totalMinutes = Integer.parseInt(totalMinutesStr);
            // Example: "135" gives 135 % 60 = 15 minutes and 135 / 60 = 2 hours, so the result is
            // "2h 15 m".
            int minutes = (totalMinutes % 60);
            int hours = (totalMinutes / 60);
            minutesStr = Integer.toString(minutes);
            hoursStr = hours + "";
            // Only minutes are padded: "65" gives "1h 05 m", while hours are never padded.
            if (minutesStr.length() == 1) {
                minutesStr = "0" + minutesStr;
            }
        } else {
            // Null reaches this branch too, because TextUtils.isEmpty treats null as empty.
            return "0 h 0 m";
        }
        return hoursStr + "h" + " " + minutesStr + " " + "m";
    }

    /**
     * Formats epoch milliseconds held as text with the caller's SimpleDateFormat pattern, in the
     * device time zone and with English month and day names; null, empty or "0" give an empty
     * string rather than the epoch date.
     */
    public static String getTimestampToDate(String timeStamp, String condition) {
        if (!TextUtils.isEmpty(timeStamp) && !timeStamp.equalsIgnoreCase("0")) {
            // Long.parseLong throws NumberFormatException on non-numeric text.
            long parsedTimestamp = Long.parseLong(timeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(parsedTimestamp);
            DateFormat df = new SimpleDateFormat(condition, Locale.ENGLISH);
            // The Calendar round trip returns the same millis; format receives a boxed Long, which
            // DateFormat accepts as a Number.
            return df.format(calendar.getTimeInMillis());
        } else {
            return "";
        }
    }

    /**
     * Same as getTimestampToDate except that "0" is not special-cased, so it is formatted as the
     * epoch instant in the device zone.
     */
    public static String getTimestampToTime(String timeStamp, String condition) {
        if (!TextUtils.isEmpty(timeStamp)) {
            long parsedTimestamp = Long.parseLong(timeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(parsedTimestamp);
            DateFormat df = new SimpleDateFormat(condition, Locale.ENGLISH);
            return df.format(calendar.getTimeInMillis());
        } else {
            return "";
        }
    }

    /**
     * Converts time to AM or PM format
     *
     * @param timeStamp time in milliseconds
     */
    public static String getTimeInAmOrPm(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // Hour is the local 0-23 value; both ints go to getTimeIn12HrsFormatWithAMorPM, which
        // re-parses them as "H:mm" text.
        int timeHour = calendar.get(Calendar.HOUR_OF_DAY);
        int timeMinute = calendar.get(Calendar.MINUTE);
        return getTimeIn12HrsFormatWithAMorPM(timeHour, timeMinute);
    }

    /**
     * Sets the given hour and minute on the current date and returns the time
     * formatted in UTC.
     *
     * @param hour
     * @param minute
     * @return time as HH:mm:ss in UTC
     */
    public static String getTimeValueInSpecificFormat(int hour, int minute, boolean isToAddSix) {
        Calendar cal;
        cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        // Only hour and minute are overwritten; the current date, second and millisecond stay, so
        // the seconds in the output are the current second.
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        Date time = cal.getTime();
        DateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        // Formatting in UTC shifts the local wall time by the device offset for today: hour 10,
        // minute 30 on a UTC+05:30 device prints 05:00 followed by the current second.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(time);
    }


    /**
     * Sets the given hour and minute on the current date, moves three months ahead
     * unless isToAddSix is set, and returns the date and time formatted in UTC.
     *
     * @param hour
     * @param minute
     * @return date and time as yyyy-MM-dd HH:mm:ss in UTC
     */
    public static String getDateTimeValueInSpecificFormat(int hour, int minute, boolean isToAddSix) {
        Calendar cal;
        cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        // The three-month shift happens only when isToAddSix is false; Calendar.add clamps the
        // day, so the 30th of November plus three months lands on the last day of February.
        if (!isToAddSix) {
            cal.add(Calendar.MONTH, 3);
        }
        Date time = cal.getTime();
        // No locale is passed, so this formatter uses the default locale, unlike the
        // English-locale formatters elsewhere in this class.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(time);
    }

    @Nullable
    public static Date getFormattedSelectedDate(String currentDate) {
        // Parses in the device zone with the default locale, so the AM/PM marker must match that
        // locale's strings; "09:15 PM" reads as hour 21, and a ParseException gives null.
        DateFormat outputformat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());
        try {
            return outputformat.parse(currentDate);
        } catch (ParseException e) {
            return null;
        }
    }

    @Nullable
    public static Date getFormattedDateTime(String currentDate) {
        // The doubled "aa" reads the same AM/PM marker as a single "a"; a ParseException gives
        // null.
        DateFormat outputformat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.getDefault());
        try {
            return outputformat.parse(currentDate);
        } catch (ParseException e) {
            return null;
        }
    }

    @Nullable
    public static Date getDateInMMMFormat(String currentDate) {
        // This is the shape the comparison methods build from comma-separated text; month
        // abbreviations must match the default locale, and a ParseException gives null.
        DateFormat outputformat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault());
        try {
            return outputformat.parse(currentDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getSelectedFormattedDate(int year, int month, int dayOfMonth) {
        // month is zero-based as in Calendar and indexes both the short-month array and
        // getNameOfDay; in an English locale, month 2 and day 5 give the short weekday followed by
        // ", Mar 5". Month values outside 0-12 throw ArrayIndexOutOfBoundsException.
        return getNameOfDay(year, month, dayOfMonth) + ", " + new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month] + " " + dayOfMonth;
    }

    public static String getNameOfDay(int year1, int month, int day) {
        // Starts from now, so only the date fields change; the lenient Calendar rolls day 31 of a
        // 30-day month into the next month.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year1);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, which matches the getShortWeekdays array, whose
        // slot 0 is empty.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] weekdays = dfs.getShortWeekdays();
        return weekdays[dayOfWeek];
    }

    public static String getDateUTCToIST(String date) {
        String inputFormat = "yyyy-MM-dd HH:mm:ss";
        String outputFormat = "dd MMM yyyy";

        // Neither formatter sets a zone, so the printed day is the one written in the input; a
        // ParseException is logged and null returned.
        DateFormat df = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        DateFormat outdf = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        try {
            Date parsedDate = df.parse(date);
            Objects.requireNonNull(parsedDate);
            return outdf.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTimeDateUTCToIST(String date) {
        String inputFormat = "yyyy-MM-dd HH:mm:ss";
        String outputFormat = "yyyy-MM-dd hh:mm a";

        DateFormat df = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        // Input is read as UTC wall time and printed in the device zone: "18:30:00" on a UTC+05:30
        // device prints 12:00 AM on the following day. A ParseException is logged and null
        // returned.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormat outdf = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        outdf.setTimeZone(TimeZone.getDefault());

        try {
            return outdf.format(df.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same UTC-to-device-zone conversion as getTimeDateUTCToIST, printed as "dd MMM yyyy, hh:mm a"
     * with English month names; a parse failure returns null.
     */
    public static String getTimeDateUTCToISTFormat(String date) {
        String inputFormat = "yyyy-MM-dd HH:mm:ss";
        String outputFormat = "dd MMM yyyy, hh:mm a";

        DateFormat df = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormat outdf = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        outdf.setTimeZone(TimeZone.getDefault());

        try {
            return outdf.format(df.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * boolean to identify the two dates are equal or not with view and selected Date
     *
     * @param fixedDate
     * @param otherDate
     * @return false if both dates could be parsed and are equal, true otherwise
     */
    public static boolean equalsDates(@NonNull String fixedDate, @NonNull String otherDate) {

        Date previousDate = null;
        Date targetDate = null;

        // Text with a hyphen is first tried as "yyyy-MM-dd hh:mm a"; if it also contains ", ", the
        // block below overwrites that result.
        if (fixedDate.contains("-")) {
            previousDate = getFormattedSelectedDate(fixedDate);
        }
        if (otherDate.contains("-")) {
            targetDate = getFormattedSelectedDate(otherDate);
        }
        // Checked after the hyphen test, so comma-separated text wins when both match.
        if (otherDate.contains(", ")) {
            otherDate = otherDate.replace(", ", " ");
            // After the comma is removed, two non-blank leading characters mean a two-digit day:
            // slices 0-2 and 3-6 go to appendTrimmedSubstring with "-", and the trimmed rest from
            // 7 follows; otherwise slices 0-1 and 2-5 and the rest from 6 assume a one-digit day.
            // The result must read as dd-MMM-yyyy hh:mm a.
            if (otherDate.substring(0, 2).trim().length() == 2) {
                StringBuilder builder = new StringBuilder();
                AlertViewHelper.appendTrimmedSubstring(otherDate, 0, 2, builder, "-");
                AlertViewHelper.appendTrimmedSubstring(otherDate, 3, 6, builder, "-");
                builder.append(otherDate.substring(7).trim());
                otherDate = builder.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                AlertViewHelper.appendTrimmedSubstring(otherDate, 0, 1, builder, "-");
                AlertViewHelper.appendTrimmedSubstring(otherDate, 2, 5, builder, "-");
                builder.append(otherDate.substring(6).trim());
                otherDate = builder.toString();
            }
            targetDate = getDateInMMMFormat(otherDate);
        }
        if (fixedDate.contains(", ")) {
            fixedDate = fixedDate.replace(", ", " ");
            if (fixedDate.substring(0, 2).trim().length() == 2) {
                StringBuilder builder = new StringBuilder();
                AlertViewHelper.appendTrimmedSubstring(fixedDate, 0, 2, builder, "-");
                AlertViewHelper.appendTrimmedSubstring(fixedDate, 3, 6, builder, "-");
                builder.append(fixedDate.substring(7).trim());
                fixedDate = builder.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                AlertViewHelper.appendTrimmedSubstring(fixedDate, 0, 1, builder, "-");
                AlertViewHelper.appendTrimmedSubstring(fixedDate, 2, 5, builder, "-");
                builder.append(fixedDate.substring(6).trim());
                fixedDate = builder.toString();
            }
            previousDate = getDateInMMMFormat(fixedDate);
        }

        Calendar previous = Calendar.getInstance();
        Calendar target = Calendar.getInstance();

        // Calendar.equals also compares zone and week settings, but both come from
        // Calendar.getInstance, so in effect it compares instants; if either side failed to parse,
        // the method returns true.
        if (previousDate != null && targetDate != null) {
            previous.setTime(previousDate);
            target.setTime(targetDate);
            return !previous.equals(target);
        }
        return true;
    }


    /**
     * boolean to identify whether the given end date is not before the current date
     *
     * @param otherDate
     * @return boolean value
     */
    public static boolean compareEndDateWithCurrentDate(@NonNull String otherDate) {
        Date previousDate = null;

        // Same hyphen test and comma normalisation as equalsDates, applied to one string.
        if (otherDate.contains("-")) {
            previousDate = getFormattedSelectedDate(otherDate);
        }
        if (otherDate.contains(", ")) {
            otherDate = otherDate.replace(", ", " ");
            if (otherDate.substring(0, 2).trim().length() == 2) {
                StringBuilder builder = new StringBuilder();
                AlertViewHelper.appendTrimmedSubstring(otherDate, 0, 2, builder, "-");
                AlertViewHelper.appendTrimmedSubstring(otherDate, 3, 6, builder, "-");
                builder.append(otherDate.substring(7).trim());
                otherDate = builder.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                AlertViewHelper.appendTrimmedSubstring(otherDate, 0, 1, builder, "-");
                AlertViewHelper.appendTrimmedSubstring(otherDate, 2, 5, builder, "-");
                builder.append(otherDate.substring(6).trim());
                otherDate = builder.toString();
            }
            previousDate = getDateInMMMFormat(otherDate);
        }

        Calendar current = Calendar.getInstance();
        current.setTimeZone(TimeZone.getDefault());

        Calendar target = Calendar.getInstance();


        if (previousDate != null) {
            target.setTime(previousDate);
            // True when now is at or before the parsed end instant, so an end of 09:15 PM today
            // checked at 09:00 PM gives true; unparsable text also gives true.
            return !current.after(target);
        }
        return true;
    }

    /**
     * Returns true only when fixedDate is strictly earlier than otherDate, or when either side
     * fails to parse; equal or later gives false. Both strings go through the same normalisation
     * as equalsDates.
     */
    public static boolean compareDates(@NonNull String fixedDate, @NonNull String otherDate) {

        Date previousDate = null;
        Date targetDate = null;

        if (fixedDate.contains("-")) {
            previousDate = getFormattedSelectedDate(fixedDate);
        }
        if (otherDate.contains("-")) {
            targetDate = getFormattedSelectedDate(otherDate);
        }
        if (otherDate.contains(", ")) {
            otherDate = otherDate.replace(", ", " ");
            if (otherDate.substring(0, 2).trim().length() == 2) {
                StringBuilder builder = new StringBuilder();
                AlertViewHelper.appendTrimmedSubstring(otherDate, 0, 2, builder, "-");
                AlertViewHelper.appendTrimmedSubstring(otherDate, 3, 6, builder, "-");
                builder.append(otherDate.substring(7).trim());
                otherDate = builder.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                AlertViewHelper.appendTrimmedSubstring(otherDate, 0, 1, builder, "-");
                AlertViewHelper.appendTrimmedSubstring(otherDate, 2, 5, builder, "-");
                builder.append(otherDate.substring(6).trim());
                otherDate = builder.toString();
            }
            targetDate = getDateInMMMFormat(otherDate);
        }
        if (fixedDate.contains(", ")) {
            fixedDate = fixedDate.replace(", ", " ");
            if (fixedDate.substring(0, 2).trim().length() == 2) {
                StringBuilder builder = new StringBuilder();
                AlertViewHelper.appendTrimmedSubstring(fixedDate, 0, 2, builder, "-");
                AlertViewHelper.appendTrimmedSubstring(fixedDate, 3, 6, builder, "-");
                builder.append(fixedDate.substring(7).trim());
                fixedDate = builder.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                AlertViewHelper.appendTrimmedSubstring(fixedDate, 0, 1, builder, "-");
                AlertViewHelper.appendTrimmedSubstring(fixedDate, 2, 5, builder, "-");
                builder.append(fixedDate.substring(6).trim());
                fixedDate = builder.toString();
            }
            previousDate = getDateInMMMFormat(fixedDate);
        }

        Calendar previous = Calendar.getInstance();
        Calendar target = Calendar.getInstance();

        if (previousDate != null && targetDate != null) {
            previous.setTime(previousDate);
            target.setTime(targetDate);
            // Equal instants are handled first, so they give false just as a later fixedDate does:
            // 09:00 PM against 09:15 PM on the same day gives true.
            if (previous.equals(target)) {
                return false;
            }
            return !previous.after(target);
        }
        return true;
    }


    /**
     * month is zero-based; seconds and milliseconds carry over from now. Fields are only resolved
     * at getTimeInMillis, so day 31 with month 10 (November) rolls leniently into December.
     */
    public static long getTimeInMilliSeconds(int hour, int minutes, int date, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.DAY_OF_MONTH, date);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        return calendar.getTimeInMillis();
    }


    public static String getTimeIn12HrsFormatWithAMorPM(int hour, int minute) {
        // Minute 5 becomes the text "9:5", which SimpleDateFormat still reads as 09:05; the parsed
        // Date falls on the epoch day in the device zone.
        SimpleDateFormat inputSdf = new SimpleDateFormat("H:mm", Locale.getDefault());
        SimpleDateFormat outputSdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String time = "";
        try {
            Date date = inputSdf.parse(hour + ":" + minute);
            date.toString();
            // AM/PM markers come from the default locale: hour 21, minute 5 gives "09:05 PM" in
            // English; a ParseException leaves the empty string.
            time = outputSdf.format(date);
        } catch (ParseException e) {
        }

        return time;
    }

    public static String getMinTimeRFC3339DateFormat(int dayOfMonth, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // Sets one second past midnight on local time, and prints that instant converted to UTC.
        // Milliseconds keep their current value.
        calendar.set(year, month, dayOfMonth, 0, 0, 1);
        Date date = calendar.getTime();
        // 'Z' is a literal suffix, which matches because the zone is forced to UTC next: local
        // 00:00:01 on a UTC+05:30 device prints 18:30:01 on the previous day.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utcFormat.format(date);
    }

    public static String getMaxTimeRFC3339Format(int dayOfMonth, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // Same UTC conversion for 23:59:59 local; the milliseconds are those of the current
        // instant, so the printed fraction is not pinned to .999.
        calendar.set(year, month, dayOfMonth, 23, 59, 59);
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utcFormat.format(calendar.getTime());
    }

    public static String formatDate(String dateToBeFormatted) {
        String inputFormat = "yyyy-MM-dd'T'HH:mm:ss";
        String outputFormat = "dd MMM yyyy";

        // parse reads from the start and ignores any trailing fraction or offset after the
        // seconds; output uses the default locale and zone, and a ParseException gives "".
        DateFormat df = new SimpleDateFormat(inputFormat);

        DateFormat outdf = new SimpleDateFormat(outputFormat);

        try {
            return outdf.format(df.parse(dateToBeFormatted));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String formatTransectionDate(String dateToBeFormatted, String dateFormat) {
        if (!TextUtils.isEmpty(dateToBeFormatted)) {
            // The input is 24-hour text, printed as 12-hour with English month and AM/PM; empty or
            // null input and parse failures both give "".
            String inputFormat = "dd/MM/yyyy HH:mm:ss";
            String outputFormat = "dd MMM yyyy hh:mm a";

            DateFormat df = new SimpleDateFormat(inputFormat);

            DateFormat outdf = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

            try {
                return outdf.format(df.parse(dateToBeFormatted));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return "";
    }


    public static long formatDateFromString(String dateToBeFormatted) {
        String inputFormat = "yyyy-MM-dd";
        Calendar cal = Calendar.getInstance();
        // Returns epoch millis for local midnight of a "yyyy-MM-dd" date, or 0 after a logged
        // ParseException.
        DateFormat df = new SimpleDateFormat(inputFormat);
        try {
            Date dateSend = df.parse(dateToBeFormatted);
            return dateSend.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Whether time is already passed.
     *
     * @param calculatedTime the calculated time
     * @param arrivalTime    the arrival time
     * @param lastSyncTime   the last sync time
     * @param currentTime    the current time
     * @return true, if successful
     */
    public static boolean isTimeAlreadyPassed(long calculatedTime, long arrivalTime, long lastSyncTime, long currentTime) {
        // True as soon as any one of the three times is at or before calculatedTime:
        // calculatedTime 100 with arrival 150, sync 90 and current 200 gives true because 90 <=
        // 100.
        return arrivalTime <= calculatedTime || lastSyncTime <= calculatedTime || currentTime <= calculatedTime;
    }

    public static int calculateAlarmTimeForJourney(int time) {
        // Subtracts four hours, wrapping 0 to 20; 12 gives 8, the same as the default branch, and
        // inputs 1 to 3 come out negative, so 2 gives -2.
        switch (time) {
            case 0:
                time = 20;
                break;
            case 12:
                time = 8;
                break;
            default:
                time -= 4;
                break;
        }
        return time;
    }

    public static int calculateResetAlarmTimeForJourney(int time) {
        // Same scheme one hour earlier: 0 gives 19, other values give time - 5 (12 gives 7), and
        // inputs 1 to 4 come out negative.
        switch (time) {
            case 0:
                time = 19;
                break;
            case 12:
                time = 7;
                break;
            default:
                time -= 5;
                break;
        }
        return time;
    }

    public static long calculateStartTimeForJourney(int time, long timezone) {
        // 0 is treated as 24 and 12 stays 12; the result subtracts timezone + 1, so time 0 with
        // timezone 5 gives 24 - 6 = 18.
        switch (time) {
            case 0:
                time = 24;
                break;
            case 12:
                time = 12;
                break;
        }

        return time - (timezone + 1);
    }

    public static String getDayNumberSuffix(int day) {
        String dayCount;
        // Returns an HTML superscript ordinal suffix; 11 to 13 take "th" here before the modulo
        // check, so 12 gives "th", not "nd", and these three carry no trailing tab, unlike the
        // switch results.
        if (day >= 11 && day <= 13) {
            dayCount = "<sup>th</sup>";
        } else {
            switch (day % 10) {
                case 1:
                    dayCount = "<sup>st</sup>\t";
                    break;
                case 2:
                    dayCount = "<sup>nd</sup>\t";
                    break;
                case 3:
                    dayCount = "<sup>rd</sup>\t";
                    break;
                default:
                    dayCount = "<sup>th</sup>\t";
            }
        }
        return dayCount;
    }


    public static String communityCreatedContest(String dateToBeFormatted) {
        try {

            String inputFormat = "yyyy-MM-dd";
            String outputFormat = "MMM yyyy";
            String timeStamp = "";

            // The split check rejects text starting with 'T'; parse reads only the leading
            // yyyy-MM-dd and ignores any "T..." time part, and the outer catch turns other runtime
            // failures into "".
            if (!TextUtils.isEmpty(dateToBeFormatted) && !TextUtils.isEmpty(dateToBeFormatted.split("T")[0])) {

                DateFormat df = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
                DateFormat outdf = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

                try {
                    Date date = df.parse(dateToBeFormatted);
                    timeStamp = outdf.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return timeStamp;
        } catch (Exception e) {
            return "";
        }
    }


    public static String getEta(int hour, int min) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm", Locale.ENGLISH);
        // Parsing the formatted current date back with a pattern that has no seconds places the
        // start on a whole minute before hour and min are added.
        String startTimeStr = AlertViewHelper.formatCurrentDate(inputFormat);
        Date startTime = null;
        try {
            startTime = inputFormat.parse(startTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTime);
        // Calendar.HOUR is the 12-hour field, but add moves elapsed hours just as HOUR_OF_DAY
        // would: a start of 10:50 with 1 and 20 prints "12:10 PM".
        calendar.add(Calendar.HOUR, hour);
        calendar.add(Calendar.MINUTE, min);
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        int time = 3;
        formatter.format(time);
        return formatter.format(calendar.getTime());
    }

    public static String getTheTimeForRouteDeviation(String time) {
        try {
            // Extracts the time of day and re-renders it through getTimeIn12HrsFormatWithAMorPM in
            // the default locale; unparsable text or any other exception gives "".
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
            Date startTime = null;
            try {
                startTime = inputFormat.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar calendar = Calendar.getInstance();
            if (startTime != null) {
                calendar.setTime(startTime);
                time = getTimeIn12HrsFormatWithAMorPM(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            } else {
                time = "";
            }
        } catch (Exception e) {
            time = "";
        }

        return time;
    }

    public static boolean isAfter(long mTime, long mTimeToCompare) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss:SSS Z");
            Date date = new Date(mTime);
            Date date2 = new Date(mTimeToCompare);
            // True only when mTimeToCompare is strictly later than mTime; equal instants give
            // false.
            if (date2.after(date)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }


    public static boolean isStartTimeAfterEndTime(String startTime, String endTime) {
        try {
            // Constant.convertTimeTo24 output must parse as "HH:mm:ss"; the result is true when
            // endTime is strictly later within one day, so an end past midnight gives false, as
            // does a ParseException.
            startTime = Constant.convertTimeTo24(startTime);
            endTime = Constant.convertTimeTo24(endTime);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            Date date1 = format.parse(startTime);
            Date date2 = format.parse(endTime);
            boolean isAfter = date2.after(date1);
            return isAfter;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when the given time of day ("hh:mm a", e.g. "09:05 PM") is later than the current
     * time of day.
     */
    public static boolean compareCurrentTimeWithGivenTime(String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Date given = format.parse(time);
        // Round-tripping now through the same pattern drops the date, seconds and millis, so both
        // Dates sit on the epoch day and compare by minute only; equal minutes give false.
        Date now = format.parse(format.format(new Date()));
        return given != null && now != null && given.after(now);
    }
}
