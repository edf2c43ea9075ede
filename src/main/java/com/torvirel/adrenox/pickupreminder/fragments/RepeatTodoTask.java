/*
 * Wraps a call to one of two static RepeatTodoFragment methods in a Runnable, passing the fragment
 * given at construction.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

// Runs one of the fragment's deferred actions, chosen by actionIndex.
public final class RepeatTodoTask implements Runnable {
   public final int actionIndex;
   public final RepeatTodoFragment fragment;

   public RepeatTodoTask(RepeatTodoFragment fragment, int actionIndex) {
      super();
      this.actionIndex = actionIndex;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch(this.actionIndex) {
      case 0:
         RepeatTodoFragment.runPostedUpdate(this.fragment);
         return;
      // Any index other than 0 runs runPostedRefresh.
      default:
         RepeatTodoFragment.runPostedRefresh(this.fragment);
      }
   }
}
