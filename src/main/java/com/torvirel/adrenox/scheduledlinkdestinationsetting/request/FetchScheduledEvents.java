/*
 * Carries the reminder date string that EventApiClient.fetchScheduledEvents sends with the JWT
 * token when it asks the server for scheduled events.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.request;

public class FetchScheduledEvents {

    public String todaysReminderDate;

    public void FetchReminderRequest(){

    }

    public String getTodaysReminderDate() {
        return todaysReminderDate;
    }

    public void setTodaysReminderDate(String todaysReminderDate) {
        this.todaysReminderDate = todaysReminderDate;
    }
}
