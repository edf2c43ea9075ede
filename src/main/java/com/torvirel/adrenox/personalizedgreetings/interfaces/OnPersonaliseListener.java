/*
 * Callback invoked when the user asks to personalise the audio.
 */
package com.torvirel.adrenox.personalizedgreetings.interfaces;

public interface OnPersonaliseListener {
    void onPersonaliseAudio();
}
