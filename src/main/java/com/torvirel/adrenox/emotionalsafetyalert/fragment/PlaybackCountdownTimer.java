/*
 * Counts the label up while a recorded clip plays and resets the fragment's play state when the
 * time runs out. It ticks every 100 ms, writes straight to the fragment's fields, and is created
 * with the clip length parsed from recordedTime.
 */
package com.torvirel.adrenox.emotionalsafetyalert.fragment;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.torvirel.adrenox.R;

public final class PlaybackCountdownTimer extends CountDownTimer {

    public final ESRecordAudioBottomSheetFragment fragment;
    /**
     * Callers pass the same value as millisInFuture, so elapsed time is measured against the full
     * clip length.
     */
    public final long totalMillis;

    public PlaybackCountdownTimer(ESRecordAudioBottomSheetFragment esRecordAudioBottomSheetFragment, long millisInFuture, long countdownMillis) {
        super(millisInFuture, 100);
        this.fragment = esRecordAudioBottomSheetFragment;
        this.totalMillis = countdownMillis;
    }

    @Override
    public final void onFinish() {
        this.fragment.stopPlayback();
        this.fragment.playPauseImage.setImageResource(R.drawable.ic_es_bs_play_70);
        this.fragment.isPlaying = false;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onTick(long millisUntilFinished) {
        // Whole elapsed seconds plus one: with 7000 total and 6950 left, 50 / 1000 = 0 gives
        // "00:01", and with 4900 left, 2100 / 1000 = 2 gives "00:03".
        int elapsedSeconds = ((int) ((this.totalMillis - millisUntilFinished) / 1000)) + 1;
        ESRecordAudioBottomSheetFragment esRecordAudioBottomSheetFragment = this.fragment;
        if (elapsedSeconds < 10) {
            esRecordAudioBottomSheetFragment.recordedTimeText.setText("00:0" + elapsedSeconds);
        } else {
            esRecordAudioBottomSheetFragment.recordedTimeText.setText("00:" + elapsedSeconds);
        }
    }
}
