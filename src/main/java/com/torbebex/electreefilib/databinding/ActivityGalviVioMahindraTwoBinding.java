/*
 * Binds seven child views of one CoordinatorLayout-rooted layout to final fields: four
 * ImageButtons, a RelativeLayout, a MapView and a ProgressBar. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws with the first id it could not find. The constructor assigns the
 * fields once and they never change, so one instance stays tied to one inflated view tree.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetro.sdk.maps.MapView;
import com.torbebex.electreefilib.R;

public final class ActivityGalviVioMahindraTwoBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton clearFilter;

  @NonNull
  public final ImageButton filterIcon;

  @NonNull
  public final RelativeLayout geofenceview;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final ImageButton showUserGuide;

  public ActivityGalviVioMahindraTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton clearFilter, @NonNull ImageButton filterIcon,
      @NonNull RelativeLayout geofenceview, @NonNull MapView mapView,
      @NonNull ProgressBar progressLoader, @NonNull ImageButton refresh,
      @NonNull ImageButton showUserGuide) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.filterIcon = filterIcon;
    this.geofenceview = geofenceview;
    this.mapView = mapView;
    this.progressLoader = progressLoader;
    this.refresh = refresh;
    this.showUserGuide = showUserGuide;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalviVioMahindraTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalviVioMahindraTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, whatever attachToParent says. The addView below is the
    // only attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_my_india_mahindra_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalviVioMahindraTwoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the error names the first one; for
      // example, clearFilter is reported before refresh.
      id = R.id.clearFilter;
      ImageButton clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageButton filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.geofenceview;
      RelativeLayout geofenceview = ViewBindings.findChildViewById(rootView, id);
      if (geofenceview == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.show_user_guide;
      ImageButton showUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (showUserGuide == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityGalviVioMahindraTwoBinding((CoordinatorLayout) rootView, clearFilter,
          filterIcon, geofenceview, mapView, progressLoader, refresh, showUserGuide);
    }
    // id still holds the last value set before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
