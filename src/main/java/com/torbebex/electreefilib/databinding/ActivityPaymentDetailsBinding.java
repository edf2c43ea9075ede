/*
 * Holds typed references to the views of the payment details layout and builds them from an
 * inflated or existing view tree. The inflate methods turn R.layout.activity_payment_details into
 * a view tree, optionally add it to a parent, and then hand its root to bind. bind looks up each
 * required child by resource id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. When every view is found, bind passes them
 * all to the constructor, which stores them in public final fields. The root must be a
 * LinearLayout, since bind casts it to that type, getRoot returns it, and the paymentDetailRootLl
 * field holds it too.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the one view
 * tree given to bind; a new tree needs a new binding from bind or inflate. Changing a view through
 * a field changes what that tree shows, because the fields hold the views themselves.
 */
public final class ActivityPaymentDetailsBinding implements ViewBinding {
  /**
   * Top view of the bound tree, the object getRoot returns. It is also stored in
   * paymentDetailRootLl, so both fields refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actualTax;

  @NonNull
  public final LinearLayout actualTaxLL;

  /**
   * Filled from the id actual_tax_txt, not from an id spelled like the field. Several fields here
   * come from snake_case ids, so search the layout for the id used in bind rather than for the
   * field name.
   */
  @NonNull
  public final TextView actualTaxTxt;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available without a
   * cast. The same holds for every other field declared View.
   */
  @NonNull
  public final View actualTaxView;

  @NonNull
  public final TextView amountToPay;

  @NonNull
  public final LinearLayout appliedPromoCodeLL;

  @NonNull
  public final View appliedPromoCodeView;

  @NonNull
  public final TextView appliedPromoValueTxt;

  /**
   * One of eight Button fields, with clearPromo, confirm, instantPayAfterCharging, instantPayNow,
   * payAfterCharging, payUsingCorporate and promoButton. bind only finds them and sets no
   * listeners, so click handling must be attached to these fields after bind returns.
   */
  @NonNull
  public final Button bookAndPay;

  /**
   * Its name matches R.id.bookinChargingLL as spelled there. Renaming that id in the layout also
   * means changing the lookup in bind, or bind fails with the missing-view exception.
   */
  @NonNull
  public final LinearLayout bookinChargingLL;

  @NonNull
  public final TextView bookingAmountTxt;

  @NonNull
  public final TextView bookingChargingStation;

  /**
   * bookingDate and bookingDateLL come from two ids, R.id.bookingDate and R.id.bookingDateLL, so
   * they are two distinct views. The same split holds for the other pairs here whose second name
   * ends in LL.
   */
  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final LinearLayout bookingDateLL;

  @NonNull
  public final TextView bookingDiscountAmountTxt;

  @NonNull
  public final TextView bookingDiscountPrice;

  @NonNull
  public final LinearLayout bookingDiscountPriceLL;

  @NonNull
  public final View bookingDiscountPriceView;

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
   * A separate LinearLayout from bookingTotalLL, looked up under its own id R.id.bookingTotalLLL.
   */
  @NonNull
  public final LinearLayout bookingTotalLLL;

  @NonNull
  public final View bookingTotalView;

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

  /**
   * companyName, individualGST and promoCode are the only EditText fields. Their contents are
   * whatever the user typed and are read through getText on these fields.
   */
  @NonNull
  public final EditText companyName;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout confirmBookingLayout;

  @NonNull
  public final TextView connectorType;

  @NonNull
  public final TextView connectorTypeTxt;

  @NonNull
  public final TextView dateForBookingTxt;

  @NonNull
  public final TextView endTimeTxt;

  @NonNull
  public final TextView footerText;

  /**
   * Looked up as a CheckBox. If the view under R.id.gstCheckBox is some other class, bind fails
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CheckBox gstCheckBox;

  @NonNull
  public final LinearLayout gstHeadingLL;

  @NonNull
  public final LinearLayout gstLL;

  @NonNull
  public final View gstLineView;

  @NonNull
  public final LinearLayout gstTextBoxLL;

  @NonNull
  public final EditText individualGST;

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
  public final TextView payWithinText;

  /**
   * Not found by id. bind sets it to the root view itself, so it and rootView always refer to the
   * same object.
   */
  @NonNull
  public final LinearLayout paymentDetailRootLl;

  @NonNull
  public final Button promoButton;

  @NonNull
  public final EditText promoCode;

  @NonNull
  public final LinearLayout promoCodeLL;

