/*
 * Binds the avilable_charging_points_layout_two layout to typed fields. An inflate overload builds
 * the view tree and hands its root to bind. bind finds four required child views by id and passes
 * them, with the root, to the constructor. Callers then read the public final fields instead of
 * calling findViewById. The root must be a LinearLayout, and the first child id that cannot be
 * found stops binding with an exception that names it.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class AvilableChargingPointsLayoutTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView avaiableCount;

  @NonNull
  public final ImageView chargingPoint;

  @NonNull
  public final LinearLayout connectorLl;

  @NonNull
  public final TextView type;

  public AvilableChargingPointsLayoutTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avaiableCount, @NonNull ImageView chargingPoint,
      @NonNull LinearLayout connectorLl, @NonNull TextView type) {
    this.rootView = rootView;
    this.avaiableCount = avaiableCount;
    this.chargingPoint = chargingPoint;
    this.connectorLl = connectorLl;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvilableChargingPointsLayoutTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvilableChargingPointsLayoutTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent and still return
    // the layout's own root rather than parent; attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.avilable_charging_points_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvilableChargingPointsLayoutTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that lookup's
    // id: if avaiable_count is found but chargingPoint is not, id is R.id.chargingPoint and that
    // is the view named.
    missingId: {
      id = R.id.avaiable_count;
      TextView avaiableCount = ViewBindings.findChildViewById(rootView, id);
      if (avaiableCount == null) {
        break missingId;
      }

      id = R.id.chargingPoint;
      ImageView chargingPoint = ViewBindings.findChildViewById(rootView, id);
      if (chargingPoint == null) {
        break missingId;
      }

      id = R.id.connector_ll;
      LinearLayout connectorLl = ViewBindings.findChildViewById(rootView, id);
      if (connectorLl == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new AvilableChargingPointsLayoutTwoBinding((LinearLayout) rootView, avaiableCount,
          chargingPoint, connectorLl, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
