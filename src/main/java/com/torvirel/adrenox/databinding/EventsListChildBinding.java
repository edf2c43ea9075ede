/*
 * Gives typed access to the events_list_child row: final fields for its text views, guidelines,
 * images and description container, plus two bindable inputs, a CalendarActivity presenter and an
 * EventDM data model. A subclass implements the two setters and writes the protected fields; the
 * getters return the last stored value, or null before any. The static inflate and bind methods
 * resolve R.layout.events_list_child through ViewDataBinding with the default component unless one
 * is given.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.calendar.model.EventDM;

public abstract class EventsListChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventAddress;

  @NonNull
  public final TextView eventDone;

  @NonNull
  public final TextView eventPlanJourney;

  @NonNull
  public final TextView eventRecurring;

  @NonNull
  public final TextView eventSendToCar;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivMenuOption;

  @NonNull
  public final LinearLayout ltEventDesc;

  /**
   * Protected so the subclass setter can store here; getPresenter reads it back.
   */
  @Bindable
  protected CalendarActivity mPresenter;

  /**
   * Stored by the subclass setter; getDataModel returns whatever was last assigned, null included.
   */
  @Bindable
  protected EventDM mDataModel;

  /**
   * Views are taken in alphabetical field order, not screen order, so a caller must match each
   * argument to its parameter name.
   */
  public EventsListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventAddress, TextView eventDone, TextView eventPlanJourney, TextView eventRecurring,
      TextView eventSendToCar, TextView eventTime, TextView eventTitle, Guideline guideBottom,
      Guideline guideLeft, Guideline guideRight, Guideline guideTop, ImageView ivIndicator,
      ImageView ivMenuOption, LinearLayout ltEventDesc) {
    // _localFieldCount is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventAddress = eventAddress;
    this.eventDone = eventDone;
    this.eventPlanJourney = eventPlanJourney;
    this.eventRecurring = eventRecurring;
    this.eventSendToCar = eventSendToCar;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivIndicator = ivIndicator;
    this.ivMenuOption = ivMenuOption;
    this.ltEventDesc = ltEventDesc;
  }

  /**
   * In EventsListChildBindingImpl this stores the presenter, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setPresenter(@Nullable CalendarActivity Presenter);

  @Nullable
  public CalendarActivity getPresenter() {
    return mPresenter;
  }

  /**
   * In EventsListChildBindingImpl this stores the model and marks every text and visibility
   * binding dirty.
   */
  public abstract void setDataModel(@Nullable EventDM DataModel);

  @Nullable
  public EventDM getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static EventsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventsListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the binding to R.layout.events_list_child; the result is the concrete subclass typed as
    // this class.
    return ViewDataBinding.<EventsListChildBinding>inflateInternal(inflater, R.layout.events_list_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventsListChildBinding>inflateInternal(inflater, R.layout.events_list_child, null, false, component);
  }

  /**
   * Binds an already inflated view; it must come from events_list_child, the layout id passed to
   * bind.
   */
  public static EventsListChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsListChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventsListChildBinding)bind(component, view, R.layout.events_list_child);
  }
}
