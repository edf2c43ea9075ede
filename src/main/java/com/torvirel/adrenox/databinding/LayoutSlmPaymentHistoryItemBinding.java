/*
 * Declares the view handles and the two bindable variables of a payment history item layout, plus
 * the static entry points that inflate that layout or attach an existing view to it. Each inflate
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the variant that takes one, which passes R.layout.layout_slm_payment_history_item to
 * inflateInternal; bind works the same way through the superclass bind. A concrete subclass
 * supplies the views to the constructor and implements the two abstract setters, which store the
 * presenter and data model that the getters return.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity;
import com.torvirel.adrenox.servicelistmanager.models.DataModel;

/**
 * Every view field is final and assigned once in the constructor, so none can be swapped after
 * construction; each is declared non-null.
 */
public abstract class LayoutSlmPaymentHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPaymenthistory;

  @NonNull
  public final TextView slmCreditcard;

  @NonNull
  public final TextView slmDate;

  @NonNull
  public final TextView slmExpirydate;

  @NonNull
  public final TextView slmPaidusing;

  @NonNull
  public final TextView slmPrice;

  @NonNull
  public final TextView slmStatus;

  @NonNull
  public final TextView slmTill;

  @NonNull
  public final TextView slmValidTo;

  @NonNull
  public final TextView slmValidtill;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvTransectionId;

  @NonNull
  public final TextView tvTransectionVal;

  @NonNull
  public final TextView txtSlmAnnualsubscription;

  @NonNull
  public final View view14;

  /**
   * Stored only through setPresenter; the getter returns whatever was last stored, or null before
   * any call.
   */
  @Bindable
  protected SLMHomeActivity mPresenter;

  /**
   * Read by the concrete binding when it recomputes the price and status texts; null until
   * setDataModel runs.
   */
  @Bindable
  protected DataModel mDataModel;

  /**
   * The local field count goes unchanged to ViewDataBinding; the view arguments follow the order
   * in which the fields are declared, and each is stored as given.
   */
  public LayoutSlmPaymentHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPaymenthistory, TextView slmCreditcard, TextView slmDate,
      TextView slmExpirydate, TextView slmPaidusing, TextView slmPrice, TextView slmStatus,
      TextView slmTill, TextView slmValidTo, TextView slmValidtill, TextView tvDownloadStatus,
      TextView tvInvoiceStatus, TextView tvTransectionId, TextView tvTransectionVal,
      TextView txtSlmAnnualsubscription, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPaymenthistory = imgPaymenthistory;
    this.slmCreditcard = slmCreditcard;
    this.slmDate = slmDate;
    this.slmExpirydate = slmExpirydate;
    this.slmPaidusing = slmPaidusing;
    this.slmPrice = slmPrice;
    this.slmStatus = slmStatus;
    this.slmTill = slmTill;
    this.slmValidTo = slmValidTo;
    this.slmValidtill = slmValidtill;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvTransectionId = tvTransectionId;
    this.tvTransectionVal = tvTransectionVal;
    this.txtSlmAnnualsubscription = txtSlmAnnualsubscription;
    this.view14 = view14;
  }

  public abstract void setPresenter(@Nullable SLMHomeActivity presenter);

  @Nullable
  public SLMHomeActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setDataModel(@Nullable DataModel dataModel);

  @Nullable
  public DataModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutSlmPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSlmPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any container and gets no layout
    // params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSlmPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_slm_payment_history_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSlmPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_slm_payment_history_item, null, false, component);
  }

  public static LayoutSlmPaymentHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSlmPaymentHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding class to build for the view; the result is
    // then cast to this type.
    return (LayoutSlmPaymentHistoryItemBinding)bind(component, view, R.layout.layout_slm_payment_history_item);
  }
}
