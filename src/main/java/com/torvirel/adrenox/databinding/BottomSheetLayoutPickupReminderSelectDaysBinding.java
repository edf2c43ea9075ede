/*
 * Declares the view fields of the pickup-reminder day-selection bottom sheet, including the nested
 * DaySelectLayoutBinding for its included day picker, plus static inflate and bind helpers. The
 * helpers without a component pass the default binding component to the deprecated overloads.
 * Those overloads inflate or bind bottom_sheet_layout_pickup_reminder_select_days.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class BottomSheetLayoutPickupReminderSelectDaysBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineH6;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV85;

  /**
   * Binding of the included day_select_layout, not a plain view. The subclass registers it as a
   * contained binding, so its invalidation and rebinds follow this binding.
   */
  @NonNull
  public final DaySelectLayoutBinding layoutDays;

  @NonNull
  public final Button selectDaysBtnDone;

  @NonNull
  public final TextView tvEveryday;

  @NonNull
  public final TextView tvSelectDays;

  /**
   * Stores the views and the included binding passed in by the subclass. No presenter or other
   * bindable variable is declared here.
   */
  public BottomSheetLayoutPickupReminderSelectDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineH6, Guideline guidelineV5, Guideline guidelineV85,
      DaySelectLayoutBinding layoutDays, Button selectDaysBtnDone, TextView tvEveryday,
      TextView tvSelectDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineH6 = guidelineH6;
    this.guidelineV5 = guidelineV5;
    this.guidelineV85 = guidelineV85;
    this.layoutDays = layoutDays;
    this.selectDaysBtnDone = selectDaysBtnDone;
    this.tvEveryday = tvEveryday;
    this.tvSelectDays = tvSelectDays;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static BottomSheetLayoutPickupReminderSelectDaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static BottomSheetLayoutPickupReminderSelectDaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetLayoutPickupReminderSelectDaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLayoutPickupReminderSelectDaysBinding>inflateInternal(inflater, R.layout.bottom_sheet_layout_pickup_reminder_select_days, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetLayoutPickupReminderSelectDaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLayoutPickupReminderSelectDaysBinding>inflateInternal(inflater, R.layout.bottom_sheet_layout_pickup_reminder_select_days, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static BottomSheetLayoutPickupReminderSelectDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLayoutPickupReminderSelectDaysBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetLayoutPickupReminderSelectDaysBinding)bind(component, view, R.layout.bottom_sheet_layout_pickup_reminder_select_days);
  }
}
