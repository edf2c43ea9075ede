/*
 * Declares typed access to the views of the event options bottom sheet and two bindable variables:
 * the CalenderEventActivity presenter that receives taps and a Boolean that decides whether the
 * send-to-car view is shown. The setters are abstract, so the subclass stores the value, marks the
 * binding dirty and schedules a rebind, while the getters here just return the stored field. All
 * static bind and inflate factories end in ViewDataBinding with
 * R.layout.layout_event_options_bottomsheet and cast the result to this type.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity;

public abstract class LayoutEventOptionsBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout calanderOptionsBottomsheet;

  @NonNull
  public final ImageView closeOption;

  @NonNull
  public final TextView openJourneyPlanner;

  @NonNull
  public final TextView tvRemoveEvent;

  @NonNull
  public final TextView tvSendToCar;

  @NonNull
  public final View vAddToCar;

  @NonNull
  public final View vJourneyPlanner;

  /**
   * Read at each tap rather than captured when listeners are set, so replacing it takes effect on
   * the next click without a rebind.
   */
  @Bindable
  protected CalenderEventActivity mPresenter;

  /**
   * Boxed, so it can be null; bindings treat null the same as false and hide the view.
   */
  @Bindable
  protected Boolean mIsSendToCarLytVisible;

  /**
   * Views arrive in field declaration order; the subclass must cast each mapped slot to match
   * these parameter types.
   */
  public LayoutEventOptionsBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout calanderOptionsBottomsheet, ImageView closeOption,
      TextView openJourneyPlanner, TextView tvRemoveEvent, TextView tvSendToCar, View vAddToCar,
      View vJourneyPlanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calanderOptionsBottomsheet = calanderOptionsBottomsheet;
    this.closeOption = closeOption;
    this.openJourneyPlanner = openJourneyPlanner;
    this.tvRemoveEvent = tvRemoveEvent;
    this.tvSendToCar = tvSendToCar;
    this.vAddToCar = vAddToCar;
    this.vJourneyPlanner = vJourneyPlanner;
  }

  /**
   * Abstract so the subclass can flag a rebind and notify observers; writing mPresenter directly
   * skips both.
   */
  public abstract void setPresenter(@Nullable CalenderEventActivity presenter);

  @Nullable
  public CalenderEventActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Null or false ends with vAddToCar set to GONE once bindings run.
   */
  public abstract void setIsSendToCarLytVisible(@Nullable Boolean isSendToCarLytVisible);

  @Nullable
  public Boolean getIsSendToCarLytVisible() {
    return mIsSendToCarLytVisible;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  public static LayoutEventOptionsBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the bottom sheet layout.
   */
  @Deprecated
  public static LayoutEventOptionsBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEventOptionsBottomsheetBinding)bind(component, view, R.layout.layout_event_options_bottomsheet);
  }

  @Deprecated
  @NonNull
  public static LayoutEventOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutEventOptionsBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_event_options_bottomsheet, root, attachToRoot, component);
  }

  /**
   * No parent and not attached; the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static LayoutEventOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutEventOptionsBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_event_options_bottomsheet, null, false, component);
  }
}
