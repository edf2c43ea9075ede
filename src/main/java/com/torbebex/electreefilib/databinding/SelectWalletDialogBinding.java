/*
 * Holds the views of the wallet-selection layout: a LinearLayout root, a close image, a pay
 * button, a radio group and seven radio buttons. inflate builds the tree and hands its root to
 * bind. bind fetches each child by id in a fixed order and either returns a fully populated holder
 * or throws with the first id it could not find. Every field is final and set once by the
 * constructor, so a holder always reflects the single tree it was bound to.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class SelectWalletDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton billDeskPayment;

  @NonNull
  public final RadioButton cashPayment;

  @NonNull
  public final ImageView closeButton;

  /**
   * Refers to the same view object as rootView, not to a separate child; bind sets both from the
   * one root.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RadioGroup rdoRatingGroup;

  @NonNull
  public final RadioButton usingCashWallet;

  @NonNull
  public final RadioButton usingCorporate;

  @NonNull
  public final RadioButton usingOther;

  @NonNull
  public final RadioButton usingPayUMoney;

  @NonNull
  public final RadioButton usingWallet;

  /**
   * The constructor stores the views as given without checking them; bind is the path that
   * confirms every view exists before calling it.
   */
  public SelectWalletDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton billDeskPayment, @NonNull RadioButton cashPayment,
      @NonNull ImageView closeButton, @NonNull LinearLayout layoutRoot, @NonNull Button payButton,
      @NonNull RadioGroup rdoRatingGroup, @NonNull RadioButton usingCashWallet,
      @NonNull RadioButton usingCorporate, @NonNull RadioButton usingOther,
      @NonNull RadioButton usingPayUMoney, @NonNull RadioButton usingWallet) {
    this.rootView = rootView;
    this.billDeskPayment = billDeskPayment;
    this.cashPayment = cashPayment;
    this.closeButton = closeButton;
    this.layoutRoot = layoutRoot;
    this.payButton = payButton;
    this.rdoRatingGroup = rdoRatingGroup;
    this.usingCashWallet = usingCashWallet;
    this.usingCorporate = usingCorporate;
    this.usingOther = usingOther;
    this.usingPayUMoney = usingPayUMoney;
    this.usingWallet = usingWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params but still
    // returns the layout's own root. Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.select_wallet_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWalletDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookups stop at the first null, so the message always names the earliest missing id in
    // the order below. For example, if the close image and the pay button are both absent, only
    // closeButton is reported.
    missingId: {
      id = R.id.billDeskPayment;
      RadioButton billDeskPayment = ViewBindings.findChildViewById(rootView, id);
      if (billDeskPayment == null) {
        break missingId;
      }

      id = R.id.cashPayment;
      RadioButton cashPayment = ViewBindings.findChildViewById(rootView, id);
      if (cashPayment == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // layoutRoot needs no id lookup because the root itself is used. If the layout's root is not
      // a LinearLayout, this cast throws ClassCastException before any later child is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.rdoRatingGroup;
      RadioGroup rdoRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdoRatingGroup == null) {
        break missingId;
      }

      id = R.id.usingCashWallet;
      RadioButton usingCashWallet = ViewBindings.findChildViewById(rootView, id);
      if (usingCashWallet == null) {
        break missingId;
      }

      id = R.id.usingCorporate;
      RadioButton usingCorporate = ViewBindings.findChildViewById(rootView, id);
      if (usingCorporate == null) {
        break missingId;
      }

      id = R.id.usingOther;
      RadioButton usingOther = ViewBindings.findChildViewById(rootView, id);
      if (usingOther == null) {
        break missingId;
      }

      id = R.id.usingPayUMoney;
      RadioButton usingPayUMoney = ViewBindings.findChildViewById(rootView, id);
      if (usingPayUMoney == null) {
        break missingId;
      }

      id = R.id.usingWallet;
      RadioButton usingWallet = ViewBindings.findChildViewById(rootView, id);
      if (usingWallet == null) {
        break missingId;
      }

      return new SelectWalletDialogBinding((LinearLayout) rootView, billDeskPayment, cashPayment,
          closeButton, layoutRoot, payButton, rdoRatingGroup, usingCashWallet, usingCorporate,
          usingOther, usingPayUMoney, usingWallet);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
