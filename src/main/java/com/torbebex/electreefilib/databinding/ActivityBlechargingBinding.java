/*
 * Binds the activity_blecharging layout, which has a ConstraintLayout root and two AppCompatButton
 * children found by ID. Both inflate overloads build the tree and delegate to bind. bind either
 * returns a fully filled instance or throws, naming the first view it could not find.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityBlechargingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton endCharging;

  @NonNull
  public final AppCompatButton stopCharging;

  /**
   * Stores the root and both buttons as given; bind supplies them only after checking that each
   * exists.
   */
  public ActivityBlechargingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton endCharging, @NonNull AppCompatButton stopCharging) {
    this.rootView = rootView;
    this.endCharging = endCharging;
    this.stopCharging = stopCharging;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlechargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlechargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root; attaching happens next, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_blecharging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlechargingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      // end_charging is checked before stop_charging, so when both are missing only end_charging
      // appears in the exception.
      id = R.id.end_charging;
      AppCompatButton endCharging = ViewBindings.findChildViewById(rootView, id);
      if (endCharging == null) {
        break missingId;
      }

      id = R.id.stop_charging;
      AppCompatButton stopCharging = ViewBindings.findChildViewById(rootView, id);
      if (stopCharging == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a ConstraintLayout throws ClassCastException,
      // not the missing-view error.
      return new ActivityBlechargingBinding((ConstraintLayout) rootView, endCharging, stopCharging);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
