/*
 * Wraps the tooltip layout, a LinearLayout root holding a TipView and three TextViews, in one
 * object of final references. The inflate overloads create the layout without letting the inflater
 * attach it, add it to the parent only on request, and then defer to bind. bind resolves every
 * child by id in a fixed order and throws as soon as one is absent.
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

public final class TooltipBinding implements ViewBinding {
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

  public TooltipBinding(@NonNull LinearLayout rootView, @NonNull TipView tipView,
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
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_width and layout_height attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run tip_view, tooltip_description, tooltip_sub_description, tooltip_title; the id
    // assigned just before the failing lookup is the one reported after the block.
    missingId: {
      id = R.id.tip_view;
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

      // If the root is not a LinearLayout this cast throws ClassCastException rather than the
      // missing-view error.
      return new TooltipBinding((LinearLayout) rootView, tipView, tooltipDescription,
          tooltipSubDescription, tooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
