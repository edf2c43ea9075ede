/*
 * Binds the views of the wallet_history layout, whose root is a LinearLayout, to typed final
 * fields. inflate builds the root and hands it to bind; bind can also take a root that was
 * inflated elsewhere. bind finds each required child by id in a fixed order and builds the binding
 * only when all are present, otherwise it throws naming the first missing id. The root is stored
 * twice, as rootView and as walletHistoryRootLl.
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
 * Created only through bind in this class, after every lookup succeeded, so every view field is
 * non-null once constructed.
 */
public final class WalletHistoryBinding implements ViewBinding {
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
   * The same object as rootView, since bind passes the root for both parameters; changing one
   * changes the other.
   */
  @NonNull
  public final LinearLayout walletHistoryRootLl;

  @NonNull
  public final LinearLayout walletHistorySubRootLl;

  /**
   * Parameters are positional and many are TextViews, so a swapped pair such as balance and
   * balance1 compiles and binds the wrong views.
   */
  public WalletHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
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
  public static WalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false: the parent is never touched and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params; attaching is
    // done below when asked.
    View root = inflater.inflate(R.layout.wallet_history, parent, false);
    // A true flag needs a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id. For example, if details_ll were absent, id would still hold
   * R.id.details_ll after the break, and the message would end with its resource name.
   */
  @NonNull
  public static WalletHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block returns; every break skips to the throw below.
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

      // The root itself is used here rather than looked up, as findChildViewById searches only
      // below the root; this step cannot return null but throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout walletHistoryRootLl = (LinearLayout) rootView;

      id = R.id.wallet_history_sub_root_ll;
      LinearLayout walletHistorySubRootLl = ViewBindings.findChildViewById(rootView, id);
      if (walletHistorySubRootLl == null) {
        break missingId;
      }

      return new WalletHistoryBinding((LinearLayout) rootView, balance, balance1, closeBal,
          closingBalanceTxt, createdOn, createdOn1, details, details1, detailsLl, middleImage,
          operationImg, orderNo, topupTopLl, walletHistoryRootLl, walletHistorySubRootLl);
    }
    // The message carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
