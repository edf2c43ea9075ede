/*
 * Holds typed references to the charging points layout: an image and two counts inside a
 * LinearLayout root. Either inflate overload inflates the layout and passes its root to bind, and
 * a caller may also call bind on a tree it already has. bind checks the three children in order
 * and throws on the first one that is missing, naming its ID.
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

public final class ChargingPointsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chargingPoint;

  @NonNull
  public final TextView connectorCount;

  @NonNull
  public final TextView totalChargingPointCount;

  /**
   * The image comes first and the root second, which is unlike the field order and unlike the
   * other bindings here. Callers must pass the arguments in this order, as bind does.
   */
  public ChargingPointsBinding(@NonNull ImageView chargingPoint, @NonNull LinearLayout rootView,
      @NonNull TextView connectorCount, @NonNull TextView totalChargingPointCount) {
    this.rootView = rootView;
    this.chargingPoint = chargingPoint;
    this.connectorCount = connectorCount;
    this.totalChargingPointCount = totalChargingPointCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.charging_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the first missing view's ID.
      // For example, if only totalChargingPointCount is absent, id is
      // R.id.totalChargingPointCount.
      id = R.id.chargingPoint;
      ImageView chargingPoint = ViewBindings.findChildViewById(rootView, id);
      if (chargingPoint == null) {
        break missingId;
      }

      id = R.id.connectorCount;
      TextView connectorCount = ViewBindings.findChildViewById(rootView, id);
      if (connectorCount == null) {
        break missingId;
      }

      id = R.id.totalChargingPointCount;
      TextView totalChargingPointCount = ViewBindings.findChildViewById(rootView, id);
      if (totalChargingPointCount == null) {
        break missingId;
      }

      // The argument order here, image then root, follows the constructor's parameter order. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new ChargingPointsBinding(chargingPoint, (LinearLayout) rootView, connectorCount,
          totalChargingPointCount);
    }
    // Reached only through a break; getResourceName gives the missing ID in package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
