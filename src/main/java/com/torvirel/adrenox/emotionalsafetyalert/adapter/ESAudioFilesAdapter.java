/*
 * Lists saved audio recordings with a status and controls for each row. It owns one shared player
 * and an isPlaying flag that the holder and listener classes read and write. playAudio builds a
 * fresh player for a row, AudioPreparedListener starts it and shows the pause icon, and
 * AudioCompletionListener calls stopAudio and shows the play icon again. Row taps are passed to
 * RowClickListener and AdapterClickListener together with the row position and a code.
 */
package com.torvirel.adrenox.emotionalsafetyalert.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveAudioData;

import java.util.List;

public class ESAudioFilesAdapter extends RecyclerView.Adapter<AudioFileViewHolder> {

    public final Activity activity;
    public final List<ESASaveAudioData> audioFiles;
    /**
     * The current player, shared with the listener classes. It is replaced on each playAudio call
     * and set to null by releaseMediaPlayer.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set to true in playAudio and in the prepared listener, and cleared by stopAudio. It makes
     * stopAudio act only when playback has been started.
     */
    public boolean isPlaying = false;

    /***
     * ES = Emotional safety
     * ESA = Emotional safety alert
     */

    @NonNull
    @Override
    public AudioFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_es_audio_files,
                parent, false);
        return new AudioFileViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioFileViewHolder holder, int position) {
        // Recycled rows may still show the pause icon, so each bind resets it to play first.
        holder.playPauseIcon.setImageResource(R.drawable.ic_es_rv_play_audio_32);
        if (audioFiles.get(position).getAudiofileName() != null) {
            // Strips the extension for display, so voice.m4a shows as voice. Names without it are
            // shown whole.
            if (audioFiles.get(position).getAudiofileName().contains(".m4a")) {
                holder.fileNameText.setText(audioFiles.get(position).getAudiofileName().split(".m4a")[0]);
            } else {
                holder.fileNameText.setText(audioFiles.get(position).getAudiofileName());
            }
        }

        int fileStatus = audioFiles.get(position).getFileStatus();
        Context context = activity;
        // Status 1 shows an in-progress label with an info icon, and 2 shows an active label with
        // a tick. Any other value hides both and shows the activate text instead. Each branch sets
        // all three visibilities, so a recycled row never keeps an earlier row's state.
        if (fileStatus == 1) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(R.string.es_in_progress);
            holder.statusText.setTextColor(context.getColor(R.color.colorFAAF38));
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.ic_esa_info_13);

            holder.activateText.setVisibility(View.GONE);

        } else if (fileStatus == 2) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(R.string.es_active);
            holder.statusText.setTextColor(context.getColor(R.color.color52BE96));
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.ic_esa_tick_12);

            holder.activateText.setVisibility(View.GONE);

        } else {
            holder.statusText.setVisibility(View.GONE);
            holder.statusIcon.setVisibility(View.GONE);

            holder.activateText.setVisibility(View.VISIBLE);
        }

        // Listeners are rebuilt on every bind so they carry the row's current position. Activate
        // taps pass code 7 and play/pause taps pass code 5, each with this adapter.
        holder.activateText.setOnClickListener(new androidx.navigation.RowClickListener(position, 7, this));

        AdapterClickListener clickListener = new AdapterClickListener(this, holder, position, 5);
        holder.playPauseIcon.setOnClickListener(clickListener);
    }

    public ESAudioFilesAdapter(Activity activity, List<ESASaveAudioData> audioFilesData) {
        this.activity = activity;
        audioFiles = audioFilesData;
    }

    /**
     * Does nothing unless a player exists and is marked as playing. Otherwise it clears the flag
     * first, then stops the player and resets it to idle without releasing it.
     */
    public final void stopAudio() {
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    public void stopPlayingAudio() {
        stopAudio();
        // Rebinding the row at playingPosition resets its icon to play, because onBindViewHolder
        // always sets the play image first.
        notifyItemChanged(playingPosition);
    }

    public int playingPosition = 10;

    public final void playAudio(String audioPath, AudioFileViewHolder holder) {
        isPlaying = true;
        // A new player is built on each call and given media audio attributes before its source is
        // set.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this, holder));
        mediaPlayer.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build());
        if (audioPath != null) {
            try {
                mediaPlayer.setDataSource(audioPath);
                // prepareAsync returns at once; AudioPreparedListener starts the track when
                // preparation ends. With a null path, or if an exception is caught and logged, the
                // track never starts.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this, holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return audioFiles.size();
    }

    /**
     * Frees the player's resources and sets the field to null, so later stopAudio calls do nothing
     * until playAudio runs again.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Removes the entry from the backing list itself, so the caller's list changes too. The rows
     * below are rebound, so their listeners carry their new positions.
     */
    public void removeAudio(int position) {
        // Example: removing position 2 from five entries leaves four, so notifyItemRangeChanged
        // rebinds 4 - 2 = 2 rows, positions 2 and 3.
        audioFiles.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, audioFiles.size() - position);
    }
}
