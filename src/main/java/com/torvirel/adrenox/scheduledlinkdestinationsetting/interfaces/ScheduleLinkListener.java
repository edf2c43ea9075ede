/*
 * Reports a result: a Boolean on success, a string on failure.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces;

public interface ScheduleLinkListener {
    void onSuccessResponse(Boolean b);

    void onFailureResponse(String result);
}
