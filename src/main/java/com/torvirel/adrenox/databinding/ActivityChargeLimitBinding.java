/*
 * Declares the binding for the charge limit screen. It holds final references to the views of the
 * activity_charge_limit layout and a bindable ChargeLimitActivity presenter. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or bind with that layout resource,
 * and the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * ActivityChargeLimitBindingImpl supplies setPresenter and the mapping of views to constructor
 * arguments. Callers obtain an instance from inflate or bind, then call setPresenter so the click,
 * switch and seek bar events have a target.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity;
import com.torvirel.adrenox.common.views.TitleBarView;

/**
 * Abstract so that callers depend only on the view fields and presenter accessors, while
 * ActivityChargeLimitBindingImpl holds the dirty-flag and callback logic.
 */
public abstract class ActivityChargeLimitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView autoStopChargingHint;

  @NonNull
  public final AppCompatImageView autoStopChargingImg;

  @NonNull
  public final AppCompatTextView autoStopChargingText;

  /**
   * Clicking this button calls presenter.saveChargeLimit through the listener that
   * ActivityChargeLimitBindingImpl attaches.
   */
  @NonNull
  public final AppCompatButton btnChargeLimit;

  /**
   * The Impl passes slot 0 of its bindings array here, so this field is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout chargeLimitBaseLayout;

  @NonNull
  public final TextView chargeLimitEndValue;

  @NonNull
  public final AppCompatTextView chargeLimitEndValueUnit;

  @NonNull
  public final ConstraintLayout chargeLimitInnerLayout;

  @NonNull
  public final AppCompatTextView chargeLimitPercentage;

  /**
   * The seek bar's progress is set from presenter.getChargeLimitProgressValue(), and its progress
   * changes are forwarded to presenter.setChargeLimitValue.
   */
  @NonNull
  public final AppCompatSeekBar chargeLimitSeekbar;

  @NonNull
  public final AppCompatTextView chargeLimitSet;

  @NonNull
  public final AppCompatTextView chargeLimitStartValue;

  @NonNull
  public final AppCompatTextView chargeLimitStartValueUnit;

  @NonNull
  public final AppCompatTextView chargeLimitValue;

  @NonNull
  public final AppCompatTextView enableFeatureChargeLimit;

  @NonNull
  public final AppCompatTextView enableFeatureChargeLimitHint;

  @NonNull
  public final Guideline guidelineChargeLimit1;

  @NonNull
  public final Guideline guidelineChargeLimit2;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV8;

  /**
   * Toggling this switch calls presenter.isAutoStopChargingEnabled(); the checked state is not
   * passed.
   */
  @NonNull
  public final Switch switchAutoStopCharging;

  /**
   * Toggling this switch passes its checked state to presenter.isEnableChargeLimitFeature,
   * together with true.
   */
  @NonNull
  public final Switch switchEnableFeature;

  @NonNull
  public final TitleBarView titleChargeLimit;

  @NonNull
  public final View view1ChargeLimit;

  @NonNull
  public final View view2ChargeLimit;

  @NonNull
  public final View view4ChargeLimit;

  /**
   * Stays null until setPresenter runs. The Impl's event handlers check for null and do nothing
   * while it is unset.
   */
  @Bindable
  protected ChargeLimitActivity mPresenter;

  /**
   * Each argument is stored in the field of the same name, so the order of arguments in the Impl's
   * super call decides which view lands in which field.
   */
  public ActivityChargeLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView autoStopChargingHint, AppCompatImageView autoStopChargingImg,
      AppCompatTextView autoStopChargingText, AppCompatButton btnChargeLimit,
      ConstraintLayout chargeLimitBaseLayout, TextView chargeLimitEndValue,
      AppCompatTextView chargeLimitEndValueUnit, ConstraintLayout chargeLimitInnerLayout,
      AppCompatTextView chargeLimitPercentage, AppCompatSeekBar chargeLimitSeekbar,
      AppCompatTextView chargeLimitSet, AppCompatTextView chargeLimitStartValue,
      AppCompatTextView chargeLimitStartValueUnit, AppCompatTextView chargeLimitValue,
      AppCompatTextView enableFeatureChargeLimit, AppCompatTextView enableFeatureChargeLimitHint,
      Guideline guidelineChargeLimit1, Guideline guidelineChargeLimit2, Guideline guidelineV2,
      Guideline guidelineV8, Switch switchAutoStopCharging, Switch switchEnableFeature,
      TitleBarView titleChargeLimit, View view1ChargeLimit, View view2ChargeLimit,
      View view4ChargeLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoStopChargingHint = autoStopChargingHint;
    this.autoStopChargingImg = autoStopChargingImg;
    this.autoStopChargingText = autoStopChargingText;
    this.btnChargeLimit = btnChargeLimit;
    this.chargeLimitBaseLayout = chargeLimitBaseLayout;
    this.chargeLimitEndValue = chargeLimitEndValue;
    this.chargeLimitEndValueUnit = chargeLimitEndValueUnit;
    this.chargeLimitInnerLayout = chargeLimitInnerLayout;
    this.chargeLimitPercentage = chargeLimitPercentage;
    this.chargeLimitSeekbar = chargeLimitSeekbar;
    this.chargeLimitSet = chargeLimitSet;
    this.chargeLimitStartValue = chargeLimitStartValue;
    this.chargeLimitStartValueUnit = chargeLimitStartValueUnit;
    this.chargeLimitValue = chargeLimitValue;
    this.enableFeatureChargeLimit = enableFeatureChargeLimit;
    this.enableFeatureChargeLimitHint = enableFeatureChargeLimitHint;
    this.guidelineChargeLimit1 = guidelineChargeLimit1;
    this.guidelineChargeLimit2 = guidelineChargeLimit2;
    this.guidelineV2 = guidelineV2;
    this.guidelineV8 = guidelineV8;
    this.switchAutoStopCharging = switchAutoStopCharging;
    this.switchEnableFeature = switchEnableFeature;
    this.titleChargeLimit = titleChargeLimit;
    this.view1ChargeLimit = view1ChargeLimit;
    this.view2ChargeLimit = view2ChargeLimit;
    this.view4ChargeLimit = view4ChargeLimit;
  }

  /**
   * The Impl stores the value, marks bit 0x1, notifies observers with id 47 and requests a rebind,
   * so the seek bar's progress is read again from the new presenter.
   */
  public abstract void setPresenter(@Nullable ChargeLimitActivity presenter);

  @Nullable
  public ChargeLimitActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityChargeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // window or view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the one-argument inflate.
    return ViewDataBinding.<ActivityChargeLimitBinding>inflateInternal(inflater, R.layout.activity_charge_limit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeLimitBinding>inflateInternal(inflater, R.layout.activity_charge_limit, root, attachToRoot, component);
  }

  public static ActivityChargeLimitBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_charge_limit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout resource maps to this binding class.
    return (ActivityChargeLimitBinding)bind(component, view, R.layout.activity_charge_limit);
  }
}
