/*
 * Turns a left swipe on a pickup reminder row into a delete confirmation on
 * PickupReminderFragment.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.common.utils.SwipeLeftHelper;

public final class PickupSwipeDeleteHelper extends SwipeLeftHelper {
   final PickupReminderFragment fragment;

   public PickupSwipeDeleteHelper(PickupReminderFragment fragment, Context context) {
      super(context);
      this.fragment = fragment;
   }

   @Override
   public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
      // The row position is stored on the fragment before the prompt appears, and the row's event
      // id is turned into a string, so an id of 42 is passed as "42".
      this.fragment.itemPosition = holder.getAdapterPosition();
      this.fragment.showDeleteAlertMsg(this.fragment.mPickUpReminderDM.get(holder.getAdapterPosition()).getEventId() + "");
   }
}
