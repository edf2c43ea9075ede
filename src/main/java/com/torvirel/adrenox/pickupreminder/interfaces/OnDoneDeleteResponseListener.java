/*
 * Reports a done-delete result: success with no data, or a failure message with a retry flag.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

public interface OnDoneDeleteResponseListener {
	void onDoneDeleteFailure(String s, boolean isRetry);
	void onDoneDeleteSuccess();
}
