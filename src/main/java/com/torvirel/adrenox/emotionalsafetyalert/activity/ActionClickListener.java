/*
 * A single click listener that serves two kinds of owner, chosen by kind. Kind 0 casts owner to
 * EmotionalSafetyActivity and dismisses its dialog. Positions 0 and 1 then edit audio with mode 2,
 * positions 5 and 6 use mode 1, and position 4 finishes the activity. Any other kind casts owner
 * to TravelogueVideoListAdapter and passes a video URL to its listener when the video is uploaded.
 */
package com.torvirel.adrenox.emotionalsafetyalert.activity;

import android.view.View;

import com.torvirel.adrenox.travelogue.adapter.TravelogueVideoListAdapter;
import com.torvirel.adrenox.travelogue.models.TravelogueVideoList;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int firstArg,secondArg,kind;
    public final Object owner;


    public ActionClickListener(int position, int getFileStatus, int i, Object o) {
        kind = i;
        owner = o;
        firstArg = position;
        secondArg = getFileStatus;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EmotionalSafetyActivity emotionalSafetyActivity = (EmotionalSafetyActivity) owner;
                ((EmotionalSafetyActivity) owner).dialog.dismiss();

                int position = firstArg;
                int getFileStatus = secondArg;

                // Other positions, such as 2 or 3, only dismiss the dialog.
                if (position == 0 || position == 1)
                    emotionalSafetyActivity.editAudio(getFileStatus, 2);
                if (position == 4)
                    emotionalSafetyActivity.finish();
                if (position == 5) {
                    emotionalSafetyActivity.editAudio(getFileStatus, 1);
                }
                if (position == 6) {
                    emotionalSafetyActivity.editAudio(getFileStatus, 1);

                }
                break;

            default:
                TravelogueVideoListAdapter travelogueVideoListAdapter = (TravelogueVideoListAdapter) owner;
                List<TravelogueVideoList> travelogueVideoLists = ((TravelogueVideoListAdapter) owner).videos;
                // The upload state is checked on the item at firstArg, while the URL is read from
                // the item at secondArg.
                if (travelogueVideoLists.get(firstArg).getIsUploaded()) {
                    String videoUrl = travelogueVideoLists.get(secondArg).getUrl();
                    travelogueVideoListAdapter.listener.OnListClickListener(videoUrl);
                }
                break;
        }
    }
}
