/*
 * Declares the typed holder for the activity_payment_history layout, whose only exposed view is
 * its title bar. It keeps one bindable variable, a payment-history presenter activity, whose
 * setter a subclass implements. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads reach ViewDataBinding.bind, returning a subclass
 * instance whose constructor has already assigned the title bar.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.servicelistmanager.activities.SLMPaymentHistoryActivity;

public abstract class ActivityPaymentHistoryBinding extends ViewDataBinding {
  /**
   * The title bar is supplied by the subclass constructor; no other view of the layout is exposed
   * here.
   */
  @NonNull
  public final TitleBarView slmPaymenthistoryTitlebar;

  /**
   * Returned by the getter as last set; it may be null before the subclass setter is called.
   */
  @Bindable
  protected SLMPaymentHistoryActivity mPaymentHistorypresenter;

  /**
   * _localFieldCount is passed to the base class, which uses it to size the fields it observes.
   */
  public ActivityPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView slmPaymenthistoryTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slmPaymenthistoryTitlebar = slmPaymenthistoryTitlebar;
  }

  /**
   * Abstract so the subclass decides whether a new presenter triggers a rebind.
   */
  public abstract void setPaymentHistorypresenter(
      @Nullable SLMPaymentHistoryActivity paymentHistorypresenter);

  @Nullable
  public SLMPaymentHistoryActivity getPaymentHistorypresenter() {
    return mPaymentHistorypresenter;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and false, so the view is returned detached.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_payment_history, because that layout id is passed to
   * ViewDataBinding.bind.
   */
  public static ActivityPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentHistoryBinding)bind(component, view, R.layout.activity_payment_history);
  }
}
