/*
 * Binds the list group header layout, a LinearLayout root holding a header label and a floating
 * action button. inflate builds the view and calls bind. bind finds both children and throws a
 * NullPointerException naming the first one that is missing. It casts the root only after both
 * children are found.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbebex.electreefilib.R;

public final class ListGroupBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddVehicleHead;

  @NonNull
  public final TextView lblListHeader;

  public ListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAddVehicleHead, @NonNull TextView lblListHeader) {
    this.rootView = rootView;
    this.fabAddVehicleHead = fabAddVehicleHead;
    this.lblListHeader = lblListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The button is looked up first, so if both children are absent the message names
      // fabAddVehicleHead and the label is never searched.
      id = R.id.fabAddVehicleHead;
      FloatingActionButton fabAddVehicleHead = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVehicleHead == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails here with ClassCastException, and only after both
      // lookups have succeeded.
      return new ListGroupBinding((LinearLayout) rootView, fabAddVehicleHead, lblListHeader);
    }
    // id still holds the failed lookup's ID, which is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
