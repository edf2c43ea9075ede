/*
 * Handles the two buttons of the remove-event confirmation dialog built in
 * CalenderEventActivity.removeEvent. Index 0 (Yes) dismisses the dialog and removes the activity's
 * selectedEvent, through removeScheduledEvents when it has a scheduled id and through
 * removeEventFromDb by calendar id otherwise. Any other index (No) only dismisses. Both paths then
 * close the options sheet, which clears selectedEvent.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.RemoveEventRequest;

public final class RemoveEventClickListener implements View.OnClickListener {
    /**
     * 0 means Yes and any other value means No; removeEvent passes 0 and 1.
     */
    public final int index;
    public final CalenderEventActivity activity;
    public final Dialog dialog;

    public RemoveEventClickListener(CalenderEventActivity activity, Dialog dialog, int i) {
        this.index = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog alertDialog = this.dialog;
        CalenderEventActivity calenderEventActivity = this.activity;

        switch (this.index) {
            case 0:
                alertDialog.dismiss();

                // With no selected event, neither removal runs and the dialog just closes.
                if (calenderEventActivity.selectedEvent != null
                        && !TextUtils.isEmpty(calenderEventActivity.selectedEvent.getScheduledEventId())) {
                    calenderEventActivity.eventActivityVM
                            .removeScheduledEvents(
                                    new RemoveEventRequest(calenderEventActivity.selectedEvent.getScheduledEventId())
                                    , calenderEventActivity);
                } else {
                    if (calenderEventActivity.selectedEvent != null)
                        calenderEventActivity.eventActivityVM
                                .removeEventFromDb(calenderEventActivity.selectedEvent.getCalender_id()
                                        , calenderEventActivity);
                }

                // Must come after the request is sent, because it sets selectedEvent to null and
                // would leave nothing to remove.
                calenderEventActivity.hideOptionsBottomSheet();
                break;
            default:
                alertDialog.dismiss();
                calenderEventActivity.hideOptionsBottomSheet();
                break;
        }
    }
}
