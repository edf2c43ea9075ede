/*
 * Reports a remind-later (snooze) request: the single reminder response on success, or a failure
 * message string.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

import com.torvirel.adrenox.pickupreminder.response.SingleReminderResponse;

public interface OnReminderSnoozeListener {
    void onRemindLaterNotificationSuccess(SingleReminderResponse singleReminderResponse);
    void onRemindLaterNotificationFailed(String s);
}
