package com.torvirel.adrenox.servicelistmanager.interfaces;

/**
 * Result of the PAN and GST details upload.
 */
public interface OnStorePersonalDetailsListener {

    void onStorePersonalDetailSuccessListener();

    void onStorePersonalDetailFailure(String message);
}
