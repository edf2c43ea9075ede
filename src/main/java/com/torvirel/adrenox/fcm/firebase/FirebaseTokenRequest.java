/*
 * Plain holder for the four values of a device-token request: phone number, token, device type and
 * device key. The constructor takes them in that order and copies them unchanged. The phone number
 * lives in the field mobileNumber, but its accessors are named getPhoneNumber and setPhoneNumber.
 * Code that reads fields by name therefore sees mobileNumber.
 */
package com.torvirel.adrenox.fcm.firebase;

public class FirebaseTokenRequest {

	private String mobileNumber;
	private String deviceToken;
	private String deviceType;
	private String deviceKey;

	public FirebaseTokenRequest(String phoneNumber, String deviceTokens, String deviceTypes, String deviceKeys) {
		this.mobileNumber = phoneNumber;
		this.deviceToken = deviceTokens;
		this.deviceType = deviceTypes;
		this.deviceKey = deviceKeys;
	}

	public String getDeviceKey() {
		return deviceKey;
	}

	public void setDeviceKey(String deviceKey) {
		this.deviceKey = deviceKey;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getPhoneNumber() {
		return mobileNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.mobileNumber = phoneNumber;
	}
}
