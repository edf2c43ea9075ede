/*
 * Holds typed references to the views of the available_chargers layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by id and hands them, with the root, to the constructor. If a required child is
 * absent, bind throws a NullPointerException naming it, so an instance only exists when every
 * field is non-null. The root view must be a LinearLayout.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Each field is final and set once in the constructor, so a binding always points at the views of
 * the single layout instance it was built from.
 */
public final class AvailableChargersBinding implements ViewBinding {
  /**
   * The inflated layout's root; getRoot returns it, and bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bookCharger;

  /**
   * busyTime1 to busyTime15 are fifteen separate TextView fields, each bound to the child with the
   * same id name; they are not held in an array, so code that walks them must name each one.
   */
  @NonNull
  public final TextView busyTime1;

  @NonNull
  public final TextView busyTime10;

  @NonNull
  public final TextView busyTime11;

  @NonNull
  public final TextView busyTime12;

  @NonNull
  public final TextView busyTime13;

  @NonNull
  public final TextView busyTime14;

  @NonNull
  public final TextView busyTime15;

  @NonNull
  public final TextView busyTime2;

  @NonNull
  public final TextView busyTime3;

  @NonNull
  public final TextView busyTime4;

  @NonNull
  public final TextView busyTime5;

  @NonNull
  public final TextView busyTime6;

  @NonNull
  public final TextView busyTime7;

  @NonNull
  public final TextView busyTime8;

  @NonNull
  public final TextView busyTime9;

  @NonNull
  public final TextView busyTimeTxt;

  @NonNull
  public final TextView chargerCode;

  @NonNull
  public final TextView chargerId;

  @NonNull
  public final TextView chargingPointId1;

  @NonNull
  public final TextView chargingPointId2;

  @NonNull
  public final TextView chargingPointId3;

  @NonNull
  public final TextView chargingPointId4;

  @NonNull
  public final TextView conSeqID;

  @NonNull
  public final TextView connectorType1;

  @NonNull
  public final TextView connectorType2;

  @NonNull
  public final TextView connectorType3;

  @NonNull
  public final TextView connectorType4;

  @NonNull
  public final LinearLayout estimatePrice;

  /**
   * inTime and outTime are EditText fields, not plain TextView ones, so their content can come
   * from user input as well as from code.
   */
  @NonNull
  public final EditText inTime;

  @NonNull
  public final EditText outTime;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final ImageView point4;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView singlePoint;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final ImageView twoPoint1;

  @NonNull
  public final ImageView twoPoint2;

  @NonNull
  public final LinearLayout twoPointLL;

  @NonNull
  public final Button viewPrice;

