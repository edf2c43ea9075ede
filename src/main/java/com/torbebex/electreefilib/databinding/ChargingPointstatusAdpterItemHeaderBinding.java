/*
 * Holds typed references into the charging_pointstatus_adpter_item_header layout: a LinearLayout
 * root, two more LinearLayouts and eight TextViews. Either inflate overload builds the view tree
 * from that layout and passes the root to bind. bind looks up each required child by id and stops
 * at the first one it cannot find, throwing with that id's name. Only when all ten lookups succeed
 * does bind call the constructor, which just stores the views. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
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

public final class ChargingPointstatusAdpterItemHeaderBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind fills it by casting the view it received, so
   * that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adminStatusHeader;

  @NonNull
  public final TextView availableTxt;

  @NonNull
  public final TextView chargingInProgressPoints;

  @NonNull
  public final TextView connectedToEvPoint;

  @NonNull
  public final TextView notCommunicatingPoints;

  @NonNull
  public final TextView notInOperationPoints;

  @NonNull
  public final TextView notWorkingPoints;

  @NonNull
  public final TextView occupiedTxt;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final LinearLayout userStatusHeader;

  /**
   * Only stores the views it is given and searches or checks nothing, so bind is what ensures that
   * every argument came from one tree and none is null.
   */
  public ChargingPointstatusAdpterItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adminStatusHeader, @NonNull TextView availableTxt,
      @NonNull TextView chargingInProgressPoints, @NonNull TextView connectedToEvPoint,
      @NonNull TextView notCommunicatingPoints, @NonNull TextView notInOperationPoints,
      @NonNull TextView notWorkingPoints, @NonNull TextView occupiedTxt, @NonNull TextView totalTxt,
      @NonNull LinearLayout userStatusHeader) {
    this.rootView = rootView;
    this.adminStatusHeader = adminStatusHeader;
    this.availableTxt = availableTxt;
    this.chargingInProgressPoints = chargingInProgressPoints;
    this.connectedToEvPoint = connectedToEvPoint;
    this.notCommunicatingPoints = notCommunicatingPoints;
    this.notInOperationPoints = notInOperationPoints;
    this.notWorkingPoints = notWorkingPoints;
    this.occupiedTxt = occupiedTxt;
    this.totalTxt = totalTxt;
    this.userStatusHeader = userStatusHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is left unattached, so the
   * caller must add it to a container.
   */
  @NonNull
  public static ChargingPointstatusAdpterItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingPointstatusAdpterItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the inflater returns the layout's
    // own root rather than the parent; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.charging_pointstatus_adpter_item_header, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object points at the same views that now sit
    // in the parent.
    return bind(root);
  }

  /**
   * Resolves the ten required children in a fixed order and stops at the first id with no matching
   * view under rootView.
   */
  @NonNull
  public static ChargingPointstatusAdpterItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw with id still set to the missing view.
    missingId: {
      // The lookup order decides which id gets reported: if both available_txt and total_txt were
      // absent, the error names available_txt because it is checked first.
      id = R.id.adminStatusHeader;
      LinearLayout adminStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (adminStatusHeader == null) {
        break missingId;
      }

      id = R.id.available_txt;
      TextView availableTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTxt == null) {
        break missingId;
      }

      id = R.id.charging_in_progressPoints;
      TextView chargingInProgressPoints = ViewBindings.findChildViewById(rootView, id);
      if (chargingInProgressPoints == null) {
        break missingId;
      }

      id = R.id.connected_to_evPoint;
      TextView connectedToEvPoint = ViewBindings.findChildViewById(rootView, id);
      if (connectedToEvPoint == null) {
        break missingId;
      }

      id = R.id.not_communicatingPoints;
      TextView notCommunicatingPoints = ViewBindings.findChildViewById(rootView, id);
      if (notCommunicatingPoints == null) {
        break missingId;
      }

      id = R.id.not_in_operationPoints;
      TextView notInOperationPoints = ViewBindings.findChildViewById(rootView, id);
      if (notInOperationPoints == null) {
        break missingId;
      }

      id = R.id.notWorkingPoints;
      TextView notWorkingPoints = ViewBindings.findChildViewById(rootView, id);
      if (notWorkingPoints == null) {
        break missingId;
      }

      id = R.id.occupied_txt;
      TextView occupiedTxt = ViewBindings.findChildViewById(rootView, id);
      if (occupiedTxt == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.userStatusHeader;
      LinearLayout userStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (userStatusHeader == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned a view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ChargingPointstatusAdpterItemHeaderBinding((LinearLayout) rootView,
          adminStatusHeader, availableTxt, chargingInProgressPoints, connectedToEvPoint,
          notCommunicatingPoints, notInOperationPoints, notWorkingPoints, occupiedTxt, totalTxt,
          userStatusHeader);
    }
    // getResourceName turns the numeric id into its qualified name, so a missing occupied_txt
    // shows up as package:id/occupied_txt rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers must not expect
    // a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