  /**
   * Declared as View, not as a layout class, so code using this field gets only View methods.
   */
  @NonNull
  public final View promoLineLL;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView promoValue;

  @NonNull
  public final TextView startTimeTxt;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView totalAmountPayableTxt;

  @NonNull
  public final TextView totalChargingAmountAppliedPromoTxt;

  @NonNull
  public final TextView totalSaving;

  @NonNull
  public final LinearLayout totalSavingLL;

  @NonNull
  public final View totalSavingView;

  /**
   * Bound to R.id.transaction_fee, not to R.id.transactionFee; that second id feeds
   * transactionFee1 instead.
   */
  @NonNull
  public final TextView transactionFee;

  /**
   * Bound to R.id.transactionFee. The suffix keeps it distinct from the field transactionFee,
   * which already takes the id transaction_fee.
   */
  @NonNull
  public final TextView transactionFee1;

  @NonNull
  public final LinearLayout transactionFeeLL;

  @NonNull
  public final View transactionFeeView;

  @NonNull
  public final TextView vehicleNumberTxt;

  /**
   * Stores each argument as given without checking for null, because the NonNull marks are
   * annotations only. The parameter order must match the argument order in bind. Many neighbouring
   * parameters share a type such as TextView, so a swapped pair still compiles and quietly binds
   * two fields to each other's views.
   */
  public ActivityPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualTax, @NonNull LinearLayout actualTaxLL,
      @NonNull TextView actualTaxTxt, @NonNull View actualTaxView, @NonNull TextView amountToPay,
      @NonNull LinearLayout appliedPromoCodeLL, @NonNull View appliedPromoCodeView,
      @NonNull TextView appliedPromoValueTxt, @NonNull Button bookAndPay,
      @NonNull LinearLayout bookinChargingLL, @NonNull TextView bookingAmountTxt,
      @NonNull TextView bookingChargingStation, @NonNull TextView bookingDate,
      @NonNull LinearLayout bookingDateLL, @NonNull TextView bookingDiscountAmountTxt,
      @NonNull TextView bookingDiscountPrice, @NonNull LinearLayout bookingDiscountPriceLL,
      @NonNull View bookingDiscountPriceView, @NonNull TextView bookingInTime,
      @NonNull LinearLayout bookingInTimeLL, @NonNull TextView bookingMobile,
      @NonNull LinearLayout bookingMobileLL, @NonNull TextView bookingName,
      @NonNull LinearLayout bookingNameLL, @NonNull TextView bookingOutTime,
      @NonNull LinearLayout bookingOutTimeLL, @NonNull TextView bookingPrice,
      @NonNull LinearLayout bookingPriceLL, @NonNull View bookingPriceView,
      @NonNull LinearLayout bookingTotalLL, @NonNull LinearLayout bookingTotalLLL,
      @NonNull View bookingTotalView, @NonNull LinearLayout bookingVehicleLL,
      @NonNull TextView bookingVehicleNo, @NonNull TextView chargerCode,
      @NonNull LinearLayout chargerCodeLL, @NonNull TextView chargerCodeTxt,
      @NonNull TextView chargingAmount, @NonNull TextView chargingAmountTxt,
      @NonNull TextView chargingStationTxt, @NonNull Button clearPromo,
      @NonNull EditText companyName, @NonNull Button confirm,
      @NonNull LinearLayout confirmBookingLayout, @NonNull TextView connectorType,
      @NonNull TextView connectorTypeTxt, @NonNull TextView dateForBookingTxt,
      @NonNull TextView endTimeTxt, @NonNull TextView footerText, @NonNull CheckBox gstCheckBox,
      @NonNull LinearLayout gstHeadingLL, @NonNull LinearLayout gstLL, @NonNull View gstLineView,
      @NonNull LinearLayout gstTextBoxLL, @NonNull EditText individualGST,
      @NonNull Button instantPayAfterCharging, @NonNull Button instantPayNow,
      @NonNull LinearLayout instantPayNowLL, @NonNull TextView parkingAmount,
      @NonNull LinearLayout parkingAmountLL, @NonNull TextView parkingAmountTxt,
      @NonNull View parkingAmountVV, @NonNull Button payAfterCharging,
      @NonNull LinearLayout payAfterChargingLL, @NonNull LinearLayout payNowLL,
      @NonNull Button payUsingCorporate, @NonNull TextView payWithinText,
      @NonNull LinearLayout paymentDetailRootLl, @NonNull Button promoButton,
      @NonNull EditText promoCode, @NonNull LinearLayout promoCodeLL, @NonNull View promoLineLL,
      @NonNull TextView promoText, @NonNull TextView promoValue, @NonNull TextView startTimeTxt,
      @NonNull TextView timer, @NonNull TextView totalAmountPayableTxt,
      @NonNull TextView totalChargingAmountAppliedPromoTxt, @NonNull TextView totalSaving,
      @NonNull LinearLayout totalSavingLL, @NonNull View totalSavingView,
      @NonNull TextView transactionFee, @NonNull TextView transactionFee1,
      @NonNull LinearLayout transactionFeeLL, @NonNull View transactionFeeView,
      @NonNull TextView vehicleNumberTxt) {
    // Assignments follow the parameter list one to one. A new field needs a parameter, an
    // assignment here and an argument in bind. Otherwise the final field stays unassigned and the
    // class does not compile.
    this.rootView = rootView;
    this.actualTax = actualTax;
    this.actualTaxLL = actualTaxLL;
    this.actualTaxTxt = actualTaxTxt;
    this.actualTaxView = actualTaxView;
    this.amountToPay = amountToPay;
    this.appliedPromoCodeLL = appliedPromoCodeLL;
    this.appliedPromoCodeView = appliedPromoCodeView;
    this.appliedPromoValueTxt = appliedPromoValueTxt;
    this.bookAndPay = bookAndPay;
    this.bookinChargingLL = bookinChargingLL;
    this.bookingAmountTxt = bookingAmountTxt;
    this.bookingChargingStation = bookingChargingStation;
    this.bookingDate = bookingDate;
    this.bookingDateLL = bookingDateLL;
    this.bookingDiscountAmountTxt = bookingDiscountAmountTxt;
    this.bookingDiscountPrice = bookingDiscountPrice;
    this.bookingDiscountPriceLL = bookingDiscountPriceLL;
    this.bookingDiscountPriceView = bookingDiscountPriceView;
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
    this.bookingTotalView = bookingTotalView;
    this.bookingVehicleLL = bookingVehicleLL;
    this.bookingVehicleNo = bookingVehicleNo;
    this.chargerCode = chargerCode;
    this.chargerCodeLL = chargerCodeLL;
    this.chargerCodeTxt = chargerCodeTxt;
    this.chargingAmount = chargingAmount;
    this.chargingAmountTxt = chargingAmountTxt;
    this.chargingStationTxt = chargingStationTxt;
    this.clearPromo = clearPromo;
    this.companyName = companyName;
    this.confirm = confirm;
    this.confirmBookingLayout = confirmBookingLayout;
    this.connectorType = connectorType;
    this.connectorTypeTxt = connectorTypeTxt;
    this.dateForBookingTxt = dateForBookingTxt;
    this.endTimeTxt = endTimeTxt;
    this.footerText = footerText;
    this.gstCheckBox = gstCheckBox;
    this.gstHeadingLL = gstHeadingLL;
    this.gstLL = gstLL;
    this.gstLineView = gstLineView;
    this.gstTextBoxLL = gstTextBoxLL;
    this.individualGST = individualGST;
    this.instantPayAfterCharging = instantPayAfterCharging;
    this.instantPayNow = instantPayNow;
    this.instantPayNowLL = instantPayNowLL;
    this.parkingAmount = parkingAmount;
    this.parkingAmountLL = parkingAmountLL;
    this.parkingAmountTxt = parkingAmountTxt;
    this.parkingAmountVV = parkingAmountVV;
    this.payAfterCharging = payAfterCharging;
    this.payAfterChargingLL = payAfterChargingLL;
    this.payNowLL = payNowLL;
    this.payUsingCorporate = payUsingCorporate;
    this.payWithinText = payWithinText;
    this.paymentDetailRootLl = paymentDetailRootLl;
    this.promoButton = promoButton;
    this.promoCode = promoCode;
    this.promoCodeLL = promoCodeLL;
    this.promoLineLL = promoLineLL;
    this.promoText = promoText;
    this.promoValue = promoValue;
    this.startTimeTxt = startTimeTxt;
    this.timer = timer;
    this.totalAmountPayableTxt = totalAmountPayableTxt;
    this.totalChargingAmountAppliedPromoTxt = totalChargingAmountAppliedPromoTxt;
    this.totalSaving = totalSaving;
    this.totalSavingLL = totalSavingLL;
    this.totalSavingView = totalSavingView;
    this.transactionFee = transactionFee;
    this.transactionFee1 = transactionFee1;
    this.transactionFeeLL = transactionFeeLL;
    this.transactionFeeView = transactionFeeView;
    this.vehicleNumberTxt = vehicleNumberTxt;
  }

  /**
   * Meets the ViewBinding contract by returning the root given at construction. The narrower
   * LinearLayout return type lets callers use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, layout_ attributes on the
   * layout's root element are not turned into layout params for the returned root.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, even when attachToParent is true, and then adds the
   * view itself. LayoutInflater returns the parent when it attaches, so this step ensures bind
   * always receives the inflated root. A non-null parent still supplies the layout params for that
   * root.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching. If a lookup fails, the exception is thrown with the new
    // view already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree shaped like the layout, not only one made by inflate. Each lookup
   * passes the root and one id to ViewBindings.findChildViewById. The result goes into a local of
   * the field's type, which adds a checked cast.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    // Only the first absent view is reported, and lookups after it are not tried. A layout missing
    // several ids therefore fails once for each, in the order listed here.
    missingId: {
      // id is set before each lookup, so whichever check breaks, id already holds the view just
      // searched for. Example: if actualTax is found but actualTaxLL is absent, id equals
      // R.id.actualTaxLL at the break.
      id = R.id.actualTax;
      // findChildViewById returns its generic type, so a view found under this id but of another
      // class throws ClassCastException at this assignment instead of leaving through the break.
      TextView actualTax = ViewBindings.findChildViewById(rootView, id);
      if (actualTax == null) {
        break missingId;
      }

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

      id = R.id.appliedPromoCodeLL;
      LinearLayout appliedPromoCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (appliedPromoCodeLL == null) {
        break missingId;
      }

      id = R.id.appliedPromoCodeView;
      View appliedPromoCodeView = ViewBindings.findChildViewById(rootView, id);
      if (appliedPromoCodeView == null) {
        break missingId;
      }

      id = R.id.applied_promo_value_txt;
      TextView appliedPromoValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (appliedPromoValueTxt == null) {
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

      id = R.id.booking_amount_txt;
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

      id = R.id.booking_discount_amount_txt;
      TextView bookingDiscountAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingDiscountAmountTxt == null) {
        break missingId;
      }

      id = R.id.bookingDiscountPrice;
      TextView bookingDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingDiscountPrice == null) {
        break missingId;
      }

      id = R.id.bookingDiscountPriceLL;
      LinearLayout bookingDiscountPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingDiscountPriceLL == null) {
        break missingId;
      }

      id = R.id.bookingDiscountPriceView;
      View bookingDiscountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDiscountPriceView == null) {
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

      // A lookup separate from bookingTotalLL above; the two ids differ only by the trailing
      // letter, so mixing them up in the layout swaps which container each field controls.
      id = R.id.bookingTotalLLL;
      LinearLayout bookingTotalLLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotalLLL == null) {
        break missingId;
      }

      id = R.id.bookingTotalView;
      View bookingTotalView = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotalView == null) {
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

      id = R.id.charging_amount_txt;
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

      id = R.id.companyName;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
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

      id = R.id.connector_type_txt;
      TextView connectorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeTxt == null) {
        break missingId;
      }

      id = R.id.date_for_booking_txt;
      TextView dateForBookingTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateForBookingTxt == null) {
        break missingId;
      }

      id = R.id.end_time_txt;
      TextView endTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTxt == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.gstCheckBox;
      CheckBox gstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (gstCheckBox == null) {
        break missingId;
      }

      id = R.id.gstHeadingLL;
      LinearLayout gstHeadingLL = ViewBindings.findChildViewById(rootView, id);
      if (gstHeadingLL == null) {
        break missingId;
      }

      id = R.id.gstLL;
      LinearLayout gstLL = ViewBindings.findChildViewById(rootView, id);
      if (gstLL == null) {
        break missingId;
      }

      id = R.id.gstLineView;
      View gstLineView = ViewBindings.findChildViewById(rootView, id);
      if (gstLineView == null) {
        break missingId;
      }

      id = R.id.gstTextBoxLL;
      LinearLayout gstTextBoxLL = ViewBindings.findChildViewById(rootView, id);
      if (gstTextBoxLL == null) {
        break missingId;
      }

      id = R.id.individualGST;
      EditText individualGST = ViewBindings.findChildViewById(rootView, id);
      if (individualGST == null) {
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

      id = R.id.parking_amount_txt;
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

      id = R.id.payWithinText;
      TextView payWithinText = ViewBindings.findChildViewById(rootView, id);
      if (payWithinText == null) {
        break missingId;
      }

      // The root is taken directly, not searched for by id, and cast to LinearLayout. A root of
      // any other type throws ClassCastException here, and this point is reached only after every
      // earlier lookup has succeeded.
      LinearLayout paymentDetailRootLl = (LinearLayout) rootView;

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

      id = R.id.promoValue;
      TextView promoValue = ViewBindings.findChildViewById(rootView, id);
      if (promoValue == null) {
        break missingId;
      }

      id = R.id.start_time_txt;
      TextView startTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTxt == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.total_amount_payable_txt;
      TextView totalAmountPayableTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPayableTxt == null) {
        break missingId;
      }

      id = R.id.total_charging_amount_applied_promo_txt;
      TextView totalChargingAmountAppliedPromoTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalChargingAmountAppliedPromoTxt == null) {
        break missingId;
      }

      id = R.id.totalSaving;
      TextView totalSaving = ViewBindings.findChildViewById(rootView, id);
      if (totalSaving == null) {
        break missingId;
      }

      id = R.id.totalSavingLL;
      LinearLayout totalSavingLL = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingLL == null) {
        break missingId;
      }

      id = R.id.totalSavingView;
      View totalSavingView = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingView == null) {
        break missingId;
      }

      // The field transactionFee takes R.id.transaction_fee here, and transactionFee1 below takes
      // R.id.transactionFee. Swapping these two ids swaps which TextView each field shows.
      id = R.id.transaction_fee;
      TextView transactionFee = ViewBindings.findChildViewById(rootView, id);
      if (transactionFee == null) {
        break missingId;
      }

      id = R.id.transactionFee;
      TextView transactionFee1 = ViewBindings.findChildViewById(rootView, id);
      if (transactionFee1 == null) {
        break missingId;
      }

      id = R.id.transactionFeeLL;
      LinearLayout transactionFeeLL = ViewBindings.findChildViewById(rootView, id);
      if (transactionFeeLL == null) {
        break missingId;
      }

      id = R.id.transactionFeeView;
      View transactionFeeView = ViewBindings.findChildViewById(rootView, id);
      if (transactionFeeView == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required view exists, and control falls through to the
      // return.
      id = R.id.vehicle_number_txt;
      TextView vehicleNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTxt == null) {
        break missingId;
      }

      // The first argument casts rootView again, the same object bound to paymentDetailRootLl. The
      // remaining arguments must keep the constructor's parameter order.
      return new ActivityPaymentDetailsBinding((LinearLayout) rootView, actualTax, actualTaxLL,
          actualTaxTxt, actualTaxView, amountToPay, appliedPromoCodeLL, appliedPromoCodeView,
          appliedPromoValueTxt, bookAndPay, bookinChargingLL, bookingAmountTxt,
          bookingChargingStation, bookingDate, bookingDateLL, bookingDiscountAmountTxt,
          bookingDiscountPrice, bookingDiscountPriceLL, bookingDiscountPriceView, bookingInTime,
          bookingInTimeLL, bookingMobile, bookingMobileLL, bookingName, bookingNameLL,
          bookingOutTime, bookingOutTimeLL, bookingPrice, bookingPriceLL, bookingPriceView,
          bookingTotalLL, bookingTotalLLL, bookingTotalView, bookingVehicleLL, bookingVehicleNo,
          chargerCode, chargerCodeLL, chargerCodeTxt, chargingAmount, chargingAmountTxt,
          chargingStationTxt, clearPromo, companyName, confirm, confirmBookingLayout, connectorType,
          connectorTypeTxt, dateForBookingTxt, endTimeTxt, footerText, gstCheckBox, gstHeadingLL,
          gstLL, gstLineView, gstTextBoxLL, individualGST, instantPayAfterCharging, instantPayNow,
          instantPayNowLL, parkingAmount, parkingAmountLL, parkingAmountTxt, parkingAmountVV,
          payAfterCharging, payAfterChargingLL, payNowLL, payUsingCorporate, payWithinText,
          paymentDetailRootLl, promoButton, promoCode, promoCodeLL, promoLineLL, promoText,
          promoValue, startTimeTxt, timer, totalAmountPayableTxt,
          totalChargingAmountAppliedPromoTxt, totalSaving, totalSavingLL, totalSavingView,
          transactionFee, transactionFee1, transactionFeeLL, transactionFeeView, vehicleNumberTxt);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // failing id into its full name in the package:id/entry form. For an id these resources do not
    // know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended, for example
    // ending in id/bookingDate when that view is absent. Only the message tells this case apart
    // from other null pointer failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
