package com.torvirel.adrenox.servicelistmanager.interfaces;

/**
 * Result of a subscription activation: the reply's message type on success, its text on failure.
 */
public interface SLMActivateSubScriptionListener {

    void onSubScriptionSuccess(String successResponse);

    void onSubScriptionFailure(String errorMsg);
}
