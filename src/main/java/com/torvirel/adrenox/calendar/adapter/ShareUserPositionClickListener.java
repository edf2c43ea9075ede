/*
 * Handles a click on a share-user checkbox so that only one row of a ShareUserCalAdaptor stays
 * selected, and records that row in the adaptor's response.
 */
package com.torvirel.adrenox.calendar.adapter;

import android.view.View;

import java.util.ArrayList;

public final class ShareUserPositionClickListener implements View.OnClickListener {
    public final ShareUserCalAdaptor adaptor;
    public final int position;

    public ShareUserPositionClickListener(ShareUserCalAdaptor adaptor, int position) {
        this.adaptor = adaptor;
        this.position = position;
    }

    /**
     * Example: row 2 is selected and row 0 is clicked. Flag 2 becomes false, flag 0 becomes true,
     * and 0 is stored as the selected position in both the adaptor and the response. The list then
     * redraws every row, so both checkboxes show the change.
     */
    @Override
    public final void onClick(View v) {
        ShareUserCalAdaptor shareUserAdaptor = adaptor;
        int oldSelectedPosition = adaptor.selectedPosition;
        ArrayList checkedStates = shareUserAdaptor.checkedStates;

        if (oldSelectedPosition != -1) { // If there was a previously selected position
            checkedStates.set(oldSelectedPosition, false);
        }
        checkedStates.set(position, true);
        shareUserAdaptor.selectedPosition = position; // Update the selected position

        // Update UI for the new selected position
        shareUserAdaptor.response.setPosition(position);
        shareUserAdaptor.notifyDataSetChanged();
    }
}
