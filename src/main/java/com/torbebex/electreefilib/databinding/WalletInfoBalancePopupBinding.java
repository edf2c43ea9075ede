/*
 * Binds a popup layout rooted in a ConstraintLayout to final fields: one TextView, one
 * AppCompatImageView, one LinearLayout and fourteen AppCompatTextView children. Callers either use
 * one of the two inflate methods, which build the tree from wallet_info_balance_popup and pass its
 * root to bind, or call bind on a tree they already hold. bind resolves each child by id in a
 * fixed order. It then either returns a binding with every field filled or throws
 * NullPointerException at the first child it cannot find. An instance keeps no state beyond these
 * view references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Implements ViewBinding so the object can go to any code that only needs getRoot; every field is
 * public and final, so the references are fixed once the constructor runs.
 */
public final class WalletInfoBalancePopupBinding implements ViewBinding {
  /**
   * The top of the bound tree and the value getRoot returns; bind fills it by casting its own
   * argument, so it is the same object the caller passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each child field from here on holds a view that bind found under rootView, and bind never
   * passes null for one; the public constructor, however, assigns whatever it receives without
   * checking.
   */
  @NonNull
  public final TextView alertHeader;

  @NonNull
  public final AppCompatImageView crossBtn;

  @NonNull
  public final LinearLayout llToShow;

  @NonNull
  public final AppCompatTextView maximumAllowedBalanceTxt;

  @NonNull
  public final AppCompatTextView maximumAllowedBalanceTxtName;

  @NonNull
  public final AppCompatTextView monthlyLoadLimitBalanceTxt;

  @NonNull
  public final AppCompatTextView monthlyLoadLimitBalanceTxtName;

  @NonNull
  public final AppCompatTextView monthlyLoadLimitTxt;

  @NonNull
  public final AppCompatTextView monthlyLoadLimitTxtName;

  @NonNull
  public final AppCompatTextView monthlyLoadLimitUsedTxt;

  @NonNull
  public final AppCompatTextView monthlyLoadLimitUsedTxtName;

  @NonNull
  public final AppCompatTextView yearlyLoadLimitBalanceTxt;

  @NonNull
  public final AppCompatTextView yearlyLoadLimitBalanceTxtName;

  @NonNull
  public final AppCompatTextView yearlyLoadLimitTxt;

  @NonNull
  public final AppCompatTextView yearlyLoadLimitTxtName;

  @NonNull
  public final AppCompatTextView yearlyLoadLimitUsedTxt;

  @NonNull
  public final AppCompatTextView yearlyLoadLimitUsedTxtName;

