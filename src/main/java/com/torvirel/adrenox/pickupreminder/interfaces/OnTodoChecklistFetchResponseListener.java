/*
 * Reports a checklist fetch: success with no data, or a failure message with a show-message flag.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

public interface OnTodoChecklistFetchResponseListener {
	void onChecklistFetchSuccess();

	void onChecklistFetchFailure(String s, boolean isShowMessage);
}
