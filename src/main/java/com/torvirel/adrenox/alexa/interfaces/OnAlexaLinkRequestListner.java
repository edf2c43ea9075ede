package com.torvirel.adrenox.alexa.interfaces;

import com.torvirel.adrenox.alexa.response.LinkAlexaResponse;

/**
 * Callback pair for the link-account request: one method receives the parsed reply, the other a
 * message and a retry flag.
 */
public interface OnAlexaLinkRequestListner {
    public void onAlexaLinkRequest(LinkAlexaResponse response);

    public void onAlexaLinkRequestFailure(String message, boolean needRetry);
}
