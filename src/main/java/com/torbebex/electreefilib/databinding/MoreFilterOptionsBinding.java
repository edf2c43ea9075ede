/*
 * Gives typed access to the views of the more_filter_options layout: 14 CheckBox, TextView,
 * ImageView and Button children under a LinearLayout root. inflate builds the tree, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each child by id in the field
 * order, then casts the root and passes everything to the constructor. The first lookup that finds
 * nothing ends bind with a NullPointerException naming that id, so no partly filled binding is
 * returned from bind.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * All fields are final and set once, so the binding stays tied to the views it was built from.
 * Re-inflating the layout needs a new bind call.
 */
public final class MoreFilterOptionsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to LinearLayout, so a different root
   * class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox allStations;

  @NonNull
  public final CheckBox allVehicles;

  @NonNull
  public final CheckBox captiveCS;

  @NonNull
  public final TextView chargingStationTypeTxt;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CheckBox closedCS;

  @NonNull
  public final CheckBox communityCS;

  @NonNull
  public final CheckBox hmv;

  @NonNull
  public final CheckBox lmv;

  @NonNull
  public final Button morefilter;

  @NonNull
  public final CheckBox otherNetworks;

  @NonNull
  public final CheckBox publicCS;

  @NonNull
  public final CheckBox threeWheeler;

  @NonNull
  public final CheckBox twoWheeler;

  @NonNull
  public final TextView vehicleTypeTxt;

  /**
   * Assigns each reference without any checks. The guarantee that no field is null comes from
   * bind, not from this constructor.
   */
  public MoreFilterOptionsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allStations,
      @NonNull CheckBox allVehicles, @NonNull CheckBox captiveCS,
      @NonNull TextView chargingStationTypeTxt, @NonNull ImageView closeButton,
      @NonNull CheckBox closedCS, @NonNull CheckBox communityCS, @NonNull CheckBox hmv,
      @NonNull CheckBox lmv, @NonNull Button morefilter, @NonNull CheckBox otherNetworks,
      @NonNull CheckBox publicCS, @NonNull CheckBox threeWheeler, @NonNull CheckBox twoWheeler,
      @NonNull TextView vehicleTypeTxt) {
    this.rootView = rootView;
    this.allStations = allStations;
    this.allVehicles = allVehicles;
    this.captiveCS = captiveCS;
    this.chargingStationTypeTxt = chargingStationTypeTxt;
    this.closeButton = closeButton;
    this.closedCS = closedCS;
    this.communityCS = communityCS;
    this.hmv = hmv;
    this.lmv = lmv;
    this.morefilter = morefilter;
    this.otherNetworks = otherNetworks;
    this.publicCS = publicCS;
    this.threeWheeler = threeWheeler;
    this.twoWheeler = twoWheeler;
    this.vehicleTypeTxt = vehicleTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root carries no parent-derived layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static MoreFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the parent to the inflater only for layout params and never lets the inflater attach. If
   * attachToParent is true, addView attaches the root here, and a null parent then throws a
   * NullPointerException.
   */
  @NonNull
  public static MoreFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_filter_options, parent, false);
    // Attaching after inflating keeps root equal to the layout's own root view. If the inflater
    // attached it, the inflater would return the parent, and bind would look in the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFilterOptionsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // Each lookup first stores its id, so on a break id names the view that failed. For example,
    // an absent hmv is reported as hmv, and lmv and the later ids are never checked.
    missingId: {
      id = R.id.allStations;
      // findChildViewById looks only below the root. The result is cast to CheckBox, so a view
      // with this id but another class fails with ClassCastException rather than the missing-view
      // error.
      CheckBox allStations = ViewBindings.findChildViewById(rootView, id);
      if (allStations == null) {
        break missingId;
      }

      id = R.id.allVehicles;
      CheckBox allVehicles = ViewBindings.findChildViewById(rootView, id);
      if (allVehicles == null) {
        break missingId;
      }

      id = R.id.captiveCS;
      CheckBox captiveCS = ViewBindings.findChildViewById(rootView, id);
      if (captiveCS == null) {
        break missingId;
      }

      id = R.id.charging_station_type_txt;
      TextView chargingStationTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationTypeTxt == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closedCS;
      CheckBox closedCS = ViewBindings.findChildViewById(rootView, id);
      if (closedCS == null) {
        break missingId;
      }

      id = R.id.communityCS;
      CheckBox communityCS = ViewBindings.findChildViewById(rootView, id);
      if (communityCS == null) {
        break missingId;
      }

      id = R.id.hmv;
      CheckBox hmv = ViewBindings.findChildViewById(rootView, id);
      if (hmv == null) {
        break missingId;
      }

      id = R.id.lmv;
      CheckBox lmv = ViewBindings.findChildViewById(rootView, id);
      if (lmv == null) {
        break missingId;
      }

      id = R.id.morefilter;
      Button morefilter = ViewBindings.findChildViewById(rootView, id);
      if (morefilter == null) {
        break missingId;
      }

      id = R.id.otherNetworks;
      CheckBox otherNetworks = ViewBindings.findChildViewById(rootView, id);
      if (otherNetworks == null) {
        break missingId;
      }

      id = R.id.publicCS;
      CheckBox publicCS = ViewBindings.findChildViewById(rootView, id);
      if (publicCS == null) {
        break missingId;
      }

      id = R.id.threeWheeler;
      CheckBox threeWheeler = ViewBindings.findChildViewById(rootView, id);
      if (threeWheeler == null) {
        break missingId;
      }

      id = R.id.twoWheeler;
      CheckBox twoWheeler = ViewBindings.findChildViewById(rootView, id);
      if (twoWheeler == null) {
        break missingId;
      }

      id = R.id.vehicle_type_txt;
      TextView vehicleTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTxt == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeeded. The root cast happens here, after the
      // lookups, so a wrong root class is noticed only once every child has been found.
      return new MoreFilterOptionsBinding((LinearLayout) rootView, allStations, allVehicles,
          captiveCS, chargingStationTypeTxt, closeButton, closedCS, communityCS, hmv, lmv, morefilter,
          otherNetworks, publicCS, threeWheeler, twoWheeler, vehicleTypeTxt);
    }
    // Only a break reaches this point. getResourceName gives the package:type/entry form of id,
    // which is then put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
