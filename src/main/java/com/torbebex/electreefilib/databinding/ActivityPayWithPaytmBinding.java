/*
 * Wraps one inflated layout and exposes its root and 45 child views as final fields, so screen
 * code can reach them without lookups of its own. Either inflate overload turns the layout
 * resource into a view tree and passes the root to bind. bind then searches that tree for every
 * required id in a fixed order. Only when all 45 are found does bind call the constructor, which
 * stores each view in its field; the first absent id instead ends the search with a
 * NullPointerException naming that id. The fields are final, so their references never change
 * after construction.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityPayWithPaytmBinding implements ViewBinding {
  /**
   * This is the same view that bind received, narrowed to LinearLayout, and getRoot returns it. If
   * the outermost element of the layout is some other class, bind fails with a ClassCastException
   * after all its lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actualTax;

  @NonNull
  public final TextView amountToPay;

  @NonNull
  public final Button bookAndPay;

  @NonNull
  public final LinearLayout bookinChargingLL;

  @NonNull
  public final TextView bookingChargingStation;

  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final LinearLayout bookingDateLL;

  @NonNull
  public final TextView bookingInTime;

  @NonNull
  public final LinearLayout bookingInTimeLL;

  @NonNull
  public final TextView bookingMobile;

  @NonNull
  public final LinearLayout bookingMobileLL;

  @NonNull
  public final TextView bookingName;

  @NonNull
  public final LinearLayout bookingNameLL;

  @NonNull
  public final TextView bookingOutTime;

  @NonNull
  public final LinearLayout bookingOutTimeLL;

  @NonNull
  public final TextView bookingPrice;

  @NonNull
  public final LinearLayout bookingPriceLL;

  @NonNull
  public final View bookingPriceView;

  @NonNull
  public final LinearLayout bookingTotalLL;

  @NonNull
  public final LinearLayout bookingTotalLLL;

  @NonNull
  public final LinearLayout bookingVehicleLL;

  @NonNull
  public final TextView bookingVehicleNo;

  @NonNull
  public final TextView chargerCode;

  @NonNull
  public final LinearLayout chargerCodeLL;

  @NonNull
  public final TextView chargingAmount;

  @NonNull
  public final Button clearPromo;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout confirmBookingLayout;

  @NonNull
  public final TextView connectorType;

  @NonNull
  public final Button instantPayAfterCharging;

  @NonNull
  public final Button instantPayNow;

  @NonNull
  public final LinearLayout instantPayNowLL;

  @NonNull
  public final TextView parkingAmount;

  @NonNull
  public final LinearLayout parkingAmountLL;

  @NonNull
  public final View parkingAmountVV;

  @NonNull
  public final Button payAfterCharging;

  @NonNull
  public final LinearLayout payAfterChargingLL;

  @NonNull
  public final LinearLayout payNowLL;

  @NonNull
  public final Button payUsingCorporate;

  @NonNull
  public final Button promoButton;

  @NonNull
  public final EditText promoCode;

  @NonNull
  public final LinearLayout promoCodeLL;

  @NonNull
  public final View promoLineLL;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView timer;

  public ActivityPayWithPaytmBinding(@NonNull LinearLayout rootView, @NonNull TextView actualTax,
      @NonNull TextView amountToPay, @NonNull Button bookAndPay,
      @NonNull LinearLayout bookinChargingLL, @NonNull TextView bookingChargingStation,
      @NonNull TextView bookingDate, @NonNull LinearLayout bookingDateLL,
      @NonNull TextView bookingInTime, @NonNull LinearLayout bookingInTimeLL,
      @NonNull TextView bookingMobile, @NonNull LinearLayout bookingMobileLL,
      @NonNull TextView bookingName, @NonNull LinearLayout bookingNameLL,
      @NonNull TextView bookingOutTime, @NonNull LinearLayout bookingOutTimeLL,
      @NonNull TextView bookingPrice, @NonNull LinearLayout bookingPriceLL,
      @NonNull View bookingPriceView, @NonNull LinearLayout bookingTotalLL,
      @NonNull LinearLayout bookingTotalLLL, @NonNull LinearLayout bookingVehicleLL,
      @NonNull TextView bookingVehicleNo, @NonNull TextView chargerCode,
      @NonNull LinearLayout chargerCodeLL, @NonNull TextView chargingAmount,
      @NonNull Button clearPromo, @NonNull Button confirm,
      @NonNull LinearLayout confirmBookingLayout, @NonNull TextView connectorType,
      @NonNull Button instantPayAfterCharging, @NonNull Button instantPayNow,
      @NonNull LinearLayout instantPayNowLL, @NonNull TextView parkingAmount,
      @NonNull LinearLayout parkingAmountLL, @NonNull View parkingAmountVV,
      @NonNull Button payAfterCharging, @NonNull LinearLayout payAfterChargingLL,
      @NonNull LinearLayout payNowLL, @NonNull Button payUsingCorporate,
      @NonNull Button promoButton, @NonNull EditText promoCode,
      @NonNull LinearLayout promoCodeLL, @NonNull View promoLineLL,
      @NonNull TextView promoText, @NonNull TextView timer) {
    // Each parameter goes to the field of the same name by plain reference assignment, so the
    // fields point at the live views in the tree.
    this.rootView = rootView;
    this.actualTax = actualTax;
    this.amountToPay = amountToPay;
    this.bookAndPay = bookAndPay;
    this.bookinChargingLL = bookinChargingLL;
    this.bookingChargingStation = bookingChargingStation;
    this.bookingDate = bookingDate;
    this.bookingDateLL = bookingDateLL;
    this.bookingInTime = bookingInTime;
    this.bookingInTimeLL = bookingInTimeLL;
    this.bookingMobile = bookingMobile;
    this.bookingMobileLL = bookingMobileLL;
    this.bookingName = bookingName;
    this.bookingNameLL = bookingNameLL;
    this.bookingOutTime = bookingOutTime;
    this.bookingOutTimeLL = bookingOutTimeLL;
    this.bookingPrice = bookingPrice;
    this.bookingPriceLL = bookingPriceLL;
    this.bookingPriceView = bookingPriceView;
    this.bookingTotalLL = bookingTotalLL;
    this.bookingTotalLLL = bookingTotalLLL;
    this.bookingVehicleLL = bookingVehicleLL;
    this.bookingVehicleNo = bookingVehicleNo;
    this.chargerCode = chargerCode;
    this.chargerCodeLL = chargerCodeLL;
    this.chargingAmount = chargingAmount;
    this.clearPromo = clearPromo;
    this.confirm = confirm;
    this.confirmBookingLayout = confirmBookingLayout;
    this.connectorType = connectorType;
    this.instantPayAfterCharging = instantPayAfterCharging;
    this.instantPayNow = instantPayNow;
    this.instantPayNowLL = instantPayNowLL;
    this.parkingAmount = parkingAmount;
    this.parkingAmountLL = parkingAmountLL;
    this.parkingAmountVV = parkingAmountVV;
    this.payAfterCharging = payAfterCharging;
    this.payAfterChargingLL = payAfterChargingLL;
    this.payNowLL = payNowLL;
    this.payUsingCorporate = payUsingCorporate;
    this.promoButton = promoButton;
    this.promoCode = promoCode;
    this.promoCodeLL = promoCodeLL;
    this.promoLineLL = promoLineLL;
    this.promoText = promoText;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than doing a new lookup, so every call gives back the same
    // object.
    return rootView;
  }

  @NonNull
  public static ActivityPayWithPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout parameters from a
    // parent and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWithPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With false, LayoutInflater returns the inflated root itself,
    // which bind needs; attaching would return the parent instead. The parent is still passed so
    // the root's layout parameters are generated for that parent type.
    View root = inflater.inflate(R.layout.activity_pay_with_paytm, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, the parent must be
    // non-null, because addView is called on it directly and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, a root already added above stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayWithPaytmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block works as a forward jump: any null lookup breaks out past the return and
    // reaches the error code below. At that point, id still holds the resource being searched for,
    // because each id is assigned before its search.
    missingId: {
      id = R.id.actualTax;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of another class under this id throws ClassCastException here, while an absent view gives
      // null and takes the break.
      TextView actualTax = ViewBindings.findChildViewById(rootView, id);
      if (actualTax == null) {
        break missingId;
      }

      id = R.id.amountToPay;
      TextView amountToPay = ViewBindings.findChildViewById(rootView, id);
      if (amountToPay == null) {
        break missingId;
      }

      // The checks run in alphabetical order of field name, not in layout order. So when several
      // ids are missing, the one reported is the alphabetically first.
      id = R.id.bookAndPay;
      Button bookAndPay = ViewBindings.findChildViewById(rootView, id);
      if (bookAndPay == null) {
        break missingId;
      }

      id = R.id.bookinChargingLL;
      LinearLayout bookinChargingLL = ViewBindings.findChildViewById(rootView, id);
      if (bookinChargingLL == null) {
        break missingId;
      }

      id = R.id.bookingChargingStation;
      TextView bookingChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (bookingChargingStation == null) {
        break missingId;
      }

      id = R.id.bookingDate;
      TextView bookingDate = ViewBindings.findChildViewById(rootView, id);
      if (bookingDate == null) {
        break missingId;
      }

      // Example: if bookingDate is found but bookingDateLL is not, the break leaves id equal to
      // R.id.bookingDateLL, and the lookups from bookingInTime onward never run.
      id = R.id.bookingDateLL;
      LinearLayout bookingDateLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateLL == null) {
        break missingId;
      }

      id = R.id.bookingInTime;
      TextView bookingInTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingInTime == null) {
        break missingId;
      }

      id = R.id.bookingInTimeLL;
      LinearLayout bookingInTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingInTimeLL == null) {
        break missingId;
      }

      id = R.id.bookingMobile;
      TextView bookingMobile = ViewBindings.findChildViewById(rootView, id);
      if (bookingMobile == null) {
        break missingId;
      }

      id = R.id.bookingMobileLL;
      LinearLayout bookingMobileLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingMobileLL == null) {
        break missingId;
      }

      id = R.id.bookingName;
      TextView bookingName = ViewBindings.findChildViewById(rootView, id);
      if (bookingName == null) {
        break missingId;
      }

      id = R.id.bookingNameLL;
      LinearLayout bookingNameLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingNameLL == null) {
        break missingId;
      }

      id = R.id.bookingOutTime;
      TextView bookingOutTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingOutTime == null) {
        break missingId;
      }

      id = R.id.bookingOutTimeLL;
      LinearLayout bookingOutTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingOutTimeLL == null) {
        break missingId;
      }

      id = R.id.bookingPrice;
      TextView bookingPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingPrice == null) {
        break missingId;
      }

      id = R.id.bookingPriceLL;
      LinearLayout bookingPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingPriceLL == null) {
        break missingId;
      }

      // This lookup is typed as plain View, so it can fail only when the view is absent, never on
      // its class. The same holds for parkingAmountVV and promoLineLL.
      id = R.id.bookingPriceView;
      View bookingPriceView = ViewBindings.findChildViewById(rootView, id);
      if (bookingPriceView == null) {
        break missingId;
      }

      id = R.id.bookingTotalLL;
      LinearLayout bookingTotalLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotalLL == null) {
        break missingId;
      }

      // bookingTotalLLL is a different id from bookingTotalLL just above, and both must be
      // present.
      id = R.id.bookingTotalLLL;
      LinearLayout bookingTotalLLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotalLLL == null) {
        break missingId;
      }

      id = R.id.bookingVehicleLL;
      LinearLayout bookingVehicleLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingVehicleLL == null) {
        break missingId;
      }

      id = R.id.bookingVehicleNo;
      TextView bookingVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (bookingVehicleNo == null) {
        break missingId;
      }

      id = R.id.chargerCode;
      TextView chargerCode = ViewBindings.findChildViewById(rootView, id);
      if (chargerCode == null) {
        break missingId;
      }

      id = R.id.chargerCodeLL;
      LinearLayout chargerCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (chargerCodeLL == null) {
        break missingId;
      }

      id = R.id.chargingAmount;
      TextView chargingAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargingAmount == null) {
        break missingId;
      }

      id = R.id.clearPromo;
      Button clearPromo = ViewBindings.findChildViewById(rootView, id);
      if (clearPromo == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmBookingLayout;
      LinearLayout confirmBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingLayout == null) {
        break missingId;
      }

      id = R.id.connectorType;
      TextView connectorType = ViewBindings.findChildViewById(rootView, id);
      if (connectorType == null) {
        break missingId;
      }

      id = R.id.instantPayAfterCharging;
      Button instantPayAfterCharging = ViewBindings.findChildViewById(rootView, id);
      if (instantPayAfterCharging == null) {
        break missingId;
      }

      id = R.id.instantPayNow;
      Button instantPayNow = ViewBindings.findChildViewById(rootView, id);
      if (instantPayNow == null) {
        break missingId;
      }

      id = R.id.instantPayNowLL;
      LinearLayout instantPayNowLL = ViewBindings.findChildViewById(rootView, id);
      if (instantPayNowLL == null) {
        break missingId;
      }

      id = R.id.parkingAmount;
      TextView parkingAmount = ViewBindings.findChildViewById(rootView, id);
      if (parkingAmount == null) {
        break missingId;
      }

      id = R.id.parkingAmountLL;
      LinearLayout parkingAmountLL = ViewBindings.findChildViewById(rootView, id);
      if (parkingAmountLL == null) {
        break missingId;
      }

      id = R.id.parkingAmountVV;
      View parkingAmountVV = ViewBindings.findChildViewById(rootView, id);
      if (parkingAmountVV == null) {
        break missingId;
      }

      id = R.id.payAfterCharging;
      Button payAfterCharging = ViewBindings.findChildViewById(rootView, id);
      if (payAfterCharging == null) {
        break missingId;
      }

      id = R.id.payAfterChargingLL;
      LinearLayout payAfterChargingLL = ViewBindings.findChildViewById(rootView, id);
      if (payAfterChargingLL == null) {
        break missingId;
      }

      id = R.id.payNowLL;
      LinearLayout payNowLL = ViewBindings.findChildViewById(rootView, id);
      if (payNowLL == null) {
        break missingId;
      }

      id = R.id.payUsingCorporate;
      Button payUsingCorporate = ViewBindings.findChildViewById(rootView, id);
      if (payUsingCorporate == null) {
        break missingId;
      }

      id = R.id.promoButton;
      Button promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.promoCode;
      // The view under this id must be an EditText or a subclass of it. A plain TextView here
      // fails at the assignment, before the null check runs.
      EditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promoCodeLL;
      LinearLayout promoCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLL == null) {
        break missingId;
      }

      id = R.id.promoLineLL;
      View promoLineLL = ViewBindings.findChildViewById(rootView, id);
      if (promoLineLL == null) {
        break missingId;
      }

      id = R.id.promoText;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 45 lookups succeeded.
      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Most neighbouring
      // arguments share a type such as TextView or LinearLayout, so a swap would compile yet bind
      // the wrong view. The root is cast only now, after every child has been found.
      return new ActivityPayWithPaytmBinding((LinearLayout) rootView, actualTax, amountToPay,
          bookAndPay, bookinChargingLL, bookingChargingStation, bookingDate, bookingDateLL,
          bookingInTime, bookingInTimeLL, bookingMobile, bookingMobileLL, bookingName, bookingNameLL,
          bookingOutTime, bookingOutTimeLL, bookingPrice, bookingPriceLL, bookingPriceView,
          bookingTotalLL, bookingTotalLLL, bookingVehicleLL, bookingVehicleNo, chargerCode,
          chargerCodeLL, chargingAmount, clearPromo, confirm, confirmBookingLayout, connectorType,
          instantPayAfterCharging, instantPayNow, instantPayNowLL, parkingAmount, parkingAmountLL,
          parkingAmountVV, payAfterCharging, payAfterChargingLL, payNowLL, payUsingCorporate,
          promoButton, promoCode, promoCodeLL, promoLineLL, promoText, timer);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form, so the message names the view instead of giving a number. If the id
    // is unknown to these resources, it throws Resources.NotFoundException instead. This local
    // shares its name with the label above without clashing, because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
