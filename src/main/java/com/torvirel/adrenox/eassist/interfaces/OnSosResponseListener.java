package com.torvirel.adrenox.eassist.interfaces;

/**
 * This interface is responsible for sending the response of
 * SOS request to its respective activity
 */
public interface OnSosResponseListener {

    /**
     * The message is meant for display to the user.
     */
    void onSosSuccess(String message);
    /**
     * responseCode lets the receiver react differently to different failure kinds.
     */
    void onSosFailure(String message, int responseCode);
}
