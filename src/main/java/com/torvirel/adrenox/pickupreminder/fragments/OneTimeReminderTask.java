/*
 * Wraps a call to one of two static OneTimeReminderFragment methods in a Runnable, passing the
 * fragment given at construction.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

// Runs one of the fragment's item status actions, chosen by actionIndex.
public final class OneTimeReminderTask implements Runnable {
   public final int actionIndex;
   public final OneTimeReminderFragment fragment;

   public OneTimeReminderTask(OneTimeReminderFragment fragment, int actionIndex) {
      super();
      this.actionIndex = actionIndex;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch(this.actionIndex) {
      case 0:
         OneTimeReminderFragment.runItemStatusUpdate(this.fragment);
         return;
      // Any index other than 0, such as 1 or -1, runs runItemStatusRefresh.
      default:
         OneTimeReminderFragment.runItemStatusRefresh(this.fragment);
      }
   }
}
