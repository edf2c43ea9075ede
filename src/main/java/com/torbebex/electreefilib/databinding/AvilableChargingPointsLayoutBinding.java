/*
 * Binds the three children of the avilable_charging_points_layout layout, one image view and two
 * text views, under a LinearLayout root. inflate creates the views and passes the root to bind.
 * bind finds each child by id, throws a NullPointerException naming the first one missing, and
 * otherwise builds the binding.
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

public final class AvilableChargingPointsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView avaiableCount;

  @NonNull
  public final ImageView chargingPoint;

  @NonNull
  public final TextView type;

  /**
   * Unlike the field order, the image view comes first and the root second; bind follows this
   * order, and any new caller must too, since swapping the two TextView arguments would still
   * compile.
   */
  public AvilableChargingPointsLayoutBinding(@NonNull ImageView chargingPoint,
      @NonNull LinearLayout rootView, @NonNull TextView avaiableCount, @NonNull TextView type) {
    this.rootView = rootView;
    this.avaiableCount = avaiableCount;
    this.chargingPoint = chargingPoint;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvilableChargingPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvilableChargingPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root, which is then added by hand
    // when requested.
    View root = inflater.inflate(R.layout.avilable_charging_points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvilableChargingPointsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The id is avaiable_count with an underscore, bound to the field avaiableCount; it is
      // checked first, so it is the one reported when several children are missing.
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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // chargingPoint goes first to match the constructor's order, and the cast requires a
      // LinearLayout root.
      return new AvilableChargingPointsLayoutBinding(chargingPoint, (LinearLayout) rootView,
          avaiableCount, type);
    }
    // id holds the id whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
