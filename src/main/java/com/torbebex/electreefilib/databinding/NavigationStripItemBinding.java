/*
 * Gives typed, non-null access to the views of the navigation_strip_item layout so callers need no
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds eight required descendants by ID in a fixed order and constructs the binding only if every
 * one exists; otherwise it throws, naming the first missing ID. A caller may also call bind
 * directly on a view inflated elsewhere, and getRoot returns the top-level RelativeLayout for the
 * caller to attach or display.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetro.sdk.plugin.directions.view.ManeuverView;
import com.torbebex.electreefilib.R;

public final class NavigationStripItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the same object bind received, cast
   * to RelativeLayout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout laneGuidanceContainer;

  @NonNull
  public final ManeuverView maneuverImageView;

  @NonNull
  public final TextView navigationStripDist;

  @NonNull
  public final TextView navigationStripShortText;

  @NonNull
  public final TextView navigationStripText;

  @NonNull
  public final LinearLayout repeatCurrentInstructionsLayout;

  @NonNull
  public final RecyclerView rvTurnLanes;

  @NonNull
  public final LinearLayout stripItemContainer;

  public NavigationStripItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout laneGuidanceContainer, @NonNull ManeuverView maneuverImageView,
      @NonNull TextView navigationStripDist, @NonNull TextView navigationStripShortText,
      @NonNull TextView navigationStripText,
      @NonNull LinearLayout repeatCurrentInstructionsLayout, @NonNull RecyclerView rvTurnLanes,
      @NonNull LinearLayout stripItemContainer) {
    this.rootView = rootView;
    this.laneGuidanceContainer = laneGuidanceContainer;
    this.maneuverImageView = maneuverImageView;
    this.navigationStripDist = navigationStripDist;
    this.navigationStripShortText = navigationStripShortText;
    this.navigationStripText = navigationStripText;
    this.repeatCurrentInstructionsLayout = repeatCurrentInstructionsLayout;
    this.rvTurnLanes = rvTurnLanes;
    this.stripItemContainer = stripItemContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationStripItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationStripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, which is what bind needs; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.navigation_strip_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must be non-null in that case even
      // though it is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationStripItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the exception below; reaching the
    // return inside means all eight views were found.
    missingId: {
      id = R.id.lane_guidance_container;
      // findChildViewById searches the root's descendants. Because lookups run in this order, when
      // several views are absent only the first is reported; for example, with every view missing
      // the message names lane_guidance_container.
      RelativeLayout laneGuidanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (laneGuidanceContainer == null) {
        break missingId;
      }

      id = R.id.maneuver_image_view;
      ManeuverView maneuverImageView = ViewBindings.findChildViewById(rootView, id);
      if (maneuverImageView == null) {
        break missingId;
      }

      id = R.id.navigation_strip_dist;
      TextView navigationStripDist = ViewBindings.findChildViewById(rootView, id);
      if (navigationStripDist == null) {
        break missingId;
      }

      id = R.id.navigation_strip_short_text;
      TextView navigationStripShortText = ViewBindings.findChildViewById(rootView, id);
      if (navigationStripShortText == null) {
        break missingId;
      }

      id = R.id.navigation_strip_text;
      TextView navigationStripText = ViewBindings.findChildViewById(rootView, id);
      if (navigationStripText == null) {
        break missingId;
      }

      id = R.id.repeat_current_instructions_layout;
      LinearLayout repeatCurrentInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatCurrentInstructionsLayout == null) {
        break missingId;
      }

      id = R.id.rvTurnLanes;
      RecyclerView rvTurnLanes = ViewBindings.findChildViewById(rootView, id);
      if (rvTurnLanes == null) {
        break missingId;
      }

      id = R.id.strip_item_container;
      LinearLayout stripItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (stripItemContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so passing bind a view that is not a RelativeLayout
      // throws ClassCastException here, after every child lookup has succeeded.
      return new NavigationStripItemBinding((RelativeLayout) rootView, laneGuidanceContainer,
          maneuverImageView, navigationStripDist, navigationStripShortText, navigationStripText,
          repeatCurrentInstructionsLayout, rvTurnLanes, stripItemContainer);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
