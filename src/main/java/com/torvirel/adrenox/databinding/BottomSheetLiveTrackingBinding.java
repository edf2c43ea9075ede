/*
 * Holds the views of the live tracking bottom sheet and the LiveTrackingActivity that acts as its
 * presenter. Each static inflate and bind factory passes R.layout.bottom_sheet_live_tracking to
 * ViewDataBinding.inflateInternal or bind, so the object returned is the layout's concrete
 * subclass, cast to this type. The subclass implements setPresenter and sends the navigate
 * button's clicks to that presenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.livetracking.views.LiveTrackEtaDistanceView;
import com.torvirel.adrenox.livetracking.views.LiveTrackVehicleDataView;

public abstract class BottomSheetLiveTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetCustomLiveTracking;

  @NonNull
  public final Button buttonStartNavigate;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LiveTrackEtaDistanceView liveTrackEtaDistanceView;

  @NonNull
  public final LiveTrackVehicleDataView liveTrackVehicleDataView;

  @NonNull
  public final View viewBottomSheetIndicator;

  @NonNull
  public final View viewPeekHeightDivider;

  /**
   * The subclass's setPresenter writes this field, and it is null until then. The navigate click
   * reads it when the click happens.
   */
  @Bindable
  protected LiveTrackingActivity mPresenter;

  /**
   * The subclass passes the views in by position, so this parameter order must match the one it
   * uses. The two plain View parameters are easy to swap without any compile error.
   */
  public BottomSheetLiveTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetCustomLiveTracking, Button buttonStartNavigate,
      ImageView ivCar, LiveTrackEtaDistanceView liveTrackEtaDistanceView,
      LiveTrackVehicleDataView liveTrackVehicleDataView, View viewBottomSheetIndicator,
      View viewPeekHeightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCustomLiveTracking = bottomSheetCustomLiveTracking;
    this.buttonStartNavigate = buttonStartNavigate;
    this.ivCar = ivCar;
    this.liveTrackEtaDistanceView = liveTrackEtaDistanceView;
    this.liveTrackVehicleDataView = liveTrackVehicleDataView;
    this.viewBottomSheetIndicator = viewBottomSheetIndicator;
    this.viewPeekHeightDivider = viewPeekHeightDivider;
  }

  /**
   * The subclass stores the presenter, marks it changed and schedules a rebind.
   */
  public abstract void setPresenter(@Nullable LiveTrackingActivity presenter);

  @Nullable
  public LiveTrackingActivity getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the sheet is added to root; with false, root only supplies layout
   * params. The default binding component is used.
   */
  @NonNull
  public static BottomSheetLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static BottomSheetLiveTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without an explicit component delegate to one of these two, filling in the
   * default component.
   */
  @Deprecated
  @NonNull
  public static BottomSheetLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLiveTrackingBinding>inflateInternal(inflater, R.layout.bottom_sheet_live_tracking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLiveTrackingBinding>inflateInternal(inflater, R.layout.bottom_sheet_live_tracking, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from bottom_sheet_live_tracking instead of
   * inflating a new one.
   */
  public static BottomSheetLiveTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLiveTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetLiveTrackingBinding)bind(component, view, R.layout.bottom_sheet_live_tracking);
  }
}
