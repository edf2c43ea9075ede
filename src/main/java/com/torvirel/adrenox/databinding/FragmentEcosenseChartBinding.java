/*
 * Holds typed references to the views of the fragment_ecosense_chart layout, so calling code can
 * reach them without findViewById lookups. Each inflate overload routes to inflateInternal with
 * this layout id, and each bind overload routes to the inherited bind with the same id. The
 * library then builds the concrete binding, whose constructor fills every final field once. After
 * that the fields never change, so they keep pointing at the views of the tree this binding was
 * made for.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.torvirel.adrenox.R;

/**
 * Declared abstract: instances come from the static factories, which return the subclass that
 * supplies invalidateAll, executeBindings and the other binding hooks.
 */
public abstract class FragmentEcosenseChartBinding extends ViewDataBinding {

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageButton calenderNextBtn;

  @NonNull
  public final ImageButton calenderNextBtnWeek;

  @NonNull
  public final ImageButton calenderPrevBtn;

  @NonNull
  public final ImageButton calenderPrevBtnWeek;

  @NonNull
  public final LinearLayout chartSummaryheaderMonth;

  @NonNull
  public final LinearLayout chartSummaryheaderWeek;

  @NonNull
  public final TextView dayTextViewMonth;

  @NonNull
  public final TextView dayTextViewWeek;

  @NonNull
  public final TextView dayTextViewWeekCount;

  @NonNull
  public final TextView dayTextViewWeekDateRange;

  /**
   * The chart widget from the MPAndroidChart library. This class only exposes it, so data and
   * styling must be applied by whoever holds the binding.
   */
  @NonNull
  public final BarChart ecosenseChart;

  /**
   * Root of the layout. The subclass fills it from binding slot 0, the slot reserved for the root
   * view, rather than from an id mapping.
   */
  @NonNull
  public final ConstraintLayout ecosenseChartLayout;

  @NonNull
  public final FrameLayout flCalendar;

  /**
   * The H and V guideline fields pair with ids such as guideline_h0 and guideline_h_0, and a
   * trailing 1 marks the underscore form. So guidelineH0 is guideline_h0 while guidelineH01 is
   * guideline_h_0, and guidelineH100 versus guidelineH1001 follow the same rule.
   */
  @NonNull
  public final Guideline guidelineH0;

  @NonNull
  public final Guideline guidelineH01;

  @NonNull
  public final Guideline guidelineH10;

  @NonNull
  public final Guideline guidelineH100;

  @NonNull
  public final Guideline guidelineH1001;

  @NonNull
  public final Guideline guidelineH25;

  @NonNull
  public final Guideline guidelineH85;

  @NonNull
  public final Guideline guidelineV0;

  @NonNull
  public final Guideline guidelineV01;

  @NonNull
  public final Guideline guidelineV10;

  @NonNull
  public final Guideline guidelineV100;

  @NonNull
  public final Guideline guidelineV1001;

  @NonNull
  public final Guideline guidelineV40;

  @NonNull
  public final Guideline guidelineV70;

  @NonNull
  public final Guideline guidelineV90;

  @NonNull
  public final TextView tvChartTag;

  @NonNull
  public final TextView tvLastThreeMonths;

  @NonNull
  public final TextView tvLegendInfo;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * Parameters arrive in the same order as the fields above. A subclass passing them out of order
   * still compiles if the types match, so swapping two TextViews or two Guidelines would silently
   * point fields at the wrong views.
   */
  public FragmentEcosenseChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageButton calenderNextBtn, ImageButton calenderNextBtnWeek,
      ImageButton calenderPrevBtn, ImageButton calenderPrevBtnWeek,
      LinearLayout chartSummaryheaderMonth, LinearLayout chartSummaryheaderWeek,
      TextView dayTextViewMonth, TextView dayTextViewWeek, TextView dayTextViewWeekCount,
      TextView dayTextViewWeekDateRange, BarChart ecosenseChart,
      ConstraintLayout ecosenseChartLayout, FrameLayout flCalendar, Guideline guidelineH0,
      Guideline guidelineH01, Guideline guidelineH10, Guideline guidelineH100,
      Guideline guidelineH1001, Guideline guidelineH25, Guideline guidelineH85,
      Guideline guidelineV0, Guideline guidelineV01, Guideline guidelineV10, Guideline guidelineV100,
      Guideline guidelineV1001, Guideline guidelineV40, Guideline guidelineV70,
      Guideline guidelineV90, TextView tvChartTag, TextView tvLastThreeMonths,
      TextView tvLegendInfo, TextView tvMonth, TextView tvWeek) {
    // The base class keeps the root view and the count of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.calenderNextBtn = calenderNextBtn;
    this.calenderNextBtnWeek = calenderNextBtnWeek;
    this.calenderPrevBtn = calenderPrevBtn;
    this.calenderPrevBtnWeek = calenderPrevBtnWeek;
    this.chartSummaryheaderMonth = chartSummaryheaderMonth;
    this.chartSummaryheaderWeek = chartSummaryheaderWeek;
    this.dayTextViewMonth = dayTextViewMonth;
    this.dayTextViewWeek = dayTextViewWeek;
    this.dayTextViewWeekCount = dayTextViewWeekCount;
    this.dayTextViewWeekDateRange = dayTextViewWeekDateRange;
    this.ecosenseChart = ecosenseChart;
    this.ecosenseChartLayout = ecosenseChartLayout;
    this.flCalendar = flCalendar;
    this.guidelineH0 = guidelineH0;
    this.guidelineH01 = guidelineH01;
    this.guidelineH10 = guidelineH10;
    this.guidelineH100 = guidelineH100;
    this.guidelineH1001 = guidelineH1001;
    this.guidelineH25 = guidelineH25;
    this.guidelineH85 = guidelineH85;
    this.guidelineV0 = guidelineV0;
    this.guidelineV01 = guidelineV01;
    this.guidelineV10 = guidelineV10;
    this.guidelineV100 = guidelineV100;
    this.guidelineV1001 = guidelineV1001;
    this.guidelineV40 = guidelineV40;
    this.guidelineV70 = guidelineV70;
    this.guidelineV90 = guidelineV90;
    this.tvChartTag = tvChartTag;
    this.tvLastThreeMonths = tvLastThreeMonths;
    this.tvLegendInfo = tvLegendInfo;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
   * false root only supplies layout parameters. A null root supplies none. The component is the
   * default one held by DataBindingUtil.
   */
  @NonNull
  public static FragmentEcosenseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass their own binding component. The attaching inflate overloads
   * all end here.
   */
  @NonNull
  @Deprecated
  public static FragmentEcosenseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEcosenseChartBinding>inflateInternal(inflater, R.layout.fragment_ecosense_chart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view carries no layout parameters until something adds
   * it to a container.
   */
  @NonNull
  public static FragmentEcosenseChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcosenseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEcosenseChartBinding>inflateInternal(inflater, R.layout.fragment_ecosense_chart, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_ecosense_chart. The layout id selects which
   * binding is built for the view.
   */
  public static FragmentEcosenseChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEcosenseChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast; it matches because the
    // layout id names this layout.
    return (FragmentEcosenseChartBinding)bind(component, view, R.layout.fragment_ecosense_chart);
  }
}
