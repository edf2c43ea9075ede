/*
 * Exposes the views of the activity_calendar layout as final fields, among them an EventsCalendar,
 * a SwipeRefreshLayout, a RecyclerView and left and right arrow images. It carries three bindable
 * variables: a CalendarActivity presenter, an EventsAdapter and a List of EventDM. Each variable
 * has an abstract setter for a concrete subclass and a getter that returns the stored field. Every
 * static inflate and bind factory resolves to R.layout.activity_calendar through ViewDataBinding.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.events.calendar.views.EventsCalendar;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.calendar.adapter.EventsAdapter;
import com.torvirel.adrenox.calendar.model.EventDM;
import com.torvirel.adrenox.common.views.TitleBarView;

import java.util.List;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EventsCalendar calendar;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final ConstraintLayout calendarSubContainer;

  @NonNull
  public final TitleBarView calendarTitleBar;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeft1;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRight1;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ConstraintLayout lytDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoEvent;

  /**
   * getPresenter returns this field unchanged, so it is null until something assigns it.
   */
  @Bindable
  protected CalendarActivity mPresenter;

  /**
   * This class only holds the adapter; nothing here attaches it to recyclerView.
   */
  @Bindable
  protected EventsAdapter mEventsAdapter;

  /**
   * getEventList hands back this field itself, not a copy, so changes made through the returned
   * list are seen by anything else holding it.
   */
  @Bindable
  protected List<EventDM> mEventList;

  /**
   * Eighteen view parameters in alphabetical field order, each stored as given; _localFieldCount
   * is forwarded to ViewDataBinding unchanged.
   */
  public ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EventsCalendar calendar, ConstraintLayout calendarLayout,
      ConstraintLayout calendarSubContainer, TitleBarView calendarTitleBar,
      Guideline guidelineLeft, Guideline guidelineLeft1, Guideline guidelineRight,
      Guideline guidelineRight1, Guideline guidelineTitleBar, ImageView ivLeftArrow,
      ImageView ivRightArrow, ConstraintLayout lytDate, RecyclerView recyclerView,
      SwipeRefreshLayout refresh, TextView tvDate, TextView tvNoEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.calendar = calendar;
    this.calendarLayout = calendarLayout;
    this.calendarSubContainer = calendarSubContainer;
    this.calendarTitleBar = calendarTitleBar;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeft1 = guidelineLeft1;
    this.guidelineRight = guidelineRight;
    this.guidelineRight1 = guidelineRight1;
    this.guidelineTitleBar = guidelineTitleBar;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.lytDate = lytDate;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDate = tvDate;
    this.tvNoEvent = tvNoEvent;
  }

  /**
   * Abstract, so the concrete binding decides how a new presenter is stored and when views are
   * rebound.
   */
  public abstract void setPresenter(@Nullable CalendarActivity presenter);

  @Nullable
  public CalendarActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setEventsAdapter(@Nullable EventsAdapter eventsAdapter);

  @Nullable
  public EventsAdapter getEventsAdapter() {
    return mEventsAdapter;
  }

  public abstract void setEventList(@Nullable List<EventDM> eventList);

  @Nullable
  public List<EventDM> getEventList() {
    return mEventList;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_calendar with the caller's parent and attach flag. With
    // attachToRoot true, the root view is added to that parent.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached for the caller to
    // place.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from activity_calendar instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
