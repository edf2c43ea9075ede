/*
 * Callback pair through which a follow operation reports success, or failure with a message.
 */
package com.torvirel.adrenox.followmycarortribe.interfaces;

public interface FollowListener {
	void onSuccess();

	void onFailure(String message);
}
