/*
 * Success and failure callbacks for four greeting audio operations: saving audio, saving
 * configuration, deleting audio and fetching the audio file.
 */
package com.torvirel.adrenox.personalizedgreetings.interfaces;

import com.torvirel.adrenox.personalizedgreetings.response.PGAudioFileResponse;

public interface PGResponseListener {
    void onPGSaveAudioSuccess(int audioId);
    void onPGSaveAudioFailure(String errorMessage, boolean isServerResponse);

    void onPGConfigSaveSuccess();
    /**
     * When called from PGResponseCallback, isServerResponse is true only when the message was read
     * from the response body.
     */
    void onPGConfigSaveFailure(String errorMessage, boolean isServerResponse);

    void onPGDeleteAudioSuccess();
    void onPGDeleteAudioFailure(String errorMessage, boolean isServerResponse);

    void onPGAudioFileFetchSuccess(PGAudioFileResponse response);
    void onPGAudioFileFetchFailure(String errorMessage, boolean isServerResponse);
}
