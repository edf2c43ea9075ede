/*
 * Reports a reminder save: the saved reminder response on success, or a failure message string on
 * failure.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;

public interface OnPickupReminderSaveResponseListener {
	void onSaveReminderApiSuccess(SaveReminderResponse saveReminderResponse);

	void onSaveApiFailure(String s);
}
