/*
 * Holds the view references and presenter for the pick-up reminder screen. The constructor stores
 * each view a subclass passes in, mPresenter holds the screen's presenter, and the static inflate
 * and bind methods create an instance from the activity_add_pickupreminder layout or from a view
 * already inflated from it. Subclasses supply setPresenter, which is abstract here.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.pickupreminder.activities.AddPickupreminderActivity;

/**
 * Each public view field is final and assigned once in the constructor, so the references stay
 * fixed for the life of the binding.
 */
public abstract class ActivityAddPickupreminderBinding extends ViewDataBinding {

  @NonNull
  public final TitleBarView addPickUpReminderTitleBar;

  @NonNull
  public final TextInputEditText etEventDateTime;

  @NonNull
  public final TextInputLayout etEventDateTimeLayout;

  @NonNull
  public final TextInputEditText etEventEndDate;

  @NonNull
  public final TextInputEditText etEventLocation;

  @NonNull
  public final TextInputLayout etEventLocationLayout;

  @NonNull
  public final TextInputEditText etEventName;

  @NonNull
  public final TextInputLayout etEventNameLayout;

  @NonNull
  public final TextInputEditText etEventRemindAt;

  @NonNull
  public final TextInputLayout etEventRemindAtLayout;

  @NonNull
  public final Switch eventRecurring;

  @NonNull
  public final TextView eventRecurringText;

  @NonNull
  public final TextView eventRecurringTextUntil;

  @NonNull
  public final Button eventSaveBtn;

  @NonNull
  public final FrameLayout flRecurringParent;

  @NonNull
  public final Guideline guidelineH100;

  @NonNull
  public final Guideline guidelineHBottom;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV95;

  @NonNull
  public final RecyclerView recyclerViewEtEventLocation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tEventEndDateLayout;

  /**
   * Marked Bindable so changes can be announced through notifyPropertyChanged, and protected so a
   * subclass's setPresenter can assign it; getPresenter returns null until that happens.
   */
  @Bindable
  protected AddPickupreminderActivity mPresenter;

  /**
   * Takes the views in a fixed order that a subclass's call must follow. In
   * ActivityAddPickupreminderBindingImpl, for example, the second view argument is bindings[1],
   * which becomes etEventDateTime. _localFieldCount is passed straight to ViewDataBinding.
   */
  public ActivityAddPickupreminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView addPickUpReminderTitleBar, TextInputEditText etEventDateTime,
      TextInputLayout etEventDateTimeLayout, TextInputEditText etEventEndDate,
      TextInputEditText etEventLocation, TextInputLayout etEventLocationLayout,
      TextInputEditText etEventName, TextInputLayout etEventNameLayout,
      TextInputEditText etEventRemindAt, TextInputLayout etEventRemindAtLayout,
      Switch eventRecurring, TextView eventRecurringText, TextView eventRecurringTextUntil,
      Button eventSaveBtn, FrameLayout flRecurringParent, Guideline guidelineH100,
      Guideline guidelineHBottom, Guideline guidelineTitleBar, Guideline guidelineV5,
      Guideline guidelineV95, RecyclerView recyclerViewEtEventLocation, ScrollView scrollView,
      TextInputLayout tEventEndDateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPickUpReminderTitleBar = addPickUpReminderTitleBar;
    this.etEventDateTime = etEventDateTime;
    this.etEventDateTimeLayout = etEventDateTimeLayout;
    this.etEventEndDate = etEventEndDate;
    this.etEventLocation = etEventLocation;
    this.etEventLocationLayout = etEventLocationLayout;
    this.etEventName = etEventName;
    this.etEventNameLayout = etEventNameLayout;
    this.etEventRemindAt = etEventRemindAt;
    this.etEventRemindAtLayout = etEventRemindAtLayout;
    this.eventRecurring = eventRecurring;
    this.eventRecurringText = eventRecurringText;
    this.eventRecurringTextUntil = eventRecurringTextUntil;
    this.eventSaveBtn = eventSaveBtn;
    this.flRecurringParent = flRecurringParent;
    this.guidelineH100 = guidelineH100;
    this.guidelineHBottom = guidelineHBottom;
    this.guidelineTitleBar = guidelineTitleBar;
    this.guidelineV5 = guidelineV5;
    this.guidelineV95 = guidelineV95;
    this.recyclerViewEtEventLocation = recyclerViewEtEventLocation;
    this.scrollView = scrollView;
    this.tEventEndDateLayout = tEventEndDateLayout;
  }

  /**
   * Left to subclasses, which decide how storing the presenter marks and schedules a rebind.
   */
  public abstract void setPresenter(@Nullable AddPickupreminderActivity presenter);

  @Nullable
  public AddPickupreminderActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityAddPickupreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_add_pickupreminder through inflateInternal with the given
   * component; the three-argument overload above delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPickupreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPickupreminderBinding>inflateInternal(inflater, R.layout.activity_add_pickupreminder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating to the component overload with the default component.
   */
  @NonNull
  public static ActivityAddPickupreminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with a null root and attachToRoot false, so the
   * returned root has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPickupreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPickupreminderBinding>inflateInternal(inflater, R.layout.activity_add_pickupreminder, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAddPickupreminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library bind result for activity_add_pickupreminder to this type, so a binding of
   * any other type throws ClassCastException.
   */
  @Deprecated
  public static ActivityAddPickupreminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddPickupreminderBinding)bind(component, view, R.layout.activity_add_pickupreminder);
  }
}
