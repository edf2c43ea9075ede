package com.torbebex.electreefilib.adapter;

import android.view.View;

/**
 * Marks the clicked schedule date as the selected one, fetches the schedule for
 * that date via the dialog, and refreshes the whole list so the selection is
 * redrawn.
 */
public final class ScheduleDateClickListener implements View.OnClickListener {

    public final ScheduleDateSelectedAdapter.ViewHolder viewHolder;

    public ScheduleDateClickListener(ScheduleDateSelectedAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Takes the holder's current adapter position at click time, not a position captured at bind
     * time.
     */
    @Override
    public void onClick(View v) {
        viewHolder.adapter.mSelectedItem = viewHolder.getAdapterPosition();
        // A stale position such as NO_POSITION (-1) makes get() throw; it is only logged, and the
        // list is still refreshed below.
        try {
            viewHolder.adapter.bookingDate =
                    viewHolder.adapter.scheduleLists.get(viewHolder.adapter.mSelectedItem);
            viewHolder.adapter.viewScheduleDialog.getScheduleForSelectedDate(viewHolder.adapter.bookingDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every item is rebound, not just the clicked one, so the previously selected date is
        // redrawn too.
        viewHolder.adapter.notifyItemRangeChanged(0, viewHolder.adapter.scheduleLists.size());
    }
}
