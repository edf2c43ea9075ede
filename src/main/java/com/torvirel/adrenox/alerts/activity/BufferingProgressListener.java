package com.torvirel.adrenox.alerts.activity;

import android.media.MediaPlayer;

/**
 * Shows buffering as the seek bar's secondary progress.
 */
public final class BufferingProgressListener implements MediaPlayer.OnBufferingUpdateListener {
    public final VideoAdActivity activity;

    public BufferingProgressListener(VideoAdActivity videoAdActivity) {
        this.activity = videoAdActivity;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int i) {
        VideoAdActivity videoAdActivity = this.activity;
        // i is a percentage from 0 to 100; i / 100 uses integer division, giving 0 below 100 and 1
        // at 100, for example 45 gives 0.
        if (i < videoAdActivity.seekBar.getMax()) {
            videoAdActivity.seekBar.setSecondaryProgress(i / 100);
        }
    }
}
