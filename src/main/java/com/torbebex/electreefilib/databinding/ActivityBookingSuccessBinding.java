/*
 * Binds the activity_booking_success layout, exposing twenty views under a LinearLayout root as
 * final fields: one RecyclerView, four LinearLayouts, four Buttons, one ImageView and ten
 * TextViews. The inflate overloads build the tree from that layout and pass it to bind, which
 * resolves every id in turn and either calls the constructor or throws. Since every field is
 * final, a binding always points at the tree it was built from; a freshly inflated tree needs a
 * new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

@SuppressWarnings("rawtypes")
public final class ActivityBookingSuccessBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLL;

  @NonNull
  public final RecyclerView csOperatorDetailsRecyclerView;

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
  public final Button initiatechargeOtp;

  @NonNull
  public final Button managebooking;

  @NonNull
  public final LinearLayout orLayout;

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
  public final TextView successMessage;

  @NonNull
  public final Button unlockCharger;

  public ActivityBookingSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLL, @NonNull RecyclerView csOperatorDetailsRecyclerView,
      @NonNull LinearLayout enterOTPLL, @NonNull TextView firstText,
      @NonNull LinearLayout frameLayout, @NonNull Button goToHome, @NonNull ImageView imageView,
      @NonNull Button initiatechargeOtp, @NonNull Button managebooking,
      @NonNull LinearLayout orLayout, @NonNull TextView otpFive, @NonNull TextView otpFour,
      @NonNull TextView otpOne, @NonNull TextView otpSix, @NonNull TextView otpText,
      @NonNull TextView otpThree, @NonNull TextView otpTwo, @NonNull TextView secondText,
      @NonNull TextView successMessage, @NonNull Button unlockCharger) {
    this.rootView = rootView;
    this.buttonsLL = buttonsLL;
    this.csOperatorDetailsRecyclerView = csOperatorDetailsRecyclerView;
    this.enterOTPLL = enterOTPLL;
    this.firstText = firstText;
    this.frameLayout = frameLayout;
    this.goToHome = goToHome;
    this.imageView = imageView;
    this.initiatechargeOtp = initiatechargeOtp;
    this.managebooking = managebooking;
    this.orLayout = orLayout;
    this.otpFive = otpFive;
    this.otpFour = otpFour;
    this.otpOne = otpOne;
    this.otpSix = otpSix;
    this.otpText = otpText;
    this.otpThree = otpThree;
    this.otpTwo = otpTwo;
    this.secondText = secondText;
    this.successMessage = successMessage;
    this.unlockCharger = unlockCharger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves placing the root to the caller, for example through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent; a non-null
    // parent still shapes the root's layout params. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityBookingSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, alphabetical by field name, and the first null breaks out
    // with id set to that lookup's id. For example, if both otpOne and unlockCharger are absent,
    // the error names otpOne, because its check comes first and unlockCharger is never looked up.
    missingId: {
      id = R.id.buttonsLL;
      LinearLayout buttonsLL = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLL == null) {
        break missingId;
      }

      id = R.id.csOperatorDetailsRecyclerView;
      RecyclerView csOperatorDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (csOperatorDetailsRecyclerView == null) {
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
      // The lookup result is cast by this assignment, so the view with id frameLayout must be a
      // LinearLayout or a subclass; any other type throws ClassCastException rather than reaching
      // the null check.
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

      // Each of the six otp TextViews is checked separately, so a layout holding only some of them
      // fails at the first absent one in this sequence.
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

      // Reached only when all twenty lookups returned non-null; the root cast to LinearLayout
      // throws ClassCastException if the root is another type.
      return new ActivityBookingSuccessBinding((LinearLayout) rootView, buttonsLL,
          csOperatorDetailsRecyclerView, enterOTPLL, firstText, frameLayout, goToHome, imageView,
          initiatechargeOtp, managebooking, orLayout, otpFive, otpFour, otpOne, otpSix, otpText,
          otpThree, otpTwo, secondText, successMessage, unlockCharger);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
