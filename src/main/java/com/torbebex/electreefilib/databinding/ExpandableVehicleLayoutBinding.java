/*
 * Holds typed references to the floating add button and the expandable list of the
 * expandable_vehicle_layout layout, whose root must be a FrameLayout. inflate creates the tree and
 * passes the root to bind. bind resolves both children by id, in that order, and builds the
 * instance only when both are found. A missing child ends the lookup with a NullPointerException
 * naming its id.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbebex.electreefilib.R;

public final class ExpandableVehicleLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addVehicle;

  @NonNull
  public final ExpandableListView expandableListView;

  public ExpandableVehicleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addVehicle, @NonNull ExpandableListView expandableListView) {
    this.rootView = rootView;
    this.addVehicle = addVehicle;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached because an attached inflate would return parent, not the
    // layout root that bind must see. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.expandable_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableVehicleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // On a break, id holds the id of the lookup that failed. If addVehicle is absent, the list is
    // never searched and the message names addVehicle.
    missingId: {
      id = R.id.addVehicle;
      FloatingActionButton addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is some other view type, even
      // when both children were found.
      return new ExpandableVehicleLayoutBinding((FrameLayout) rootView, addVehicle,
          expandableListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
