/*
 * Collects typed references to the views of the estimate_price layout, so callers can reach its
 * spinners, input fields, radio buttons, labels and row containers without their own id lookups.
 * The inflate methods create the view tree and pass its root to bind. bind resolves every required
 * child by id and hands them all to the constructor, which stores them in final fields. bind
 * either returns a fully populated instance or throws before any instance exists, so no field of a
 * returned binding is null. getRoot exposes the top LinearLayout, which a caller adds to a window
 * or returns as a content view.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class EstimatePriceBinding implements ViewBinding {
  /**
   * Top of the view tree and the value getRoot returns. bind fills it only with the view it was
   * given, cast to LinearLayout.
   */
  public final LinearLayout rootView;

  @NonNull
  public final Spinner batteryCapacity;

  @NonNull
  public final TextView batteryCapacityTxt;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Spinner connectorType;

  @NonNull
  public final TextView connectorTypeTxt;

  @NonNull
  public final EditText currentSoC;

  @NonNull
  public final TextView currentSocTxt;

  @NonNull
  public final LinearLayout durationLL;

  @NonNull
  public final EditText durationValue;

  @NonNull
  public final TextView esitmatePriceTxt;

  @NonNull
  public final EditText finalSoC;

  @NonNull
  public final TextView finalSocTxt;

  /**
   * Not found by id: bind sets it to the same root object as rootView, so the two fields refer to
   * one view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView numberOfUnitsTxt;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final LinearLayout radioBtnDivider;

  @NonNull
  public final RadioButton radioDuration;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioSoC;

  @NonNull
  public final RadioButton radioUnit;

  @NonNull
  public final LinearLayout socLL;

  @NonNull
  public final TextView timeInTxt;

  @NonNull
  public final LinearLayout unitLL;

  @NonNull
  public final EditText unitValue;

  /**
   * Only assigns, with no lookups or checks. A caller building an instance directly must pass the
   * right views, all non-null as annotated, and pass layoutRoot equal to rootView to match what
   * bind produces.
   */
  public EstimatePriceBinding(@NonNull LinearLayout rootView, @NonNull Spinner batteryCapacity,
      @NonNull TextView batteryCapacityTxt, @NonNull ImageView closeButton,
      @NonNull Spinner connectorType, @NonNull TextView connectorTypeTxt,
      @NonNull EditText currentSoC, @NonNull TextView currentSocTxt,
      @NonNull LinearLayout durationLL, @NonNull EditText durationValue,
      @NonNull TextView esitmatePriceTxt, @NonNull EditText finalSoC,
      @NonNull TextView finalSocTxt, @NonNull LinearLayout layoutRoot,
      @NonNull TextView numberOfUnitsTxt, @NonNull TextView priceValue,
      @NonNull LinearLayout radioBtnDivider, @NonNull RadioButton radioDuration,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioSoC, @NonNull RadioButton radioUnit,
      @NonNull LinearLayout socLL, @NonNull TextView timeInTxt, @NonNull LinearLayout unitLL,
      @NonNull EditText unitValue) {
    this.rootView = rootView;
    this.batteryCapacity = batteryCapacity;
    this.batteryCapacityTxt = batteryCapacityTxt;
    this.closeButton = closeButton;
    this.connectorType = connectorType;
    this.connectorTypeTxt = connectorTypeTxt;
    this.currentSoC = currentSoC;
    this.currentSocTxt = currentSocTxt;
    this.durationLL = durationLL;
    this.durationValue = durationValue;
    this.esitmatePriceTxt = esitmatePriceTxt;
    this.finalSoC = finalSoC;
    this.finalSocTxt = finalSocTxt;
    this.layoutRoot = layoutRoot;
    this.numberOfUnitsTxt = numberOfUnitsTxt;
    this.priceValue = priceValue;
    this.radioBtnDivider = radioBtnDivider;
    this.radioDuration = radioDuration;
    this.radioGroup = radioGroup;
    this.radioSoC = radioSoC;
    this.radioUnit = radioUnit;
    this.socLL = socLL;
    this.timeInTxt = timeInTxt;
    this.unitLL = unitLL;
    this.unitValue = unitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The returned root is detached, and no
   * container supplies layout params for it.
   */
  @NonNull
  public static EstimatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps inflate returning the layout root; with attach true it would
    // return parent, and bind would search the wrong view. parent still supplies layout params for
    // the root when it is non-null.
    View root = inflater.inflate(R.layout.estimate_price, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order, each by its id beneath rootView. rootView
   * must be a LinearLayout, or the casts fail with ClassCastException.
   */
  @NonNull
  public static EstimatePriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is overwritten before every lookup, so at the break it holds the id of the first view
    // that was not found, and later views are never searched. For example, if only durationLL is
    // absent, the seven lookups before it succeed, id is left at R.id.durationLL, and the rest are
    // skipped.
    missingId: {
      id = R.id.batteryCapacity;
      Spinner batteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (batteryCapacity == null) {
        break missingId;
      }

      id = R.id.battery_capacity_txt;
      TextView batteryCapacityTxt = ViewBindings.findChildViewById(rootView, id);
      if (batteryCapacityTxt == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connectorType;
      Spinner connectorType = ViewBindings.findChildViewById(rootView, id);
      if (connectorType == null) {
        break missingId;
      }

      id = R.id.connector_type_txt;
      TextView connectorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeTxt == null) {
        break missingId;
      }

      id = R.id.currentSoC;
      EditText currentSoC = ViewBindings.findChildViewById(rootView, id);
      if (currentSoC == null) {
        break missingId;
      }

      id = R.id.current_soc_txt;
      TextView currentSocTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentSocTxt == null) {
        break missingId;
      }

      id = R.id.durationLL;
      LinearLayout durationLL = ViewBindings.findChildViewById(rootView, id);
      if (durationLL == null) {
        break missingId;
      }

      id = R.id.durationValue;
      EditText durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.esitmate_price_txt;
      TextView esitmatePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (esitmatePriceTxt == null) {
        break missingId;
      }

      id = R.id.finalSoC;
      EditText finalSoC = ViewBindings.findChildViewById(rootView, id);
      if (finalSoC == null) {
        break missingId;
      }

      id = R.id.final_soc_txt;
      TextView finalSocTxt = ViewBindings.findChildViewById(rootView, id);
      if (finalSocTxt == null) {
        break missingId;
      }

      // The cast is reached only once the twelve lookups before it have succeeded. A root of the
      // wrong type therefore fails here with ClassCastException rather than with the missing-view
      // exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.number_of_units_txt;
      TextView numberOfUnitsTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberOfUnitsTxt == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.radioBtnDivider;
      LinearLayout radioBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDivider == null) {
        break missingId;
      }

      id = R.id.radioDuration;
      RadioButton radioDuration = ViewBindings.findChildViewById(rootView, id);
      if (radioDuration == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioSoC;
      RadioButton radioSoC = ViewBindings.findChildViewById(rootView, id);
      if (radioSoC == null) {
        break missingId;
      }

      id = R.id.radioUnit;
      RadioButton radioUnit = ViewBindings.findChildViewById(rootView, id);
      if (radioUnit == null) {
        break missingId;
      }

      id = R.id.socLL;
      LinearLayout socLL = ViewBindings.findChildViewById(rootView, id);
      if (socLL == null) {
        break missingId;
      }

      id = R.id.time_in_txt;
      TextView timeInTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeInTxt == null) {
        break missingId;
      }

      id = R.id.unitLL;
      LinearLayout unitLL = ViewBindings.findChildViewById(rootView, id);
      if (unitLL == null) {
        break missingId;
      }

      id = R.id.unitValue;
      EditText unitValue = ViewBindings.findChildViewById(rootView, id);
      if (unitValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // root field, and layoutRoot already holds the same object.
      return new EstimatePriceBinding((LinearLayout) rootView, batteryCapacity, batteryCapacityTxt,
          closeButton, connectorType, connectorTypeTxt, currentSoC, currentSocTxt, durationLL,
          durationValue, esitmatePriceTxt, finalSoC, finalSocTxt, layoutRoot, numberOfUnitsTxt,
          priceValue, radioBtnDivider, radioDuration, radioGroup, radioSoC, radioUnit, socLL,
          timeInTxt, unitLL, unitValue);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, ending
    // in id/durationLL in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so it says which required view the layout lacks. No
    // binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
