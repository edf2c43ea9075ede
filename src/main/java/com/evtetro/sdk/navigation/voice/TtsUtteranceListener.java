/*
 * Lowers the pending text-to-speech request count shared through TtsRequestTracker as each
 * utterance finishes, and tells the tracker when none remain.
 */
package com.evtetro.sdk.navigation.voice;

import android.speech.tts.TextToSpeech;

import com.evtetro.sdk.navigation.apis.NavigationLogger;

public final class TtsUtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {

    public final TtsRequestTracker tracker;

    public TtsUtteranceListener(TtsRequestTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final synchronized void onUtteranceCompleted(String utteranceId) {
        TtsRequestTracker.pendingRequests--;

        if (TtsRequestTracker.pendingRequests <= 0)
            tracker.onQueueEmpty();

        NavigationLogger.d("ttsRequests=" + TtsRequestTracker.pendingRequests);

        // The count is clamped after logging, so an extra completion at zero logs -1 but leaves 0
        // for later requests.
        if (TtsRequestTracker.pendingRequests < 0)
            TtsRequestTracker.pendingRequests = 0;
    }
}
