package com.torvirel.adrenox.alexa.interfaces;

import com.torvirel.adrenox.alexa.response.AlexaDelinkResponse;

/**
 * Callback pair for the delink request: one method receives the parsed reply, the other a message
 * and a retry flag.
 */
public interface OnAlexaDelinkRequestListner {
    public void onAlexaDelinkResponse(AlexaDelinkResponse response);

    public void onAlexaDelinkResponseFailure(String message, boolean needRetry);
}
