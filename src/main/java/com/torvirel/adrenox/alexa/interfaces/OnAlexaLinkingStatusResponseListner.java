package com.torvirel.adrenox.alexa.interfaces;

import com.torvirel.adrenox.alexa.response.LinkAlexaResponse;

/**
 * Callback pair for the link-status request: one method receives the parsed reply, the other a
 * message and a retry flag.
 */
public interface OnAlexaLinkingStatusResponseListner {
    public void onAlexaLinkingStatusResponse(LinkAlexaResponse response);

    public void onAlexaLinkingStatusFailure(String message, boolean needRetry);
}
