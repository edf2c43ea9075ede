/*
 * Runs when the adapter's player reaches the end of a track. It stops and resets playback through
 * the adapter, then sets the row's icon back to play so the user can start the track again.
 */
package com.torvirel.adrenox.emotionalsafetyalert.adapter;

import android.media.MediaPlayer;

import com.torvirel.adrenox.R;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ESAudioFilesAdapter adapter;
    public final AudioFileViewHolder holder;

    public AudioCompletionListener(ESAudioFilesAdapter adapter, AudioFileViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        adapter.stopAudio();
        holder.playPauseIcon.setImageResource(R.drawable.ic_es_rv_play_audio_32);
    }
}
