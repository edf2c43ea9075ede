/*
 * Holds typed references to the views of the activity_chart_trip_list layout and offers static
 * factories that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload looks up the binding of an already inflated tree by the
 * same id. Where no component is passed, DataBindingUtil's default component is used. The
 * constructor only stores the views it is handed, so the subclass decides which view fills each
 * field.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

/**
 * Abstract: a concrete subclass supplies the view lookup and the binding pass. No bindable
 * variable is declared here, so callers only read the view fields.
 */
public abstract class ActivityChartTripListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final ConstraintLayout chartTripListBaseLayout;

  @NonNull
  public final ConstraintLayout chartTripListInnerLayout;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTripHistory;

  @NonNull
  public final ConstraintLayout summaryheader;

  @NonNull
  public final TitleBarView tbtTripHistory;

  @NonNull
  public final Guideline v10;

  @NonNull
  public final Guideline v60;

  @NonNull
  public final Guideline v80;

  /**
   * Arguments arrive in the order of the field declarations. A subclass that swaps two arguments
   * of the same type, such as two of the many Guidelines, still compiles but points those fields
   * at the wrong views. _localFieldCount is passed straight on to the base class.
   */
  public ActivityChartTripListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerLogo, ConstraintLayout chartTripListBaseLayout,
      ConstraintLayout chartTripListInnerLayout, TextView dayTextView, Guideline guideline0,
      Guideline guideline10, Guideline guideline100, Guideline guideline90,
      Guideline guidelineBottom, Guideline guidelineTitleBar, Guideline guidelineTop,
      Guideline guidelineV2, TextView noRecord, SwipeRefreshLayout refresh,
      RecyclerView rvTripHistory, ConstraintLayout summaryheader, TitleBarView tbtTripHistory,
      Guideline v10, Guideline v60, Guideline v80) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLogo = bannerLogo;
    this.chartTripListBaseLayout = chartTripListBaseLayout;
    this.chartTripListInnerLayout = chartTripListInnerLayout;
    this.dayTextView = dayTextView;
    this.guideline0 = guideline0;
    this.guideline10 = guideline10;
    this.guideline100 = guideline100;
    this.guideline90 = guideline90;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTitleBar = guidelineTitleBar;
    this.guidelineTop = guidelineTop;
    this.guidelineV2 = guidelineV2;
    this.noRecord = noRecord;
    this.refresh = refresh;
    this.rvTripHistory = rvTripHistory;
    this.summaryheader = summaryheader;
    this.tbtTripHistory = tbtTripHistory;
    this.v10 = v10;
    this.v60 = v60;
    this.v80 = v80;
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container. Use the three-argument overload to attach or to size the root against a parent.
   */
  @NonNull
  public static ActivityChartTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChartTripListBinding>inflateInternal(
        inflater, R.layout.activity_chart_trip_list, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params for the inflated root view.
   */
  @NonNull
  @Deprecated
  public static ActivityChartTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChartTripListBinding>inflateInternal(
        inflater, R.layout.activity_chart_trip_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChartTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree already inflated from activity_chart_trip_list; delegates to the component
   * overload with the default component.
   */
  public static ActivityChartTripListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartTripListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base lookup is keyed by the layout id and returns a general binding, which is cast here
    // to this type, so the view must come from this layout.
    return (ActivityChartTripListBinding)bind(bindingComponent, view, R.layout.activity_chart_trip_list);
  }
}
