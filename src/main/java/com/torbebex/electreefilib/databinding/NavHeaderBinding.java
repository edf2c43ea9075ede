/*
 * Gives typed access to the nav_header layout's three child views under its LinearLayout root.
 * inflate builds and optionally attaches the tree, then bind finds profileView, userName and
 * viewProfileDetails by id in that order. The first one not found stops bind with a
 * NullPointerException naming its id.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewProfileDetails;

  public NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout profileView,
      @NonNull TextView userName, @NonNull TextView viewProfileDetails) {
    this.rootView = rootView;
    this.profileView = profileView;
    this.userName = userName;
    this.viewProfileDetails = viewProfileDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects. Attaching with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // id tracks the lookup in progress. For example, if userName is absent, the break leaves id
    // set to userName, and viewProfileDetails is never looked up.
    missingId: {
      id = R.id.profileView;
      LinearLayout profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewProfileDetails;
      TextView viewProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileDetails == null) {
        break missingId;
      }

      // Reached only when all three children were found. A root that is not a LinearLayout fails
      // at this cast with ClassCastException.
      return new NavHeaderBinding((LinearLayout) rootView, profileView, userName,
          viewProfileDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
