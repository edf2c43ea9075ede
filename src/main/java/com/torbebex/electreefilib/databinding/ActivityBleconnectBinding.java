/*
 * Binds the activity_bleconnect layout, which has four buttons and a title text found by ID under
 * a ConstraintLayout root. The inflate overloads build the tree and pass it to bind, the one place
 * where lookups and checks happen. An instance holds only final view references. Calling bind
 * again on the same root yields an instance pointing at the same views. A missing child makes bind
 * throw with that child's resource name.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityBleconnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton connectToDevice;

  @NonNull
  public final AppCompatButton endCharging;

  @NonNull
  public final AppCompatButton startCharging;

  @NonNull
  public final AppCompatButton stopCharging;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in field order; bind passes each one only after its null check.
   */
  public ActivityBleconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton connectToDevice, @NonNull AppCompatButton endCharging,
      @NonNull AppCompatButton startCharging, @NonNull AppCompatButton stopCharging,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.connectToDevice = connectToDevice;
    this.endCharging = endCharging;
    this.startCharging = startCharging;
    this.stopCharging = stopCharging;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // without adding the root to parent yet.
    View root = inflater.inflate(R.layout.activity_bleconnect, parent, false);
    // Attaches by hand only on request; parent must then be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleconnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      // Five lookups run in this order. The first absent view ends the block and is the only one
      // named in the exception, so fixing it may reveal a later missing view.
      id = R.id.connect_to_device;
      AppCompatButton connectToDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectToDevice == null) {
        break missingId;
      }

      id = R.id.end_charging;
      AppCompatButton endCharging = ViewBindings.findChildViewById(rootView, id);
      if (endCharging == null) {
        break missingId;
      }

      id = R.id.start_charging;
      AppCompatButton startCharging = ViewBindings.findChildViewById(rootView, id);
      if (startCharging == null) {
        break missingId;
      }

      id = R.id.stop_charging;
      AppCompatButton stopCharging = ViewBindings.findChildViewById(rootView, id);
      if (stopCharging == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than the missing-view error.
      return new ActivityBleconnectBinding((ConstraintLayout) rootView, connectToDevice,
          endCharging, startCharging, stopCharging, titleText);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
