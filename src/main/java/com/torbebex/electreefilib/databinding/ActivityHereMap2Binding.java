/*
 * Gives typed access to a map screen layout with a CoordinatorLayout root and its image buttons,
 * sort buttons, spinner, loading image and progress loader. Both inflate overloads inflate that
 * layout and hand the root to bind, which looks up the children one at a time in a fixed order and
 * stops at the first absent one. Each found view is held in a local until all twelve lookups
 * succeed, and only then is an instance built. A missing child ends in a NullPointerException
 * naming its resource id.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityHereMap2Binding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton clearFilter;

  /**
   * Refers to the same view as rootView, because bind fills it by casting the root and not by
   * looking up an id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton demo;

  @NonNull
  public final ImageView loadingscreen;

  @NonNull
  public final Button moreFilter1;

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

  /**
   * Assigns the fields in the order they are passed; when this constructor is called directly,
   * nothing checks that coordinatorLayout and rootView are the same view.
   */
  public ActivityHereMap2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton clearFilter, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageButton demo, @NonNull ImageView loadingscreen, @NonNull Button moreFilter1,
      @NonNull ImageButton moreFilterOption, @NonNull ProgressBar progressLoader,
      @NonNull Spinner raiusTv, @NonNull ImageButton refresh, @NonNull Button sortByDistance,
      @NonNull Button sortByPrice, @NonNull Button sortByRating, @NonNull ImageButton stationCode) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.coordinatorLayout = coordinatorLayout;
    this.demo = demo;
    this.loadingscreen = loadingscreen;
    this.moreFilter1 = moreFilter1;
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
  public static ActivityHereMap2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHereMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the layout root comes back instead of the
    // parent, and bind receives the view it expects; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_here_map2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHereMap2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view a single exit; id always holds the id tried last,
    // so after a break it identifies the view that was not found. For example, if demo is absent,
    // id equals R.id.demo and the message names that resource.
    missingId: {
      id = R.id.clearFilter;
      ImageButton clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a CoordinatorLayout fails
      // here with ClassCastException, before the later lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.demo;
      ImageButton demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.loadingscreen;
      ImageView loadingscreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingscreen == null) {
        break missingId;
      }

      id = R.id.more_filter1;
      Button moreFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (moreFilter1 == null) {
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
      // findChildViewById is generic and takes its type from this assignment, so a view of another
      // class under raius_tv throws ClassCastException instead of taking the missing-view path.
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

      // The root is cast again here and also passed as coordinatorLayout, so both fields refer to
      // one view.
      return new ActivityHereMap2Binding((CoordinatorLayout) rootView, clearFilter,
          coordinatorLayout, demo, loadingscreen, moreFilter1, moreFilterOption, progressLoader,
          raiusTv, refresh, sortByDistance, sortByPrice, sortByRating, stationCode);
    }
    // Turns the numeric id into its resource name for the message; the failure is reported as a
    // NullPointerException rather than a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
