/*
 * Gives reminder screens shared helpers to hide the soft keyboard and to show or hide a progress
 * indicator obtained in onCreate.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.ProgressIndicator;

/**
 * Base fragment containing common methods and fields for Reminders
 */
public class EventReminderBaseFragment extends Fragment {

  /**
   * Null until onCreate runs, so showLoadingBar and hideLoadingBar must only be called after it.
   */
  public ProgressIndicator mProgressIndicator;

  // Hide keyboard
  public void hideKeyboard() {

    // Nothing is hidden when no view in the activity holds focus.
    View view = requireActivity().getCurrentFocus();

    if (view != null) {
      InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  public void hideLoadingBar() {
    try {
      // Any exception, such as requireActivity failing once the fragment is detached, is caught
      // and printed, so hiding is best effort.
      if (!requireActivity().isFinishing() && mProgressIndicator.isShowing) {
        mProgressIndicator.hideProgress();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mProgressIndicator = ProgressIndicator.getInstance();
  }

  public void showLoadingBar() {
    // Checks isShowing so a second call does not open another indicator; unlike hiding, this is
    // not wrapped, so calling it while detached throws.
    if (!requireActivity().isFinishing() && !mProgressIndicator.isShowing) {
      mProgressIndicator.showProgress(requireActivity(), getResources().getString(R.string.loader_text), false, true);
    }
  }

}
