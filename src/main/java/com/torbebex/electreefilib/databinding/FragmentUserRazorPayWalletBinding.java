/*
 * Binds the views of the fragment_user_razor_pay_wallet layout to typed final fields, so callers
 * reach each child without doing their own lookups. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up fifteen child IDs in a fixed order and stops with an
 * exception at the first one it cannot find. Only when all fifteen are found does it call the
 * constructor, which just stores the references. getRoot then returns the same root that bind
 * received.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was built from.
 */
public final class FragmentUserRazorPayWalletBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to FrameLayout there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView accountBalanceTxt;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView monthlyLimit;

  @NonNull
  public final TextView monthlyLimitTxt;

  /**
   * Because this is typed as AppCompatTextView rather than TextView, the view under R.id.poweredBy
   * must be that class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView poweredBy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recyclerViewLl;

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

  @NonNull
  public final TextView yearlyLimit;

  @NonNull
  public final TextView yearlyLimitTxt;

  public FragmentUserRazorPayWalletBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountBalanceTxt, @NonNull TextView balance,
      @NonNull TextView monthlyLimit, @NonNull TextView monthlyLimitTxt,
      @NonNull AppCompatTextView poweredBy, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recyclerViewLl, @NonNull LinearLayout subHeaderLl,
      @NonNull Button topUpButton, @NonNull LinearLayout topupHeaderLl,
      @NonNull RecyclerView transactionList, @NonNull TextView transactionTitleTxt,
      @NonNull LinearLayout userWalletRootLl, @NonNull TextView yearlyLimit,
      @NonNull TextView yearlyLimitTxt) {
    this.rootView = rootView;
    this.accountBalanceTxt = accountBalanceTxt;
    this.balance = balance;
    this.monthlyLimit = monthlyLimit;
    this.monthlyLimitTxt = monthlyLimitTxt;
    this.poweredBy = poweredBy;
    this.progressBar = progressBar;
    this.recyclerViewLl = recyclerViewLl;
    this.subHeaderLl = subHeaderLl;
    this.topUpButton = topUpButton;
    this.topupHeaderLl = topupHeaderLl;
    this.transactionList = transactionList;
    this.transactionTitleTxt = transactionTitleTxt;
    this.userWalletRootLl = userWalletRootLl;
    this.yearlyLimit = yearlyLimit;
    this.yearlyLimitTxt = yearlyLimitTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRazorPayWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, so its own layout_ attributes
    // have no container to apply to, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRazorPayWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and attaching is done by hand below. This way bind receives the
    // inflated root and not the parent, which it would otherwise search and cast to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_user_razor_pay_wallet, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRazorPayWalletBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the one reported is the
      // earliest in this sequence. For example, with both balance and yearly_limit missing, the
      // error names balance.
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

      id = R.id.monthly_limit;
      TextView monthlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLimit == null) {
        break missingId;
      }

      id = R.id.monthly_limit_txt;
      TextView monthlyLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLimitTxt == null) {
        break missingId;
      }

      id = R.id.poweredBy;
      AppCompatTextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so these IDs must
      // sit on child views of the FrameLayout.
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

      id = R.id.yearly_limit;
      TextView yearlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLimit == null) {
        break missingId;
      }

      id = R.id.yearly_limit_txt;
      TextView yearlyLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLimitTxt == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout, and that happens only after every child has already
      // been found.
      return new FragmentUserRazorPayWalletBinding((FrameLayout) rootView, accountBalanceTxt,
          balance, monthlyLimit, monthlyLimitTxt, poweredBy, progressBar, recyclerViewLl,
          subHeaderLl, topUpButton, topupHeaderLl, transactionList, transactionTitleTxt,
          userWalletRootLl, yearlyLimit, yearlyLimitTxt);
    }
    // getResourceName returns the full package:type/entry name. A missing poweredBy view therefore
    // produces a message that ends in id/poweredBy, preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either every required view is present or this exception
    // ends the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
