/*
 * Binds the no_vehicle_dialog layout, holding its title, message, add_vehicle text and close image
 * as final fields under a ConstraintLayout root. Inflation and binding follow one path: inflate
 * builds the layout detached, optionally adds it to a parent, and then bind resolves the four
 * children by ID. bind then constructs the binding, or throws naming the first missing ID.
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

public final class NoVehicleDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Declared types must match the layout. findChildViewById is generic, so a view of another class
   * found under this ID fails with ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final TextView addVehicle;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  public NoVehicleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addVehicle,
      @NonNull ImageView dialogClose, @NonNull TextView dialogMsg, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.addVehicle = addVehicle;
    this.dialogClose = dialogClose;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoVehicleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoVehicleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_vehicle_dialog, parent, false);
    // parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoVehicleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block whose breaks jump past the return to the throw, with id still naming the
    // lookup that failed.
    missingId: {
      id = R.id.add_vehicle;
      TextView addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new NoVehicleDialogBinding((ConstraintLayout) rootView, addVehicle, dialogClose,
          dialogMsg, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
