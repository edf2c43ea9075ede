/*
 * Binds the start_charge_connector_list_dialog layout: a title, a close image, two headers and two
 * RecyclerViews under a ConstraintLayout root. The one-argument inflate defers to the
 * three-argument form, which inflates and then calls bind. bind resolves the six children in order
 * and throws if any is absent, so a returned binding has every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class StartChargeConnectorListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView connecterHeader;

  @NonNull
  public final ImageView connectorDiagClose;

  /**
   * One of two independent RecyclerViews. Each needs its own adapter and layout manager from the
   * caller; bind only locates them.
   */
  @NonNull
  public final RecyclerView connectorListRecyclerView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView secondConnecterHeader;

  @NonNull
  public final RecyclerView slowConnectorListRecyclerView;

  public StartChargeConnectorListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connecterHeader, @NonNull ImageView connectorDiagClose,
      @NonNull RecyclerView connectorListRecyclerView, @NonNull TextView dialogTitle,
      @NonNull TextView secondConnecterHeader, @NonNull RecyclerView slowConnectorListRecyclerView) {
    this.rootView = rootView;
    this.connecterHeader = connecterHeader;
    this.connectorDiagClose = connectorDiagClose;
    this.connectorListRecyclerView = connectorListRecyclerView;
    this.dialogTitle = dialogTitle;
    this.secondConnecterHeader = secondConnecterHeader;
    this.slowConnectorListRecyclerView = slowConnectorListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartChargeConnectorListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartChargeConnectorListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params because attachToRoot is false. Attaching
    // through addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.start_charge_connector_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartChargeConnectorListDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if dialog_title is
    // absent, the three views already found are discarded, and the message reports dialog_title
    // without checking the last two.
    missingId: {
      id = R.id.connecter_header;
      TextView connecterHeader = ViewBindings.findChildViewById(rootView, id);
      if (connecterHeader == null) {
        break missingId;
      }

      id = R.id.connector_diag_close;
      ImageView connectorDiagClose = ViewBindings.findChildViewById(rootView, id);
      if (connectorDiagClose == null) {
        break missingId;
      }

      id = R.id.connector_list_recycler_view;
      RecyclerView connectorListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (connectorListRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.second_connecter_header;
      TextView secondConnecterHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondConnecterHeader == null) {
        break missingId;
      }

      id = R.id.slow_connector_list_recycler_view;
      RecyclerView slowConnectorListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slowConnectorListRecyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new StartChargeConnectorListDialogBinding((ConstraintLayout) rootView, connecterHeader,
          connectorDiagClose, connectorListRecyclerView, dialogTitle, secondConnecterHeader,
          slowConnectorListRecyclerView);
    }
    // The numeric id is converted to its resource name so the exception text identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
