/*
 * Binds the route-info layout, a ConstraintLayout root holding five TextViews found by id, and
 * keeps direct references to them. inflate builds the view tree, adds it to a parent only on
 * request and hands it to bind, which also serves views inflated elsewhere. bind looks up the
 * children in a fixed order, and the first absent one stops it with a NullPointerException that
 * names that id.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class MahindraRouteInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView routeInfoTxt;

  @NonNull
  public final TextView tabToStartBtn;

  @NonNull
  public final TextView textViewDistanceHeader;

  @NonNull
  public final TextView textViewPreview;

  @NonNull
  public final TextView textViewTime;

  /**
   * The constructor stores whatever it is given without checks; only bind guarantees that each
   * field came from a successful lookup under rootView.
   */
  public MahindraRouteInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView routeInfoTxt, @NonNull TextView tabToStartBtn,
      @NonNull TextView textViewDistanceHeader, @NonNull TextView textViewPreview,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.routeInfoTxt = routeInfoTxt;
    this.tabToStartBtn = tabToStartBtn;
    this.textViewDistanceHeader = textViewDistanceHeader;
    this.textViewPreview = textViewPreview;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MahindraRouteInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MahindraRouteInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mahindra_route_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MahindraRouteInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, reporting the last looked-up id.
    int id;
    // Every successful path ends in the return inside this block, so falling out of it means a
    // lookup failed, with id still holding the child being sought.
    missingId: {
      id = R.id.route_info_txt;
      // findChildViewById searches beneath rootView; a view with this id but of another class
      // fails the cast with ClassCastException rather than reaching the missing-id error.
      TextView routeInfoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (routeInfoTxt == null) {
        break missingId;
      }

      id = R.id.tabToStartBtn;
      TextView tabToStartBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabToStartBtn == null) {
        break missingId;
      }

      id = R.id.text_view_distance_header;
      TextView textViewDistanceHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDistanceHeader == null) {
        break missingId;
      }

      id = R.id.text_view_preview;
      TextView textViewPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPreview == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found, so a non-ConstraintLayout root
      // is reported only when its children are complete.
      return new MahindraRouteInfoLayoutBinding((ConstraintLayout) rootView, routeInfoTxt,
          tabToStartBtn, textViewDistanceHeader, textViewPreview, textViewTime);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if only the
    // time text view is absent, id holds R.id.text_view_time and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
