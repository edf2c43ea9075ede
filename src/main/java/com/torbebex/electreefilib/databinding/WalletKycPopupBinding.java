/*
 * Binds a popup layout rooted in a ConstraintLayout to final fields for four TextViews, one
 * AppCompatImageView and one LinearLayout. The inflate methods build the tree from
 * wallet_kyc_popup and hand its root to bind. bind looks up the six children by id in a fixed
 * order, then either returns the filled binding or throws NullPointerException naming the first
 * missing id.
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

public final class WalletKycPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alertHeader;

  @NonNull
  public final AppCompatImageView crossBtn;

  @NonNull
  public final LinearLayout estimatePriceLayout;

  @NonNull
  public final TextView goToHomeBtn;

  @NonNull
  public final TextView goToWalletBtn;

  @NonNull
  public final TextView message;

  /**
   * Four parameters are TextView, so argument order matters: swapping goToHomeBtn and
   * goToWalletBtn still compiles but wires each field to the other view.
   */
  public WalletKycPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertHeader,
      @NonNull AppCompatImageView crossBtn, @NonNull LinearLayout estimatePriceLayout,
      @NonNull TextView goToHomeBtn, @NonNull TextView goToWalletBtn, @NonNull TextView message) {
    this.rootView = rootView;
    this.alertHeader = alertHeader;
    this.crossBtn = crossBtn;
    this.estimatePriceLayout = estimatePriceLayout;
    this.goToHomeBtn = goToHomeBtn;
    this.goToWalletBtn = goToWalletBtn;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletKycPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletKycPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than parent;
    // the manual addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_kyc_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletKycPopupBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      // These two ids use underscores, go_to_home_btn and go_to_wallet_btn, so a failure here
      // reports those names rather than the field names.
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

      // The cast requires the bound view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException after all six lookups succeed.
      return new WalletKycPopupBinding((ConstraintLayout) rootView, alertHeader, crossBtn,
          estimatePriceLayout, goToHomeBtn, goToWalletBtn, message);
    }
    // id still holds the failed lookup's id: if only message is absent, the first five lookups
    // pass, id is R.id.message at the break, and the text ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
