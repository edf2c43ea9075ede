/*
 * Binds ten child views of one CoordinatorLayout-rooted layout to final fields: four ImageButtons,
 * three Buttons, a TextView, a Spinner and a ProgressBar. Inflating loads the layout and sends its
 * root through bind. bind finds each child by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find, so a binding that is returned has every
 * field set. Callers place the tree with getRoot() and reach its widgets through the fields
 * without further id lookups.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityMapsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton clearFilter;

  @NonNull
  public final TextView moreFilter;

  @NonNull
  public final ImageButton moreFilterOption;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final Spinner raiusTv;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final Button sortByDistance;

  @NonNull
  public final Button sortByPrice;

  @NonNull
  public final Button sortByRating;

  @NonNull
  public final ImageButton stationCode;

  public ActivityMapsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton clearFilter, @NonNull TextView moreFilter,
      @NonNull ImageButton moreFilterOption, @NonNull ProgressBar progressLoader,
      @NonNull Spinner raiusTv, @NonNull ImageButton refresh, @NonNull Button sortByDistance,
      @NonNull Button sortByPrice, @NonNull Button sortByRating, @NonNull ImageButton stationCode) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.moreFilter = moreFilter;
    this.moreFilterOption = moreFilterOption;
    this.progressLoader = progressLoader;
    this.raiusTv = raiusTv;
    this.refresh = refresh;
    this.sortByDistance = sortByDistance;
    this.sortByPrice = sortByPrice;
    this.sortByRating = sortByRating;
    this.stationCode = stationCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params; the caller is responsible for
    // attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so attaching depends on the addView below,
    // which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when more than one view is
      // missing.
      id = R.id.clearFilter;
      ImageButton clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.more_filter;
      TextView moreFilter = ViewBindings.findChildViewById(rootView, id);
      if (moreFilter == null) {
        break missingId;
      }

      id = R.id.more_filterOption;
      ImageButton moreFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (moreFilterOption == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.raius_tv;
      // The typed assignment casts the view that was found. A view with this id that is not a
      // Spinner makes bind throw ClassCastException instead of the missing-view error.
      Spinner raiusTv = ViewBindings.findChildViewById(rootView, id);
      if (raiusTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sort_by_distance;
      Button sortByDistance = ViewBindings.findChildViewById(rootView, id);
      if (sortByDistance == null) {
        break missingId;
      }

      id = R.id.sort_by_price;
      Button sortByPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortByPrice == null) {
        break missingId;
      }

      id = R.id.sort_by_rating;
      Button sortByRating = ViewBindings.findChildViewById(rootView, id);
      if (sortByRating == null) {
        break missingId;
      }

      id = R.id.stationCode;
      ImageButton stationCode = ViewBindings.findChildViewById(rootView, id);
      if (stationCode == null) {
        break missingId;
      }

      // All ten views were found. The argument order must match the constructor's parameter order:
      // several arguments share the type ImageButton or Button, so a swap would still compile but
      // bind the wrong widgets.
      return new ActivityMapsBinding((CoordinatorLayout) rootView, clearFilter, moreFilter,
          moreFilterOption, progressLoader, raiusTv, refresh, sortByDistance, sortByPrice,
          sortByRating, stationCode);
    }
    // getResourceName returns the full package:type/entry form, so the message reads "Missing
    // required view with ID: " followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
