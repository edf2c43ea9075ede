/*
 * Callback pair reporting whether sending the device token succeeded, or why it failed.
 */
package com.torvirel.adrenox.fcm.firebase;

public interface FCMTokenRegistrationListener {
	void onFCMTokenSentSuccess();
	void onFCMTokenSentFailure(String cause);
}
