/*
 * Supplies the navigation action from this screen to the info screen, as a NavDirections value
 * carrying no arguments.
 */
package com.torvirel.adrenox.screensaver.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvirel.adrenox.R;

public class DSSHomeFragmentDirections {
  @NonNull
  public static NavDirections actionMVVMImageListFragmentToInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_MVVMImageListFragment_to_infoFragment);
  }
}
