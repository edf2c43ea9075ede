/*
 * Declares the typed view holder for the activity_multi_waypoint layout. It exposes the layout's
 * views as final fields and keeps two bindable variables, a waypoint adapter and a presenter
 * activity. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind, so callers receive a concrete subclass
 * whose constructor has already filled the view fields. The setters are abstract, so the subclass
 * decides whether a new adapter or presenter reaches the views.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter;
import com.torvirel.adrenox.tbtnavigation.activity.TBTMultiWayPointActivity;

public abstract class ActivityMultiWaypointBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineMap;

  /**
   * This is the binding of an included layout, not a plain view. The subclass registers it as a
   * contained binding, so its invalidation, pending checks and execution follow this binding's
   * own.
   */
  @NonNull
  public final PoiNavJourneyPlanSendToCarBinding includeNavPlanJourneySendToCar;

  @NonNull
  public final ImageView ivCarLoc;

  @NonNull
  public final ImageView ivCurrentLoc;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ConstraintLayout multiWaypointLayout;

  @NonNull
  public final RecyclerView recyclerViewStartEndAndWaypoint;

  @NonNull
  public final TitleBarView titleBarSearch;

  @Bindable
  protected JPlannerWayPointAdapter mAdapter;

  @Bindable
  protected TBTMultiWayPointActivity mPresenter;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount tells the base
   * class how many observed fields to track; the subclass passes 1, which covers the included
   * binding.
   */
  public ActivityMultiWaypointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineMap, PoiNavJourneyPlanSendToCarBinding includeNavPlanJourneySendToCar,
      ImageView ivCarLoc, ImageView ivCurrentLoc, FragmentContainerView mapFragment,
      ConstraintLayout multiWaypointLayout, RecyclerView recyclerViewStartEndAndWaypoint,
      TitleBarView titleBarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineMap = guidelineMap;
    this.includeNavPlanJourneySendToCar = includeNavPlanJourneySendToCar;
    this.ivCarLoc = ivCarLoc;
    this.ivCurrentLoc = ivCurrentLoc;
    this.mapFragment = mapFragment;
    this.multiWaypointLayout = multiWaypointLayout;
    this.recyclerViewStartEndAndWaypoint = recyclerViewStartEndAndWaypoint;
    this.titleBarSearch = titleBarSearch;
  }

  /**
   * Abstract, so the subclass decides whether assigning an adapter marks anything for rebinding.
   * The getter below only returns the last stored value.
   */
  public abstract void setAdapter(@Nullable JPlannerWayPointAdapter adapter);

  @Nullable
  public JPlannerWayPointAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPresenter(@Nullable TBTMultiWayPointActivity presenter);

  @Nullable
  public TBTMultiWayPointActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the process-wide default DataBindingComponent. attachToRoot works as in
   * LayoutInflater.inflate: when it is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityMultiWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout params from
   * a container.
   */
  @NonNull
  public static ActivityMultiWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view comes back detached. The component argument is
   * handed through unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityMultiWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiWaypointBinding>inflateInternal(inflater, R.layout.activity_multi_waypoint, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMultiWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiWaypointBinding>inflateInternal(inflater, R.layout.activity_multi_waypoint, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from activity_multi_waypoint,
   * because that layout id is what ViewDataBinding.bind is given.
   */
  public static ActivityMultiWaypointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiWaypointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding class from the layout id passed here.
    return (ActivityMultiWaypointBinding)bind(component, view, R.layout.activity_multi_waypoint);
  }
}
