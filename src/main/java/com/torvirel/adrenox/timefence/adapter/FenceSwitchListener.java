/*
 * Forwards a user's flip of a time-fence row switch to the adapter's item-click listener, with the
 * new checked state and the row's current adapter position, and stores that state in the adapter's
 * shared userToggled flag.
 */
package com.torvirel.adrenox.timefence.adapter;

import android.widget.CompoundButton;

public final class FenceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TimeFencingListAdapter.MyViewHolder holder;


    public FenceSwitchListener(TimeFencingListAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TimeFencingListAdapter.MyViewHolder holder = this.holder;
        // Checks made from code during binding also call this listener, but the switch is not
        // pressed then, so they are ignored.
        if (holder.enableSwitch.isPressed()){
            if (buttonView.isChecked()) {
                holder.adapter.userToggled = true;
                holder.adapter.onTimeFencingListItemClickListener.reminderEnableDisable(buttonView.isChecked(), holder.getAdapterPosition());
            } else {
                holder.adapter.userToggled = false;
                holder.adapter.onTimeFencingListItemClickListener.reminderEnableDisable(buttonView.isChecked(), holder.getAdapterPosition());
            }
        }
    }
}