  /**
   * When calling this directly, argument order matters: fourteen parameters share the
   * AppCompatTextView type, so swapping two of them still compiles but binds the wrong views.
   */
  public WalletInfoBalancePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertHeader, @NonNull AppCompatImageView crossBtn,
      @NonNull LinearLayout llToShow, @NonNull AppCompatTextView maximumAllowedBalanceTxt,
      @NonNull AppCompatTextView maximumAllowedBalanceTxtName,
      @NonNull AppCompatTextView monthlyLoadLimitBalanceTxt,
      @NonNull AppCompatTextView monthlyLoadLimitBalanceTxtName,
      @NonNull AppCompatTextView monthlyLoadLimitTxt,
      @NonNull AppCompatTextView monthlyLoadLimitTxtName,
      @NonNull AppCompatTextView monthlyLoadLimitUsedTxt,
      @NonNull AppCompatTextView monthlyLoadLimitUsedTxtName,
      @NonNull AppCompatTextView yearlyLoadLimitBalanceTxt,
      @NonNull AppCompatTextView yearlyLoadLimitBalanceTxtName,
      @NonNull AppCompatTextView yearlyLoadLimitTxt,
      @NonNull AppCompatTextView yearlyLoadLimitTxtName,
      @NonNull AppCompatTextView yearlyLoadLimitUsedTxt,
      @NonNull AppCompatTextView yearlyLoadLimitUsedTxtName) {
    this.rootView = rootView;
    this.alertHeader = alertHeader;
    this.crossBtn = crossBtn;
    this.llToShow = llToShow;
    this.maximumAllowedBalanceTxt = maximumAllowedBalanceTxt;
    this.maximumAllowedBalanceTxtName = maximumAllowedBalanceTxtName;
    this.monthlyLoadLimitBalanceTxt = monthlyLoadLimitBalanceTxt;
    this.monthlyLoadLimitBalanceTxtName = monthlyLoadLimitBalanceTxtName;
    this.monthlyLoadLimitTxt = monthlyLoadLimitTxt;
    this.monthlyLoadLimitTxtName = monthlyLoadLimitTxtName;
    this.monthlyLoadLimitUsedTxt = monthlyLoadLimitUsedTxt;
    this.monthlyLoadLimitUsedTxtName = monthlyLoadLimitUsedTxtName;
    this.yearlyLoadLimitBalanceTxt = yearlyLoadLimitBalanceTxt;
    this.yearlyLoadLimitBalanceTxtName = yearlyLoadLimitBalanceTxtName;
    this.yearlyLoadLimitTxt = yearlyLoadLimitTxt;
    this.yearlyLoadLimitTxtName = yearlyLoadLimitTxtName;
    this.yearlyLoadLimitUsedTxt = yearlyLoadLimitUsedTxt;
    this.yearlyLoadLimitUsedTxtName = yearlyLoadLimitUsedTxtName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to resolve
   * against; whoever adds the view somewhere must supply LayoutParams.
   */
  @NonNull
  public static WalletInfoBalancePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletInfoBalancePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater.inflate even when attaching, so the call returns the inflated
    // root rather than parent, and bind needs that root; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.wallet_info_balance_popup, parent, false);
    // Attaching by hand after inflation has the same effect as inflating straight into parent;
    // parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletInfoBalancePopupBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id is declared outside this labeled block so that after a break it still holds the id of the
    // lookup that failed; the block ends only by the return on success or by a break on failure.
    missingId: {
      // Lookups stop at the first null, so if crossBtn and ll_to_show are both absent, only
      // crossBtn is reported, and fixing it then brings up the next one.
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

      // The resource id is ll_to_show while the field is llToShow, so a failure at this step
      // reports ll_to_show in the message.
      id = R.id.ll_to_show;
      LinearLayout llToShow = ViewBindings.findChildViewById(rootView, id);
      if (llToShow == null) {
        break missingId;
      }

      id = R.id.maximumAllowedBalanceTxt;
      AppCompatTextView maximumAllowedBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (maximumAllowedBalanceTxt == null) {
        break missingId;
      }

      id = R.id.maximumAllowedBalanceTxtName;
      AppCompatTextView maximumAllowedBalanceTxtName = ViewBindings.findChildViewById(rootView, id);
      if (maximumAllowedBalanceTxtName == null) {
        break missingId;
      }

      id = R.id.monthlyLoadLimitBalanceTxt;
      AppCompatTextView monthlyLoadLimitBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLoadLimitBalanceTxt == null) {
        break missingId;
      }

      id = R.id.monthlyLoadLimitBalanceTxtName;
      AppCompatTextView monthlyLoadLimitBalanceTxtName = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLoadLimitBalanceTxtName == null) {
        break missingId;
      }

      id = R.id.monthlyLoadLimitTxt;
      AppCompatTextView monthlyLoadLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLoadLimitTxt == null) {
        break missingId;
      }

      id = R.id.monthlyLoadLimitTxtName;
      AppCompatTextView monthlyLoadLimitTxtName = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLoadLimitTxtName == null) {
        break missingId;
      }

      id = R.id.monthlyLoadLimitUsedTxt;
      AppCompatTextView monthlyLoadLimitUsedTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLoadLimitUsedTxt == null) {
        break missingId;
      }

      id = R.id.monthlyLoadLimitUsedTxtName;
      AppCompatTextView monthlyLoadLimitUsedTxtName = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLoadLimitUsedTxtName == null) {
        break missingId;
      }

      id = R.id.yearlyLoadLimitBalanceTxt;
      AppCompatTextView yearlyLoadLimitBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLoadLimitBalanceTxt == null) {
        break missingId;
      }

      id = R.id.yearlyLoadLimitBalanceTxtName;
      AppCompatTextView yearlyLoadLimitBalanceTxtName = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLoadLimitBalanceTxtName == null) {
        break missingId;
      }

      id = R.id.yearlyLoadLimitTxt;
      AppCompatTextView yearlyLoadLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLoadLimitTxt == null) {
        break missingId;
      }

      id = R.id.yearlyLoadLimitTxtName;
      AppCompatTextView yearlyLoadLimitTxtName = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLoadLimitTxtName == null) {
        break missingId;
      }

      id = R.id.yearlyLoadLimitUsedTxt;
      AppCompatTextView yearlyLoadLimitUsedTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLoadLimitUsedTxt == null) {
        break missingId;
      }

      id = R.id.yearlyLoadLimitUsedTxtName;
      AppCompatTextView yearlyLoadLimitUsedTxtName = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLoadLimitUsedTxtName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; a view of any other type passes
      // all seventeen lookups and then fails here with ClassCastException.
      return new WalletInfoBalancePopupBinding((ConstraintLayout) rootView, alertHeader, crossBtn,
          llToShow, maximumAllowedBalanceTxt, maximumAllowedBalanceTxtName,
          monthlyLoadLimitBalanceTxt, monthlyLoadLimitBalanceTxtName, monthlyLoadLimitTxt,
          monthlyLoadLimitTxtName, monthlyLoadLimitUsedTxt, monthlyLoadLimitUsedTxtName,
          yearlyLoadLimitBalanceTxt, yearlyLoadLimitBalanceTxtName, yearlyLoadLimitTxt,
          yearlyLoadLimitTxtName, yearlyLoadLimitUsedTxt, yearlyLoadLimitUsedTxtName);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing crossBtn gives a message ending in id/crossBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true, and the failure shows
    // up at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
