/*
 * Receives the outcome of a details fetch: the parsed response, or an error message with a server
 * flag.
 */
package com.torvirel.adrenox.personalizedgreetings.interfaces;

import com.torvirel.adrenox.personalizedgreetings.response.PGDetailsResponse;

public interface PGDetailsResponseListener {
    void onPGDetailsSuccess(PGDetailsResponse response);
    void onPGDetailsFailure(String errorMessage, boolean isServerResponse);
}
