/*
 * Holds typed handles for the activity_live_tracking layout: plain image views, the app's online
 * and offline mode views, and two nested bindings for included layouts. It also carries a bindable
 * presenter of type LiveTrackingActivity. The bind and inflate overloads pass
 * R.layout.activity_live_tracking to ViewDataBinding and cast the result. The concrete subclass
 * fills the fields, implements setPresenter, and reads mPresenter when forwarding clicks.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.livetracking.views.LiveTrackOfflineModeView;
import com.torvirel.adrenox.livetracking.views.LiveTrackOnlineModeView;

public abstract class ActivityLiveTrackingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline28;

  /**
   * This is a nested binding, not a View, and stopShareButton is the same. Their views are reached
   * through the nested binding's own fields, and their roots through getRoot().
   */
  @NonNull
  public final LayoutCoordinatorBottomSheetLiveTrackingBinding includeLiveTrackBottomSheetWidget;

  @NonNull
  public final ImageView ivCarWithLocation;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivShareLiveTrack;

  /**
   * Receives slot 0 of the binding array, the layout's root ConstraintLayout, so the root is also
   * reachable as a named field.
   */
  @NonNull
  public final ConstraintLayout liveTrackingLayout;

  @NonNull
  public final StopShareButtonBinding stopShareButton;

  @NonNull
  public final TitleBarView titleBarLiveTrack;

  @NonNull
  public final LiveTrackOfflineModeView viewLiveTrackingOffline;

  @NonNull
  public final LiveTrackOnlineModeView viewLiveTrackingOnline;

  /**
   * Written by setPresenter. It stays null until then, and while it is null, clicks are dropped.
   */
  @Bindable
  protected LiveTrackingActivity mPresenter;

  /**
   * Positional like the other binding constructors. The two nested bindings are passed in already
   * built, so their views exist when this runs.
   */
  public ActivityLiveTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline23, Guideline guideline24, Guideline guideline28,
      LayoutCoordinatorBottomSheetLiveTrackingBinding includeLiveTrackBottomSheetWidget,
      ImageView ivCarWithLocation, ImageView ivCurrentLocation, ImageView ivShareLiveTrack,
      ConstraintLayout liveTrackingLayout, StopShareButtonBinding stopShareButton,
      TitleBarView titleBarLiveTrack, LiveTrackOfflineModeView viewLiveTrackingOffline,
      LiveTrackOnlineModeView viewLiveTrackingOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline28 = guideline28;
    this.includeLiveTrackBottomSheetWidget = includeLiveTrackBottomSheetWidget;
    this.ivCarWithLocation = ivCarWithLocation;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivShareLiveTrack = ivShareLiveTrack;
    this.liveTrackingLayout = liveTrackingLayout;
    this.stopShareButton = stopShareButton;
    this.titleBarLiveTrack = titleBarLiveTrack;
    this.viewLiveTrackingOffline = viewLiveTrackingOffline;
    this.viewLiveTrackingOnline = viewLiveTrackingOnline;
  }

  /**
   * Binds an existing view with DataBindingUtil's default component.
   */
  public static ActivityLiveTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveTrackingBinding)bind(component, view, R.layout.activity_live_tracking);
  }

  @NonNull
  public static ActivityLiveTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the hierarchy is also added
   * to it.
   */
  @NonNull
  public static ActivityLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLiveTrackingBinding)inflateInternal(inflater, R.layout.activity_live_tracking, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false, so the caller attaches getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static ActivityLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLiveTrackingBinding)inflateInternal(inflater, R.layout.activity_live_tracking, null, false, component);
  }

  /**
   * Implementations store the presenter, set its dirty bit and notify observers. Passing null
   * stops click forwarding.
   */
  public abstract void setPresenter(@Nullable LiveTrackingActivity presenter);

  /**
   * Returns null until setPresenter has been called with a non-null value.
   */
  @Nullable
  public LiveTrackingActivity getPresenter() {
    return mPresenter;
  }
}
