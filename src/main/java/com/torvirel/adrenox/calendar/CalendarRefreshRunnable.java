/*
 * Runnable that restarts the calendar screen's permission check and reloads its events; both modes
 * run the same three steps. permissionRequestState is reset to 0 before checkCalendarPermissions
 * is called. loadEventList reads rangeStart and rangeEnd when run() executes, so it uses whatever
 * range is current at that moment.
 */
package com.torvirel.adrenox.calendar;

public final class CalendarRefreshRunnable implements Runnable {
    public final int mode;
    public final CalendarActivity activity;

    public CalendarRefreshRunnable(CalendarActivity calendarActivity, int i) {
        this.mode = i;
        this.activity = calendarActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.activity.permissionRequestState = 0;
                this.activity.checkCalendarPermissions();
                CalendarActivity calendarActivity = this.activity;
                calendarActivity.loadEventList(calendarActivity.rangeStart, calendarActivity.rangeEnd);
                return;
            }
            default: {
                this.activity.permissionRequestState = 0;
                this.activity.checkCalendarPermissions();
                CalendarActivity calendarActivity = this.activity;
                calendarActivity.loadEventList(calendarActivity.rangeStart, calendarActivity.rangeEnd);
                return;
            }
        }
    }
}