  /**
   * Stores each view as given without checks; bind is the path that guarantees they are non-null
   * and found under the root. Arguments must come in this exact order, with busyTime10 to
   * busyTime15 before busyTime2, which is the order bind passes them in.
   */
  public AvailableChargersBinding(@NonNull LinearLayout rootView, @NonNull Button bookCharger,
      @NonNull TextView busyTime1, @NonNull TextView busyTime10, @NonNull TextView busyTime11,
      @NonNull TextView busyTime12, @NonNull TextView busyTime13, @NonNull TextView busyTime14,
      @NonNull TextView busyTime15, @NonNull TextView busyTime2, @NonNull TextView busyTime3,
      @NonNull TextView busyTime4, @NonNull TextView busyTime5, @NonNull TextView busyTime6,
      @NonNull TextView busyTime7, @NonNull TextView busyTime8, @NonNull TextView busyTime9,
      @NonNull TextView busyTimeTxt, @NonNull TextView chargerCode, @NonNull TextView chargerId,
      @NonNull TextView chargingPointId1, @NonNull TextView chargingPointId2,
      @NonNull TextView chargingPointId3, @NonNull TextView chargingPointId4,
      @NonNull TextView conSeqID, @NonNull TextView connectorType1, @NonNull TextView connectorType2,
      @NonNull TextView connectorType3, @NonNull TextView connectorType4,
      @NonNull LinearLayout estimatePrice, @NonNull EditText inTime, @NonNull EditText outTime,
      @NonNull ImageView point1, @NonNull ImageView point2, @NonNull ImageView point3,
      @NonNull ImageView point4, @NonNull TextView price, @NonNull ImageView singlePoint,
      @NonNull TextView stationName, @NonNull ImageView twoPoint1, @NonNull ImageView twoPoint2,
      @NonNull LinearLayout twoPointLL, @NonNull Button viewPrice) {
    this.rootView = rootView;
    this.bookCharger = bookCharger;
    this.busyTime1 = busyTime1;
    this.busyTime10 = busyTime10;
    this.busyTime11 = busyTime11;
    this.busyTime12 = busyTime12;
    this.busyTime13 = busyTime13;
    this.busyTime14 = busyTime14;
    this.busyTime15 = busyTime15;
    this.busyTime2 = busyTime2;
    this.busyTime3 = busyTime3;
    this.busyTime4 = busyTime4;
    this.busyTime5 = busyTime5;
    this.busyTime6 = busyTime6;
    this.busyTime7 = busyTime7;
    this.busyTime8 = busyTime8;
    this.busyTime9 = busyTime9;
    this.busyTimeTxt = busyTimeTxt;
    this.chargerCode = chargerCode;
    this.chargerId = chargerId;
    this.chargingPointId1 = chargingPointId1;
    this.chargingPointId2 = chargingPointId2;
    this.chargingPointId3 = chargingPointId3;
    this.chargingPointId4 = chargingPointId4;
    this.conSeqID = conSeqID;
    this.connectorType1 = connectorType1;
    this.connectorType2 = connectorType2;
    this.connectorType3 = connectorType3;
    this.connectorType4 = connectorType4;
    this.estimatePrice = estimatePrice;
    this.inTime = inTime;
    this.outTime = outTime;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.price = price;
    this.singlePoint = singlePoint;
    this.stationName = stationName;
    this.twoPoint1 = twoPoint1;
    this.twoPoint2 = twoPoint2;
    this.twoPointLL = twoPointLL;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableChargersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableChargersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent; attaching is then done by hand, and bind receives the right view either way. Passing
    // parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.available_chargers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, the binding's root is the same view object that was just added to parent.
    return bind(root);
  }

  @NonNull
  public static AvailableChargersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the id
    // that was not found, while reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in the same order as the fields, so busyTime10 through busyTime15 are checked
      // before busyTime2; if both busyTime2 and busyTime12 are missing, the error names
      // busyTime12.
      id = R.id.bookCharger;
      // findChildViewById is generic, and the result is cast to the variable's type at this
      // assignment; a child with this id but an unrelated view type would fail here with
      // ClassCastException, not be reported as missing.
      Button bookCharger = ViewBindings.findChildViewById(rootView, id);
      if (bookCharger == null) {
        break missingId;
      }

