/*
 * Plays an audio advertisement from a URL while showing its image and title. onCreate and
 * onNewIntent read the image URL, title and audio URL from the intent and call loadAd. loadAd
 * loads the image with Glide and hands off to preparePlayer, which builds a MediaPlayer and
 * prepares it asynchronously with error, completion and prepared listeners. startPlayback and
 * pausePlayback flip isPlaying and the button icon. onPause pauses, and onStop releases the player
 * and resets the progress display, so a later play tap prepares a new player.
 */
package com.torvirel.adrenox.alerts.activity;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.provider.DelayedScreenTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;

import java.io.IOException;

public class AudioAdActivity extends MahindraBaseActivity implements
        TitleBarView.OnNavigationIconClickListener, View.OnClickListener {

    public ImageView adImage, playPauseButton, muteButton;
    public TextView descriptionText, currentTimeText, maxTimeText;
    public SeekBar seekBar;
    public String imageUrl, audioUrl, alertName;

    public static final int DEFAULT_STATE = 0;
    public MediaPlayer mediaPlayer = null;
    /**
     * isMuted is the mute toggle state read by the mute button, and isBackPressed is set before
     * the base back handling runs.
     */
    public boolean isPlaying = false, isPrepared = false, isMuted = false, isBackPressed = false;
    // isPrepared is the error listener's flag; isReady is set once the prepared player first starts.
    public boolean isReady = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_ad);

        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("MuBitmapImage");
        alertName = intent.getStringExtra("alert_name");
        audioUrl = intent.getStringExtra("MuAudioVideoUrl");

        TitleBarView titleBarView = findViewById(R.id.audio_ad_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.audio_tile), false);

        adImage = findViewById(R.id.iv_audio_ad_image);
        descriptionText = findViewById(R.id.tv_audio_ad_desc);
        seekBar = findViewById(R.id.audio_ad_seek_bar);
        // The seek bar only displays progress; the user cannot drag it.
        seekBar.setEnabled(false);
        playPauseButton = findViewById(R.id.iv_play_pause_audio_ad);
        playPauseButton.setOnClickListener(this);
        currentTimeText = findViewById(R.id.tv_cur_time);
        maxTimeText = findViewById(R.id.tv_max_time);
        muteButton = findViewById(R.id.iv_mute_audio_ad);
        muteButton.setOnClickListener(this);

        loadAd();
    }

    /**
     * A new ad delivered to a running instance replaces the fields and reloads. Any existing
     * player is released before a fresh one is created.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        imageUrl = intent.getStringExtra("MuBitmapImage");
        alertName = intent.getStringExtra("alert_name");
        audioUrl = intent.getStringExtra("MuAudioVideoUrl");
        isPlaying = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        loadAd();
    }

    public final void loadAd() {
        // DiskCacheStrategy.ALL keeps both the source and the transformed image in Glide's disk
        // cache, so reloading the same ad image can skip the network.
        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(adImage);

        descriptionText.setText(alertName);

        preparePlayer();
    }

    public final void preparePlayer() {
        // The flags and the time and progress display are reset before the new player exists. A
        // play tap before preparation finishes therefore finds isReady false and does nothing.
        showLoading();
        isPrepared = false;
        isReady = false;
        currentTimeText.setText("00:00");
        seekBar.setProgress(0);

        // The field is replaced without releasing an old player. Every caller reaches this point
        // with the field empty: the first load, onNewIntent after it released the player, or
        // onClick when the player is null.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnErrorListener(new MediaErrorListener(this, 0));
        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this, 0));
        mediaPlayer.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
        );
        try {
            mediaPlayer.setDataSource(audioUrl);
            // prepareAsync returns immediately. Preparation finishes in the background and is
            // reported later through the prepared listener.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, 0));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void startPlayback() {
        // isReady is set only here and cleared only in preparePlayer, so it means this player has
        // started at least once. onClick restarts playback only when it is true.
        mediaPlayer.start();
        isReady = true;

        Handler handler = new Handler();
        runOnUiThread(new DelayedScreenTask(16, this, handler, false));
        playPauseButton.setImageResource(R.drawable.ic_mu_pause_40);

        isPlaying = true;
        hideLoading();
    }

    public final void pausePlayback() {
        // Guarded by isPlaying, so an onPause before playback starts, or after it has been paused,
        // changes nothing.
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            playPauseButton.setImageResource(R.drawable.ic_mu_play_32);
            mediaPlayer.pause();
            hideLoading();
        }
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }

    @Override
    public void handleCommonOnBackPressed() {
        // The flag is set before the base handling, so any code that runs during that handling
        // already sees it.
        isBackPressed = true;
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
            // The player is released whenever one exists, including one that onPause paused;
            // stop is only called once it has been prepared.
            if (mediaPlayer != null) {
                isPlaying = false;
                playPauseButton.setImageResource(R.drawable.ic_mu_play_32);
                if (isReady) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
                hideLoading();
                seekBar.setProgress(0);
                currentTimeText.setText("00:00");
                isPrepared = false;
            }
    }

    @Override
    public void onClick(View v) {
        // A playing player pauses. With no player, which is the state after onStop, a new one is
        // prepared. A paused or finished player restarts only if isReady says it has started
        // before.
        if (v.getId() == R.id.iv_play_pause_audio_ad) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                pausePlayback();
            } else {
                if (mediaPlayer == null) {
                    preparePlayer();
                } else if (isReady) {
                    startPlayback();
                }
            }
        }

        if (v.getId() == R.id.iv_mute_audio_ad) {
            // isMuted toggles even when there is no player, but the volume and icon change only
            // when one exists.
            if (isMuted) {
                isMuted = false;
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(1.0F, 1.0F);
                    muteButton.setImageResource(R.drawable.ic_mu_unmute_32);
                }
            } else {
                isMuted = true;
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(0F, 0F);
                    muteButton.setImageResource(R.drawable.ic_mu_mute_24);
                }
            }
        }
    }
}
