/*
 * Declares references to the views of the activity_slm_home layout and four bindable variables (a
 * data model, an add-on adapter, a presenter activity and a payment-history adapter), plus static
 * factories that inflate or bind that layout. The constructor only stores the views it is given. A
 * concrete subclass finds those views, implements the four abstract setters and decides how each
 * value reaches the views. Each getter returns the field that its setter writes. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity;
import com.torvirel.adrenox.servicelistmanager.adapters.SLMAddOnAdapter;
import com.torvirel.adrenox.servicelistmanager.adapters.SLMPaymentHistoryAdapter;
import com.torvirel.adrenox.servicelistmanager.models.DataModel;

public abstract class ActivitySlmHomeBinding extends ViewDataBinding {
  /**
   * Every view reference is final and assigned exactly once, in the constructor below. They cannot
   * be replaced after construction.
   */
  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imgSlmCar;

  @NonNull
  public final ImageView ivSlmHeader;

  @NonNull
  public final ImageView ivSlmLine;

  @NonNull
  public final RecyclerView listSlmPackages;

  @NonNull
  public final RecyclerView paymentHistoryList;

  @NonNull
  public final ConstraintLayout slmContainer1;

  @NonNull
  public final ConstraintLayout slmContainer2;

  @NonNull
  public final Guideline slmH2;

  @NonNull
  public final TitleBarView slmHomeTitlebar;

  @NonNull
  public final ImageView slmPhone;

  @NonNull
  public final ConstraintLayout subscriptionHomeLayout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvSlmHistory;

  @NonNull
  public final TextView tvSlmPriceBeforeDiscount;

  @NonNull
  public final TextView tvSlmPriceBeforeDiscountUnit;

  @NonNull
  public final TextView tvValidTill;

  @NonNull
  public final TextView txtSlmAdditionalCharge;

  @NonNull
  public final TextView txtSlmAddondescp;

  @NonNull
  public final TextView txtSlmAddonpackages;

  @NonNull
  public final TextView txtSlmAppInstallation;

  @NonNull
  public final TextView txtSlmBasepackage;

  @NonNull
  public final TextView txtSlmExpirydate;

  @NonNull
  public final TextView txtSlmPrice;

  @NonNull
  public final TextView txtSlmPriceUnit;

  @NonNull
  public final TextView txtSlmSubIncludes;

  @NonNull
  public final TextView txtSlmSubscription;

  @Bindable
  protected DataModel mDataModel;

  @Bindable
  protected SLMAddOnAdapter mAdapter;

  @Bindable
  protected SLMHomeActivity mPresenter;

  /**
   * The lower-case a in paymentadapter is part of the property name and is shared by this field,
   * its setter and its getter.
   */
  @Bindable
  protected SLMPaymentHistoryAdapter mPaymentadapter;

  /**
   * Stores the views in parameter order. Many parameters share a type (15 TextViews, 5 ImageViews,
   * 3 Guidelines, 3 ConstraintLayouts), so a caller that swaps two of them still compiles but
   * binds the wrong view.
   */
  public ActivitySlmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubscribe, Guideline glEnd, Guideline glStart, ImageView imageView28,
      ImageView imgSlmCar, ImageView ivSlmHeader, ImageView ivSlmLine, RecyclerView listSlmPackages,
      RecyclerView paymentHistoryList, ConstraintLayout slmContainer1, ConstraintLayout slmContainer2,
      Guideline slmH2, TitleBarView slmHomeTitlebar, ImageView slmPhone,
      ConstraintLayout subscriptionHomeLayout, TextView tvActive, TextView tvSlmHistory,
      TextView tvSlmPriceBeforeDiscount, TextView tvSlmPriceBeforeDiscountUnit,
      TextView tvValidTill, TextView txtSlmAdditionalCharge, TextView txtSlmAddondescp,
      TextView txtSlmAddonpackages, TextView txtSlmAppInstallation, TextView txtSlmBasepackage,
      TextView txtSlmExpirydate, TextView txtSlmPrice, TextView txtSlmPriceUnit,
      TextView txtSlmSubIncludes, TextView txtSlmSubscription) {
    // _localFieldCount goes to ViewDataBinding as the number of observed local fields that the
    // concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.imageView28 = imageView28;
    this.imgSlmCar = imgSlmCar;
    this.ivSlmHeader = ivSlmHeader;
    this.ivSlmLine = ivSlmLine;
    this.listSlmPackages = listSlmPackages;
    this.paymentHistoryList = paymentHistoryList;
    this.slmContainer1 = slmContainer1;
    this.slmContainer2 = slmContainer2;
    this.slmH2 = slmH2;
    this.slmHomeTitlebar = slmHomeTitlebar;
    this.slmPhone = slmPhone;
    this.subscriptionHomeLayout = subscriptionHomeLayout;
    this.tvActive = tvActive;
    this.tvSlmHistory = tvSlmHistory;
    this.tvSlmPriceBeforeDiscount = tvSlmPriceBeforeDiscount;
    this.tvSlmPriceBeforeDiscountUnit = tvSlmPriceBeforeDiscountUnit;
    this.tvValidTill = tvValidTill;
    this.txtSlmAdditionalCharge = txtSlmAdditionalCharge;
    this.txtSlmAddondescp = txtSlmAddondescp;
    this.txtSlmAddonpackages = txtSlmAddonpackages;
    this.txtSlmAppInstallation = txtSlmAppInstallation;
    this.txtSlmBasepackage = txtSlmBasepackage;
    this.txtSlmExpirydate = txtSlmExpirydate;
    this.txtSlmPrice = txtSlmPrice;
    this.txtSlmPriceUnit = txtSlmPriceUnit;
    this.txtSlmSubIncludes = txtSlmSubIncludes;
    this.txtSlmSubscription = txtSlmSubscription;
  }

  /**
   * Implemented by the concrete binding. getDataModel returns the value last stored in mDataModel,
   * or null before any set.
   */
  public abstract void setDataModel(@Nullable DataModel DataModel);

  @Nullable
  public DataModel getDataModel() {
    return mDataModel;
  }

  public abstract void setAdapter(@Nullable SLMAddOnAdapter Adapter);

  @Nullable
  public SLMAddOnAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The presenter is only stored here. Any use of it belongs to the concrete binding.
   */
  public abstract void setPresenter(@Nullable SLMHomeActivity Presenter);

  @Nullable
  public SLMHomeActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setPaymentadapter(@Nullable SLMPaymentHistoryAdapter paymentadapter);

  @Nullable
  public SLMPaymentHistoryAdapter getPaymentadapter() {
    return mPaymentadapter;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when it is true and root is non-null, the inflated
   * view is added to root.
   */
  @NonNull
  public static ActivitySlmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_slm_home and returns the binding for it, typed as
    // ActivitySlmHomeBinding.
    return ViewDataBinding.<ActivitySlmHomeBinding>inflateInternal(inflater, R.layout.activity_slm_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivitySlmHomeBinding>inflateInternal(inflater, R.layout.activity_slm_home, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from activity_slm_home.
   */
  public static ActivitySlmHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlmHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout id activity_slm_home and casts the result to this type.
    return (ActivitySlmHomeBinding)bind(component, view, R.layout.activity_slm_home);
  }
}
