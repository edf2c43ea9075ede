/*
 * Holds typed references to the views of layout_bedtime_charge_reminder and to the nested
 * DaySelectLayoutBinding of its included day_select_layout. It also holds the
 * BedTimeChargeReminderActivity presenter that its listeners call. The static inflate and bind
 * methods each end in a ViewDataBinding call with this layout's id; the shorter overloads fill in
 * DataBindingUtil's default component. LayoutBedtimeChargeReminderBindingImpl fills the
 * constructor from the mapped views and implements setPresenter. Until a presenter is set, the
 * switch, the time field and the save button trigger nothing.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.batteryChargeReminder.view.BedTimeChargeReminderActivity;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class LayoutBedtimeChargeReminderBinding extends ViewDataBinding {
  @NonNull
  public final Button bedTimeChargeBtsBtnSave;

  @NonNull
  public final EditText bedTimeChargeBtsInputTime;

  /**
   * This is the binding of the included day_select_layout, not a view. The subclass invalidates
   * it, executes it and forwards its lifecycle owner to it along with its own.
   */
  @NonNull
  public final DaySelectLayoutBinding bedTimeChargeBtsLayoutDays;

  @NonNull
  public final TextInputLayout bedTimeChargeBtsTimeInputLayout;

  @NonNull
  public final TextView bedTimeChargeBtsTvEveryday;

  @NonNull
  public final TextView bedTimeChargeBtsTvSelectDays;

  @NonNull
  public final ConstraintLayout bedtimeChargeInnerLayout;

  @NonNull
  public final TextView enableFeatureBedtimeChargeReminder;

  @NonNull
  public final TextView enableFeatureChargeLimitHint;

  @NonNull
  public final Guideline guidelineBedTimeCharge1;

  @NonNull
  public final Guideline guidelineBedTimeCharge2;

  /**
   * Checked changes on this switch reach the presenter's isEnableChargeLimitFeature through the
   * subclass's checked-change callback.
   */
  @NonNull
  public final Switch switchEnableFeature;

  @NonNull
  public final TitleBarView titleBedTimeReminder;

  @NonNull
  public final View view1BedtimeChargeReminder;

  /**
   * The subclass callbacks read this field at event time and skip the call while it is null.
   */
  @Bindable
  protected BedTimeChargeReminderActivity mPresenter;

  /**
   * The constructor only stores the references; the subclass passes 1 for _localFieldCount, the
   * single observed object being the included binding.
   */
  public LayoutBedtimeChargeReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bedTimeChargeBtsBtnSave, EditText bedTimeChargeBtsInputTime,
      DaySelectLayoutBinding bedTimeChargeBtsLayoutDays,
      TextInputLayout bedTimeChargeBtsTimeInputLayout, TextView bedTimeChargeBtsTvEveryday,
      TextView bedTimeChargeBtsTvSelectDays, ConstraintLayout bedtimeChargeInnerLayout,
      TextView enableFeatureBedtimeChargeReminder, TextView enableFeatureChargeLimitHint,
      Guideline guidelineBedTimeCharge1, Guideline guidelineBedTimeCharge2,
      Switch switchEnableFeature, TitleBarView titleBedTimeReminder,
      View view1BedtimeChargeReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedTimeChargeBtsBtnSave = bedTimeChargeBtsBtnSave;
    this.bedTimeChargeBtsInputTime = bedTimeChargeBtsInputTime;
    this.bedTimeChargeBtsLayoutDays = bedTimeChargeBtsLayoutDays;
    this.bedTimeChargeBtsTimeInputLayout = bedTimeChargeBtsTimeInputLayout;
    this.bedTimeChargeBtsTvEveryday = bedTimeChargeBtsTvEveryday;
    this.bedTimeChargeBtsTvSelectDays = bedTimeChargeBtsTvSelectDays;
    this.bedtimeChargeInnerLayout = bedtimeChargeInnerLayout;
    this.enableFeatureBedtimeChargeReminder = enableFeatureBedtimeChargeReminder;
    this.enableFeatureChargeLimitHint = enableFeatureChargeLimitHint;
    this.guidelineBedTimeCharge1 = guidelineBedTimeCharge1;
    this.guidelineBedTimeCharge2 = guidelineBedTimeCharge2;
    this.switchEnableFeature = switchEnableFeature;
    this.titleBedTimeReminder = titleBedTimeReminder;
    this.view1BedtimeChargeReminder = view1BedtimeChargeReminder;
  }

  /**
   * The subclass implementation stores the presenter, flags it dirty, notifies property id 47 and
   * requests a rebind.
   */
  public abstract void setPresenter(@Nullable BedTimeChargeReminderActivity presenter);

  @Nullable
  public BedTimeChargeReminderActivity getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static LayoutBedtimeChargeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBedtimeChargeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters, following LayoutInflater's contract.
    return ViewDataBinding.<LayoutBedtimeChargeReminderBinding>inflateInternal(inflater, R.layout.layout_bedtime_charge_reminder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutBedtimeChargeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBedtimeChargeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated view has no parent until the caller adds it.
    return ViewDataBinding.<LayoutBedtimeChargeReminderBinding>inflateInternal(inflater, R.layout.layout_bedtime_charge_reminder, null, false, bindingComponent);
  }

  public static LayoutBedtimeChargeReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBedtimeChargeReminderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from layout_bedtime_charge_reminder, since the cast assumes the binding
    // returned is of this type.
    return (LayoutBedtimeChargeReminderBinding)bind(bindingComponent, view, R.layout.layout_bedtime_charge_reminder);
  }
}
