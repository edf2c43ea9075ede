/*
 * Declares the typed view fields and the three bindable values for the calendar-event layout,
 * activity_calender_event. It also provides the static entry points that inflate or bind that
 * layout. The abstract setters are filled in by the Impl subclass, which tracks dirty state. The
 * get methods return the protected fields the setters write. Each inflate and bind overload
 * without a component passes the default component from DataBindingUtil down to the overload that
 * takes one.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity;

public abstract class ActivityCalenderEventBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageButton calenderNextBtn;

  @NonNull
  public final ImageButton calenderPrevBtn;

  @NonNull
  public final TitleBarView calenderTitleView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Not a view but the nested binding of an included layout. Its own bindings run when the parent
   * runs its bindings.
   */
  @NonNull
  public final LayoutEventOptionsBottomsheetBinding layoutEventBottomSheet;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCalenderRecycler;

  @NonNull
  public final LinearLayout summaryheader;

  @NonNull
  public final TextView tvNoEvent;

  /**
   * Null is allowed here. The Impl unboxes null as false, so a null value hides the summary
   * header.
   */
  @Bindable
  protected Boolean mIsSummaryHeaderLytVisible;

  @Bindable
  protected Boolean mIsSwipeRefreshLytVisible;

  /**
   * Holds the activity that owns the screen. It is stored but not used to bind any view.
   */
  @Bindable
  protected CalenderEventActivity mPresenter;

  /**
   * Only stores the views it is handed. The subclass decides which array slot supplies each
   * argument, and _localFieldCount is the number of observed sources the base class must track.
   */
  public ActivityCalenderEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageButton calenderNextBtn, ImageButton calenderPrevBtn,
      TitleBarView calenderTitleView, TextView dayTextView, FrameLayout flCalendar,
      Guideline guideline0, Guideline guideline10, Guideline guideline100, Guideline guideline90,
      Guideline guidelineTitleBar, Guideline guidelineTop,
      LayoutEventOptionsBottomsheetBinding layoutEventBottomSheet, TextView noRecord,
      SwipeRefreshLayout refresh, ConstraintLayout root, RecyclerView rvCalenderRecycler,
      LinearLayout summaryheader, TextView tvNoEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.calenderNextBtn = calenderNextBtn;
    this.calenderPrevBtn = calenderPrevBtn;
    this.calenderTitleView = calenderTitleView;
    this.dayTextView = dayTextView;
    this.flCalendar = flCalendar;
    this.guideline0 = guideline0;
    this.guideline10 = guideline10;
    this.guideline100 = guideline100;
    this.guideline90 = guideline90;
    this.guidelineTitleBar = guidelineTitleBar;
    this.guidelineTop = guidelineTop;
    this.layoutEventBottomSheet = layoutEventBottomSheet;
    this.noRecord = noRecord;
    this.refresh = refresh;
    this.root = root;
    this.rvCalenderRecycler = rvCalenderRecycler;
    this.summaryheader = summaryheader;
    this.tvNoEvent = tvNoEvent;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind. The getter below returns
   * whatever was stored last.
   */
  public abstract void setIsSummaryHeaderLytVisible(@Nullable Boolean isSummaryHeaderLytVisible);

  @Nullable
  public Boolean getIsSummaryHeaderLytVisible() {
    return mIsSummaryHeaderLytVisible;
  }

  public abstract void setIsSwipeRefreshLytVisible(@Nullable Boolean isSwipeRefreshLytVisible);

  @Nullable
  public Boolean getIsSwipeRefreshLytVisible() {
    return mIsSwipeRefreshLytVisible;
  }

  /**
   * Unlike the two Boolean setters, the Impl only stores this value and schedules no rebind.
   */
  public abstract void setPresenter(@Nullable CalenderEventActivity presenter);

  @Nullable
  public CalenderEventActivity getPresenter() {
    return mPresenter;
    }

  /**
   * Convenience overload that binds with the default component.
   */
  @NonNull
  public static ActivityCalenderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalenderEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent (null, false), so the caller must attach the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityCalenderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderEventBinding>inflateInternal(inflater, R.layout.activity_calender_event, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCalenderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderEventBinding>inflateInternal(inflater, R.layout.activity_calender_event, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated. It is looked up by this layout's resource id, so the
   * view must come from activity_calender_event.
   */
  public static ActivityCalenderEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind returns this layout's binding type for that view.
   */
  @Deprecated
  public static ActivityCalenderEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalenderEventBinding)bind(component, view, R.layout.activity_calender_event);
  }
}
