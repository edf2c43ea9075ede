/*
 * Handles MediaPlayer completion for four owners, picked by mode, and casts the stored object to
 * that owner: 0 is the audio ad, 1 the video ad, 2 the emotional-safety recording sheet, and any
 * other value the personalised greeting screen. If the mode does not match the object's real type,
 * the cast throws ClassCastException. For both ads this callback also finishes the error path,
 * because it checks flags that MediaErrorListener sets before it returns false.
 */
package com.torvirel.adrenox.alerts.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.emotionalsafetyalert.fragment.ESRecordAudioBottomSheetFragment;
import com.torvirel.adrenox.personalizedgreetings.activity.PersonalisedGreetingActivity;

/*
    Description
    ===============
    - Handle Media completion callback
*/
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Typed as Object so a single field can hold any of the four owner types; the mode decides the
     * cast.
     */
    public final Object activity;

    public final int mode;

    public MediaCompletionListener(Object activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (this.mode) {
            //AudioAdActivity.onCompletion
            case 0: {
                int audioState = AudioAdActivity.DEFAULT_STATE;
                AudioAdActivity audioAdActivity = (AudioAdActivity) this.activity;
                audioAdActivity.hideLoading();
                audioAdActivity.pausePlayback();
                audioAdActivity.seekBar.setProgress(0);
                audioAdActivity.currentTimeText.setText("00:00");
                // MediaErrorListener mode 0 sets isPrepared to true, and its false return makes
                // this callback follow. After an error the user sees the toast and the screen
                // closes; after a normal end only the controls are reset to zero.
                if (audioAdActivity.isPrepared) {
                    Toast.makeText(audioAdActivity, "Error in playing the audio", Toast.LENGTH_SHORT).show();
                    audioAdActivity.finish();
                }
                return;
            }
            //VideoAdActivity.onCompletion
            case 1: {
                int initialPosition = VideoAdActivity.INITIAL_POSITION;
                VideoAdActivity videoAdActivity = (VideoAdActivity) this.activity;
                videoAdActivity.hideLoading();
                // MediaErrorListener sets videoReady on error, which makes this call finish.
                // finish does not end this method, so stopPlayback still runs after it.
                if (videoAdActivity.videoReady) {
                    videoAdActivity.finish();
                }
                videoAdActivity.stopPlayback();
                return;
            }
            //ESRecordAudioBottomSheetFragment.onCompletion
            case 2: {
                ESRecordAudioBottomSheetFragment esRecordAudioBottomSheetFragment =
                        (ESRecordAudioBottomSheetFragment) this.activity;
                // Both the recording's playback and its timer are stopped.
                esRecordAudioBottomSheetFragment.stopPlayback();
                esRecordAudioBottomSheetFragment.stopPlaybackTimer();
                return;
            }
            default: {
                PersonalisedGreetingActivity personalisedGreetingActivity = (PersonalisedGreetingActivity) this.activity;
                // Returns the greeting screen to idle: spinner hidden, playing cleared, the button
                // shown again with the play icon, and pausePlayback called.
                personalisedGreetingActivity.playPauseProgress.setVisibility(View.GONE);
                personalisedGreetingActivity.playing = false;
                personalisedGreetingActivity.playPauseButton.setVisibility(View.VISIBLE);
                personalisedGreetingActivity.pausePlayback();
                personalisedGreetingActivity.playPauseButton.setImageResource(
                        R.drawable.ic_es_rv_play_audio_32);
                return;
            }
        }
    }
}
