/*
 * Wraps the charging point status dialog layout, a LinearLayout root holding one RecyclerView, so
 * a caller can reach the list directly. Either inflate overload inflates the layout and passes its
 * root to bind, which requires the list child and fails with its resource name if it is absent.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ChargingPointStatusDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView statusItemList;

  public ChargingPointStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView statusItemList) {
    this.rootView = rootView;
    this.statusItemList = statusItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingPointStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingPointStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand when requested. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.charging_point_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingPointStatusDialogBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if replaces the labeled block the other bindings use.
    // Note that the layout ID status_item_list differs in form from the field name statusItemList.
    int id = R.id.status_item_list;
    RecyclerView statusItemList = ViewBindings.findChildViewById(rootView, id);
    if (statusItemList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ChargingPointStatusDialogBinding((LinearLayout) rootView, statusItemList);
  }
}
