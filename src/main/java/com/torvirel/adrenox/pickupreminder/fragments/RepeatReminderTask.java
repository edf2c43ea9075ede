/*
 * Wraps a call to one of two static RepeatReminderFragment methods in a Runnable, passing the
 * fragment given at construction.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

// Runs one of the fragment's deferred actions, chosen by actionIndex.
public final class RepeatReminderTask implements Runnable {
   public final int actionIndex;
   public final RepeatReminderFragment fragment;

   public RepeatReminderTask(RepeatReminderFragment fragment, int actionIndex) {
      super();
      this.actionIndex = actionIndex;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch(this.actionIndex) {
      case 0:
         RepeatReminderFragment.runPostedUpdate(this.fragment);
         return;
      // Any index other than 0, such as 1, runs runPostedRefresh.
      default:
         RepeatReminderFragment.runPostedRefresh(this.fragment);
      }
   }
}
