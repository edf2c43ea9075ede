/*
 * Binds the views of the fragment_user_wallet layout to typed final fields. The inflate overloads
 * inflate that layout and pass the root to bind. bind resolves eleven child IDs one after another
 * and throws at the first absent one, naming it by its resource name. Only when all eleven are
 * present does it construct the object with the root cast to FrameLayout. getRoot returns that
 * root.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class FragmentUserWalletBinding implements ViewBinding {
  /**
   * This is the same object handed to bind; getRoot exposes it as a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView accountBalanceTxt;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recyclerViewLl;

  /**
   * Declared as plain View, so any view class placed under R.id.seperator_view_line satisfies
   * bind.
   */
  @NonNull
  public final View seperatorViewLine;

  @NonNull
  public final LinearLayout subHeaderLl;

  @NonNull
  public final Button topUpButton;

  @NonNull
  public final LinearLayout topupHeaderLl;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final TextView transactionTitleTxt;

  @NonNull
  public final LinearLayout userWalletRootLl;

  /**
   * Stores references only, with no run-time null checks despite the annotations; every argument
   * is known to be found only when bind is the caller.
   */
  public FragmentUserWalletBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountBalanceTxt, @NonNull TextView balance,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout recyclerViewLl,
      @NonNull View seperatorViewLine, @NonNull LinearLayout subHeaderLl, @NonNull Button topUpButton,
      @NonNull LinearLayout topupHeaderLl, @NonNull RecyclerView transactionList,
      @NonNull TextView transactionTitleTxt, @NonNull LinearLayout userWalletRootLl) {
    this.rootView = rootView;
    this.accountBalanceTxt = accountBalanceTxt;
    this.balance = balance;
    this.progressBar = progressBar;
    this.recyclerViewLl = recyclerViewLl;
    this.seperatorViewLine = seperatorViewLine;
    this.subHeaderLl = subHeaderLl;
    this.topUpButton = topUpButton;
    this.topupHeaderLl = topupHeaderLl;
    this.transactionList = transactionList;
    this.transactionTitleTxt = transactionTitleTxt;
    this.userWalletRootLl = userWalletRootLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_user_wallet, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserWalletBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.account_balance_txt;
      TextView accountBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTxt == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The IDs are checked in this order, so the first absent one in this sequence is the one
      // named in the error, even if later ones are missing too.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_ll;
      LinearLayout recyclerViewLl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLl == null) {
        break missingId;
      }

      id = R.id.seperator_view_line;
      View seperatorViewLine = ViewBindings.findChildViewById(rootView, id);
      if (seperatorViewLine == null) {
        break missingId;
      }

      id = R.id.sub_header_ll;
      LinearLayout subHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderLl == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      Button topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.topup_header_ll;
      LinearLayout topupHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (topupHeaderLl == null) {
        break missingId;
      }

      id = R.id.transactionList;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.transaction_title_txt;
      TextView transactionTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitleTxt == null) {
        break missingId;
      }

      id = R.id.user_wallet_root_ll;
      LinearLayout userWalletRootLl = ViewBindings.findChildViewById(rootView, id);
      if (userWalletRootLl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The FrameLayout cast still throws
      // ClassCastException if the layout root has another type.
      return new FragmentUserWalletBinding((FrameLayout) rootView, accountBalanceTxt, balance,
          progressBar, recyclerViewLl, seperatorViewLine, subHeaderLl, topUpButton, topupHeaderLl,
          transactionList, transactionTitleTxt, userWalletRootLl);
    }
    // The name has the full package:type/entry form. For example, a missing transactionList yields
    // a message ending in id/transactionList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
