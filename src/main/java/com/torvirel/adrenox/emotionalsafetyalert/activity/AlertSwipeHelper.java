/*
 * Handles a left swipe on an audio row of EmotionalSafetyActivity by recording the row position
 * and opening a state dialog for that row's audio id. A file status of 1 or 2 opens dialog type 1
 * and sets isConfigChangePending. Any other status opens type 0 and clears the flag.
 */
package com.torvirel.adrenox.emotionalsafetyalert.activity;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.common.utils.SwipeLeftHelper;

public final class AlertSwipeHelper extends SwipeLeftHelper {

    public final EmotionalSafetyActivity activity;

    public AlertSwipeHelper(EmotionalSafetyActivity emotionalSafetyActivity, Context context) {
        super(context);
        activity = emotionalSafetyActivity;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        {
            activity.audioPosition = viewHolder.getAdapterPosition();
            if (activity.audioFileList.get(viewHolder.getAdapterPosition()).getFileStatus() != 1 && activity.audioFileList.get(viewHolder.getAdapterPosition()).getFileStatus() != 2) {
                activity.showStateDialog(0, activity.audioFileList.get(viewHolder.getAdapterPosition()).getAudioId());
                activity.isConfigChangePending=false;
            } else {
                activity.showStateDialog(1, activity.audioFileList.get(viewHolder.getAdapterPosition()).getAudioId());
                activity.isConfigChangePending=true;
            }
        }

    }
}
