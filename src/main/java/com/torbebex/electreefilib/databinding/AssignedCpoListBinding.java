/*
 * Holds the root and the single cpoName text of the assigned_cpo_list layout, so callers can set
 * that text without searching the view tree. inflate always hands the new root to bind. bind
 * throws a NullPointerException naming cpoName if that child is absent.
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

public final class AssignedCpoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cpoName;

  public AssignedCpoListBinding(@NonNull LinearLayout rootView, @NonNull TextView cpoName) {
    this.rootView = rootView;
    this.cpoName = cpoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignedCpoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignedCpoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater itself never attaches the view. Only the
    // attachToParent flag leads to addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.assigned_cpo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignedCpoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cpoName;
      TextView cpoName = ViewBindings.findChildViewById(rootView, id);
      if (cpoName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AssignedCpoListBinding((LinearLayout) rootView, cpoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
