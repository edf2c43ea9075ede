/*
 * Binds the fragment_vehicle_detail_new layout's floating action button and expandable list to
 * final fields. The inflate overloads inflate the layout without attaching it through the
 * inflater, optionally add it to the parent, and pass the root to bind. bind requires both
 * children and a FrameLayout root, throwing otherwise.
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

public final class FragmentVehicleDetailNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addVehicle;

  @NonNull
  public final ExpandableListView expandableListView;

  public FragmentVehicleDetailNewBinding(@NonNull FrameLayout rootView,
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
  public static FragmentVehicleDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which is what bind expects to
    // cast and search. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDetailNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      // addVehicle is checked before expandableListView, so if both are absent the error names
      // addVehicle.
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

      // Built only after both lookups succeed. The FrameLayout cast throws ClassCastException for
      // any other root type.
      return new FragmentVehicleDetailNewBinding((FrameLayout) rootView, addVehicle,
          expandableListView);
    }
    // Converts the held ID into its package:type/entry name for the exception message, for example
    // ending in id/expandableListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
