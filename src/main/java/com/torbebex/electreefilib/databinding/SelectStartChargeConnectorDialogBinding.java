/*
 * Holds direct references to the image and name views of the start-charge connector layout, whose
 * root is a ConstraintLayout. Callers use these references instead of repeated id lookups. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * and either returns the holder or throws an exception naming the absent id.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class SelectStartChargeConnectorDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectorImg;

  @NonNull
  public final TextView connectorName;

  public SelectStartChargeConnectorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectorImg, @NonNull TextView connectorName) {
    this.rootView = rootView;
    this.connectorImg = connectorImg;
    this.connectorName = connectorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStartChargeConnectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStartChargeConnectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from that parent.
    // Attachment is left to addView below, because an attaching inflate returns the parent rather
    // than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.select_start_charge_connector_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStartChargeConnectorDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.connector_img;
      // Children are checked in this order, so if both are absent the exception names
      // connector_img and connector_name is never looked up.
      ImageView connectorImg = ViewBindings.findChildViewById(rootView, id);
      if (connectorImg == null) {
        break missingId;
      }

      id = R.id.connector_name;
      TextView connectorName = ViewBindings.findChildViewById(rootView, id);
      if (connectorName == null) {
        break missingId;
      }

      return new SelectStartChargeConnectorDialogBinding((ConstraintLayout) rootView, connectorImg,
          connectorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
