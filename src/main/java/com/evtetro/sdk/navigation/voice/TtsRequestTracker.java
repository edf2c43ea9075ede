package com.evtetro.sdk.navigation.voice;

import android.media.AudioAttributes;
import android.speech.tts.TextToSpeech;

/**
 * Speaks the navigation prompts through a TextToSpeech engine, counting the requests still
 * queued (TtsUtteranceListener lowers the count as each one is spoken).
 */
public class TtsRequestTracker {
    // Shared by every tracker, as the engine's queue is.
    public static int pendingRequests;

    public final TextToSpeech textToSpeech;
    public int audioStream = 3;
    public boolean queueEmpty = true;

    public TtsRequestTracker(TextToSpeech textToSpeech) {
        this.textToSpeech = textToSpeech;
        textToSpeech.setOnUtteranceCompletedListener(new TtsUtteranceListener(this));
    }

    public void speak(String text) {
        pendingRequests++;
        queueEmpty = false;
        android.os.Bundle params = new android.os.Bundle();
        params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, audioStream);
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, params, String.valueOf(pendingRequests));
    }

    public void setAudioStream(int stream) {
        this.audioStream = stream;
        textToSpeech.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(stream).build());
    }

    public void onQueueEmpty() {
        queueEmpty = true;
    }
}
