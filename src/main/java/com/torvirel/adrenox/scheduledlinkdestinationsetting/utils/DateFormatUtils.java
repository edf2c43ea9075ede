package com.torvirel.adrenox.scheduledlinkdestinationsetting.utils;

import com.torvirel.adrenox.pickupreminder.utils.PickupReminderUtils;

/**
 * Date labels of the calendar screens; the same "Today"/"Tomorrow"/date rule as the reminders.
 */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    public static String getPrettyDate(long timestamp) {
        return PickupReminderUtils.getPrettyDate(timestamp);
    }
}
