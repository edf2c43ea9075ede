/*
 * Click handler for one list row: onDebouncedClick passes that row's event to the adapter's
 * listener.
 */
package com.torvirel.adrenox.pickupreminder.adapters;

import android.view.View;

import com.torvirel.adrenox.common.utils.DebouncedOnClickListener;

public final class PositionClickListener extends DebouncedOnClickListener {
    final PickupReminderRecyclerAdapter adapter;
    final int position;

    public PositionClickListener(PickupReminderRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The position is fixed at construction, so it must still index mEventList when the click
        // arrives.
        this.adapter.listener.onItemClick(adapter.mEventList.get(this.position));
    }
}
