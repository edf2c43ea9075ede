/*
 * Binds the connector_price_list layout: 41 required child views are found once by ID and kept in
 * final fields next to the LinearLayout root. Three numbered sets, price, parkingPrice and
 * fromTime, run from 1 to 7. Each numbered price and parkingPrice TextView has a LinearLayout
 * partner with the same number and the LL suffix. Single views such as capacity, chargerCode,
 * connectorImage and emergencyOnIndicator sit beside them. inflate creates the tree and hands its
 * root to bind, which checks every lookup before it calls the constructor.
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

public final class ConnectorPriceListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout without a check, so a different
   * root type throws ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * This and the other fields ending in LL, 16 in all, are held as LinearLayout, so callers get
   * layout-specific methods on them without a cast.
   */
  @NonNull
  public final LinearLayout bookingPriceLL;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final TextView chargerCode;

  @NonNull
  public final ImageView connectorImage;

  /**
   * Declared as plain View, so whatever widget class the layout uses for this ID is accepted by
   * bind with no cast that could fail.
   */
  @NonNull
  public final View emergencyOnIndicator;

  /**
   * fromTime1 to fromTime7 form a numbered set that bind looks up in ascending order, so when
   * several are absent the exception names the first missing one in that order.
   */
  @NonNull
  public final TextView fromTime1;

  @NonNull
  public final TextView fromTime2;

  @NonNull
  public final TextView fromTime3;

  @NonNull
  public final TextView fromTime4;

  @NonNull
  public final TextView fromTime5;

  @NonNull
  public final TextView fromTime6;

  @NonNull
  public final TextView fromTime7;

  /**
   * parkingPrice1 to parkingPrice7 are TextViews, each paired with the LinearLayout of the same
   * number and the LL suffix; bind looks up the two one after the other.
   */
  @NonNull
  public final TextView parkingPrice1;

  @NonNull
  public final LinearLayout parkingPrice1LL;

  @NonNull
  public final TextView parkingPrice2;

  @NonNull
  public final LinearLayout parkingPrice2LL;

  @NonNull
  public final TextView parkingPrice3;

  @NonNull
  public final LinearLayout parkingPrice3LL;

  @NonNull
  public final TextView parkingPrice4;

  @NonNull
  public final LinearLayout parkingPrice4LL;

  @NonNull
  public final TextView parkingPrice5;

  @NonNull
  public final LinearLayout parkingPrice5LL;

  @NonNull
  public final TextView parkingPrice6;

  @NonNull
  public final LinearLayout parkingPrice6LL;

  @NonNull
  public final TextView parkingPrice7;

  @NonNull
  public final LinearLayout parkingPrice7LL;

  /**
   * Unnumbered counterpart of parkingPrice1LL to parkingPrice7LL; because it sorts after them by
   * name, it sits after parkingPrice7LL in both the constructor and the bind call, not before
   * parkingPrice1.
   */
  @NonNull
  public final LinearLayout parkingPriceLL;

  /**
   * price1 to price7 and price1LL to price7LL follow the same TextView-then-LinearLayout pairing
   * as the parkingPrice set.
   */
  @NonNull
  public final TextView price1;

  @NonNull
  public final LinearLayout price1LL;

  @NonNull
  public final TextView price2;

  @NonNull
  public final LinearLayout price2LL;

  @NonNull
  public final TextView price3;

  @NonNull
  public final LinearLayout price3LL;

  @NonNull
  public final TextView price4;

  @NonNull
  public final LinearLayout price4LL;

  @NonNull
  public final TextView price5;

  @NonNull
  public final LinearLayout price5LL;

  @NonNull
  public final TextView price6;

  @NonNull
  public final LinearLayout price6LL;

  @NonNull
  public final TextView price7;

  @NonNull
  public final LinearLayout price7LL;

  /**
   * Parameters follow the alphabetical order of the field names, and long runs share a type, such
   * as the TextViews fromTime1 to fromTime7; swapping two of them still compiles but wires the
   * wrong view, so a new view must be inserted at its sorted place in both this signature and the
   * call in bind.
   */
  public ConnectorPriceListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bookingPriceLL,
      @NonNull TextView capacity, @NonNull TextView chargerCode, @NonNull ImageView connectorImage,
      @NonNull View emergencyOnIndicator, @NonNull TextView fromTime1, @NonNull TextView fromTime2,
      @NonNull TextView fromTime3, @NonNull TextView fromTime4, @NonNull TextView fromTime5,
      @NonNull TextView fromTime6, @NonNull TextView fromTime7, @NonNull TextView parkingPrice1,
      @NonNull LinearLayout parkingPrice1LL, @NonNull TextView parkingPrice2, @NonNull LinearLayout parkingPrice2LL,
      @NonNull TextView parkingPrice3, @NonNull LinearLayout parkingPrice3LL, @NonNull TextView parkingPrice4,
      @NonNull LinearLayout parkingPrice4LL, @NonNull TextView parkingPrice5, @NonNull LinearLayout parkingPrice5LL,
      @NonNull TextView parkingPrice6, @NonNull LinearLayout parkingPrice6LL, @NonNull TextView parkingPrice7,
      @NonNull LinearLayout parkingPrice7LL, @NonNull LinearLayout parkingPriceLL, @NonNull TextView price1,
      @NonNull LinearLayout price1LL, @NonNull TextView price2, @NonNull LinearLayout price2LL,
      @NonNull TextView price3, @NonNull LinearLayout price3LL, @NonNull TextView price4,
      @NonNull LinearLayout price4LL, @NonNull TextView price5, @NonNull LinearLayout price5LL,
      @NonNull TextView price6, @NonNull LinearLayout price6LL, @NonNull TextView price7,
      @NonNull LinearLayout price7LL) {
    // Only stores references and runs no checks, so code that calls this constructor directly
    // instead of through bind must pass non-null views itself.
    this.rootView = rootView;
    this.bookingPriceLL = bookingPriceLL;
    this.capacity = capacity;
    this.chargerCode = chargerCode;
    this.connectorImage = connectorImage;
    this.emergencyOnIndicator = emergencyOnIndicator;
    this.fromTime1 = fromTime1;
    this.fromTime2 = fromTime2;
    this.fromTime3 = fromTime3;
    this.fromTime4 = fromTime4;
    this.fromTime5 = fromTime5;
    this.fromTime6 = fromTime6;
    this.fromTime7 = fromTime7;
    this.parkingPrice1 = parkingPrice1;
    this.parkingPrice1LL = parkingPrice1LL;
    this.parkingPrice2 = parkingPrice2;
    this.parkingPrice2LL = parkingPrice2LL;
    this.parkingPrice3 = parkingPrice3;
    this.parkingPrice3LL = parkingPrice3LL;
    this.parkingPrice4 = parkingPrice4;
    this.parkingPrice4LL = parkingPrice4LL;
    this.parkingPrice5 = parkingPrice5;
    this.parkingPrice5LL = parkingPrice5LL;
    this.parkingPrice6 = parkingPrice6;
    this.parkingPrice6LL = parkingPrice6LL;
    this.parkingPrice7 = parkingPrice7;
    this.parkingPrice7LL = parkingPrice7LL;
    this.parkingPriceLL = parkingPriceLL;
    this.price1 = price1;
    this.price1LL = price1LL;
    this.price2 = price2;
    this.price2LL = price2LL;
    this.price3 = price3;
    this.price3LL = price3LL;
    this.price4 = price4;
    this.price4LL = price4LL;
    this.price5 = price5;
    this.price5LL = price5LL;
    this.price6 = price6;
    this.price6LL = price6LL;
    this.price7 = price7;
    this.price7LL = price7LL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectorPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no parent until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectorPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout parameters from parent;
    // attaching then happens only through addView below, and a null parent with attachToParent
    // true would throw there.
    View root = inflater.inflate(R.layout.connector_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ConnectorPriceListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is assigned before each search, its value
    // after a break from missingId is the first ID that came back null.
    int id;
    // The labeled block lets every failed lookup leave through one break to a shared error path
    // instead of repeating the throw 41 times.
    missingId: {
      id = R.id.bookingPriceLL;
      // findChildViewById is generic, so the result type comes from this variable; if the view
      // with this ID is some other class, the implicit cast at this assignment throws
      // ClassCastException rather than returning null.
      LinearLayout bookingPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingPriceLL == null) {
        break missingId;
      }

      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.chargerCode;
      TextView chargerCode = ViewBindings.findChildViewById(rootView, id);
      if (chargerCode == null) {
        break missingId;
      }

      id = R.id.connectorImage;
      ImageView connectorImage = ViewBindings.findChildViewById(rootView, id);
      if (connectorImage == null) {
        break missingId;
      }

      id = R.id.emergencyOnIndicator;
      // Unlike its neighbours, this lookup cannot fail its cast because the target type is View;
      // only absence breaks out.
      View emergencyOnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOnIndicator == null) {
        break missingId;
      }

      // Worked case: if fromTime1 and fromTime2 are present but fromTime3 is absent, id is
      // R.id.fromTime3 when the break runs, and the message ends with that resource name.
      id = R.id.fromTime1;
      TextView fromTime1 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime1 == null) {
        break missingId;
      }

      id = R.id.fromTime2;
      TextView fromTime2 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime2 == null) {
        break missingId;
      }

      id = R.id.fromTime3;
      TextView fromTime3 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime3 == null) {
        break missingId;
      }

      id = R.id.fromTime4;
      TextView fromTime4 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime4 == null) {
        break missingId;
      }

      id = R.id.fromTime5;
      TextView fromTime5 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime5 == null) {
        break missingId;
      }

      id = R.id.fromTime6;
      TextView fromTime6 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime6 == null) {
        break missingId;
      }

      id = R.id.fromTime7;
      TextView fromTime7 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime7 == null) {
        break missingId;
      }

      // Each parkingPrice TextView is checked before its LinearLayout of the same number, so when
      // both of a pair are missing the TextView ID is the one reported.
      id = R.id.parkingPrice1;
      TextView parkingPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice1 == null) {
        break missingId;
      }

      id = R.id.parkingPrice1LL;
      LinearLayout parkingPrice1LL = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice1LL == null) {
        break missingId;
      }

      id = R.id.parkingPrice2;
      TextView parkingPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice2 == null) {
        break missingId;
      }

      id = R.id.parkingPrice2LL;
      LinearLayout parkingPrice2LL = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice2LL == null) {
        break missingId;
      }

      id = R.id.parkingPrice3;
      TextView parkingPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice3 == null) {
        break missingId;
      }

      id = R.id.parkingPrice3LL;
      LinearLayout parkingPrice3LL = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice3LL == null) {
        break missingId;
      }

      id = R.id.parkingPrice4;
      TextView parkingPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice4 == null) {
        break missingId;
      }

      id = R.id.parkingPrice4LL;
      LinearLayout parkingPrice4LL = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice4LL == null) {
        break missingId;
      }

      id = R.id.parkingPrice5;
      TextView parkingPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice5 == null) {
        break missingId;
      }

      id = R.id.parkingPrice5LL;
      LinearLayout parkingPrice5LL = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice5LL == null) {
        break missingId;
      }

      id = R.id.parkingPrice6;
      TextView parkingPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice6 == null) {
        break missingId;
      }

      id = R.id.parkingPrice6LL;
      LinearLayout parkingPrice6LL = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice6LL == null) {
        break missingId;
      }

      id = R.id.parkingPrice7;
      TextView parkingPrice7 = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice7 == null) {
        break missingId;
      }

      id = R.id.parkingPrice7LL;
      LinearLayout parkingPrice7LL = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice7LL == null) {
        break missingId;
      }

      // parkingPriceLL is searched only after all seven numbered pairs; if one of those is
      // missing, this lookup never runs.
      id = R.id.parkingPriceLL;
      LinearLayout parkingPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (parkingPriceLL == null) {
        break missingId;
      }

      // The price set repeats the parkingPrice pattern: TextView first, then its LinearLayout,
      // numbers 1 to 7 in order.
      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price1LL;
      LinearLayout price1LL = ViewBindings.findChildViewById(rootView, id);
      if (price1LL == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price2LL;
      LinearLayout price2LL = ViewBindings.findChildViewById(rootView, id);
      if (price2LL == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.price3LL;
      LinearLayout price3LL = ViewBindings.findChildViewById(rootView, id);
      if (price3LL == null) {
        break missingId;
      }

      id = R.id.price4;
      TextView price4 = ViewBindings.findChildViewById(rootView, id);
      if (price4 == null) {
        break missingId;
      }

      id = R.id.price4LL;
      LinearLayout price4LL = ViewBindings.findChildViewById(rootView, id);
      if (price4LL == null) {
        break missingId;
      }

      id = R.id.price5;
      TextView price5 = ViewBindings.findChildViewById(rootView, id);
      if (price5 == null) {
        break missingId;
      }

      id = R.id.price5LL;
      LinearLayout price5LL = ViewBindings.findChildViewById(rootView, id);
      if (price5LL == null) {
        break missingId;
      }

      id = R.id.price6;
      TextView price6 = ViewBindings.findChildViewById(rootView, id);
      if (price6 == null) {
        break missingId;
      }

      id = R.id.price6LL;
      LinearLayout price6LL = ViewBindings.findChildViewById(rootView, id);
      if (price6LL == null) {
        break missingId;
      }

      id = R.id.price7;
      TextView price7 = ViewBindings.findChildViewById(rootView, id);
      if (price7 == null) {
        break missingId;
      }

      // Last of the 41 lookups; reaching the return below means every required child was found.
      id = R.id.price7LL;
      LinearLayout price7LL = ViewBindings.findChildViewById(rootView, id);
      if (price7LL == null) {
        break missingId;
      }

      // Arguments are listed in the same alphabetical order as the constructor parameters, so both
      // must be kept in step when a view is added or removed.
      return new ConnectorPriceListBinding((LinearLayout) rootView, bookingPriceLL, capacity, chargerCode,
          connectorImage, emergencyOnIndicator, fromTime1, fromTime2, fromTime3, fromTime4, fromTime5, fromTime6,
          fromTime7, parkingPrice1, parkingPrice1LL, parkingPrice2, parkingPrice2LL, parkingPrice3, parkingPrice3LL,
          parkingPrice4, parkingPrice4LL, parkingPrice5, parkingPrice5LL, parkingPrice6, parkingPrice6LL,
          parkingPrice7, parkingPrice7LL, parkingPriceLL, price1, price1LL, price2, price2LL, price3, price3LL, price4,
          price4LL, price5, price5LL, price6, price6LL, price7, price7LL);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message is readable. NullPointerException is unchecked, so callers need no try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
