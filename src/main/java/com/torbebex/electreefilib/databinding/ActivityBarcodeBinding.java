/*
 * Binds the activity_barcode layout, whose root also fills containerViewBarcode. bind finds a
 * LinearLayout and the toolbar view by ID, passes the toolbar view to ToolbarBinding.bind and
 * keeps the resulting nested binding instead of the raw view. Both inflate overloads end in bind,
 * so every path runs the same checks.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerViewBarcode;

  @NonNull
  public final LinearLayout rootViewBarcode;

  /**
   * Holds a nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerViewBarcode, @NonNull LinearLayout rootViewBarcode,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.containerViewBarcode = containerViewBarcode;
    this.rootViewBarcode = rootViewBarcode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; the root is
    // attached by hand below, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      // The root itself fills this field, cast to RelativeLayout; a root of another type throws
      // ClassCastException before any lookup runs.
      RelativeLayout containerViewBarcode = (RelativeLayout) rootView;

      id = R.id.root_view_barcode;
      LinearLayout rootViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBarcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind never gets null from here. Any
      // exception it throws is not caught here and passes to the caller.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityBarcodeBinding((RelativeLayout) rootView, containerViewBarcode,
          rootViewBarcode, binding_toolbar);
    }
    // id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
