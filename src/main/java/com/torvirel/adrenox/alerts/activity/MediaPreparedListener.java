/*
 * Starts playback once a MediaPlayer finishes preparing, after setting up the owner's controls;
 * the mode picks the owner. Mode 0 is the audio ad, 1 the video ad, and any other value the
 * personalised greeting screen. The audio ad starts unmuted and the video ad muted. Durations from
 * the player are in milliseconds, shown as text through Util.getAudioVideoAdTime, and seek bars
 * count in seconds.
 */
package com.torvirel.adrenox.alerts.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.personalizedgreetings.activity.PersonalisedGreetingActivity;

/*
    Description
    ===============
    - Handle Media Prepared callback
*/
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BaseActivity activity;


    public final int mode;

    public MediaPreparedListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        switch (this.mode) {
            //AudioAdActivity
            case 0: {
                AudioAdActivity audioAdActivity = (AudioAdActivity) this.activity;
                // Setup is skipped if back was already pressed or the error flag from
                // MediaErrorListener is set, so a prepare that arrives late does not start an ad
                // that is leaving or has failed.
                if (!audioAdActivity.isBackPressed && !audioAdActivity.isPrepared) {
                    // Once both setMax calls have run, the maximum is the duration in whole
                    // seconds: 65,400 ms gives 65.
                    int maxAudioDuration = audioAdActivity.mediaPlayer.getDuration();
                    audioAdActivity.seekBar.setMax((maxAudioDuration - 1000) / 1000);
                    audioAdActivity.seekBar.setMax(maxAudioDuration / 1000);// set max as seconds
                    audioAdActivity.maxTimeText.setText(Util.getAudioVideoAdTime(maxAudioDuration));
                    audioAdActivity.mediaPlayer.setVolume(1.0F, 1.0F);// in unmuted state
                    audioAdActivity.muteButton.setImageResource(R.drawable.ic_mu_unmute_32);
                    audioAdActivity.hideLoading();
                    audioAdActivity.startPlayback();
                }
                return;
            }
            //VideoAdActivity
            case 1: {
                int initialPosition = VideoAdActivity.INITIAL_POSITION;
                VideoAdActivity videoAdActivity = (VideoAdActivity) this.activity;
                // Buffering progress is routed to the activity, and the activity's mediaPlayer is
                // replaced by the prepared player, so later activity calls act on this instance.
                player.setOnBufferingUpdateListener(new BufferingProgressListener(videoAdActivity));
                videoAdActivity.mediaPlayer = player;
                videoAdActivity.mediaPlayer.setScreenOnWhilePlaying(true);
                player.setVolume(0.0F, 0.0F);// start from muted state
                videoAdActivity.muteButton.setImageResource(R.drawable.ic_mu_mute_24);
                int maxVideoDuration = player.getDuration();
                // One second is taken off before scaling: 65,400 ms gives 64. Integer division
                // truncates toward zero, so any duration under 2,000 ms gives 0.
                videoAdActivity.seekBar.setMax((maxVideoDuration - 1000) / 1000);
                videoAdActivity.maxTimeView.setText(Util.getAudioVideoAdTime(maxVideoDuration));
                videoAdActivity.hideLoading();
                videoAdActivity.startPlayback();
                return;
            }
            default: {
                PersonalisedGreetingActivity personalisedGreetingActivity = (PersonalisedGreetingActivity) this.activity;
                // exitRequested blocks the start once the screen is closing. Otherwise the spinner
                // hides and the button shows the pause icon, because playback starts on the next
                // lines.
                if (!personalisedGreetingActivity.exitRequested) {
                    personalisedGreetingActivity.playPauseProgress.setVisibility(View.GONE);
                    personalisedGreetingActivity.playing = false;
                    personalisedGreetingActivity.playPauseButton.setVisibility(View.VISIBLE);
                    personalisedGreetingActivity.playPauseButton.setImageResource(
                            R.drawable.ic_es_rv_pause_audio_32);
                    personalisedGreetingActivity.isPlaying = true;
                    personalisedGreetingActivity.mediaPlayer.start();
                }
                return;
            }
        }
    }
}
