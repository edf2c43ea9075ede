/*
 * Reports a checklist save: success with no data, or a failure message with a show-message flag.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

public interface OnSaveChecklistResponseListener {
	void onChecklistSaveSuccess();

	void onChecklistSaveFailure(String s, boolean isShowMessage);
}
