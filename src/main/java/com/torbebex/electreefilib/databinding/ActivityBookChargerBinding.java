/*
 * Holds typed references to the views of the activity_book_charger layout, so callers reach each
 * view through a field instead of doing their own lookups. An instance comes from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or from bind called
 * directly on a root inflated elsewhere. bind resolves every required child by ID in a fixed
 * order. It either builds the binding from all of them or throws on the first one that is absent.
 * All fields are final and set once in the constructor, and getRoot returns the same
 * ConstraintLayout that is also stored as bookChargerRootLayout.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Each instance belongs to one inflated layout tree, and its fields point at those live views, so
 * reading a field shows the view's current state.
 */
public final class ActivityBookChargerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText MobileNumber;

  @NonNull
  public final EditText Name;

  @NonNull
  public final TextView addVehicleLink;

  @NonNull
  public final TextView avaiableChargingTxt;

  @NonNull
  public final RecyclerView availableChargers;

  @NonNull
  public final ConstraintLayout bookChargerRootLayout;

  @NonNull
  public final TextView bookingDateTxt;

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
  public final TextView kmTxt;

  @NonNull
  public final EditText meetingDate;

  @NonNull
  public final EditText outTime;

  @NonNull
  public final EditText powerConsumed;

  @NonNull
  public final TextView unitsConsumedTxt;

  @NonNull
  public final LinearLayout vehicleInfoLL;

  @NonNull
  public final Spinner vehicleNumberSpinner;

  @NonNull
  public final TextView vehicleText;

  @NonNull
  public final Spinner vehicleVINSpinner;

  @NonNull
  public final Spinner vinConnectorType;

  @NonNull
  public final LinearLayout vinInfoLL;

  /**
   * Stores the references without checking them, because the lookups and null checks happen only
   * in bind. Calling this constructor directly skips those checks and relies on the caller to pass
   * views from one layout.
   */
  public ActivityBookChargerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText MobileNumber, @NonNull EditText Name, @NonNull TextView addVehicleLink,
      @NonNull TextView avaiableChargingTxt, @NonNull RecyclerView availableChargers,
      @NonNull ConstraintLayout bookChargerRootLayout, @NonNull TextView bookingDateTxt,
      @NonNull Spinner connectorType, @NonNull TextView connectorTypeTxt,
      @NonNull TextView estimatePrice, @NonNull TextView estimatedPriceTxt, @NonNull EditText inTime,
      @NonNull TextView inTimeTxt, @NonNull AutoCompleteTextView instantvehiclenumber,
      @NonNull TextView kmTxt, @NonNull EditText meetingDate, @NonNull EditText outTime,
      @NonNull EditText powerConsumed, @NonNull TextView unitsConsumedTxt,
      @NonNull LinearLayout vehicleInfoLL, @NonNull Spinner vehicleNumberSpinner,
      @NonNull TextView vehicleText, @NonNull Spinner vehicleVINSpinner,
      @NonNull Spinner vinConnectorType, @NonNull LinearLayout vinInfoLL) {
    this.rootView = rootView;
    this.MobileNumber = MobileNumber;
    this.Name = Name;
    this.addVehicleLink = addVehicleLink;
    this.avaiableChargingTxt = avaiableChargingTxt;
    this.availableChargers = availableChargers;
    this.bookChargerRootLayout = bookChargerRootLayout;
    this.bookingDateTxt = bookingDateTxt;
    this.connectorType = connectorType;
    this.connectorTypeTxt = connectorTypeTxt;
    this.estimatePrice = estimatePrice;
    this.estimatedPriceTxt = estimatedPriceTxt;
    this.inTime = inTime;
    this.inTimeTxt = inTimeTxt;
    this.instantvehiclenumber = instantvehiclenumber;
    this.kmTxt = kmTxt;
    this.meetingDate = meetingDate;
    this.outTime = outTime;
    this.powerConsumed = powerConsumed;
    this.unitsConsumedTxt = unitsConsumedTxt;
    this.vehicleInfoLL = vehicleInfoLL;
    this.vehicleNumberSpinner = vehicleNumberSpinner;
    this.vehicleText = vehicleText;
    this.vehicleVINSpinner = vehicleVINSpinner;
    this.vinConnectorType = vinConnectorType;
    this.vinInfoLL = vinInfoLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container; use the three-argument
    // form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the layout's root, and bind would then search the wrong view. When a parent is
    // given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_book_charger, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookChargerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // id is set before each lookup, so after any break it holds the ID that failed. Moving the
      // assignment after the lookup would report the previous view's ID instead.
      id = R.id.MobileNumber;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its result is
      // cast to the declared type, so a view that has this ID but a different class fails with
      // ClassCastException and never reaches the missing-ID path.
      EditText MobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (MobileNumber == null) {
        break missingId;
      }

      id = R.id.Name;
      EditText Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.addVehicleLink;
      TextView addVehicleLink = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleLink == null) {
        break missingId;
      }

      // The resource ID avaiableCharging_Txt maps to the field avaiableChargingTxt. If this view
      // is absent, the message ends in id/avaiableCharging_Txt, so search the layout for that
      // spelling rather than the field name.
      id = R.id.avaiableCharging_Txt;
      TextView avaiableChargingTxt = ViewBindings.findChildViewById(rootView, id);
      if (avaiableChargingTxt == null) {
        break missingId;
      }

      id = R.id.available_chargers;
      RecyclerView availableChargers = ViewBindings.findChildViewById(rootView, id);
      if (availableChargers == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this field. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, but only after MobileNumber
      // through availableChargers have been found, since those checks come first.
      ConstraintLayout bookChargerRootLayout = (ConstraintLayout) rootView;

      id = R.id.bookingDate_Txt;
      TextView bookingDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTxt == null) {
        break missingId;
      }

      id = R.id.connectorType;
      Spinner connectorType = ViewBindings.findChildViewById(rootView, id);
      if (connectorType == null) {
        break missingId;
      }

      id = R.id.connectorType_Txt;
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

      id = R.id.km_Txt;
      TextView kmTxt = ViewBindings.findChildViewById(rootView, id);
      if (kmTxt == null) {
        break missingId;
      }

      id = R.id.meeting_date;
      EditText meetingDate = ViewBindings.findChildViewById(rootView, id);
      if (meetingDate == null) {
        break missingId;
      }

      id = R.id.outTime;
      EditText outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.powerConsumed;
      EditText powerConsumed = ViewBindings.findChildViewById(rootView, id);
      if (powerConsumed == null) {
        break missingId;
      }

      id = R.id.unitsConsumed_Txt;
      TextView unitsConsumedTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitsConsumedTxt == null) {
        break missingId;
      }

      id = R.id.vehicleInfoLL;
      LinearLayout vehicleInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoLL == null) {
        break missingId;
      }

      id = R.id.vehicleNumberSpinner;
      Spinner vehicleNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberSpinner == null) {
        break missingId;
      }

      id = R.id.vehicleText;
      TextView vehicleText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleText == null) {
        break missingId;
      }

      id = R.id.vehicleVINSpinner;
      Spinner vehicleVINSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVINSpinner == null) {
        break missingId;
      }

      id = R.id.vinConnectorType;
      Spinner vinConnectorType = ViewBindings.findChildViewById(rootView, id);
      if (vinConnectorType == null) {
        break missingId;
      }

      id = R.id.vinInfoLL;
      LinearLayout vinInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (vinInfoLL == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the new instance is null.
      // The root is cast again here, so rootView and bookChargerRootLayout hold the same object.
      return new ActivityBookChargerBinding((ConstraintLayout) rootView, MobileNumber, Name,
          addVehicleLink, avaiableChargingTxt, availableChargers, bookChargerRootLayout,
          bookingDateTxt, connectorType, connectorTypeTxt, estimatePrice, estimatedPriceTxt, inTime,
          inTimeTxt, instantvehiclenumber, kmTxt, meetingDate, outTime, powerConsumed,
          unitsConsumedTxt, vehicleInfoLL, vehicleNumberSpinner, vehicleText, vehicleVINSpinner,
          vinConnectorType, vinInfoLL);
    }
    // Resolves the failed ID to its full resource name, for example
    // "com.torbebex.electreefilib:id/Name". If the ID is not a known resource,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Control arrives here only through a break, since the block otherwise ends in return. For
    // example, if every view up to vinConnectorType exists but vinInfoLL does not, id is
    // R.id.vinInfoLL and the message ends in id/vinInfoLL.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
