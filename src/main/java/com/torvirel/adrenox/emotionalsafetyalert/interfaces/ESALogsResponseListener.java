/*
 * Callbacks for the alert log request: one with the parsed logs, one with a failure message.
 */
package com.torvirel.adrenox.emotionalsafetyalert.interfaces;

import com.torvirel.adrenox.emotionalsafetyalert.response.ESALogsResponse;

public interface ESALogsResponseListener {
    void onAlertLogsSuccess(ESALogsResponse alertLogsResponse);
    void onAlertLogsFailure(String alertMessage, boolean isServerMessage);
}
