/*
 * Handles back presses for a OneTimeReminderFragment by finishing its whole host activity rather
 * than leaving only the fragment.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import androidx.activity.OnBackPressedCallback;

public final class OneTimeBackPressCallback extends OnBackPressedCallback {
   final OneTimeReminderFragment fragment;

   public OneTimeBackPressCallback(OneTimeReminderFragment fragment, boolean enabled) {
      // The dispatcher delivers back presses only while the callback is enabled.
      super(enabled);
      this.fragment = fragment;
   }

   @Override
   public void handleOnBackPressed() {
      this.fragment.requireActivity().finish();
   }
}
