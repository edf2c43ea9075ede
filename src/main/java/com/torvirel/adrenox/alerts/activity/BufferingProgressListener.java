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
        // i is a percentage from 0 to 100; it is scaled to the seek bar's maximum, for example 45
        // with a maximum of 1000 gives 450. The maximum is in seconds, so the percentage is not
        // compared with it.
        videoAdActivity.seekBar.setSecondaryProgress((int) ((long) i * videoAdActivity.seekBar.getMax() / 100));
    }
}
