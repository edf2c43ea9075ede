/*
 * Holds typed references to the views of layout_add_vehicle_part, plus the AddVehiclePartActivity
 * presenter that its click handlers call. Callers obtain an instance through the static inflate or
 * bind methods. Each of these ends in a ViewDataBinding call with R.layout.layout_add_vehicle_part
 * and casts the result to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component. LayoutAddVehiclePartBindingImpl fills the constructor from
 * the mapped views and implements setPresenter; until a presenter is set, clicks reach no handler.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity;

public abstract class LayoutAddVehiclePartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addVehiclePartLayout;

  @NonNull
  public final AppCompatEditText etLastServiceDate;

  @NonNull
  public final AppCompatEditText etVehiclePart;

  @NonNull
  public final AppCompatEditText etdistanceKms;

  /**
   * The guidelines only position other views; LayoutAddVehiclePartBindingImpl never reads or binds
   * them.
   */
  @NonNull
  public final Guideline guideline94;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV8;

  @NonNull
  public final AppCompatTextView reminderMonthly;

  @NonNull
  public final AppCompatTextView reminderSixMonths;

  @NonNull
  public final AppCompatTextView reminderYearly;

  @NonNull
  public final AppCompatButton saveAddVehiclePart;

  @NonNull
  public final AppCompatTextView serviceIntervalText;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvLastServiceDate;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvVehiclePart;

  @NonNull
  public final AppCompatTextView tvdistanceKms;

  /**
   * The click callbacks in LayoutAddVehiclePartBindingImpl read this field at click time rather
   * than capturing it, so a later setPresenter takes effect on the next click.
   */
  @Bindable
  protected AddVehiclePartActivity mPresenter;

  /**
   * The constructor only stores the views; the subclass decides which slot of the mapped view
   * array feeds each parameter, and passes 0 for _localFieldCount because it watches no observable
   * fields.
   */
  public LayoutAddVehiclePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addVehiclePartLayout, AppCompatEditText etLastServiceDate,
      AppCompatEditText etVehiclePart, AppCompatEditText etdistanceKms, Guideline guideline94,
      Guideline guideline95, Guideline guidelineV2, Guideline guidelineV8,
      AppCompatTextView reminderMonthly, AppCompatTextView reminderSixMonths,
      AppCompatTextView reminderYearly, AppCompatButton saveAddVehiclePart,
      AppCompatTextView serviceIntervalText, TitleBarView titleBar,
      AppCompatTextView tvLastServiceDate, AppCompatTextView tvPeriod,
      AppCompatTextView tvVehiclePart, AppCompatTextView tvdistanceKms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehiclePartLayout = addVehiclePartLayout;
    this.etLastServiceDate = etLastServiceDate;
    this.etVehiclePart = etVehiclePart;
    this.etdistanceKms = etdistanceKms;
    this.guideline94 = guideline94;
    this.guideline95 = guideline95;
    this.guidelineV2 = guidelineV2;
    this.guidelineV8 = guidelineV8;
    this.reminderMonthly = reminderMonthly;
    this.reminderSixMonths = reminderSixMonths;
    this.reminderYearly = reminderYearly;
    this.saveAddVehiclePart = saveAddVehiclePart;
    this.serviceIntervalText = serviceIntervalText;
    this.titleBar = titleBar;
    this.tvLastServiceDate = tvLastServiceDate;
    this.tvPeriod = tvPeriod;
    this.tvVehiclePart = tvVehiclePart;
    this.tvdistanceKms = tvdistanceKms;
  }

  /**
   * The implementation stores the presenter, flags it dirty, notifies property id 47 and requests
   * a rebind; passing null makes later clicks do nothing.
   */
  public abstract void setPresenter(@Nullable AddVehiclePartActivity presenter);

  @Nullable
  public AddVehiclePartActivity getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static LayoutAddVehiclePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddVehiclePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned without a parent, following LayoutInflater's usual contract.
    return ViewDataBinding.<LayoutAddVehiclePartBinding>inflateInternal(inflater, R.layout.layout_add_vehicle_part, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutAddVehiclePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddVehiclePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated view has no parent and no layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutAddVehiclePartBinding>inflateInternal(inflater, R.layout.layout_add_vehicle_part, null, false, bindingComponent);
  }

  public static LayoutAddVehiclePartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddVehiclePartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from layout_add_vehicle_part, since the cast assumes the
    // binding returned is of this type.
    return (LayoutAddVehiclePartBinding)bind(bindingComponent, view, R.layout.layout_add_vehicle_part);
  }
}
