/*
 * Reports the result of a checklist remind-later request: either a success with no data or a
 * failure with a response string.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

public interface OnChecklistRemindLaterResponseListener {
	void onChecklistRemindSuccess();

	void onChecklistRemindFailure(String response);
}
