/*
 * Wraps one inflated layout so callers reach its navigation view through a field instead of an id
 * lookup. Either inflate overload loads the layout and passes the root to bind, which checks that
 * the child exists and fails fast with the missing id's resource name.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetro.sdk.navigation.ui.navigation.NavigationView;
import com.torbebex.electreefilib.R;

/**
 * Holds the single NavigationView of the activity_evtetro_navigation_ui layout, whose root must be
 * a ConstraintLayout.
 */
public final class ActivityEvtetroNavigationUiBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  public ActivityEvtetroNavigationUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvtetroNavigationUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent layout params, and it stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvtetroNavigationUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evtetro_navigation_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvtetroNavigationUiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityEvtetroNavigationUiBinding((ConstraintLayout) rootView, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
