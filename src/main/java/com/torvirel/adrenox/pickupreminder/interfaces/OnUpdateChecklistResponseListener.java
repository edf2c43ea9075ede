/*
 * Reports a checklist update: success with no data, or a failure message with a show-message flag.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

public interface OnUpdateChecklistResponseListener {
	void onChecklistUpdateSuccess();

	void onChecklistUpdateFailure(String s, boolean isShowMessage);
}
