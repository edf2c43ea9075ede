/*
 * Receives a recorded audio file's path, timer value and local flag.
 */
package com.torvirel.adrenox.personalizedgreetings.interfaces;

public interface OnPGSaveAudioFileListener {
    void onSaveRecordedAudio(String audioFilePath, String audioTimer, boolean isLocal);
}
