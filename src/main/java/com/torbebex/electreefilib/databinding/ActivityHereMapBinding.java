/*
 * Gives typed access to the here-map layout, whose root is a ConstraintLayout and whose children
 * are not referenced, so the binding exposes only that root. Both inflate overloads hand the
 * inflated root to bind, which checks it and casts it.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torbebex.electreefilib.R;

public final class ActivityHereMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityHereMapBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHereMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHereMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind receives the layout root, not the parent; a
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_here_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHereMapBinding bind(@NonNull View rootView) {
    // Since there are no child lookups, this null check and the cast below are the only
    // validation; a root that is not a ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHereMapBinding((ConstraintLayout) rootView);
  }
}
