/*
 * Gives typed access to the views of the activity_book_charger_now layout: a chargers
 * RecyclerView, booking date and time fields, two sort RadioButtons and their labels. An instance
 * comes from inflate, which inflates that layout and hands its root to bind, or from bind applied
 * to a root inflated elsewhere. bind looks up each required child by ID in a fixed order. It stops
 * at the first child it cannot find and throws with that ID's resource name. All fields are final
 * and assigned once, and getRoot returns the same ConstraintLayout stored as
 * bookChargerNowRootLayout.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Compared with the binding for activity_book_charger, this one has no MobileNumber, Name or VIN
 * fields and adds noAvailablePoint, outTimeTxt and the sort controls. Several similar views also
 * use different IDs, such as connector_type_Txt here against connectorType_Txt there, so code
 * shared between the two screens cannot assume matching IDs.
 */
public final class ActivityBookChargerNowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addVehicleLink;

  @NonNull
  public final TextView availableChargersTxt;

  @NonNull
  public final ConstraintLayout bookChargerNowRootLayout;

  @NonNull
  public final EditText bookingDate;

  @NonNull
  public final TextView bookingDateTxt;

  @NonNull
  public final RecyclerView chargersRecyclerView;

  @NonNull
  public final Spinner connectorType;

  @NonNull
  public final TextView connectorTypeTxt;

  @NonNull
  public final TextView estimatePrice;

  @NonNull
  public final TextView estimatedPriceTxt;

  @NonNull
  public final EditText inTime;

  @NonNull
  public final TextView inTimeTxt;

  @NonNull
  public final AutoCompleteTextView instantvehiclenumber;

  @NonNull
  public final TextView kwhTxt;

  @NonNull
  public final TextView noAvailablePoint;

  @NonNull
  public final EditText outTime;

  @NonNull
  public final TextView outTimeTxt;

  @NonNull
  public final EditText powerConsumed;

  @NonNull
  public final LinearLayout radioGroupLayout;

  /**
   * Each RadioButton is bound on its own, and nothing in this class ties them to each other or to
   * radioGroupLayout.
   */
  @NonNull
  public final RadioButton sortByCapacity;

  @NonNull
  public final RadioButton sortByPrice;

  @NonNull
  public final TextView unitConsumedTxt;

  @NonNull
  public final Spinner vehicleNumberSpinner;

  @NonNull
  public final TextView vehicleNumberTxt;

  /**
   * Assigns the references without any validation, because only bind checks them. Using this
   * constructor directly skips those checks.
   */
  public ActivityBookChargerNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addVehicleLink, @NonNull TextView availableChargersTxt,
      @NonNull ConstraintLayout bookChargerNowRootLayout, @NonNull EditText bookingDate,
      @NonNull TextView bookingDateTxt, @NonNull RecyclerView chargersRecyclerView,
      @NonNull Spinner connectorType, @NonNull TextView connectorTypeTxt,
      @NonNull TextView estimatePrice, @NonNull TextView estimatedPriceTxt, @NonNull EditText inTime,
      @NonNull TextView inTimeTxt, @NonNull AutoCompleteTextView instantvehiclenumber,
      @NonNull TextView kwhTxt, @NonNull TextView noAvailablePoint, @NonNull EditText outTime,
      @NonNull TextView outTimeTxt, @NonNull EditText powerConsumed,
      @NonNull LinearLayout radioGroupLayout, @NonNull RadioButton sortByCapacity,
      @NonNull RadioButton sortByPrice, @NonNull TextView unitConsumedTxt,
      @NonNull Spinner vehicleNumberSpinner, @NonNull TextView vehicleNumberTxt) {
    this.rootView = rootView;
    this.addVehicleLink = addVehicleLink;
    this.availableChargersTxt = availableChargersTxt;
    this.bookChargerNowRootLayout = bookChargerNowRootLayout;
    this.bookingDate = bookingDate;
    this.bookingDateTxt = bookingDateTxt;
    this.chargersRecyclerView = chargersRecyclerView;
    this.connectorType = connectorType;
    this.connectorTypeTxt = connectorTypeTxt;
    this.estimatePrice = estimatePrice;
    this.estimatedPriceTxt = estimatedPriceTxt;
    this.inTime = inTime;
    this.inTimeTxt = inTimeTxt;
    this.instantvehiclenumber = instantvehiclenumber;
    this.kwhTxt = kwhTxt;
    this.noAvailablePoint = noAvailablePoint;
    this.outTime = outTime;
    this.outTimeTxt = outTimeTxt;
    this.powerConsumed = powerConsumed;
    this.radioGroupLayout = radioGroupLayout;
    this.sortByCapacity = sortByCapacity;
    this.sortByPrice = sortByPrice;
    this.unitConsumedTxt = unitConsumedTxt;
    this.vehicleNumberSpinner = vehicleNumberSpinner;
    this.vehicleNumberTxt = vehicleNumberTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookChargerNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root is inflated on its own and not
    // added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookChargerNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value equal to the layout's root. True would
    // make LayoutInflater.inflate return parent, and bind would then search that instead. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_book_charger_now, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. With attachToParent true and a null parent, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookChargerNowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so after a break id names the view that was
      // not found.
      id = R.id.addVehicleLink;
      // The search covers the descendants of rootView but not the root itself. If the view found
      // is not a TextView, the implicit cast throws ClassCastException instead of taking the
      // missing-ID path.
      TextView addVehicleLink = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleLink == null) {
        break missingId;
      }

      id = R.id.available_chargers_Txt;
      TextView availableChargersTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableChargersTxt == null) {
        break missingId;
      }

      // The root needs no lookup. Its cast fails with ClassCastException when the root is not a
      // ConstraintLayout, which can only happen after addVehicleLink and available_chargers_Txt
      // were found.
      ConstraintLayout bookChargerNowRootLayout = (ConstraintLayout) rootView;

      id = R.id.bookingDate;
      EditText bookingDate = ViewBindings.findChildViewById(rootView, id);
      if (bookingDate == null) {
        break missingId;
      }

      id = R.id.bookingDate_Txt;
      TextView bookingDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTxt == null) {
        break missingId;
      }

      id = R.id.chargers_recyclerView;
      RecyclerView chargersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chargersRecyclerView == null) {
        break missingId;
      }

      id = R.id.connectorType;
      Spinner connectorType = ViewBindings.findChildViewById(rootView, id);
      if (connectorType == null) {
        break missingId;
      }

      // The field connectorTypeTxt comes from the ID connector_type_Txt. If this view is missing,
      // the message ends in id/connector_type_Txt, so search the layout for that ID spelling, not
      // for the field name.
      id = R.id.connector_type_Txt;
      TextView connectorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeTxt == null) {
        break missingId;
      }

      id = R.id.estimatePrice;
      TextView estimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatePrice == null) {
        break missingId;
      }

      id = R.id.estimatedPrice_Txt;
      TextView estimatedPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceTxt == null) {
        break missingId;
      }

      id = R.id.inTime;
      EditText inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.inTime_Txt;
      TextView inTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTxt == null) {
        break missingId;
      }

      id = R.id.instantvehiclenumber;
      AutoCompleteTextView instantvehiclenumber = ViewBindings.findChildViewById(rootView, id);
      if (instantvehiclenumber == null) {
        break missingId;
      }

      id = R.id.kwh_Txt;
      TextView kwhTxt = ViewBindings.findChildViewById(rootView, id);
      if (kwhTxt == null) {
        break missingId;
      }

      id = R.id.noAvailablePoint;
      TextView noAvailablePoint = ViewBindings.findChildViewById(rootView, id);
      if (noAvailablePoint == null) {
        break missingId;
      }

      id = R.id.outTime;
      EditText outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.outTime_Txt;
      TextView outTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (outTimeTxt == null) {
        break missingId;
      }

      id = R.id.powerConsumed;
      EditText powerConsumed = ViewBindings.findChildViewById(rootView, id);
      if (powerConsumed == null) {
        break missingId;
      }

      id = R.id.radio_group_layout;
      LinearLayout radioGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLayout == null) {
        break missingId;
      }

      id = R.id.sortByCapacity;
      RadioButton sortByCapacity = ViewBindings.findChildViewById(rootView, id);
      if (sortByCapacity == null) {
        break missingId;
      }

      id = R.id.sortByPrice;
      RadioButton sortByPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortByPrice == null) {
        break missingId;
      }

      id = R.id.unitConsumed_Txt;
      TextView unitConsumedTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitConsumedTxt == null) {
        break missingId;
      }

      id = R.id.vehicleNumberSpinner;
      Spinner vehicleNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberSpinner == null) {
        break missingId;
      }

      id = R.id.vehicle_number_Txt;
      TextView vehicleNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTxt == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so no field of the new instance is null,
      // and the repeated root cast makes rootView and bookChargerNowRootLayout the same object.
      return new ActivityBookChargerNowBinding((ConstraintLayout) rootView, addVehicleLink,
          availableChargersTxt, bookChargerNowRootLayout, bookingDate, bookingDateTxt,
          chargersRecyclerView, connectorType, connectorTypeTxt, estimatePrice, estimatedPriceTxt,
          inTime, inTimeTxt, instantvehiclenumber, kwhTxt, noAvailablePoint, outTime, outTimeTxt,
          powerConsumed, radioGroupLayout, sortByCapacity, sortByPrice, unitConsumedTxt,
          vehicleNumberSpinner, vehicleNumberTxt);
    }
    // Turns the numeric ID into a name such as "com.torbebex.electreefilib:id/bookingDate" for
    // the message. An ID unknown to the resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // Entered only by breaking out of missingId. For example, if all views through
    // vehicleNumberSpinner exist but vehicle_number_Txt is absent, id is R.id.vehicle_number_Txt
    // and the message ends in id/vehicle_number_Txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
