/*
 * Holds integer action codes and string constants for reminder and event types.
 * SwipeHelperCalendar compares item view tags with TYPE_SCHEDULE to block swiping.
 */
package com.torvirel.adrenox.calendar.utils;

public final class CalenderEventUtils {
    /**
     * The action codes are distinct values from 3 to 11.
     */
    public static final int SHARE = 3;
    public static final int COPY = 4;
    public static final int DELETE = 5;
    public static final int OCCURRENCE = 6;
    public static final int SERIES = 7;
    public static final int DONE = 8;
    public static final int PICKUP = 9;
    public static final int TODO = 10;
    public static final int JOURNEY_PLANNER = 11;
    public static final String REMINDER_TYPE_RECURRING = "Recurring";
    public static final String REMINDER_TYPE_ONE_TIME = "one-time";
    public static final String TYPE_TODO = "TO_DO";
    public static final String TYPE_SCHEDULE = "SCHEDULED_EVENT";
    public static final String TYPE_PICKUP = "PICK_UP";
    public static final String TYPE_JOURNEY_PLANNER = "JOURNEY_PLANNER";
}
