/*
 * Holds final references to the views of the tooltip_title layout: the LinearLayout root, a
 * TipView and three TextViews. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both paths end in bind, which finds each child by id
 * and builds the holder only when all four are present.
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

import com.weldazo.view.TipView;
import com.torbebex.electreefilib.R;

public final class TooltipTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tooltipDescription;

  @NonNull
  public final TextView tooltipSubDescription;

  @NonNull
  public final TextView tooltipTitle;

  public TooltipTitleBinding(@NonNull LinearLayout rootView, @NonNull TipView tipView,
      @NonNull TextView tooltipDescription, @NonNull TextView tooltipSubDescription,
      @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tipView = tipView;
    this.tooltipDescription = tooltipDescription;
    this.tooltipSubDescription = tooltipSubDescription;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout the constructor stored, which is the view bind was given.
    return rootView;
  }

  @NonNull
  public static TooltipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params matching the parent's type; attachment
    // is left to the check below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.tooltip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipTitleBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tip_view;
      // findChildViewById returns the type the variable declares, so a view with id tip_view that
      // is not a TipView throws ClassCastException here instead of breaking to the missing-id
      // path.
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tooltip_description;
      TextView tooltipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDescription == null) {
        break missingId;
      }

      id = R.id.tooltip_sub_description;
      TextView tooltipSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSubDescription == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      return new TooltipTitleBinding((LinearLayout) rootView, tipView, tooltipDescription,
          tooltipSubDescription, tooltipTitle);
    }
    // Runs only after a break; getResourceName turns the last assigned id into a package:id/name
    // string, e.g. ending in id/tooltip_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
