/*
 * Gives typed access to the navigation screen layout: a RelativeLayout root with two pairs of text
 * views, two image views, a LinearLayout and an included toolbar. Both inflate overloads hand the
 * inflated root to bind. bind resolves each child by id in a fixed order. For the toolbar, it
 * wraps the found view in its own ToolbarBinding, so callers reach the toolbar's children through
 * a nested binding. The first absent id ends binding with a NullPointerException that names that
 * id.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityHereMapNavigationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView destPlaceTxt;

  @NonNull
  public final TextView destPlaceVal;

  @NonNull
  public final ImageView navigationDiraction;

  @NonNull
  public final ImageView navigationDiractionStop;

  @NonNull
  public final LinearLayout routeInfoLL;

  @NonNull
  public final TextView soucePlaceTxt;

  @NonNull
  public final TextView soucePlaceVal;

  /**
   * A nested binding rather than a widget, built by ToolbarBinding.bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Arguments follow the field order, and four of them share the TextView type, so swapping two of
   * them still compiles; bind is the path that passes them matched to their ids.
   */
  public ActivityHereMapNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView destPlaceTxt, @NonNull TextView destPlaceVal,
      @NonNull ImageView navigationDiraction, @NonNull ImageView navigationDiractionStop,
      @NonNull LinearLayout routeInfoLL, @NonNull TextView soucePlaceTxt,
      @NonNull TextView soucePlaceVal, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.destPlaceTxt = destPlaceTxt;
    this.destPlaceVal = destPlaceVal;
    this.navigationDiraction = navigationDiraction;
    this.navigationDiractionStop = navigationDiractionStop;
    this.routeInfoLL = routeInfoLL;
    this.soucePlaceTxt = soucePlaceTxt;
    this.soucePlaceVal = soucePlaceVal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHereMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHereMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_here_map_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHereMapNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so on a break id names the first missing view; if
    // route_info_LL is absent, the three lookups after it never run.
    missingId: {
      id = R.id.dest_place_txt;
      TextView destPlaceTxt = ViewBindings.findChildViewById(rootView, id);
      if (destPlaceTxt == null) {
        break missingId;
      }

      id = R.id.dest_place_val;
      TextView destPlaceVal = ViewBindings.findChildViewById(rootView, id);
      if (destPlaceVal == null) {
        break missingId;
      }

      id = R.id.navigation_diraction;
      ImageView navigationDiraction = ViewBindings.findChildViewById(rootView, id);
      if (navigationDiraction == null) {
        break missingId;
      }

      id = R.id.navigation_diraction_stop;
      ImageView navigationDiractionStop = ViewBindings.findChildViewById(rootView, id);
      if (navigationDiractionStop == null) {
        break missingId;
      }

      id = R.id.route_info_LL;
      LinearLayout routeInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (routeInfoLL == null) {
        break missingId;
      }

      id = R.id.souce_place_txt;
      TextView soucePlaceTxt = ViewBindings.findChildViewById(rootView, id);
      if (soucePlaceTxt == null) {
        break missingId;
      }

      id = R.id.souce_place_val;
      TextView soucePlaceVal = ViewBindings.findChildViewById(rootView, id);
      if (soucePlaceVal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the typed object wanted is the nested binding; only
      // whether the view is present is checked at this step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // No try/catch wraps this call, so any exception from ToolbarBinding.bind propagates; the
      // missing-id path covers only the case where the toolbar view itself is absent.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout only after every lookup has succeeded, so a root of
      // another class throws ClassCastException here.
      return new ActivityHereMapNavigationBinding((RelativeLayout) rootView, destPlaceTxt,
          destPlaceVal, navigationDiraction, navigationDiractionStop, routeInfoLL, soucePlaceTxt,
          soucePlaceVal, binding_toolbar);
    }
    // Turns the numeric id held from the failed step into its resource name, for example the name
    // of R.id.toolbar when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
