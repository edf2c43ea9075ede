/*
 * Wraps a call to one of two static OneTimeTodoFragment methods in a Runnable, passing the
 * fragment given at construction.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

// Runs one of the fragment's deferred actions, chosen by actionIndex.
public final class OneTimeTodoTask implements Runnable {
   public final int actionIndex;
   public final OneTimeTodoFragment fragment;

   public OneTimeTodoTask(OneTimeTodoFragment fragment, int actionIndex) {
      super();
      this.actionIndex = actionIndex;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch(this.actionIndex) {
      case 0:
         OneTimeTodoFragment.runUpdateTodoReminder(this.fragment);
         return;
      // Any index other than 0 runs runFinish.
      default:
         OneTimeTodoFragment.runFinish(this.fragment);
      }
   }
}
