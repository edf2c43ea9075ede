/*
 * Delivers the share user list response on success, or a failure message with a flag saying
 * whether to show it.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

import com.torvirel.adrenox.pickupreminder.response.TodoShareUserListResponse;

public interface OnShareUserListResponseListener {
	void onShareUserListSuccess(TodoShareUserListResponse todoShareUserListResponse);

	void onShareUserListFailure(String s, boolean isShowMessage);
}
