/*
 * Three success/failure pairs, one per journey operation; FmcFmtResponseCallback picks the pair by
 * its kind. isFromServer is true only when the message text came from the response body.
 */
package com.torvirel.adrenox.fmcfmt.interfaces;

import com.torvirel.adrenox.fmcfmt.response.FmcFmtAddFollowerResponse;

public interface OnFmcFmtResponseListener {
    void onSuccess(FmcFmtAddFollowerResponse fmcFmtAddFollowerResponse);

    void onFailure(String message, boolean isFromServer);

    void onAddRemoveFollowerSuccess(FmcFmtAddFollowerResponse fmcFmtAddFollowerResponse);

    void onAddRemoveFollowerFailure(String message, boolean isFromServer);

    void onStopLeaveJourneySuccess();

    void onStopLeaveJourneyFailure(String message, boolean isFromServer);
}
