/*
 * Holds the two views of the journey planner duration picker layout, a NumberPicker and a done
 * Button, together with a JourneyPlannerSettingsFragment presenter. The static inflate methods
 * inflate R.layout.frgament_journey_planner_number_picker, and bind wraps a view that is already
 * inflated. Both return the subclass, which supplies the views, implements setPresenter and passes
 * the picker's value to the presenter when the done button is pressed.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment;

public abstract class FrgamentJourneyPlannerNumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btDone;

  @NonNull
  public final NumberPicker pickDuration;

  /**
   * Null until setPresenter is called; the subclass reads it when the done button is clicked.
   */
  @Bindable
  protected JourneyPlannerSettingsFragment mPresenter;

  /**
   * Argument order is btDone, then pickDuration; the subclass must pass its slots in that order.
   */
  public FrgamentJourneyPlannerNumberPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDone, NumberPicker pickDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.pickDuration = pickDuration;
  }

  public abstract void setPresenter(@Nullable JourneyPlannerSettingsFragment presenter);

  @Nullable
  public JourneyPlannerSettingsFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Passes the default component to the four-argument overload, which inflates the picker layout.
   */
  @NonNull
  public static FrgamentJourneyPlannerNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgamentJourneyPlannerNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgamentJourneyPlannerNumberPickerBinding>inflateInternal(inflater, R.layout.frgament_journey_planner_number_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static FrgamentJourneyPlannerNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgamentJourneyPlannerNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgamentJourneyPlannerNumberPickerBinding>inflateInternal(inflater, R.layout.frgament_journey_planner_number_picker, null, false, component);
  }

  /**
   * Wraps a view already inflated from the picker layout, using the default component.
   */
  public static FrgamentJourneyPlannerNumberPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgamentJourneyPlannerNumberPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrgamentJourneyPlannerNumberPickerBinding)bind(component, view, R.layout.frgament_journey_planner_number_picker);
  }
}
