/*
 * Reports a reminder delete result: on success the single reminder response comes back, and on
 * failure a message string.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

import com.torvirel.adrenox.pickupreminder.response.SingleReminderResponse;

public interface OnDeleteReminderResponseListener {
    void onDeleteSuccessResponse(SingleReminderResponse singleReminderResponse);
    void onDeleteFailedResponse(String s);
}
