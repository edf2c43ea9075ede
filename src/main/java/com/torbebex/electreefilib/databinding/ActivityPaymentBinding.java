/*
 * Holds typed references to the root and 47 child views of the activity_payment layout, all in
 * final fields that stay fixed for the life of the binding. The inflate methods build the view
 * tree and pass its root to bind, and bind can also be called on an existing tree. bind searches
 * for each child view in the constructor's parameter order and stops at the first it cannot find,
 * throwing an exception that names it. Otherwise it passes every view, with the root, to the
 * constructor.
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

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to LinearLayout, so
   * the layout's top element must be one.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView actualTax;

  @NonNull
  public final LinearLayout actualTaxLL;

  /**
   * Held as a plain View rather than a widget subclass, so only View methods such as setVisibility
   * are available on it without a cast. The same holds for bookingPriceView, parkingAmountVV and
   * promoLineLL.
   */
  @NonNull
  public final View actualTaxView;

  @NonNull
  public final TextView amountToPay;

  @NonNull
  public final Button bookAndPay;

  /**
   * bind finds this view by R.id.bookinChargingLL, so the layout must declare that exact spelling
   * or binding fails.
   */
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

  /**
   * A view distinct from bookingTotalLL, with its own ID; bind requires both to exist.
   */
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

  /**
   * The one field typed EditText; every other text field is a plain TextView.
   */
  @NonNull
  public final EditText promoCode;

  @NonNull
  public final LinearLayout promoCodeLL;

  @NonNull
  public final View promoLineLL;

  @NonNull
  public final TextView promoText;

  /**
   * Last in lookup order, so it is searched for only after every other view has been found.
   */
  @NonNull
  public final TextView timer;

  public ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView actualTax,
      @NonNull LinearLayout actualTaxLL, @NonNull View actualTaxView,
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
      @NonNull LinearLayout promoCodeLL, @NonNull View promoLineLL, @NonNull TextView promoText,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.actualTax = actualTax;
    this.actualTaxLL = actualTaxLL;
    this.actualTaxView = actualTaxView;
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
    // Narrows ViewBinding's View return type to LinearLayout, so callers get layout methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root rather than
    // parent. Attaching happens separately through addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches the tree under rootView, so one call runs up to 47 searches; keeping the
   * returned binding avoids repeating them.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A labeled block serves as a single exit for all lookups: any null result breaks out past the
    // return, leaving id on the ID that failed for the message below.
    missingId: {
      // Lookups run in constructor order, which decides which ID is reported when several are
      // missing. For example, if both bookingDate and timer are absent, the search stops at
      // bookingDate and timer is never looked up.
      id = R.id.actualTax;
      // findChildViewById is generic, so this assignment casts its result. A view with this ID
      // that is not a TextView fails here with a ClassCastException rather than at the null check;
      // the same applies to every typed lookup below.
      TextView actualTax = ViewBindings.findChildViewById(rootView, id);
      if (actualTax == null) {
        break missingId;
      }

      id = R.id.actualTaxLL;
      LinearLayout actualTaxLL = ViewBindings.findChildViewById(rootView, id);
      if (actualTaxLL == null) {
        break missingId;
      }

      id = R.id.actualTaxView;
      View actualTaxView = ViewBindings.findChildViewById(rootView, id);
      if (actualTaxView == null) {
        break missingId;
      }

      id = R.id.amountToPay;
      TextView amountToPay = ViewBindings.findChildViewById(rootView, id);
      if (amountToPay == null) {
        break missingId;
      }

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

      // Stored as View, so any view type with this ID passes, and only its absence fails the bind.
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

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only when all 47 lookups found a view. The root is cast to LinearLayout here,
      // after the lookups, so a missing child is reported before a wrong root type.
      return new ActivityPaymentBinding((LinearLayout) rootView, actualTax, actualTaxLL,
          actualTaxView, amountToPay, bookAndPay, bookinChargingLL, bookingChargingStation,
          bookingDate, bookingDateLL, bookingInTime, bookingInTimeLL, bookingMobile,
          bookingMobileLL, bookingName, bookingNameLL, bookingOutTime, bookingOutTimeLL,
          bookingPrice, bookingPriceLL, bookingPriceView, bookingTotalLL, bookingTotalLLL,
          bookingVehicleLL, bookingVehicleNo, chargerCode, chargerCodeLL, chargingAmount,
          clearPromo, confirm, confirmBookingLayout, connectorType, instantPayAfterCharging,
          instantPayNow, instantPayNowLL, parkingAmount, parkingAmountLL, parkingAmountVV,
          payAfterCharging, payAfterChargingLL, payNowLL, payUsingCorporate, promoButton, promoCode,
          promoCodeLL, promoLineLL, promoText, timer);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, so a layout lacking several of them shows one per run
    // until all are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
