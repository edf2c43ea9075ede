/*
 * Gives typed, final references to the views of the activity_charger_booking_payment layout.
 * Control runs from inflate to bind to the constructor: inflate builds the view tree, bind looks
 * up each required child by its R.id in a fixed order, and the constructor stores the found views
 * in fields. Instances share no state; each binding holds only the references it was built with.
 * If any required child is absent, bind throws instead of returning a partly filled binding, so a
 * returned binding has every field set.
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

/**
 * Immutable after construction: each field is assigned once in the constructor and never
 * reassigned, so a binding stays tied to the one view tree it was built from, and binding a new
 * tree means calling inflate or bind again.
 */
public final class ActivityChargerBookingPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the view it was
   * given, so the layout's top-level element must be a LinearLayout.
   */
  public final LinearLayout rootView;

  /**
   * Each child field below is looked up in bind by an R.id whose name maps to the field name by
   * dropping underscores and upper-casing the letter after each one, for example actual_tax_txt
   * becomes actualTaxTxt. Renaming an id in the layout needs the matching R.id reference in bind
   * changed too.
   */
  @NonNull
  public final TextView actualTax;

  @NonNull
  public final LinearLayout actualTaxLL;

  @NonNull
  public final TextView actualTaxTxt;

  /**
   * Declared as plain View, like bookingPriceView, parkingAmountVV and promoLineLL, so the lookup
   * accepts whatever view class the layout uses under that id. The TextView, LinearLayout, Button
   * and EditText fields instead need that class or a subclass.
   */
  @NonNull
  public final View actualTaxView;

  @NonNull
  public final TextView amountToPay;

  @NonNull
  public final Button bookAndPay;

  @NonNull
  public final LinearLayout bookinChargingLL;

  @NonNull
  public final TextView bookingAmountTxt;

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
  public final TextView chargerCodeTxt;

  @NonNull
  public final TextView chargingAmount;

  @NonNull
  public final TextView chargingAmountTxt;

  @NonNull
  public final TextView chargingStationTxt;

  @NonNull
  public final Button clearPromo;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout confirmBookingLayout;

  @NonNull
  public final TextView connectorType;

  @NonNull
  public final TextView connectorTypeTxt;

  @NonNull
  public final TextView dateBookingTxt;

  @NonNull
  public final TextView inTimeTxt;

  @NonNull
  public final Button instantPayAfterCharging;

  @NonNull
  public final Button instantPayNow;

  @NonNull
  public final LinearLayout instantPayNowLL;

  @NonNull
  public final TextView outTimeTxt;

  @NonNull
  public final TextView parkingAmount;

  @NonNull
  public final LinearLayout parkingAmountLL;

  @NonNull
  public final TextView parkingAmountTxt;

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
  public final TextView payWithTxt;

  @NonNull
  public final Button promoButton;

  /**
   * The only EditText field. If the promoCode id exists but belongs to a view that is not an
   * EditText, its lookup throws ClassCastException rather than the missing-view exception.
   */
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

  @NonNull
  public final TextView totalAmountTxt;

  @NonNull
  public final TextView vehicleNoTxt;

  public ActivityChargerBookingPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualTax, @NonNull LinearLayout actualTaxLL,
      @NonNull TextView actualTaxTxt, @NonNull View actualTaxView, @NonNull TextView amountToPay,
      @NonNull Button bookAndPay, @NonNull LinearLayout bookinChargingLL,
      @NonNull TextView bookingAmountTxt, @NonNull TextView bookingChargingStation,
      @NonNull TextView bookingDate, @NonNull LinearLayout bookingDateLL,
      @NonNull TextView bookingInTime, @NonNull LinearLayout bookingInTimeLL,
      @NonNull TextView bookingMobile, @NonNull LinearLayout bookingMobileLL,
      @NonNull TextView bookingName, @NonNull LinearLayout bookingNameLL,
      @NonNull TextView bookingOutTime, @NonNull LinearLayout bookingOutTimeLL,
      @NonNull TextView bookingPrice, @NonNull LinearLayout bookingPriceLL,
      @NonNull View bookingPriceView, @NonNull LinearLayout bookingTotalLL,
      @NonNull LinearLayout bookingTotalLLL, @NonNull LinearLayout bookingVehicleLL,
      @NonNull TextView bookingVehicleNo, @NonNull TextView chargerCode,
      @NonNull LinearLayout chargerCodeLL, @NonNull TextView chargerCodeTxt,
      @NonNull TextView chargingAmount, @NonNull TextView chargingAmountTxt,
      @NonNull TextView chargingStationTxt, @NonNull Button clearPromo, @NonNull Button confirm,
      @NonNull LinearLayout confirmBookingLayout, @NonNull TextView connectorType,
      @NonNull TextView connectorTypeTxt, @NonNull TextView dateBookingTxt,
      @NonNull TextView inTimeTxt, @NonNull Button instantPayAfterCharging,
      @NonNull Button instantPayNow, @NonNull LinearLayout instantPayNowLL,
      @NonNull TextView outTimeTxt, @NonNull TextView parkingAmount,
      @NonNull LinearLayout parkingAmountLL, @NonNull TextView parkingAmountTxt,
      @NonNull View parkingAmountVV, @NonNull Button payAfterCharging,
      @NonNull LinearLayout payAfterChargingLL, @NonNull LinearLayout payNowLL,
      @NonNull Button payUsingCorporate, @NonNull TextView payWithTxt,
      @NonNull Button promoButton, @NonNull EditText promoCode,
      @NonNull LinearLayout promoCodeLL, @NonNull View promoLineLL, @NonNull TextView promoText,
      @NonNull TextView timer, @NonNull TextView totalAmountTxt, @NonNull TextView vehicleNoTxt) {
    // Stores references to the live views: text or visibility changed through a field shows on
    // screen, and the views stay reachable for as long as the binding is.
    this.rootView = rootView;
    this.actualTax = actualTax;
    this.actualTaxLL = actualTaxLL;
    this.actualTaxTxt = actualTaxTxt;
    this.actualTaxView = actualTaxView;
    this.amountToPay = amountToPay;
    this.bookAndPay = bookAndPay;
    this.bookinChargingLL = bookinChargingLL;
    this.bookingAmountTxt = bookingAmountTxt;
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
    this.chargerCodeTxt = chargerCodeTxt;
    this.chargingAmount = chargingAmount;
    this.chargingAmountTxt = chargingAmountTxt;
    this.chargingStationTxt = chargingStationTxt;
    this.clearPromo = clearPromo;
    this.confirm = confirm;
    this.confirmBookingLayout = confirmBookingLayout;
    this.connectorType = connectorType;
    this.connectorTypeTxt = connectorTypeTxt;
    this.dateBookingTxt = dateBookingTxt;
    this.inTimeTxt = inTimeTxt;
    this.instantPayAfterCharging = instantPayAfterCharging;
    this.instantPayNow = instantPayNow;
    this.instantPayNowLL = instantPayNowLL;
    this.outTimeTxt = outTimeTxt;
    this.parkingAmount = parkingAmount;
    this.parkingAmountLL = parkingAmountLL;
    this.parkingAmountTxt = parkingAmountTxt;
    this.parkingAmountVV = parkingAmountVV;
    this.payAfterCharging = payAfterCharging;
    this.payAfterChargingLL = payAfterChargingLL;
    this.payNowLL = payNowLL;
    this.payUsingCorporate = payUsingCorporate;
    this.payWithTxt = payWithTxt;
    this.promoButton = promoButton;
    this.promoCode = promoCode;
    this.promoCodeLL = promoCodeLL;
    this.promoLineLL = promoLineLL;
    this.promoText = promoText;
    this.timer = timer;
    this.totalAmountTxt = totalAmountTxt;
    this.vehicleNoTxt = vehicleNoTxt;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast. The result is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargerBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated detached and gets no layout
    // parameters from a parent; the caller must add getRoot to a hierarchy, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargerBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate, which then returns the layout's own root
    // view. With true it would return parent instead, and bind would search and cast the wrong
    // view. Passing parent still lets the inflater build layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_charger_booking_payment, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent, the
    // addView call throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so with attachToParent true the returned binding's root is
    // already a child of parent. If bind throws here, that root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChargerBookingPaymentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one leaves the block with its id set.
    int id;
    // The labelled block gives one exit for every missing view. break skips the return at the end
    // of the block and falls through to the error code below, while id still holds the resource id
    // of the failed lookup.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it names the view that was
      // just not found.
      id = R.id.actualTax;
      // findChildViewById is generic, so assigning its result to a TextView variable inserts a
      // cast. A view that exists under this id but is not a TextView throws ClassCastException
      // here, not the missing-view exception.
      TextView actualTax = ViewBindings.findChildViewById(rootView, id);
      if (actualTax == null) {
        break missingId;
      }

      // Each later block repeats the same three steps with its own id and type. A new required
      // view needs a block here, a field, a constructor parameter, an assignment and a place in
      // the return call, all in matching order.
      id = R.id.actualTaxLL;
      LinearLayout actualTaxLL = ViewBindings.findChildViewById(rootView, id);
      if (actualTaxLL == null) {
        break missingId;
      }

      id = R.id.actual_tax_txt;
      TextView actualTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (actualTaxTxt == null) {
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

      id = R.id.bookingAmount_txt;
      TextView bookingAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingAmountTxt == null) {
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

      // bookingTotalLL and bookingTotalLLL are distinct ids that differ only in the final letter.
      // Both must exist, and mixing them up would bind the other LinearLayout with no error.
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

      id = R.id.charger_code_txt;
      TextView chargerCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargerCodeTxt == null) {
        break missingId;
      }

      id = R.id.chargingAmount;
      TextView chargingAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargingAmount == null) {
        break missingId;
      }

      id = R.id.chargingAmount_txt;
      TextView chargingAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingAmountTxt == null) {
        break missingId;
      }

      id = R.id.charging_station_txt;
      TextView chargingStationTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationTxt == null) {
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

      // connector_Type_txt keeps its capital T in the R.id name yet maps to the field
      // connectorTypeTxt. outTime_Txt, payWith_Txt and vehicle_no_Txt below work the same way: an
      // upper-case letter after an underscore stays as it is.
      id = R.id.connector_Type_txt;
      TextView connectorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeTxt == null) {
        break missingId;
      }

      id = R.id.date_booking_txt;
      TextView dateBookingTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateBookingTxt == null) {
        break missingId;
      }

      id = R.id.inTime_txt;
      TextView inTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTxt == null) {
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

      id = R.id.outTime_Txt;
      TextView outTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (outTimeTxt == null) {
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

      id = R.id.parkingAmount_txt;
      TextView parkingAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (parkingAmountTxt == null) {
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

      id = R.id.payWith_Txt;
      TextView payWithTxt = ViewBindings.findChildViewById(rootView, id);
      if (payWithTxt == null) {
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

      // Lookups run in the fixed order of the fields, so when several views are missing only the
      // first is reported. If promoCode and timer were both absent, the break at promoCode ends
      // the block and the exception names promoCode; timer's absence shows only after that is
      // resolved.
      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.total_amount_txt;
      TextView totalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxt == null) {
        break missingId;
      }

      // Last required lookup. Reaching the line after it means every lookup returned a non-null
      // view of the expected class.
      id = R.id.vehicle_no_Txt;
      TextView vehicleNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups pass. A root of another class
      // therefore still gives the missing-view exception when a child is absent, and gives
      // ClassCastException only when every child is present. Arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityChargerBookingPaymentBinding((LinearLayout) rootView, actualTax,
          actualTaxLL, actualTaxTxt, actualTaxView, amountToPay, bookAndPay, bookinChargingLL,
          bookingAmountTxt, bookingChargingStation, bookingDate, bookingDateLL, bookingInTime,
          bookingInTimeLL, bookingMobile, bookingMobileLL, bookingName, bookingNameLL,
          bookingOutTime, bookingOutTimeLL, bookingPrice, bookingPriceLL, bookingPriceView,
          bookingTotalLL, bookingTotalLLL, bookingVehicleLL, bookingVehicleNo, chargerCode,
          chargerCodeLL, chargerCodeTxt, chargingAmount, chargingAmountTxt, chargingStationTxt,
          clearPromo, confirm, confirmBookingLayout, connectorType, connectorTypeTxt,
          dateBookingTxt, inTimeTxt, instantPayAfterCharging, instantPayNow, instantPayNowLL,
          outTimeTxt, parkingAmount, parkingAmountLL, parkingAmountTxt, parkingAmountVV,
          payAfterCharging, payAfterChargingLL, payNowLL, payUsingCorporate, payWithTxt,
          promoButton, promoCode, promoCodeLL, promoLineLL, promoText, timer, totalAmountTxt,
          vehicleNoTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing R.id.timer gives a message ending in id/timer. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result: callers never receive a
    // binding with unset fields. A caller that binds a layout variant lacking any required view
    // gets this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
