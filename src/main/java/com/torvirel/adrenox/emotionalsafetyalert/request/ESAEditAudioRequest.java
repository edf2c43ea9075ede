/*
 * Carries an audio id and an action id as public int fields; the constructor takes the audio id
 * first, the reverse of the field order.
 */
package com.torvirel.adrenox.emotionalsafetyalert.request;

public class ESAEditAudioRequest {

    public int actionId;
    public int audioId;

    public ESAEditAudioRequest(int audioId, int actionId) {
        this.audioId = audioId;
        this.actionId = actionId;
    }
}
