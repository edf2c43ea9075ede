/*
 * Exposes the views of the route deviation add-and-edit layout as typed final fields and holds the
 * presenter that the click handling in ActivityRouteDeviationConfigurationAddAndEditBindingImpl
 * reads. That subclass locates the views, passes them in through the constructor and implements
 * setPresenter. Callers get an instance only through the static inflate and bind methods. Every
 * one of those ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. mPresenter stays null until setPresenter is called, so taps before then reach no
 * presenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity;

/**
 * Declared abstract because setPresenter has no body here; the Impl subclass in this package
 * supplies it together with the view lookup.
 */
public abstract class ActivityRouteDeviationConfigurationAddAndEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout endDateInputLayout;

  @NonNull
  public final TextInputLayout endTimeInputLayout;

  @NonNull
  public final EditText etEndLoc;

  @NonNull
  public final TextInputEditText etInputEndDate;

  @NonNull
  public final EditText etInputEndTime;

  @NonNull
  public final EditText etInputRouteName;

  @NonNull
  public final TextInputEditText etInputStartDate;

  @NonNull
  public final EditText etInputStartTime;

  @NonNull
  public final EditText etSelectDays;

  @NonNull
  public final EditText etStartLoc;

  @NonNull
  public final Group groupByDate;

  @NonNull
  public final Group groupByDays;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideline94;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV8;

  @NonNull
  public final RadioButton radioButtonDates;

  @NonNull
  public final RadioButton radioButtonDays;

  @NonNull
  public final RadioGroup radioGroupSelectBy;

  @NonNull
  public final ConstraintLayout routrDeviationConfigAddLyt;

  @NonNull
  public final Button saveDeviationRoute;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextInputLayout selectDaysInputLayout;

  @NonNull
  public final TextInputLayout startDateInputLayout;

  @NonNull
  public final TextInputLayout startTimeInputLayout;

  @NonNull
  public final TitleBarView titleBarRouteDeviationAddEdit;

  @NonNull
  public final TextView tvFromRoute;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvSelectByLabel;

  @NonNull
  public final TextView tvSelectDayLabel;

  @NonNull
  public final TextView tvToRoute;

  @Bindable
  protected RouteDeviationConfigurationAddAndEditActivity mPresenter;

  /**
   * The views arrive in a fixed order that must match the field assignments below;
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 because nothing
   * observable is tracked. Swapping two arguments of the same type, such as two EditText or two
   * TextInputLayout ones, would still compile but would bind the wrong view to a field.
   */
  public ActivityRouteDeviationConfigurationAddAndEditBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextInputLayout endDateInputLayout,
      TextInputLayout endTimeInputLayout, EditText etEndLoc, TextInputEditText etInputEndDate,
      EditText etInputEndTime, EditText etInputRouteName, TextInputEditText etInputStartDate,
      EditText etInputStartTime, EditText etSelectDays, EditText etStartLoc, Group groupByDate,
      Group groupByDays, Guideline guideBottom, Guideline guideline94, Guideline guideline95,
      Guideline guidelineV2, Guideline guidelineV8, RadioButton radioButtonDates,
      RadioButton radioButtonDays, RadioGroup radioGroupSelectBy,
      ConstraintLayout routrDeviationConfigAddLyt, Button saveDeviationRoute, ScrollView scrollview,
      TextInputLayout selectDaysInputLayout, TextInputLayout startDateInputLayout,
      TextInputLayout startTimeInputLayout, TitleBarView titleBarRouteDeviationAddEdit,
      TextView tvFromRoute, TextView tvRouteName, TextView tvSelectByLabel,
      TextView tvSelectDayLabel, TextView tvToRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDateInputLayout = endDateInputLayout;
    this.endTimeInputLayout = endTimeInputLayout;
    this.etEndLoc = etEndLoc;
    this.etInputEndDate = etInputEndDate;
    this.etInputEndTime = etInputEndTime;
    this.etInputRouteName = etInputRouteName;
    this.etInputStartDate = etInputStartDate;
    this.etInputStartTime = etInputStartTime;
    this.etSelectDays = etSelectDays;
    this.etStartLoc = etStartLoc;
    this.groupByDate = groupByDate;
    this.groupByDays = groupByDays;
    this.guideBottom = guideBottom;
    this.guideline94 = guideline94;
    this.guideline95 = guideline95;
    this.guidelineV2 = guidelineV2;
    this.guidelineV8 = guidelineV8;
    this.radioButtonDates = radioButtonDates;
    this.radioButtonDays = radioButtonDays;
    this.radioGroupSelectBy = radioGroupSelectBy;
    this.routrDeviationConfigAddLyt = routrDeviationConfigAddLyt;
    this.saveDeviationRoute = saveDeviationRoute;
    this.scrollview = scrollview;
    this.selectDaysInputLayout = selectDaysInputLayout;
    this.startDateInputLayout = startDateInputLayout;
    this.startTimeInputLayout = startTimeInputLayout;
    this.titleBarRouteDeviationAddEdit = titleBarRouteDeviationAddEdit;
    this.tvFromRoute = tvFromRoute;
    this.tvRouteName = tvRouteName;
    this.tvSelectByLabel = tvSelectByLabel;
    this.tvSelectDayLabel = tvSelectDayLabel;
    this.tvToRoute = tvToRoute;
  }

  /**
   * Implementations accept null, which leaves every tap handled by the binding without a presenter
   * to call.
   */
  public abstract void setPresenter(
      @Nullable RouteDeviationConfigurationAddAndEditActivity presenter);

  /**
   * Returns whatever setPresenter last stored, or null if it was never called.
   */
  @Nullable
  public RouteDeviationConfigurationAddAndEditActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil and forwards to the four-argument
   * overload; root may be null, and then attachToRoot has no parent to attach to.
   */
  @NonNull
  public static ActivityRouteDeviationConfigurationAddAndEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static ActivityRouteDeviationConfigurationAddAndEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityRouteDeviationConfigurationAddAndEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads are the only places that name
   * R.layout.activity_route_deviation_configuration_add_and_edit, so the non-deprecated ones above
   * reach the layout through them; inflateInternal inflates it and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityRouteDeviationConfigurationAddAndEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteDeviationConfigurationAddAndEditBinding>inflateInternal(inflater, R.layout.activity_route_deviation_configuration_add_and_edit, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityRouteDeviationConfigurationAddAndEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteDeviationConfigurationAddAndEditBinding>inflateInternal(inflater, R.layout.activity_route_deviation_configuration_add_and_edit, null, false, component);
  }

  /**
   * The cast holds only when view is the root of this layout, because bind resolves the binding
   * class from the layout id given here.
   */
  @Deprecated
  public static ActivityRouteDeviationConfigurationAddAndEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRouteDeviationConfigurationAddAndEditBinding)bind(component, view, R.layout.activity_route_deviation_configuration_add_and_edit);
  }
}
