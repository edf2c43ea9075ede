/*
 * Gives typed access to the views of the activity_view_routes layout and holds one bindable
 * Boolean, isSelectedRouteVisible. It includes a nested binding, selectedRoutes, for an embedded
 * layout. The static inflate and bind factories pass the layout resource and a component to
 * ViewDataBinding, using the default component when none is given. A subclass supplies the views
 * through the constructor and implements setIsSelectedRouteVisible.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class ActivityViewRoutesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final RecyclerView listviewStartEndAndWaypoint;

  @NonNull
  public final FragmentContainerView mapFragmentTbt;

  @NonNull
  public final TitleBarView routeTitleBar;

  /**
   * Typed only as View, so code needing a specific widget must cast it.
   */
  @NonNull
  public final View saverouteOptions;

  /**
   * A nested RouteDeviationSelectedRouteBinding rather than a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final RouteDeviationSelectedRouteBinding selectedRoutes;

  @NonNull
  public final ConstraintLayout viewRoutesLyt;

  @NonNull
  public final ConstraintLayout viewRoutesLytContainer;

  /**
   * A boxed Boolean that stays null until setIsSelectedRouteVisible assigns it, so callers must
   * handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsSelectedRouteVisible;

  /**
   * Stores each view unchanged. The subclass must pass them in this parameter order, already cast.
   */
  public ActivityViewRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTitleBar, RecyclerView listviewStartEndAndWaypoint,
      FragmentContainerView mapFragmentTbt, TitleBarView routeTitleBar, View saverouteOptions,
      RouteDeviationSelectedRouteBinding selectedRoutes, ConstraintLayout viewRoutesLyt,
      ConstraintLayout viewRoutesLytContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTitleBar = guidelineTitleBar;
    this.listviewStartEndAndWaypoint = listviewStartEndAndWaypoint;
    this.mapFragmentTbt = mapFragmentTbt;
    this.routeTitleBar = routeTitleBar;
    this.saverouteOptions = saverouteOptions;
    this.selectedRoutes = selectedRoutes;
    this.viewRoutesLyt = viewRoutesLyt;
    this.viewRoutesLytContainer = viewRoutesLytContainer;
  }

  /**
   * Implementations must store into mIsSelectedRouteVisible for getIsSelectedRouteVisible to
   * return the value.
   */
  public abstract void setIsSelectedRouteVisible(@Nullable Boolean isSelectedRouteVisible);

  @Nullable
  public Boolean getIsSelectedRouteVisible() {
    return mIsSelectedRouteVisible;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityViewRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewRoutesBinding>inflateInternal(inflater, R.layout.activity_view_routes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityViewRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewRoutesBinding>inflateInternal(inflater, R.layout.activity_view_routes, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityViewRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewRoutesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewRoutesBinding)bind(component, view, R.layout.activity_view_routes);
  }
}
