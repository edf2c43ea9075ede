/*
 * Exposes the views of the route deviation list layout as final fields, among them the
 * RecyclerView, a hint image and a hint group, and holds the presenter that the hint tap calls.
 * ActivityRouteDeviationConfigurationListBindingImpl fills the fields and implements setPresenter.
 * Callers get instances through the static inflate and bind methods. Each of those ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationListActivity;

/**
 * Abstract because setPresenter has no body here; the Impl subclass supplies it.
 */
public abstract class ActivityRouteDeviationConfigurationListBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the located views.
   */
  @NonNull
  public final Group groupHintAddDeviationRoute;

  @NonNull
  public final ImageView ivRouteDeviationHint;

  @NonNull
  public final RecyclerView recyclerViewRouteDeviationConfigured;

  @NonNull
  public final ConstraintLayout routeDeviationLayout;

  @NonNull
  public final TitleBarView titleBarRouteDeviation;

  @NonNull
  public final TextView tvAddRouteHintMsg;

  @NonNull
  public final TextView tvMaxRouteDeviation;

  /**
   * Null until setPresenter is called; the subclass reads it each time ivRouteDeviationHint is
   * tapped.
   */
  @Bindable
  protected RouteDeviationConfigurationListActivity mPresenter;

  /**
   * The argument order must match the field assignments; the subclass passes 0 for
   * _localFieldCount because nothing observable is watched.
   */
  public ActivityRouteDeviationConfigurationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupHintAddDeviationRoute, ImageView ivRouteDeviationHint,
      RecyclerView recyclerViewRouteDeviationConfigured, ConstraintLayout routeDeviationLayout,
      TitleBarView titleBarRouteDeviation, TextView tvAddRouteHintMsg,
      TextView tvMaxRouteDeviation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHintAddDeviationRoute = groupHintAddDeviationRoute;
    this.ivRouteDeviationHint = ivRouteDeviationHint;
    this.recyclerViewRouteDeviationConfigured = recyclerViewRouteDeviationConfigured;
    this.routeDeviationLayout = routeDeviationLayout;
    this.titleBarRouteDeviation = titleBarRouteDeviation;
    this.tvAddRouteHintMsg = tvAddRouteHintMsg;
    this.tvMaxRouteDeviation = tvMaxRouteDeviation;
  }

  /**
   * Implementations accept null, which turns the hint tap into a no-op.
   */
  public abstract void setPresenter(@Nullable RouteDeviationConfigurationListActivity presenter);

  @Nullable
  public RouteDeviationConfigurationListActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityRouteDeviationConfigurationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityRouteDeviationConfigurationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRouteDeviationConfigurationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads are the only places that name
   * R.layout.activity_route_deviation_configuration_list; inflateInternal inflates it and returns
   * its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityRouteDeviationConfigurationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteDeviationConfigurationListBinding>inflateInternal(inflater, R.layout.activity_route_deviation_configuration_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRouteDeviationConfigurationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteDeviationConfigurationListBinding>inflateInternal(inflater, R.layout.activity_route_deviation_configuration_list, null, false, component);
  }

  /**
   * The cast holds only when view is the root of this layout.
   */
  @Deprecated
  public static ActivityRouteDeviationConfigurationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRouteDeviationConfigurationListBinding)bind(component, view, R.layout.activity_route_deviation_configuration_list);
  }
}
