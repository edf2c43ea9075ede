/*
 * Callback pair for the create request: the parsed response on success, or else a message flagged
 * if the server wrote it.
 */
package com.torvirel.adrenox.fmcfmt.interfaces;

import com.torvirel.adrenox.fmcfmt.response.FmcFmtAddFollowerResponse;

public interface OnFmcFmtConfigureResponseListener {
    void onConfigureSuccess(FmcFmtAddFollowerResponse fmcFmtAddFollowerResponse);

    void onConfigureFailure(String message, boolean isFromServer);
}
