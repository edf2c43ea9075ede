/*
 * Text-to-speech init callback that sets the singleton's engine to UK English when initialisation
 * reports anything other than ERROR; on ERROR the language is left unset.
 */
package com.torbebex.electreefilib.application;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final EVSPSingleton singleton;

    public TtsInitListener(EVSPSingleton singleton) {
        this.singleton = singleton;
    }

    @Override
    public final void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            singleton.textToSpeech.setLanguage(Locale.UK);
        }
    }
}
