/*
 * Exposes the binding of an included layout as one typed field of this layout's binding. Callers
 * get it through the bind and inflate overloads, which route to the ViewDataBinding helpers with
 * R.layout.layout_coordinator_bottom_sheet_live_tracking and the default DataBindingComponent when
 * none is given. The included layout's views are then reached through
 * bottomSheetLiveTackingInclude rather than looked up again.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class LayoutCoordinatorBottomSheetLiveTrackingBinding extends ViewDataBinding {
  /**
   * A binding object, not a View; the included layout's own views and variables are reached
   * through it.
   */
  @NonNull
  public final BottomSheetLiveTrackingBinding bottomSheetLiveTackingInclude;

  /**
   * The subclass supplies the included binding, already created, and it stays in this final field.
   */
  public LayoutCoordinatorBottomSheetLiveTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetLiveTrackingBinding bottomSheetLiveTackingInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLiveTackingInclude = bottomSheetLiveTackingInclude;
  }

  public static LayoutCoordinatorBottomSheetLiveTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCoordinatorBottomSheetLiveTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for this layout id and casts the base-type result.
    return (LayoutCoordinatorBottomSheetLiveTrackingBinding)bind(component, view, R.layout.layout_coordinator_bottom_sheet_live_tracking);
  }

  @NonNull
  public static LayoutCoordinatorBottomSheetLiveTrackingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCoordinatorBottomSheetLiveTrackingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCoordinatorBottomSheetLiveTrackingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutCoordinatorBottomSheetLiveTrackingBinding)inflateInternal(inflater, R.layout.layout_coordinator_bottom_sheet_live_tracking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCoordinatorBottomSheetLiveTrackingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (LayoutCoordinatorBottomSheetLiveTrackingBinding)inflateInternal(inflater, R.layout.layout_coordinator_bottom_sheet_live_tracking, null, false, component);
  }
}