      id = R.id.busyTime1;
      TextView busyTime1 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime1 == null) {
        break missingId;
      }

      id = R.id.busyTime10;
      TextView busyTime10 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime10 == null) {
        break missingId;
      }

      id = R.id.busyTime11;
      TextView busyTime11 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime11 == null) {
        break missingId;
      }

      id = R.id.busyTime12;
      TextView busyTime12 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime12 == null) {
        break missingId;
      }

      id = R.id.busyTime13;
      TextView busyTime13 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime13 == null) {
        break missingId;
      }

      id = R.id.busyTime14;
      TextView busyTime14 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime14 == null) {
        break missingId;
      }

      id = R.id.busyTime15;
      TextView busyTime15 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime15 == null) {
        break missingId;
      }

      id = R.id.busyTime2;
      TextView busyTime2 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime2 == null) {
        break missingId;
      }

      id = R.id.busyTime3;
      TextView busyTime3 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime3 == null) {
        break missingId;
      }

      id = R.id.busyTime4;
      TextView busyTime4 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime4 == null) {
        break missingId;
      }

      id = R.id.busyTime5;
      TextView busyTime5 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime5 == null) {
        break missingId;
      }

      id = R.id.busyTime6;
      TextView busyTime6 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime6 == null) {
        break missingId;
      }

      id = R.id.busyTime7;
      TextView busyTime7 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime7 == null) {
        break missingId;
      }

      id = R.id.busyTime8;
      TextView busyTime8 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime8 == null) {
        break missingId;
      }

      id = R.id.busyTime9;
      TextView busyTime9 = ViewBindings.findChildViewById(rootView, id);
      if (busyTime9 == null) {
        break missingId;
      }

      // The id is busy_time_txt with underscores while the field is busyTimeTxt, so search the
      // layout for the id name, not the field name.
      id = R.id.busy_time_txt;
      TextView busyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (busyTimeTxt == null) {
        break missingId;
      }

      id = R.id.chargerCode;
      TextView chargerCode = ViewBindings.findChildViewById(rootView, id);
      if (chargerCode == null) {
        break missingId;
      }

      id = R.id.chargerId;
      TextView chargerId = ViewBindings.findChildViewById(rootView, id);
      if (chargerId == null) {
        break missingId;
      }

      id = R.id.chargingPointId1;
      TextView chargingPointId1 = ViewBindings.findChildViewById(rootView, id);
      if (chargingPointId1 == null) {
        break missingId;
      }

      id = R.id.chargingPointId2;
      TextView chargingPointId2 = ViewBindings.findChildViewById(rootView, id);
      if (chargingPointId2 == null) {
        break missingId;
      }

      id = R.id.chargingPointId3;
      TextView chargingPointId3 = ViewBindings.findChildViewById(rootView, id);
      if (chargingPointId3 == null) {
        break missingId;
      }

      id = R.id.chargingPointId4;
      TextView chargingPointId4 = ViewBindings.findChildViewById(rootView, id);
      if (chargingPointId4 == null) {
        break missingId;
      }

      id = R.id.conSeqID;
      TextView conSeqID = ViewBindings.findChildViewById(rootView, id);
      if (conSeqID == null) {
        break missingId;
      }

      id = R.id.connectorType1;
      TextView connectorType1 = ViewBindings.findChildViewById(rootView, id);
      if (connectorType1 == null) {
        break missingId;
      }

      id = R.id.connectorType2;
      TextView connectorType2 = ViewBindings.findChildViewById(rootView, id);
      if (connectorType2 == null) {
        break missingId;
      }

      id = R.id.connectorType3;
      TextView connectorType3 = ViewBindings.findChildViewById(rootView, id);
      if (connectorType3 == null) {
        break missingId;
      }

      id = R.id.connectorType4;
      TextView connectorType4 = ViewBindings.findChildViewById(rootView, id);
      if (connectorType4 == null) {
        break missingId;
      }

      id = R.id.estimatePrice;
      LinearLayout estimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatePrice == null) {
        break missingId;
      }

      // inTime must be an EditText in the layout; a plain TextView under this id would fail the
      // cast on assignment.
      id = R.id.inTime;
      EditText inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.outTime;
      EditText outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.point1;
      ImageView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      ImageView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      ImageView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      ImageView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.singlePoint;
      ImageView singlePoint = ViewBindings.findChildViewById(rootView, id);
      if (singlePoint == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.twoPoint1;
      ImageView twoPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (twoPoint1 == null) {
        break missingId;
      }

      id = R.id.twoPoint2;
      ImageView twoPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (twoPoint2 == null) {
        break missingId;
      }

      id = R.id.twoPointLL;
      LinearLayout twoPointLL = ViewBindings.findChildViewById(rootView, id);
      if (twoPointLL == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      Button viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise ClassCastException is thrown
      // only after all lookups have passed. The argument order must match the constructor exactly,
      // because most arguments share the TextView type and a swap would still compile.
      return new AvailableChargersBinding((LinearLayout) rootView, bookCharger, busyTime1,
          busyTime10, busyTime11, busyTime12, busyTime13, busyTime14, busyTime15, busyTime2,
          busyTime3, busyTime4, busyTime5, busyTime6, busyTime7, busyTime8, busyTime9, busyTimeTxt,
          chargerCode, chargerId, chargingPointId1, chargingPointId2, chargingPointId3,
          chargingPointId4, conSeqID, connectorType1, connectorType2, connectorType3, connectorType4,
          estimatePrice, inTime, outTime, point1, point2, point3, point4, price, singlePoint,
          stationName, twoPoint1, twoPoint2, twoPointLL, viewPrice);
    }
    // id here is the last one assigned before the break, the one whose lookup returned null;
    // getResourceName turns it into a readable name of the form package:type/entry, ending in
    // id/viewPrice when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view at bind or inflate time, rather than later when
    // a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
