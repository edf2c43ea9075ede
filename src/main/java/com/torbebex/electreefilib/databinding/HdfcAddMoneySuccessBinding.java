/*
 * Gives typed access to the views of the hdfc_add_money_success layout so callers reach each child
 * through a final field instead of looking it up again. The inflate overloads inflate the layout
 * and pass its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. bind fetches 25 required children by id in a fixed order and either builds the
 * binding from them plus the root, or stops at the first absent id and throws. A built binding
 * only holds these references and does no further lookup.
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

public final class HdfcAddMoneySuccessBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to LinearLayout, so a root of any other type
   * fails with ClassCastException before the constructor runs.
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

  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final TextView orTxt;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdTxt;

  /**
   * otpOne through otpSix are six separate TextViews that nothing here groups. bind looks them up
   * alphabetically (Five, Four, One, Six, then otpText, Three, Two), and that order decides which
   * id is reported when several are missing.
   */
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

  public HdfcAddMoneySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountTxt, @NonNull LinearLayout bookinChargingLL,
      @NonNull LinearLayout buttonsLL, @NonNull LinearLayout chargerCodeLL,
      @NonNull LinearLayout enterOTPLL, @NonNull TextView firstText,
      @NonNull LinearLayout frameLayout, @NonNull Button goToHome, @NonNull ImageView imageView,
      @NonNull LinearLayout orLayout, @NonNull TextView orTxt, @NonNull TextView orderId,
      @NonNull TextView orderIdTxt, @NonNull TextView otpFive, @NonNull TextView otpFour,
      @NonNull TextView otpOne, @NonNull TextView otpSix, @NonNull TextView otpText,
      @NonNull TextView otpThree, @NonNull TextView otpTwo, @NonNull TextView secondText,
      @NonNull TextView status, @NonNull TextView statusTxt, @NonNull TextView successMessage) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout and returns the root held since
    // construction rather than doing a new lookup.
    return rootView;
  }

  @NonNull
  public static HdfcAddMoneySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, and the root is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdfcAddMoneySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than the parent,
    // which bind requires, while parent still supplies LayoutParams. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.hdfc_add_money_success, parent, false);
    // A true attachToParent needs a non-null parent. With null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdfcAddMoneySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path with id still set to the id that failed. For example, if amount is found but
    // amount_txt is not, id equals R.id.amount_txt when the block exits.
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

      // Reached only after all 25 lookups succeed. Arguments must follow the constructor's
      // parameter order, because many neighbours share the TextView or LinearLayout type and a
      // swap would still compile.
      return new HdfcAddMoneySuccessBinding((LinearLayout) rootView, amount, amountTxt,
          bookinChargingLL, buttonsLL, chargerCodeLL, enterOTPLL, firstText, frameLayout, goToHome,
          imageView, orLayout, orTxt, orderId, orderIdTxt, otpFive, otpFour, otpOne, otpSix,
          otpText, otpThree, otpTwo, secondText, status, statusTxt, successMessage);
    }
    // getResourceName turns the integer id into its full name, of the form package:id/entry, so
    // the message names the missing view. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
