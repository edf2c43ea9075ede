/*
 * Binds one card of the sorted charger list, exposing eleven child views plus the ConstraintLayout
 * root as final fields. The inflate overloads load sorted_charger_list and delegate to bind. bind
 * looks up each child by id in declaration order and constructs the binding only after all eleven
 * are found. If any child is missing, the search stops there and a NullPointerException names that
 * view's resource.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class SortedChargerListBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate child found by id inside the root, not the root itself, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cardConstLayout;

  @NonNull
  public final LinearLayout chargingPointLL;

  @NonNull
  public final ImageView cpoLogo;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RatingBar overallRating;

  @NonNull
  public final TextView priceVal;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView stationAddress;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationStatus;

  /**
   * Held as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View stationStatusView;

  public SortedChargerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardConstLayout, @NonNull LinearLayout chargingPointLL,
      @NonNull ImageView cpoLogo, @NonNull TextView distance, @NonNull RatingBar overallRating,
      @NonNull TextView priceVal, @NonNull TextView reviewCount, @NonNull TextView stationAddress,
      @NonNull TextView stationName, @NonNull TextView stationStatus, @NonNull View stationStatusView) {
    this.rootView = rootView;
    this.cardConstLayout = cardConstLayout;
    this.chargingPointLL = chargingPointLL;
    this.cpoLogo = cpoLogo;
    this.distance = distance;
    this.overallRating = overallRating;
    this.priceVal = priceVal;
    this.reviewCount = reviewCount;
    this.stationAddress = stationAddress;
    this.stationName = stationName;
    this.stationStatus = stationStatus;
    this.stationStatusView = stationStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortedChargerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortedChargerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attachment happens only through addView below. parent may
    // be null only when attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sorted_charger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortedChargerListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup reassigns id before searching, so a break leaves id at the first absent view in
    // this order. If cpoLogo were the only missing child, the message would name cpoLogo and the
    // eight views after it would never be looked up.
    missingId: {
      id = R.id.card_const_layout;
      ConstraintLayout cardConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardConstLayout == null) {
        break missingId;
      }

      id = R.id.chargingPointLL;
      LinearLayout chargingPointLL = ViewBindings.findChildViewById(rootView, id);
      if (chargingPointLL == null) {
        break missingId;
      }

      id = R.id.cpoLogo;
      ImageView cpoLogo = ViewBindings.findChildViewById(rootView, id);
      if (cpoLogo == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.overallRating;
      RatingBar overallRating = ViewBindings.findChildViewById(rootView, id);
      if (overallRating == null) {
        break missingId;
      }

      id = R.id.price_val;
      TextView priceVal = ViewBindings.findChildViewById(rootView, id);
      if (priceVal == null) {
        break missingId;
      }

      id = R.id.reviewCount;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.stationAddress;
      TextView stationAddress = ViewBindings.findChildViewById(rootView, id);
      if (stationAddress == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.stationStatus;
      TextView stationStatus = ViewBindings.findChildViewById(rootView, id);
      if (stationStatus == null) {
        break missingId;
      }

      id = R.id.station_status_view;
      View stationStatusView = ViewBindings.findChildViewById(rootView, id);
      if (stationStatusView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, else ClassCastException.
      return new SortedChargerListBinding((ConstraintLayout) rootView, cardConstLayout,
          chargingPointLL, cpoLogo, distance, overallRating, priceVal, reviewCount, stationAddress,
          stationName, stationStatus, stationStatusView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
