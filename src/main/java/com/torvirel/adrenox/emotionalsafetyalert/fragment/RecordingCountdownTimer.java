/*
 * Drives the recording label and ends a take. Every 100 ms it writes the elapsed "00:ss" count to
 * the fragment; on finish it stops the MediaRecorder and shows the recorded state, whose snapshot
 * of the label becomes the playback length.
 */
package com.torvirel.adrenox.emotionalsafetyalert.fragment;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

public final class RecordingCountdownTimer extends CountDownTimer {

    public final ESRecordAudioBottomSheetFragment fragment;
    public final long totalMillis;

    public RecordingCountdownTimer(ESRecordAudioBottomSheetFragment esRecordAudioBottomSheetFragment, long millisInFuture, long countdownMillis) {
        super(millisInFuture, 100);
        this.fragment = esRecordAudioBottomSheetFragment;
        this.totalMillis = countdownMillis;
    }

    @Override
    public final void onFinish() {
        this.fragment.stopRecording();
        this.fragment.showRecordedState();
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onTick(long millisUntilFinished) {
        // Single-digit counts get a leading zero; with 15000 total and 3800 left, 11200 / 1000 + 1
        // = 12 gives "00:12", which later parses to 12000 ms of playback.
        int elapsedSeconds = ((int) ((this.totalMillis - millisUntilFinished) / 1000)) + 1;
        ESRecordAudioBottomSheetFragment esRecordAudioBottomSheetFragment = this.fragment;
        if (elapsedSeconds < 10) {
            esRecordAudioBottomSheetFragment.recordedTimeText.setText("00:0" + elapsedSeconds);
        } else {
            esRecordAudioBottomSheetFragment.recordedTimeText.setText("00:" + elapsedSeconds);
        }
    }
}
