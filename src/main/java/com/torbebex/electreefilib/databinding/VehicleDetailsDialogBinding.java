/*
 * Binds the vehicle_details_dialog layout. inflate builds the tree from that resource, and bind
 * finds eleven child views by id, two ImageViews and nine TextViews. It then wraps them with the
 * LinearLayout root in an immutable holder. Names that look alike, such as vehicleModel and
 * modelTxt or vinNumber and vinNumberTxt, are distinct ids, so each is looked up and checked on
 * its own. Any absent view stops bind with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class VehicleDetailsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView connectorTxt;

  @NonNull
  public final TextView connectorType;

  @NonNull
  public final TextView maufacturerTxt;

  @NonNull
  public final TextView modelTxt;

  @NonNull
  public final ImageView vechileImg;

  @NonNull
  public final TextView vehicleManufacturer;

  @NonNull
  public final TextView vehicleModel;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final TextView vinNumber;

  @NonNull
  public final TextView vinNumberTxt;

  /**
   * Takes the root and eleven child views in the parameter order bind uses; references are kept as
   * given, without null checks.
   */
  public VehicleDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView connectorTxt, @NonNull TextView connectorType,
      @NonNull TextView maufacturerTxt, @NonNull TextView modelTxt, @NonNull ImageView vechileImg,
      @NonNull TextView vehicleManufacturer, @NonNull TextView vehicleModel,
      @NonNull TextView vehicleNumber, @NonNull TextView vinNumber, @NonNull TextView vinNumberTxt) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.connectorTxt = connectorTxt;
    this.connectorType = connectorType;
    this.maufacturerTxt = maufacturerTxt;
    this.modelTxt = modelTxt;
    this.vechileImg = vechileImg;
    this.vehicleManufacturer = vehicleManufacturer;
    this.vehicleModel = vehicleModel;
    this.vehicleNumber = vehicleNumber;
    this.vinNumber = vinNumber;
    this.vinNumberTxt = vinNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attachment happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that when break leaves the labeled block, the code
    // below knows which view was missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns null when no matching view is found, and a null
      // result is the only way this block is left early.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connector_txt;
      TextView connectorTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectorTxt == null) {
        break missingId;
      }

      id = R.id.connectorType;
      TextView connectorType = ViewBindings.findChildViewById(rootView, id);
      if (connectorType == null) {
        break missingId;
      }

      id = R.id.maufacturer_txt;
      TextView maufacturerTxt = ViewBindings.findChildViewById(rootView, id);
      if (maufacturerTxt == null) {
        break missingId;
      }

      id = R.id.model_txt;
      TextView modelTxt = ViewBindings.findChildViewById(rootView, id);
      if (modelTxt == null) {
        break missingId;
      }

      id = R.id.vechileImg;
      ImageView vechileImg = ViewBindings.findChildViewById(rootView, id);
      if (vechileImg == null) {
        break missingId;
      }

      id = R.id.vehicleManufacturer;
      TextView vehicleManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleManufacturer == null) {
        break missingId;
      }

      id = R.id.vehicleModel;
      TextView vehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModel == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vinNumber;
      TextView vinNumber = ViewBindings.findChildViewById(rootView, id);
      if (vinNumber == null) {
        break missingId;
      }

      id = R.id.vin_number_txt;
      TextView vinNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (vinNumberTxt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws if the root is not a
      // LinearLayout.
      return new VehicleDetailsDialogBinding((LinearLayout) rootView, closeButton, connectorTxt,
          connectorType, maufacturerTxt, modelTxt, vechileImg, vehicleManufacturer, vehicleModel,
          vehicleNumber, vinNumber, vinNumberTxt);
    }
    // Example: a layout that has closeButton through vehicleModel but lacks vehicleNumber leaves
    // id at R.id.vehicleNumber. The message names that entry, and vinNumber and vinNumberTxt are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
