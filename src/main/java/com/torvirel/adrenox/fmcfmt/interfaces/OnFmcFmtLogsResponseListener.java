/*
 * Callback pair for the journey log request: parsed logs, or a failure message with its source
 * flag.
 */
package com.torvirel.adrenox.fmcfmt.interfaces;

import com.torvirel.adrenox.fmcfmt.response.FmcFmtLogsResponse;

public interface OnFmcFmtLogsResponseListener {
    void onLogsSuccess(FmcFmtLogsResponse fmcFmtLogsResponse);

    void onLogsFailure(String message, boolean isFromServer);
}
