package com.torvirel.adrenox.alexa.interfaces;

import com.torvirel.adrenox.alexa.response.AlexaLinkingURLDataModel;

/**
 * Callback pair for the linking-URL request: one method receives the URL data model, the other a
 * message and a retry flag.
 */
public interface OnAlexaLinkingUrlResponseListener {
    public void onAlexaLinkingUrlResponse(AlexaLinkingURLDataModel response);

    public void onAlexaLinkingURLFailure(String message, boolean needRetry);
}
