/*
 * Holds typed references to every view of the charger status layout, so callers can reach its
 * buttons, layouts and plain views without repeated lookups. Either inflate overload inflates the
 * layout and passes its root to bind, and a caller may also call bind on a tree it already has.
 * bind looks up each required child in a fixed order and stops at the first one that is missing,
 * throwing with that ID's resource name. By their names, the fields come in groups per status:
 * inOperative, notOperational and notWorking each have a Button, a LinearLayout and a View. The
 * two connectedToEV entries have a Button and a View, and availableChargingPoints pairs with
 * acpLL. The root LinearLayout appears both as rootView and as layoutRoot.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ChargerStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout acpLL;

  @NonNull
  public final Button availableChargingPoints;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button connectedToEV;

  @NonNull
  public final Button connectedToEVAndCharging;

  @NonNull
  public final View connectedToEVAndChargingView;

  @NonNull
  public final View connectedToEVView;

  @NonNull
  public final Button inOperative;

  @NonNull
  public final LinearLayout inOperativeLL;

  @NonNull
  public final View inOperativeView;

  /**
   * Holds the same object as rootView; bind takes it from the root and does no child lookup for
   * it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button notOperational;

  @NonNull
  public final LinearLayout notOperationalLL;

  @NonNull
  public final View notOperationalView;

  @NonNull
  public final Button notWorking;

  @NonNull
  public final LinearLayout notWorkingLL;

  @NonNull
  public final View notWorkingView;

  /**
   * Takes every view already resolved and stores it as given. bind is the path that checks each
   * child is non-null before calling this, so direct callers must meet that themselves.
   */
  public ChargerStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout acpLL,
      @NonNull Button availableChargingPoints, @NonNull ImageView closeButton,
      @NonNull Button connectedToEV, @NonNull Button connectedToEVAndCharging,
      @NonNull View connectedToEVAndChargingView, @NonNull View connectedToEVView,
      @NonNull Button inOperative, @NonNull LinearLayout inOperativeLL,
      @NonNull View inOperativeView, @NonNull LinearLayout layoutRoot, @NonNull Button notOperational,
      @NonNull LinearLayout notOperationalLL, @NonNull View notOperationalView,
      @NonNull Button notWorking, @NonNull LinearLayout notWorkingLL,
      @NonNull View notWorkingView) {
    this.rootView = rootView;
    this.acpLL = acpLL;
    this.availableChargingPoints = availableChargingPoints;
    this.closeButton = closeButton;
    this.connectedToEV = connectedToEV;
    this.connectedToEVAndCharging = connectedToEVAndCharging;
    this.connectedToEVAndChargingView = connectedToEVAndChargingView;
    this.connectedToEVView = connectedToEVView;
    this.inOperative = inOperative;
    this.inOperativeLL = inOperativeLL;
    this.inOperativeView = inOperativeView;
    this.layoutRoot = layoutRoot;
    this.notOperational = notOperational;
    this.notOperationalLL = notOperationalLL;
    this.notOperationalView = notOperationalView;
    this.notWorking = notWorking;
    this.notWorkingLL = notWorkingLL;
    this.notWorkingView = notWorkingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout params.
    // When attachToParent is true the root is added by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.charger_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargerStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id holding the missing view's ID
      // for the message below. For example, if connectedToEV is absent, the lookups for acpLL,
      // availableChargingPoints and closeButton have passed, and id is R.id.connectedToEV when
      // control leaves the block.
      id = R.id.acpLL;
      LinearLayout acpLL = ViewBindings.findChildViewById(rootView, id);
      if (acpLL == null) {
        break missingId;
      }

      id = R.id.availableChargingPoints;
      Button availableChargingPoints = ViewBindings.findChildViewById(rootView, id);
      if (availableChargingPoints == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connectedToEV;
      Button connectedToEV = ViewBindings.findChildViewById(rootView, id);
      if (connectedToEV == null) {
        break missingId;
      }

      id = R.id.connectedToEVAndCharging;
      Button connectedToEVAndCharging = ViewBindings.findChildViewById(rootView, id);
      if (connectedToEVAndCharging == null) {
        break missingId;
      }

      id = R.id.connectedToEVAndChargingView;
      View connectedToEVAndChargingView = ViewBindings.findChildViewById(rootView, id);
      if (connectedToEVAndChargingView == null) {
        break missingId;
      }

      id = R.id.connectedToEVView;
      View connectedToEVView = ViewBindings.findChildViewById(rootView, id);
      if (connectedToEVView == null) {
        break missingId;
      }

      id = R.id.inOperative;
      Button inOperative = ViewBindings.findChildViewById(rootView, id);
      if (inOperative == null) {
        break missingId;
      }

      id = R.id.inOperativeLL;
      LinearLayout inOperativeLL = ViewBindings.findChildViewById(rootView, id);
      if (inOperativeLL == null) {
        break missingId;
      }

      id = R.id.inOperativeView;
      View inOperativeView = ViewBindings.findChildViewById(rootView, id);
      if (inOperativeView == null) {
        break missingId;
      }

      // The root itself is this view, so there is no lookup and no null check. The cast throws
      // ClassCastException if the root is not a LinearLayout, and that happens before the
      // remaining lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.notOperational;
      Button notOperational = ViewBindings.findChildViewById(rootView, id);
      if (notOperational == null) {
        break missingId;
      }

      id = R.id.notOperationalLL;
      LinearLayout notOperationalLL = ViewBindings.findChildViewById(rootView, id);
      if (notOperationalLL == null) {
        break missingId;
      }

      id = R.id.notOperationalView;
      View notOperationalView = ViewBindings.findChildViewById(rootView, id);
      if (notOperationalView == null) {
        break missingId;
      }

      id = R.id.notWorking;
      Button notWorking = ViewBindings.findChildViewById(rootView, id);
      if (notWorking == null) {
        break missingId;
      }

      id = R.id.notWorkingLL;
      LinearLayout notWorkingLL = ViewBindings.findChildViewById(rootView, id);
      if (notWorkingLL == null) {
        break missingId;
      }

      id = R.id.notWorkingView;
      View notWorkingView = ViewBindings.findChildViewById(rootView, id);
      if (notWorkingView == null) {
        break missingId;
      }

      // Every one of the seventeen children has passed its null check by this point. The arguments
      // must follow the constructor's parameter order, because several neighbouring parameters
      // share a type and a swap would still compile.
      return new ChargerStatusBinding((LinearLayout) rootView, acpLL, availableChargingPoints,
          closeButton, connectedToEV, connectedToEVAndCharging, connectedToEVAndChargingView,
          connectedToEVView, inOperative, inOperativeLL, inOperativeView, layoutRoot, notOperational,
          notOperationalLL, notOperationalView, notWorking, notWorkingLL, notWorkingView);
    }
    // Reached only through a break, so id is the first missing view's ID; getResourceName gives it
    // in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
