/*
 * Binds the insufficient-balance popup, exposing its header, message and wallet balance texts and
 * the estimate price section. It also exposes the cross, go-home and go-to-wallet controls.
 * inflate builds the view tree and delegates to bind. bind looks up seven children in a fixed
 * order and casts the root to ConstraintLayout only once all of them are found. If any child is
 * absent, bind throws a NullPointerException naming the first missing ID instead of returning a
 * partly filled binding.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class InsufficientBalancePopupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alertHeader;

  @NonNull
  public final AppCompatImageView crossBtn;

  @NonNull
  public final LinearLayout estimatePriceLayout;

  /**
   * Typed as TextView, so a view of an unrelated type under this ID makes bind fail with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextView goToHomeBtn;

  @NonNull
  public final TextView goToWalletBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView walletBalanceMsgTxt;

  public InsufficientBalancePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertHeader, @NonNull AppCompatImageView crossBtn,
      @NonNull LinearLayout estimatePriceLayout, @NonNull TextView goToHomeBtn,
      @NonNull TextView goToWalletBtn, @NonNull TextView message,
      @NonNull TextView walletBalanceMsgTxt) {
    this.rootView = rootView;
    this.alertHeader = alertHeader;
    this.crossBtn = crossBtn;
    this.estimatePriceLayout = estimatePriceLayout;
    this.goToHomeBtn = goToHomeBtn;
    this.goToWalletBtn = goToWalletBtn;
    this.message = message;
    this.walletBalanceMsgTxt = walletBalanceMsgTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsufficientBalancePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsufficientBalancePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.insufficient_balance_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsufficientBalancePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which ID the error names; e.g. with alertHeader present
      // and crossBtn absent, id equals R.id.crossBtn when the block is left, and the five later
      // views are not searched.
      id = R.id.alertHeader;
      TextView alertHeader = ViewBindings.findChildViewById(rootView, id);
      if (alertHeader == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      AppCompatImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.estimatePriceLayout;
      LinearLayout estimatePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceLayout == null) {
        break missingId;
      }

      id = R.id.go_to_home_btn;
      TextView goToHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToHomeBtn == null) {
        break missingId;
      }

      id = R.id.go_to_wallet_btn;
      TextView goToWalletBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToWalletBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.walletBalanceMsg_txt;
      TextView walletBalanceMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceMsgTxt == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout but has all children present fails at this point with ClassCastException.
      return new InsufficientBalancePopupBinding((ConstraintLayout) rootView, alertHeader,
          crossBtn, estimatePriceLayout, goToHomeBtn, goToWalletBtn, message, walletBalanceMsgTxt);
    }
    // id still holds the ID whose lookup returned null, and it is resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
