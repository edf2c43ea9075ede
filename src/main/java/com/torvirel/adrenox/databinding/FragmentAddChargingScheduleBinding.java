/*
 * Declares the view references and the presenter variable for the fragment_add_charging_schedule
 * layout, along with static inflate and bind factories that create a binding for it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass supplies the views to
 * the constructor and implements setPresenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity;

/**
 * Abstract, so the implementation class supplies setPresenter and the ViewDataBinding callbacks.
 */
public abstract class FragmentAddChargingScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addChargingScheduleLayout;

  /**
   * Both the TextInputLayout wrapper and the EditText inside it are held, for the start time as
   * well as the end time.
   */
  @NonNull
  public final TextInputLayout chargingScheduleEndTimeInputLayout;

  @NonNull
  public final EditText chargingScheduleEndTimeInputTime;

  @NonNull
  public final TextInputLayout chargingScheduleStartTimeInputLayout;

  @NonNull
  public final EditText chargingScheduleStartTimeInputTime;

  @NonNull
  public final AppCompatEditText etScheduleName;

  /**
   * Guidelines only position other views; they are held but carry no data.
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
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvScheduleName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @Bindable
  protected AddVehiclePartActivity mPresenter;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes to
   * ViewDataBinding; the view arguments are assigned to the final fields as given.
   */
  public FragmentAddChargingScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addChargingScheduleLayout,
      TextInputLayout chargingScheduleEndTimeInputLayout,
      EditText chargingScheduleEndTimeInputTime,
      TextInputLayout chargingScheduleStartTimeInputLayout,
      EditText chargingScheduleStartTimeInputTime, AppCompatEditText etScheduleName,
      Guideline guideline94, Guideline guideline95, Guideline guidelineV2, Guideline guidelineV8,
      TitleBarView titleBar, AppCompatTextView tvEndTime, AppCompatTextView tvScheduleName,
      AppCompatTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChargingScheduleLayout = addChargingScheduleLayout;
    this.chargingScheduleEndTimeInputLayout = chargingScheduleEndTimeInputLayout;
    this.chargingScheduleEndTimeInputTime = chargingScheduleEndTimeInputTime;
    this.chargingScheduleStartTimeInputLayout = chargingScheduleStartTimeInputLayout;
    this.chargingScheduleStartTimeInputTime = chargingScheduleStartTimeInputTime;
    this.etScheduleName = etScheduleName;
    this.guideline94 = guideline94;
    this.guideline95 = guideline95;
    this.guidelineV2 = guidelineV2;
    this.guidelineV8 = guidelineV8;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvScheduleName = tvScheduleName;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns null until setPresenter is called with a value, or after null is passed to it.
   */
  @Nullable
  public AddVehiclePartActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable AddVehiclePartActivity presenter);

  /**
   * attachToRoot works as with LayoutInflater: when true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentAddChargingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_add_charging_schedule and wraps its views in a binding of this type, using
   * the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddChargingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddChargingScheduleBinding>inflateInternal(inflater, R.layout.fragment_add_charging_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout params that a parent would supply
   * are not applied.
   */
  @NonNull
  public static FragmentAddChargingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddChargingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddChargingScheduleBinding>inflateInternal(inflater, R.layout.fragment_add_charging_schedule, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing is inflated again.
   */
  public static FragmentAddChargingScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddChargingScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentAddChargingScheduleBinding)bind(component, view, R.layout.fragment_add_charging_schedule);
  }
}
