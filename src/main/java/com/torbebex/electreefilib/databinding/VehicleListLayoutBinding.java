/*
 * Binds the vehicle_list_layout. inflate builds the tree from that resource, and bind looks up
 * twelve child views by id, among them four connector ImageViews, a RadioButton and a Material
 * FloatingActionButton. It stores them with the LinearLayout root in an immutable holder, and
 * callers reach each widget through the public final fields. bind checks the views one by one in a
 * fixed order and throws on the first absent one, so no binding is created for a layout lacking
 * any of them.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbebex.electreefilib.R;

public final class VehicleListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout addVehicleBtnLL;

  @NonNull
  public final ImageView connectorFour;

  @NonNull
  public final ImageView connectorOne;

  @NonNull
  public final ImageView connectorThree;

  @NonNull
  public final ImageView connectorTwo;

  @NonNull
  public final TextView deleteVehicle;

  @NonNull
  public final FloatingActionButton fabAddVehicle;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final RadioButton radioBtnPrefered;

  @NonNull
  public final TextView vechilelist;

  @NonNull
  public final TextView vehiclesTitle;

  public VehicleListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull LinearLayout addVehicleBtnLL, @NonNull ImageView connectorFour,
      @NonNull ImageView connectorOne, @NonNull ImageView connectorThree,
      @NonNull ImageView connectorTwo, @NonNull TextView deleteVehicle,
      @NonNull FloatingActionButton fabAddVehicle, @NonNull LinearLayout headingLayout,
      @NonNull RadioButton radioBtnPrefered, @NonNull TextView vechilelist,
      @NonNull TextView vehiclesTitle) {
    // Fields are assigned in parameter order. No argument is checked, so the @NonNull contract
    // rests on callers.
    this.rootView = rootView;
    this.action = action;
    this.addVehicleBtnLL = addVehicleBtnLL;
    this.connectorFour = connectorFour;
    this.connectorOne = connectorOne;
    this.connectorThree = connectorThree;
    this.connectorTwo = connectorTwo;
    this.deleteVehicle = deleteVehicle;
    this.fabAddVehicle = fabAddVehicle;
    this.headingLayout = headingLayout;
    this.radioBtnPrefered = radioBtnPrefered;
    this.vechilelist = vechilelist;
    this.vehiclesTitle = vehiclesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but is told not to attach. The addView below
    // attaches instead, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.vehicle_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup and breaks out on null, so the code after the block sees
    // the id of the failed lookup. The order here fixes which view is reported when several are
    // absent.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.addVehicleBtnLL;
      LinearLayout addVehicleBtnLL = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleBtnLL == null) {
        break missingId;
      }

      id = R.id.connectorFour;
      ImageView connectorFour = ViewBindings.findChildViewById(rootView, id);
      if (connectorFour == null) {
        break missingId;
      }

      id = R.id.connectorOne;
      ImageView connectorOne = ViewBindings.findChildViewById(rootView, id);
      if (connectorOne == null) {
        break missingId;
      }

      id = R.id.connectorThree;
      ImageView connectorThree = ViewBindings.findChildViewById(rootView, id);
      if (connectorThree == null) {
        break missingId;
      }

      id = R.id.connectorTwo;
      ImageView connectorTwo = ViewBindings.findChildViewById(rootView, id);
      if (connectorTwo == null) {
        break missingId;
      }

      id = R.id.deleteVehicle;
      TextView deleteVehicle = ViewBindings.findChildViewById(rootView, id);
      if (deleteVehicle == null) {
        break missingId;
      }

      id = R.id.fabAddVehicle;
      // The result is cast to the type of the local variable. If the view under this id is not a
      // FloatingActionButton, this assignment throws ClassCastException rather than returning
      // null.
      FloatingActionButton fabAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVehicle == null) {
        break missingId;
      }

      id = R.id.headingLayout;
      LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.radioBtnPrefered;
      RadioButton radioBtnPrefered = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPrefered == null) {
        break missingId;
      }

      id = R.id.vechilelist;
      TextView vechilelist = ViewBindings.findChildViewById(rootView, id);
      if (vechilelist == null) {
        break missingId;
      }

      id = R.id.vehiclesTitle;
      TextView vehiclesTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesTitle == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed; casting the root throws if it is not a
      // LinearLayout.
      return new VehicleListLayoutBinding((LinearLayout) rootView, action, addVehicleBtnLL,
          connectorFour, connectorOne, connectorThree, connectorTwo, deleteVehicle, fabAddVehicle,
          headingLayout, radioBtnPrefered, vechilelist, vehiclesTitle);
    }
    // Example: a layout missing only radioBtnPrefered passes the first nine checks and leaves id
    // at R.id.radioBtnPrefered, so the message carries its resource name. vechilelist and
    // vehiclesTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
