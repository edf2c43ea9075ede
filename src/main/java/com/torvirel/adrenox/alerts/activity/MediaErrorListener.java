/*
 * Records that an ad player hit an error and lets MediaPlayer go on to its completion callback.
 * Mode 0 sets the audio ad's isPrepared, and any other mode sets the video ad's videoReady.
 * MediaCompletionListener reads those flags to show an error or close the screen. The what and
 * extra codes are never read.
 */
package com.torvirel.adrenox.alerts.activity;

import android.media.MediaPlayer;

import com.torvirel.adrenox.common.activities.MahindraBaseActivity;

/*
    Description
    ===============
    - Handle Error Callback
*/

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int mode;
    public final MahindraBaseActivity activity;

    public MediaErrorListener(MahindraBaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        switch (this.mode) {
            // AudioAdActivity.onError
            case 0: {
                AudioAdActivity audioAdActivity = (AudioAdActivity) this.activity;
                audioAdActivity.isPrepared = true;
                // Returning false makes MediaPlayer call OnCompletion next for the audio ad.
                return false;
            }
            //VideoAdActivity.onError
            default: {
                // Returning false here too means the video ad's completion callback follows, where
                // videoReady causes finish.
                VideoAdActivity videoAdActivity = (VideoAdActivity) this.activity;
                boolean handled = false;
                videoAdActivity.videoReady = true;
                return handled;
            }
        }
    }
}
