/*
 * Reports an event update call: the update event response on success, or a failure message string.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

import com.torvirel.adrenox.pickupreminder.response.UpdateEventResponse;

public interface OnPickupReminderUpdateResponse {
	void onUpdateApiSuccess(UpdateEventResponse updateEventResponse);
	void onUpdateApiFailed(String s);
}
