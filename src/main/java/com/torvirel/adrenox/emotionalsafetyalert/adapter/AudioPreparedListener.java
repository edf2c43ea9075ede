/*
 * Runs once the adapter's player finishes asynchronous preparation. It starts playback, shows the
 * pause icon in the row that asked to play, and marks the adapter as playing.
 */
package com.torvirel.adrenox.emotionalsafetyalert.adapter;

import android.media.MediaPlayer;

import com.torvirel.adrenox.R;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ESAudioFilesAdapter adapter;
    public final AudioFileViewHolder holder;

    public AudioPreparedListener(ESAudioFilesAdapter adapter, AudioFileViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        adapter.mediaPlayer.start();
        holder.playPauseIcon.setImageResource(R.drawable.ic_es_rv_pause_audio_32);
        adapter.isPlaying = true;
    }
}
