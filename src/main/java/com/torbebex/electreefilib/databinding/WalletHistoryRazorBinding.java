/*
 * Binds the views of the wallet_history_razor layout to typed final fields; bind looks up the same
 * ids, in the same order, as WalletHistoryBinding.bind, but this class inflates a different
 * layout. inflate builds the root and passes it to bind, or a caller binds an existing root
 * directly. The binding is created only when every required child is found; otherwise a
 * NullPointerException names the first missing id. rootView and walletHistoryRootLl refer to the
 * same root.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Only bind creates instances here, after each lookup returned non-null, so the view fields are
 * never null.
 */
public final class WalletHistoryRazorBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balance1;

  @NonNull
  public final TextView closeBal;

  @NonNull
  public final TextView closingBalanceTxt;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final TextView createdOn1;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView details1;

  @NonNull
  public final LinearLayout detailsLl;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final LinearLayout topupTopLl;

  /**
   * Holds the root itself, the same object as rootView, because bind passes that view for both.
   */
  @NonNull
  public final LinearLayout walletHistoryRootLl;

  @NonNull
  public final LinearLayout walletHistorySubRootLl;

  /**
   * Arguments are stored as given, in the order bind finds them; mixing up two same-typed
   * TextViews would compile and bind wrong views.
   */
  public WalletHistoryRazorBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView balance1, @NonNull TextView closeBal, @NonNull TextView closingBalanceTxt,
      @NonNull TextView createdOn, @NonNull TextView createdOn1, @NonNull TextView details,
      @NonNull TextView details1, @NonNull LinearLayout detailsLl, @NonNull ImageView middleImage,
      @NonNull ImageView operationImg, @NonNull TextView orderNo, @NonNull LinearLayout topupTopLl,
      @NonNull LinearLayout walletHistoryRootLl,
      @NonNull LinearLayout walletHistorySubRootLl) {
    this.rootView = rootView;
    this.balance = balance;
    this.balance1 = balance1;
    this.closeBal = closeBal;
    this.closingBalanceTxt = closingBalanceTxt;
    this.createdOn = createdOn;
    this.createdOn1 = createdOn1;
    this.details = details;
    this.details1 = details1;
    this.detailsLl = detailsLl;
    this.middleImage = middleImage;
    this.operationImg = operationImg;
    this.orderNo = orderNo;
    this.topupTopLl = topupTopLl;
    this.walletHistoryRootLl = walletHistoryRootLl;
    this.walletHistorySubRootLl = walletHistorySubRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHistoryRazorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the parent is never used and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryRazorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, when given, only provides layout params, and
    // the attach is done below on request.
    View root = inflater.inflate(R.layout.wallet_history_razor, parent, false);
    // parent is dereferenced when the flag is true, so a null parent with true cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids and throws on the first absent one. For example, if orderNo were
   * missing, the lookups through operationImg succeed and the message names R.id.orderNo.
   */
  @NonNull
  public static WalletHistoryRazorBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this block; any break falls through to the throw after it.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance1;
      TextView balance1 = ViewBindings.findChildViewById(rootView, id);
      if (balance1 == null) {
        break missingId;
      }

      id = R.id.closeBal;
      TextView closeBal = ViewBindings.findChildViewById(rootView, id);
      if (closeBal == null) {
        break missingId;
      }

      id = R.id.closing_balance_txt;
      TextView closingBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (closingBalanceTxt == null) {
        break missingId;
      }

      id = R.id.createdOn;
      TextView createdOn = ViewBindings.findChildViewById(rootView, id);
      if (createdOn == null) {
        break missingId;
      }

      id = R.id.createdOn1;
      TextView createdOn1 = ViewBindings.findChildViewById(rootView, id);
      if (createdOn1 == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details1;
      TextView details1 = ViewBindings.findChildViewById(rootView, id);
      if (details1 == null) {
        break missingId;
      }

      id = R.id.details_ll;
      LinearLayout detailsLl = ViewBindings.findChildViewById(rootView, id);
      if (detailsLl == null) {
        break missingId;
      }

      id = R.id.middleImage;
      ImageView middleImage = ViewBindings.findChildViewById(rootView, id);
      if (middleImage == null) {
        break missingId;
      }

      id = R.id.operationImg;
      ImageView operationImg = ViewBindings.findChildViewById(rootView, id);
      if (operationImg == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.topup_top_ll;
      LinearLayout topupTopLl = ViewBindings.findChildViewById(rootView, id);
      if (topupTopLl == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById does not check the root itself; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout walletHistoryRootLl = (LinearLayout) rootView;

      id = R.id.wallet_history_sub_root_ll;
      LinearLayout walletHistorySubRootLl = ViewBindings.findChildViewById(rootView, id);
      if (walletHistorySubRootLl == null) {
        break missingId;
      }

      // rootView is cast again here and passed as the first argument as well as inside
      // walletHistoryRootLl, so both fields end up pointing to the one view.
      return new WalletHistoryRazorBinding((LinearLayout) rootView, balance, balance1, closeBal,
          closingBalanceTxt, createdOn, createdOn1, details, details1, detailsLl, middleImage,
          operationImg, orderNo, topupTopLl, walletHistoryRootLl, walletHistorySubRootLl);
    }
    // The message carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
