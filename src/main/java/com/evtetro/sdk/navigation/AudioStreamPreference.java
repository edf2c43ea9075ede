/*
 * Stores the audio stream setting under "audio_stream", with 3 as the default. After a write
 * commits, it passes the stored value to the speech request tracker, if there is one. It then sets
 * the current mode's audio usage from the stream number.
 */
package com.evtetro.sdk.navigation;

import com.evtetro.sdk.navigation.apis.PreferenceStore;
import com.evtetro.sdk.navigation.voice.TtsRequestTracker;

public final class AudioStreamPreference extends IntegerPreference {
    public final NavigationSession navigator;

    public AudioStreamPreference(NavigationSession navigationSession) {
        super(navigationSession, "audio_stream", 3);
        this.navigator = navigationSession;
    }

    @Override
    public final boolean setValue(Object obj, Object obj2) {
        // The cast throws ClassCastException unless obj2 is an Integer; the boxed value is then
        // passed on to setIntegerValue.
        obj2 = ((Integer) obj2).intValue();
        return setIntegerValue(obj, (Integer) obj2);
    }

    @Override
    public final boolean setIntegerValue(Object obj, Integer num) {
        NavigationSession navigationSession = this.navigator;
        // commit() reports whether the write succeeded. The tracker and usage updates below run
        // only when it returns true.
        boolean result = ((PreferenceStore) session.preferenceApi).edit(obj).putInt(getKey(), num.intValue()).commit();
        if (result) {
            TtsRequestTracker tracker = navigationSession.voiceRouter.ttsTracker;
            if (tracker != null) {
                // Reads the value back through get() instead of using num, so the tracker gets
                // what the store now holds.
                Integer current = get();
                tracker.setAudioStream(current.intValue());
            }
            NavigationSession.ModePreference<Integer> usagePreference = navigationSession.audioUsage;
            Integer num2 = 12;
            PreferenceValue mode = navigationSession.currentMode.get();
            int num3 = num.intValue();
            // Maps stream to usage: 3 gives 12 (the initial num2), 5 gives 5 and 0 gives 2. Any
            // other stream returns early and leaves the mode's usage as it was.
            if (num3 != 3) {
                if (num.intValue() != 5) {
                    if (num.intValue() != 0) {
                        return result;
                    }
                    usagePreference = navigationSession.audioUsage;
                    num2 = 2;
                } else {
                    usagePreference = navigationSession.audioUsage;
                    num2 = 5;
                }
            }
            usagePreference.setModeValue(mode, num2);
        }
        return result;
    }
}
