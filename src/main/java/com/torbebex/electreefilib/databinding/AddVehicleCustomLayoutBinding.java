/*
 * Binds the inflated add-vehicle layout to typed final fields for each of its named views, so
 * callers reach them without repeated lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind resolves every
 * required child and builds the instance only when all are present; otherwise it throws an
 * exception naming the first absent id. The fields include four parallel sets, first through
 * fourth, each made of a LinearLayout, an ImageView and a TextView.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class AddVehicleCustomLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills both this field and layoutRoot
   * with the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addVehicleText;

  @NonNull
  public final EditText addregistrationnumbertxt;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView firstTypeImage;

  @NonNull
  public final LinearLayout firstTypeLL;

  @NonNull
  public final TextView firstTypeText;

  @NonNull
  public final ImageView fourthTypeImage;

  @NonNull
  public final LinearLayout fourthTypeLL;

  @NonNull
  public final TextView fourthTypeText;

  /**
   * Not a separate child view: bind fills it by casting the root view, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Spinner manufacturerSpinner;

  @NonNull
  public final Spinner modelSpinner;

  @NonNull
  public final Spinner profileconnectertype;

  @NonNull
  public final EditText requiredVINCode;

  @NonNull
  public final ImageView secondTypeImage;

  @NonNull
  public final LinearLayout secondTypeLL;

  @NonNull
  public final TextView secondTypeText;

  @NonNull
  public final Button submitvehiclebtn;

  @NonNull
  public final ImageView thirdTypeImage;

  @NonNull
  public final LinearLayout thirdTypeLL;

  @NonNull
  public final TextView thirdTypeText;

  @NonNull
  public final LinearLayout vehicleTypeLL;

  /**
   * Stores the views exactly as given, with no checks of its own. Only bind guarantees that each
   * argument was actually found, so a direct caller must supply non-null views itself.
   */
  public AddVehicleCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addVehicleText, @NonNull EditText addregistrationnumbertxt,
      @NonNull ImageView closeDialog, @NonNull ImageView firstTypeImage,
      @NonNull LinearLayout firstTypeLL, @NonNull TextView firstTypeText,
      @NonNull ImageView fourthTypeImage, @NonNull LinearLayout fourthTypeLL,
      @NonNull TextView fourthTypeText, @NonNull LinearLayout layoutRoot,
      @NonNull Spinner manufacturerSpinner, @NonNull Spinner modelSpinner,
      @NonNull Spinner profileconnectertype, @NonNull EditText requiredVINCode,
      @NonNull ImageView secondTypeImage, @NonNull LinearLayout secondTypeLL,
      @NonNull TextView secondTypeText, @NonNull Button submitvehiclebtn,
      @NonNull ImageView thirdTypeImage, @NonNull LinearLayout thirdTypeLL,
      @NonNull TextView thirdTypeText, @NonNull LinearLayout vehicleTypeLL) {
    this.rootView = rootView;
    this.addVehicleText = addVehicleText;
    this.addregistrationnumbertxt = addregistrationnumbertxt;
    this.closeDialog = closeDialog;
    this.firstTypeImage = firstTypeImage;
    this.firstTypeLL = firstTypeLL;
    this.firstTypeText = firstTypeText;
    this.fourthTypeImage = fourthTypeImage;
    this.fourthTypeLL = fourthTypeLL;
    this.fourthTypeText = fourthTypeText;
    this.layoutRoot = layoutRoot;
    this.manufacturerSpinner = manufacturerSpinner;
    this.modelSpinner = modelSpinner;
    this.profileconnectertype = profileconnectertype;
    this.requiredVINCode = requiredVINCode;
    this.secondTypeImage = secondTypeImage;
    this.secondTypeLL = secondTypeLL;
    this.secondTypeText = secondTypeText;
    this.submitvehiclebtn = submitvehiclebtn;
    this.thirdTypeImage = thirdTypeImage;
    this.thirdTypeLL = thirdTypeLL;
    this.thirdTypeText = thirdTypeText;
    this.vehicleTypeLL = vehicleTypeLL;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the root stays
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AddVehicleCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the inflater build layout params suited to
   * that parent without attaching the view. Attaching happens afterwards, through addView.
   */
  @NonNull
  public static AddVehicleCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_vehicle_custom_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child id in a fixed order inside the labelled block. Any lookup that
   * returns null breaks out past the return and reaches the throw below. rootView must be a
   * LinearLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static AddVehicleCustomLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.addVehicleText;
      TextView addVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleText == null) {
        break missingId;
      }

      // Example: if addVehicleText is found but addregistrationnumbertxt is not, id equals
      // R.id.addregistrationnumbertxt at the break, and the exception message names that resource.
      id = R.id.addregistrationnumbertxt;
      EditText addregistrationnumbertxt = ViewBindings.findChildViewById(rootView, id);
      if (addregistrationnumbertxt == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.firstTypeImage;
      ImageView firstTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (firstTypeImage == null) {
        break missingId;
      }

      id = R.id.firstTypeLL;
      LinearLayout firstTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (firstTypeLL == null) {
        break missingId;
      }

      id = R.id.firstTypeText;
      TextView firstTypeText = ViewBindings.findChildViewById(rootView, id);
      if (firstTypeText == null) {
        break missingId;
      }

      id = R.id.fourthTypeImage;
      ImageView fourthTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthTypeImage == null) {
        break missingId;
      }

      id = R.id.fourthTypeLL;
      LinearLayout fourthTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (fourthTypeLL == null) {
        break missingId;
      }

      id = R.id.fourthTypeText;
      TextView fourthTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fourthTypeText == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself serves as layoutRoot. id keeps
      // its previous value, but nothing before the next assignment can break.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.manufacturerSpinner;
      Spinner manufacturerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerSpinner == null) {
        break missingId;
      }

      id = R.id.modelSpinner;
      Spinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelSpinner == null) {
        break missingId;
      }

      id = R.id.profileconnectertype;
      Spinner profileconnectertype = ViewBindings.findChildViewById(rootView, id);
      if (profileconnectertype == null) {
        break missingId;
      }

      id = R.id.requiredVINCode;
      EditText requiredVINCode = ViewBindings.findChildViewById(rootView, id);
      if (requiredVINCode == null) {
        break missingId;
      }

      id = R.id.secondTypeImage;
      ImageView secondTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (secondTypeImage == null) {
        break missingId;
      }

      id = R.id.secondTypeLL;
      LinearLayout secondTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (secondTypeLL == null) {
        break missingId;
      }

      id = R.id.secondTypeText;
      TextView secondTypeText = ViewBindings.findChildViewById(rootView, id);
      if (secondTypeText == null) {
        break missingId;
      }

      id = R.id.submitvehiclebtn;
      Button submitvehiclebtn = ViewBindings.findChildViewById(rootView, id);
      if (submitvehiclebtn == null) {
        break missingId;
      }

      id = R.id.thirdTypeImage;
      ImageView thirdTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdTypeImage == null) {
        break missingId;
      }

      id = R.id.thirdTypeLL;
      LinearLayout thirdTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdTypeLL == null) {
        break missingId;
      }

      id = R.id.thirdTypeText;
      TextView thirdTypeText = ViewBindings.findChildViewById(rootView, id);
      if (thirdTypeText == null) {
        break missingId;
      }

      id = R.id.vehicleTypeLL;
      LinearLayout vehicleTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeLL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as layoutRoot.
      return new AddVehicleCustomLayoutBinding((LinearLayout) rootView, addVehicleText,
          addregistrationnumbertxt, closeDialog, firstTypeImage, firstTypeLL, firstTypeText,
          fourthTypeImage, fourthTypeLL, fourthTypeText, layoutRoot, manufacturerSpinner,
          modelSpinner, profileconnectertype, requiredVINCode, secondTypeImage, secondTypeLL,
          secondTypeText, submitvehiclebtn, thirdTypeImage, thirdTypeLL, thirdTypeText,
          vehicleTypeLL);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // With several absent views, only the first one in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
