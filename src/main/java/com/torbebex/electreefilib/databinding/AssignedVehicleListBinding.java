/*
 * Wraps the assigned_vehicle_list layout, exposing its model number, registration number and
 * status texts as final fields alongside the LinearLayout root. inflate creates the layout and
 * passes it to bind. bind checks the three children in that order and stops at the first absent
 * one, throwing an exception with its resource name.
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

import com.torbebex.electreefilib.R;

public final class AssignedVehicleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView modelNumber;

  @NonNull
  public final TextView regNumber;

  @NonNull
  public final TextView status;

  public AssignedVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modelNumber, @NonNull TextView regNumber, @NonNull TextView status) {
    this.rootView = rootView;
    this.modelNumber = modelNumber;
    this.regNumber = regNumber;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignedVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignedVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView below does that only when attachToParent
    // is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.assigned_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignedVehicleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if modelNumber is found but regNumber is not, id equals R.id.regNumber at the
      // break, so the exception message names regNumber.
      id = R.id.modelNumber;
      TextView modelNumber = ViewBindings.findChildViewById(rootView, id);
      if (modelNumber == null) {
        break missingId;
      }

      id = R.id.regNumber;
      TextView regNumber = ViewBindings.findChildViewById(rootView, id);
      if (regNumber == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new AssignedVehicleListBinding((LinearLayout) rootView, modelNumber, regNumber,
          status);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
