/*
 * loadAd resets the state and wires the three listeners, each given this activity and mode 1,
 * before handing the URL to the video view. startPlayback starts the video and a one-second
 * progress loop on the main looper. stopPlayback, onPause and onDestroy cancel that loop. A new
 * intent stops the current ad before the next one loads, so the two do not overlap.
 */
package com.torvirel.adrenox.alerts.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.utils.Util;

/**
 * Plays a manufacturer's video ad from MuAudioVideoUrl, muted at first, with a mute toggle and
 * elapsed/total time. The player comes from the video view through MediaPreparedListener (mode 1);
 * a playback error sets videoReady, so the completion that follows closes the screen.
 */
public class VideoAdActivity extends MahindraBaseActivity implements View.OnClickListener {

    public static final int INITIAL_POSITION = 0;
    // How often the elapsed time is refreshed while the video plays.
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    public VideoView videoView;
    public SeekBar seekBar;
    public TextView currentTimeView, maxTimeView, descriptionText;
    public ImageView muteButton;
    public MediaPlayer mediaPlayer;
    /**
     * Both flags are reset on every loadAd, so mute starts on again for each ad.
     */
    public boolean videoReady = false, isMuted = true;
    public String videoUrl, alertName;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself only while the video plays. After a pause or the end of the video the chain
     * stops until startPlayback posts it again.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                int position = videoView.getCurrentPosition();
                // The bar counts whole seconds, so 65,400 ms shows as 65.
                seekBar.setProgress(position / 1000);
                currentTimeView.setText(Util.getAudioVideoAdTime(position));
                progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_ad);
        videoView = findViewById(R.id.video_ad_view);
        seekBar = findViewById(R.id.video_ad_seek_bar);
        // Disabled, so the bar only shows progress and cannot seek.
        seekBar.setEnabled(false);
        currentTimeView = findViewById(R.id.tv_video_cur_time);
        maxTimeView = findViewById(R.id.tv_video_max_time);
        descriptionText = findViewById(R.id.tv_video_ad_desc);
        muteButton = findViewById(R.id.iv_mute_video_ad);
        muteButton.setOnClickListener(this);
        loadAd(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stops the old loop and clears the player, so the previous ad cannot update the new one.
        stopPlayback();
        loadAd(intent);
    }

    public final void loadAd(Intent intent) {
        alertName = intent.getStringExtra("alert_name");
        videoUrl = intent.getStringExtra("MuAudioVideoUrl");
        descriptionText.setText(alertName);
        videoReady = false;
        isMuted = true;
        currentTimeView.setText("00:00");
        seekBar.setProgress(INITIAL_POSITION);
        showLoading();
        // The listeners are set before setVideoURI so that preparation, completion and error
        // events for this URL reach them.
        videoView.setOnPreparedListener(new MediaPreparedListener(this, 1));
        videoView.setOnCompletionListener(new MediaCompletionListener(this, 1));
        videoView.setOnErrorListener(new MediaErrorListener(this, 1));
        videoView.setVideoURI(Uri.parse(videoUrl));
    }

    public final void startPlayback() {
        videoView.start();
        // Removing first means a second start never runs two loops at once.
        progressHandler.removeCallbacks(progressUpdater);
        progressHandler.post(progressUpdater);
    }

    public final void stopPlayback() {
        progressHandler.removeCallbacks(progressUpdater);
        videoView.stopPlayback();
        // Clearing the player makes the mute toggle do nothing until the next prepare.
        mediaPlayer = null;
    }

    @Override
    public void onClick(View v) {
        // The player exists only once the video is prepared; before that the toggle does nothing.
        if (v.getId() == R.id.iv_mute_video_ad && mediaPlayer != null) {
            isMuted = !isMuted;
            float volume = isMuted ? 0F : 1F;
            mediaPlayer.setVolume(volume, volume);
            muteButton.setImageResource(isMuted ? R.drawable.ic_mu_mute_24 : R.drawable.ic_mu_unmute_32);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // No time updates while paused; the video view is paused too.
        progressHandler.removeCallbacks(progressUpdater);
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        // Playback and the loop are stopped before the activity is torn down.
        stopPlayback();
        super.onDestroy();
    }
}
