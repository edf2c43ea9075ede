/*
 * Holds typed references to the views of one charging point status list item, so a caller can fill
 * its text fields and two LinearLayouts without repeated lookups. Either inflate overload inflates
 * the item layout and passes its root to bind, and a caller may also call bind on a tree it
 * already has, such as a recycled item view. bind checks the eleven children in order and throws
 * on the first one that is absent, naming its ID. The root must be a LinearLayout, or the final
 * cast fails.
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

public final class ChargingPointStatusAdpterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field names beginning with a capital letter match the layout IDs used in bind exactly.
   */
  @NonNull
  public final TextView ConnectedToEVStatus;

  @NonNull
  public final TextView ConnectedandChargingStatus;

  @NonNull
  public final TextView NotWorkingChargingPointStatus;

  @NonNull
  public final LinearLayout adminStatus;

  @NonNull
  public final TextView avaiable;

  @NonNull
  public final TextView inuse;

  @NonNull
  public final TextView notCommunicating;

  /**
   * This field is bound from R.id.not_inOperation, so the field name and the layout ID differ.
   */
  @NonNull
  public final TextView notInOperation;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout userStatus;

  /**
   * Stores the views as given without checks. bind is the path that makes sure none of them is
   * null, and it passes them in this parameter order.
   */
  public ChargingPointStatusAdpterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ConnectedToEVStatus, @NonNull TextView ConnectedandChargingStatus,
      @NonNull TextView NotWorkingChargingPointStatus, @NonNull LinearLayout adminStatus,
      @NonNull TextView avaiable, @NonNull TextView inuse, @NonNull TextView notCommunicating,
      @NonNull TextView notInOperation, @NonNull TextView total, @NonNull TextView type,
      @NonNull LinearLayout userStatus) {
    this.rootView = rootView;
    this.ConnectedToEVStatus = ConnectedToEVStatus;
    this.ConnectedandChargingStatus = ConnectedandChargingStatus;
    this.NotWorkingChargingPointStatus = NotWorkingChargingPointStatus;
    this.adminStatus = adminStatus;
    this.avaiable = avaiable;
    this.inuse = inuse;
    this.notCommunicating = notCommunicating;
    this.notInOperation = notInOperation;
    this.total = total;
    this.type = type;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingPointStatusAdpterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingPointStatusAdpterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only provides layout params. The
    // root is added by hand when attachToParent is true, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.charging_point_status_adpter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingPointStatusAdpterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id still holds the ID of the
      // first missing view.
      id = R.id.ConnectedToEVStatus;
      TextView ConnectedToEVStatus = ViewBindings.findChildViewById(rootView, id);
      if (ConnectedToEVStatus == null) {
        break missingId;
      }

      id = R.id.ConnectedandChargingStatus;
      TextView ConnectedandChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ConnectedandChargingStatus == null) {
        break missingId;
      }

      id = R.id.NotWorkingChargingPointStatus;
      TextView NotWorkingChargingPointStatus = ViewBindings.findChildViewById(rootView, id);
      if (NotWorkingChargingPointStatus == null) {
        break missingId;
      }

      id = R.id.adminStatus;
      LinearLayout adminStatus = ViewBindings.findChildViewById(rootView, id);
      if (adminStatus == null) {
        break missingId;
      }

      id = R.id.avaiable;
      TextView avaiable = ViewBindings.findChildViewById(rootView, id);
      if (avaiable == null) {
        break missingId;
      }

      id = R.id.inuse;
      TextView inuse = ViewBindings.findChildViewById(rootView, id);
      if (inuse == null) {
        break missingId;
      }

      id = R.id.notCommunicating;
      TextView notCommunicating = ViewBindings.findChildViewById(rootView, id);
      if (notCommunicating == null) {
        break missingId;
      }

      // The lookup uses the underscored ID not_inOperation, while the local variable and field are
      // named notInOperation.
      id = R.id.not_inOperation;
      TextView notInOperation = ViewBindings.findChildViewById(rootView, id);
      if (notInOperation == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.userStatus;
      LinearLayout userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // The cast runs only after all eleven children are found, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new ChargingPointStatusAdpterItemBinding((LinearLayout) rootView, ConnectedToEVStatus,
          ConnectedandChargingStatus, NotWorkingChargingPointStatus, adminStatus, avaiable, inuse,
          notCommunicating, notInOperation, total, type, userStatus);
    }
    // Reached only through a break; getResourceName gives the missing ID in package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
