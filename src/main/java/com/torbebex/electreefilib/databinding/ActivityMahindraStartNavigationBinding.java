/*
 * Binds the start-navigation layout. It inflates the layout, then looks up each required child by
 * id and keeps it in a final field. If any lookup fails, bind throws a NullPointerException naming
 * the missing resource. The toolbar child is an included layout, so it is wrapped in its own
 * ToolbarBinding. getRoot returns the inflated RelativeLayout.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetro.sdk.maps.MapView;
import com.torbebex.electreefilib.R;

/**
 * Binds activity_mahindra_start_navigation: the map, the from/to places, the route cards with
 * their previous/next arrows, and the toolbar's own binding.
 */
public final class ActivityMahindraStartNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView destinationPlaceVal;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView previousBtn;

  @NonNull
  public final RecyclerView recyclerViewRoutePath;

  @NonNull
  public final TextView soucePlaceVal;

  @NonNull
  public final TextView textViewAvailableRoute;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMahindraStartNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView destinationPlaceVal, @NonNull MapView mapView, @NonNull ImageView nextBtn,
      @NonNull ImageView previousBtn, @NonNull RecyclerView recyclerViewRoutePath,
      @NonNull TextView soucePlaceVal, @NonNull TextView textViewAvailableRoute,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.destinationPlaceVal = destinationPlaceVal;
    this.mapView = mapView;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.recyclerViewRoutePath = recyclerViewRoutePath;
    this.soucePlaceVal = soucePlaceVal;
    this.textViewAvailableRoute = textViewAvailableRoute;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMahindraStartNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMahindraStartNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand. inflate with attach set to true would
    // return the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_mahindra_start_navigation, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMahindraStartNavigationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. For
    // example, a missing next_btn puts its resource name in the error message.
    missingId: {
      id = R.id.destination_place_val;
      TextView destinationPlaceVal = ViewBindings.findChildViewById(rootView, id);
      if (destinationPlaceVal == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.previous_btn;
      ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view_route_path;
      RecyclerView recyclerViewRoutePath = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoutePath == null) {
        break missingId;
      }

      id = R.id.souce_place_val;
      TextView soucePlaceVal = ViewBindings.findChildViewById(rootView, id);
      if (soucePlaceVal == null) {
        break missingId;
      }

      id = R.id.text_view_available_route;
      TextView textViewAvailableRoute = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableRoute == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound on its own; ToolbarBinding.bind checks its children the same
      // way.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout, otherwise this cast throws.
      return new ActivityMahindraStartNavigationBinding((RelativeLayout) rootView,
          destinationPlaceVal, mapView, nextBtn, previousBtn, recyclerViewRoutePath, soucePlaceVal,
          textViewAvailableRoute, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
