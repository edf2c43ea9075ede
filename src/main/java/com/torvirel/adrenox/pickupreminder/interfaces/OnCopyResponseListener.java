/*
 * Reports a copy request's result: the saved reminder response on success, or a message and a
 * show-message flag on failure.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;

public interface OnCopyResponseListener {
	void onCopySuccess(SaveReminderResponse saveReminderResponse);

	void onCopyFailure(String s, boolean showMessage);
}
