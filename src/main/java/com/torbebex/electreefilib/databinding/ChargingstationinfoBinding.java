/*
 * Holds typed references into the chargingstationinfo layout: a RelativeLayout root, a RatingBar,
 * two TextViews, an AppBarLayout, a FloatingActionButton and a FrameLayout. The inflate overloads
 * build the view tree and pass it to bind. bind resolves all six children by id and throws, naming
 * the first one it cannot find, so a binding it returns has every field set.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbebex.electreefilib.R;

public final class ChargingstationinfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Ratings and StationName keep the capitalised spelling of their ids R.id.Ratings and
   * R.id.StationName.
   */
  @NonNull
  public final RatingBar Ratings;

  @NonNull
  public final TextView StationName;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView reviewCount;

  public ChargingstationinfoBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar Ratings,
      @NonNull TextView StationName, @NonNull AppBarLayout appbar, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout frameLayout, @NonNull TextView reviewCount) {
    this.rootView = rootView;
    this.Ratings = Ratings;
    this.StationName = StationName;
    this.appbar = appbar;
    this.fab = fab;
    this.frameLayout = frameLayout;
    this.reviewCount = reviewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingstationinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingstationinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Attaching is done by addView below,
    // so bind always receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.chargingstationinfo, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingstationinfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A lookup that returns null leaves id pointing at that view and jumps past the return to the
    // throw.
    missingId: {
      id = R.id.Ratings;
      RatingBar Ratings = ViewBindings.findChildViewById(rootView, id);
      if (Ratings == null) {
        break missingId;
      }

      id = R.id.StationName;
      TextView StationName = ViewBindings.findChildViewById(rootView, id);
      if (StationName == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.reviewCount;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. rootView must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ChargingstationinfoBinding((RelativeLayout) rootView, Ratings, StationName, appbar,
          fab, frameLayout, reviewCount);
    }
    // For example, if fab is absent, id is R.id.fab here and the message ends with the qualified
    // resource name for fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
