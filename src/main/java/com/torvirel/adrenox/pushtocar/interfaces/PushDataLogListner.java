/*
 * Reports a push-data-log request's outcome: a parsed response on success, a message on failure.
 */
package com.torvirel.adrenox.pushtocar.interfaces;

import com.torvirel.adrenox.pushtocar.response.PushDataLogResponse;

public interface PushDataLogListner {
    void onPushDataLogApiSucess(PushDataLogResponse response);
    void onPushDataLogApiFailure(String failure);
}
