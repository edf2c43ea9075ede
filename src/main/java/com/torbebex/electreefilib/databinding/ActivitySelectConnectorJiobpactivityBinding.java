/*
 * Binds the views of the connector-selection layout into one holder. inflate creates the view tree
 * and hands it to bind, which looks up each required child by id and passes them all to the
 * constructor. bind either returns a fully filled holder or throws, so callers never get a partly
 * bound object. The toolbar is an included layout and is held as its own nested ToolbarBinding
 * rather than as a plain view.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivitySelectConnectorJiobpactivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chargersListRecyclerview;

  @NonNull
  public final Spinner connectorTypeSpinner;

  @NonNull
  public final TextView connectorTypeTxt;

  @NonNull
  public final TextView noAvailablePoint;

  /**
   * Wraps the included toolbar layout, so its inner views are reached through this nested binding
   * instead of through the included root view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public ActivitySelectConnectorJiobpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chargersListRecyclerview, @NonNull Spinner connectorTypeSpinner,
      @NonNull TextView connectorTypeTxt, @NonNull TextView noAvailablePoint,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.chargersListRecyclerview = chargersListRecyclerview;
    this.connectorTypeSpinner = connectorTypeSpinner;
    this.connectorTypeTxt = connectorTypeTxt;
    this.noAvailablePoint = noAvailablePoint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectConnectorJiobpactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectConnectorJiobpactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving attachment to the next step; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_select_connector_jiobpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectConnectorJiobpactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id holding
    // the view that was not found; the checks run in the order shown, which decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.chargersList_recyclerview;
      RecyclerView chargersListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chargersListRecyclerview == null) {
        break missingId;
      }

      id = R.id.connectorTypeSpinner;
      Spinner connectorTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeSpinner == null) {
        break missingId;
      }

      id = R.id.connectorType_txt;
      TextView connectorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeTxt == null) {
        break missingId;
      }

      id = R.id.noAvailablePoint;
      TextView noAvailablePoint = ViewBindings.findChildViewById(rootView, id);
      if (noAvailablePoint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar's root view is checked here; binding its inner views is done by
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySelectConnectorJiobpactivityBinding((ConstraintLayout) rootView,
          chargersListRecyclerview, connectorTypeSpinner, connectorTypeTxt, noAvailablePoint,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
