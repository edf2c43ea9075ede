package com.evtetro.sdk.navigation.voice;

/**
 * Routes the spoken prompts of navigation; ttsTracker is set while a speech engine is in use.
 */
public class VoiceRouter {
    public TtsRequestTracker ttsTracker;
}
