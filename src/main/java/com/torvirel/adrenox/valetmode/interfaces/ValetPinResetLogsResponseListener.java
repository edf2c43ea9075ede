/*
 * Callback contract for the valet PIN reset-log request, reporting either the parsed response or
 * an error message with a retry flag.
 */
package com.torvirel.adrenox.valetmode.interfaces;

import com.torvirel.adrenox.valetmode.response.ValetResetPinLogsResponse;

public interface ValetPinResetLogsResponseListener {
    void onResetLogsSuccess(ValetResetPinLogsResponse model);
    void onResetLogsFailure(String errorMessage, boolean isShowRetry);
}
