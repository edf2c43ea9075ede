/*
 * Holds the views of the trip filter bottom sheet and the fragment that acts as its presenter.
 * Every static inflate and bind factory passes R.layout.bottom_sheet_layout_trip_filter to
 * ViewDataBinding.inflateInternal or bind, so the object returned is the concrete subclass for
 * that layout, cast to this type. After the binding is created, callers hand it a
 * TripHistoryFilterFragment through setPresenter, which the subclass implements. The view fields
 * are public final, set once by the constructor, so a binding refers to the same view objects for
 * as long as it exists.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.tripsummary.fragment.TripHistoryFilterFragment;

public abstract class BottomSheetLayoutTripFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btApplyFilter;

  @NonNull
  public final EditText etFilterEndDt;

  @NonNull
  public final EditText etFilterLocation;

  @NonNull
  public final EditText etFilterStartDt;

  @NonNull
  public final LinearLayout filterContentLayout;

  @NonNull
  public final Guideline guidelineH6;

  @NonNull
  public final Guideline guidelineH8;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV85;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout ltFilterDateRangeLayout;

  @NonNull
  public final LinearLayout ltFilterTagLayout;

  @NonNull
  public final LinearLayout tripFilterBottomSheet;

  @NonNull
  public final TextView tvFilterDateRange;

  @NonNull
  public final TextView tvFilterLocation;

  @NonNull
  public final TextView tvFilterOfficial;

  @NonNull
  public final TextView tvFilterPersonal;

  /**
   * Declared as an EditText even though most other fields with the tv prefix are TextViews, so
   * callers can read and change its text.
   */
  @NonNull
  public final EditText tvFilterSearchTripId;

  @NonNull
  public final TextView tvFilterTagging;

  @NonNull
  public final TextView tvFilterTripId;

  @NonNull
  public final TextView tvTripFilter;

  /**
   * The subclass's setPresenter writes this field; until then it is null. Event callbacks read it
   * each time an event fires, so a null value makes taps and edits do nothing.
   */
  @Bindable
  protected TripHistoryFilterFragment mPresenter;

  /**
   * The subclass finds the views and passes them in positionally, so the parameter order must
   * match the order the subclass uses. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the binding tracks.
   */
  public BottomSheetLayoutTripFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btApplyFilter, EditText etFilterEndDt, EditText etFilterLocation,
      EditText etFilterStartDt, LinearLayout filterContentLayout, Guideline guidelineH6,
      Guideline guidelineH8, Guideline guidelineV5, Guideline guidelineV85,
      HorizontalScrollView horizontalScroll, LinearLayout ltFilterDateRangeLayout,
      LinearLayout ltFilterTagLayout, LinearLayout tripFilterBottomSheet, TextView tvFilterDateRange,
      TextView tvFilterLocation, TextView tvFilterOfficial, TextView tvFilterPersonal,
      EditText tvFilterSearchTripId, TextView tvFilterTagging, TextView tvFilterTripId,
      TextView tvTripFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApplyFilter = btApplyFilter;
    this.etFilterEndDt = etFilterEndDt;
    this.etFilterLocation = etFilterLocation;
    this.etFilterStartDt = etFilterStartDt;
    this.filterContentLayout = filterContentLayout;
    this.guidelineH6 = guidelineH6;
    this.guidelineH8 = guidelineH8;
    this.guidelineV5 = guidelineV5;
    this.guidelineV85 = guidelineV85;
    this.horizontalScroll = horizontalScroll;
    this.ltFilterDateRangeLayout = ltFilterDateRangeLayout;
    this.ltFilterTagLayout = ltFilterTagLayout;
    this.tripFilterBottomSheet = tripFilterBottomSheet;
    this.tvFilterDateRange = tvFilterDateRange;
    this.tvFilterLocation = tvFilterLocation;
    this.tvFilterOfficial = tvFilterOfficial;
    this.tvFilterPersonal = tvFilterPersonal;
    this.tvFilterSearchTripId = tvFilterSearchTripId;
    this.tvFilterTagging = tvFilterTagging;
    this.tvFilterTripId = tvFilterTripId;
    this.tvTripFilter = tvTripFilter;
  }

  /**
   * Implemented by the subclass, which stores the presenter, flags it as changed and schedules a
   * rebind.
   */
  public abstract void setPresenter(@Nullable TripHistoryFilterFragment presenter);

  @Nullable
  public TripHistoryFilterFragment getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated sheet is added to root; with false, root only supplies
   * layout params. This overload uses the default binding component.
   */
  @NonNull
  public static BottomSheetLayoutTripFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout params apply.
   */
  @NonNull
  public static BottomSheetLayoutTripFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each overload without an explicit component ends up here or in the two-argument component
   * overload, with the default component filled in.
   */
  @Deprecated
  @NonNull
  public static BottomSheetLayoutTripFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLayoutTripFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_layout_trip_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetLayoutTripFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLayoutTripFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_layout_trip_filter, null, false, component);
  }

  /**
   * Wraps an existing view tree that was already inflated from bottom_sheet_layout_trip_filter,
   * rather than inflating a new one.
   */
  public static BottomSheetLayoutTripFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLayoutTripFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetLayoutTripFilterBinding)bind(component, view, R.layout.bottom_sheet_layout_trip_filter);
  }
}
