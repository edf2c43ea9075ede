/*
 * Callbacks for the alert details, audio list, audio upload, configuration save and audio edit
 * requests, each as a success and failure pair. Each failure method takes a message and a flag
 * that is true when the text came from the server's response body.
 */
package com.torvirel.adrenox.emotionalsafetyalert.interfaces;

import com.torvirel.adrenox.emotionalsafetyalert.response.ESAAudioListResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESADetailsResponse;

public interface ESAResponseListener {
    void onESADetailsSuccess(ESADetailsResponse alertDetailsResponse);
    void onESADetailsFailure(String alertMessage, boolean isServerMessage);
    void onAudioFilesFetchSuccess(ESAAudioListResponse audioListResponse);
    void onAudioFilesFetchFailure(String alertMessage, boolean isServerMessage);
    void onAudioFileSaveSuccess(int audioId);
    void onAudioFileSaveFailure(String alertMessage, boolean isServerMessage);
    void onConfigSaveSuccess();
    void onConfigSaveFailure(String alertMessage, boolean isServerMessage);

    void onESAEditAudioSuccess();
    void onESAEditAudioFailure(String alertMessage, boolean isServerMessage);
}
