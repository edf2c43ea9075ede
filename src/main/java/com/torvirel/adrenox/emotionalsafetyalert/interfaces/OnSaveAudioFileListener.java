/*
 * Callback that receives the path and name of a recorded audio file.
 */
package com.torvirel.adrenox.emotionalsafetyalert.interfaces;

public interface OnSaveAudioFileListener {
    void onSaveRecordedAudio(String filePath, String fileName);
}
