/*
 * Wraps the price_details layout, a LinearLayout root holding a close button, a connector
 * RecyclerView and a connector-type label, in typed references. Callers either call inflate, which
 * creates the view tree and hands it to bind, or call bind on an existing tree. bind looks up each
 * child by id and fails before building the object if any is absent, so every field of a returned
 * binding is non-null.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class PriceDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView connectorListView;

  @NonNull
  public final TextView connectorType;

  /**
   * Holds the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  public PriceDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull RecyclerView connectorListView, @NonNull TextView connectorType,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.connectorListView = connectorListView;
    this.connectorType = connectorType;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while inflate still
    // returns the layout's own root rather than the parent; the view is attached separately below.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.price_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connectorListView;
      RecyclerView connectorListView = ViewBindings.findChildViewById(rootView, id);
      if (connectorListView == null) {
        break missingId;
      }

      id = R.id.connectorType;
      TextView connectorType = ViewBindings.findChildViewById(rootView, id);
      if (connectorType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new PriceDetailsBinding((LinearLayout) rootView, closeButton, connectorListView,
          connectorType, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
