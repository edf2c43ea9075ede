/*
 * Gives typed access to the views of the hdfcpayment_success layout, including three buttons named
 * initiatechargeOtp, managebooking and unlockCharger. Either inflate overload inflates the layout
 * and passes the root to bind, and bind can also be applied to a root obtained some other way.
 * bind looks up 28 required children by id in field order. It constructs the binding only if all
 * 28 are found, otherwise it throws on the first absent one. After construction the binding holds
 * fixed references and performs no lookups.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Every field is final and assigned once, so a binding stays tied to the view tree it was built
 * from. Inflating again produces new views and a new binding.
 */
public final class HdfcpaymentSuccessBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so passing a view of another type fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final LinearLayout bookinChargingLL;

  @NonNull
  public final LinearLayout buttonsLL;

  @NonNull
  public final LinearLayout chargerCodeLL;

  @NonNull
  public final LinearLayout enterOTPLL;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final Button goToHome;

  @NonNull
  public final ImageView imageView;

  /**
   * One of three Button fields alongside goToHome and unlockCharger. All are looked up by bind
   * like the other children, and absence of any of them aborts binding.
   */
  @NonNull
  public final Button initiatechargeOtp;

  @NonNull
  public final Button managebooking;

  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final TextView orTxt;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdTxt;

  @NonNull
  public final TextView otpFive;

  @NonNull
  public final TextView otpFour;

  @NonNull
  public final TextView otpOne;

  @NonNull
  public final TextView otpSix;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final TextView otpThree;

  @NonNull
  public final TextView otpTwo;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView successMessage;

  /**
   * Last in lookup order, so it is reported only when every earlier id was found.
   */
  @NonNull
  public final Button unlockCharger;

  public HdfcpaymentSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountTxt, @NonNull LinearLayout bookinChargingLL,
      @NonNull LinearLayout buttonsLL, @NonNull LinearLayout chargerCodeLL,
      @NonNull LinearLayout enterOTPLL, @NonNull TextView firstText,
      @NonNull LinearLayout frameLayout, @NonNull Button goToHome, @NonNull ImageView imageView,
      @NonNull Button initiatechargeOtp, @NonNull Button managebooking,
      @NonNull LinearLayout orLayout, @NonNull TextView orTxt, @NonNull TextView orderId,
      @NonNull TextView orderIdTxt, @NonNull TextView otpFive, @NonNull TextView otpFour,
      @NonNull TextView otpOne, @NonNull TextView otpSix, @NonNull TextView otpText,
      @NonNull TextView otpThree, @NonNull TextView otpTwo, @NonNull TextView secondText,
      @NonNull TextView status, @NonNull TextView statusTxt, @NonNull TextView successMessage,
      @NonNull Button unlockCharger) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTxt = amountTxt;
    this.bookinChargingLL = bookinChargingLL;
    this.buttonsLL = buttonsLL;
    this.chargerCodeLL = chargerCodeLL;
    this.enterOTPLL = enterOTPLL;
    this.firstText = firstText;
    this.frameLayout = frameLayout;
    this.goToHome = goToHome;
    this.imageView = imageView;
    this.initiatechargeOtp = initiatechargeOtp;
    this.managebooking = managebooking;
    this.orLayout = orLayout;
    this.orTxt = orTxt;
    this.orderId = orderId;
    this.orderIdTxt = orderIdTxt;
    this.otpFive = otpFive;
    this.otpFour = otpFour;
    this.otpOne = otpOne;
    this.otpSix = otpSix;
    this.otpText = otpText;
    this.otpThree = otpThree;
    this.otpTwo = otpTwo;
    this.secondText = secondText;
    this.status = status;
    this.statusTxt = statusTxt;
    this.successMessage = successMessage;
    this.unlockCharger = unlockCharger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since construction, typed as LinearLayout rather than the plain View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static HdfcpaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdfcpaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout
    // root and not the parent, which bind needs. Parent is still used to generate LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.hdfcpayment_success, parent, false);
    // Attaching is done here instead, which needs a non-null parent. With attachToParent true and
    // parent null, addView is invoked on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdfcpaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A labeled block in which every null check breaks to the code after the block. That code
    // reads id, so id must be set before each lookup. If initiatechargeOtp were missing, id would
    // be R.id.initiatechargeOtp and the message would name that id.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.bookinChargingLL;
      LinearLayout bookinChargingLL = ViewBindings.findChildViewById(rootView, id);
      if (bookinChargingLL == null) {
        break missingId;
      }

      id = R.id.buttonsLL;
      LinearLayout buttonsLL = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLL == null) {
        break missingId;
      }

      id = R.id.chargerCodeLL;
      LinearLayout chargerCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (chargerCodeLL == null) {
        break missingId;
      }

      id = R.id.enterOTPLL;
      LinearLayout enterOTPLL = ViewBindings.findChildViewById(rootView, id);
      if (enterOTPLL == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.goToHome;
      Button goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, so this follows imageView and precedes
      // managebooking. When several ids are absent, only the first in this order is reported.
      id = R.id.initiatechargeOtp;
      Button initiatechargeOtp = ViewBindings.findChildViewById(rootView, id);
      if (initiatechargeOtp == null) {
        break missingId;
      }

      id = R.id.managebooking;
      Button managebooking = ViewBindings.findChildViewById(rootView, id);
      if (managebooking == null) {
        break missingId;
      }

      id = R.id.orLayout;
      LinearLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = R.id.or_txt;
      TextView orTxt = ViewBindings.findChildViewById(rootView, id);
      if (orTxt == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_id_txt;
      TextView orderIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTxt == null) {
        break missingId;
      }

      id = R.id.otpFive;
      TextView otpFive = ViewBindings.findChildViewById(rootView, id);
      if (otpFive == null) {
        break missingId;
      }

      id = R.id.otpFour;
      TextView otpFour = ViewBindings.findChildViewById(rootView, id);
      if (otpFour == null) {
        break missingId;
      }

      id = R.id.otpOne;
      TextView otpOne = ViewBindings.findChildViewById(rootView, id);
      if (otpOne == null) {
        break missingId;
      }

      id = R.id.otpSix;
      TextView otpSix = ViewBindings.findChildViewById(rootView, id);
      if (otpSix == null) {
        break missingId;
      }

      id = R.id.otpText;
      TextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.otpThree;
      TextView otpThree = ViewBindings.findChildViewById(rootView, id);
      if (otpThree == null) {
        break missingId;
      }

      id = R.id.otpTwo;
      TextView otpTwo = ViewBindings.findChildViewById(rootView, id);
      if (otpTwo == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.unlockCharger;
      Button unlockCharger = ViewBindings.findChildViewById(rootView, id);
      if (unlockCharger == null) {
        break missingId;
      }

      // Runs only when all 28 lookups returned views. Argument order must match the constructor
      // exactly, because many neighbouring parameters share a type and a swap would compile
      // without error.
      return new HdfcpaymentSuccessBinding((LinearLayout) rootView, amount, amountTxt,
          bookinChargingLL, buttonsLL, chargerCodeLL, enterOTPLL, firstText, frameLayout, goToHome,
          imageView, initiatechargeOtp, managebooking, orLayout, orTxt, orderId, orderIdTxt,
          otpFive, otpFour, otpOne, otpSix, otpText, otpThree, otpTwo, secondText, status, statusTxt,
          successMessage, unlockCharger);
    }
    // getResourceName maps the numeric id to its full name, package:id/entry, for the message. For
    // an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
