/*
 * Exposes the turn-by-turn navigation screen's views (search field, guidelines, icons, map
 * fragment container, title bar and layouts) as final fields that the constructor sets once. It
 * also holds two nested bindings for included layouts. A bindable presenter of the navigation
 * activity type is kept here; subclasses set it through setPresenter, and click handling reads it.
 * Instances come from the inflate overloads over activity_turn_by_turn_navigation, or from bind on
 * an existing root. The overloads that lack a component argument pass DataBindingUtil's default
 * component.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity;

public abstract class ActivityTurnByTurnNavigationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTbtSearchDestination;

  @NonNull
  public final Guideline glSubViewStart;

  @NonNull
  public final Guideline glSubviewEnd;

  @NonNull
  public final Guideline guidelineVEnd;

  @NonNull
  public final Guideline guidelineVStart;

  @NonNull
  public final ImageView ibLocation;

  /**
   * This is the nested binding for the included coordinate outlet layout. The subclass passes
   * invalidation, pending checks, lifecycle owner and binding passes down to it.
   */
  @NonNull
  public final PoiCoordinateOutletBinding includeDirection;

  /**
   * This is the nested binding for the included send-to-car layout, handled by the subclass the
   * same way as includeDirection.
   */
  @NonNull
  public final PoiNavJourneyPlanSendToCarBinding includeNavPlanJourneySendToCar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTbtCurrentLoc;

  @NonNull
  public final ImageView ivTbtWeatherInfo;

  @NonNull
  public final FragmentContainerView mapFragmentTbt;

  @NonNull
  public final ConstraintLayout rlTbtSearchDestination;

  @NonNull
  public final TitleBarView tbtTitleBar;

  @NonNull
  public final ConstraintLayout turnByTurnLayout;

  /**
   * This field is protected so the subclass can read it when a click arrives. It stays null until
   * setPresenter runs, and while it is null the clicks do nothing.
   */
  @Bindable
  protected TurnByTurnNavigationActivity mPresenter;

  public ActivityTurnByTurnNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTbtSearchDestination, Guideline glSubViewStart,
      Guideline glSubviewEnd, Guideline guidelineVEnd, Guideline guidelineVStart, ImageView ibLocation,
      PoiCoordinateOutletBinding includeDirection,
      PoiNavJourneyPlanSendToCarBinding includeNavPlanJourneySendToCar, ImageView ivClose,
      ImageView ivSearch, ImageView ivTbtCurrentLoc, ImageView ivTbtWeatherInfo,
      FragmentContainerView mapFragmentTbt, ConstraintLayout rlTbtSearchDestination,
      TitleBarView tbtTitleBar, ConstraintLayout turnByTurnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTbtSearchDestination = etTbtSearchDestination;
    this.glSubViewStart = glSubViewStart;
    this.glSubviewEnd = glSubviewEnd;
    this.guidelineVEnd = guidelineVEnd;
    this.guidelineVStart = guidelineVStart;
    this.ibLocation = ibLocation;
    this.includeDirection = includeDirection;
    this.includeNavPlanJourneySendToCar = includeNavPlanJourneySendToCar;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivTbtCurrentLoc = ivTbtCurrentLoc;
    this.ivTbtWeatherInfo = ivTbtWeatherInfo;
    this.mapFragmentTbt = mapFragmentTbt;
    this.rlTbtSearchDestination = rlTbtSearchDestination;
    this.tbtTitleBar = tbtTitleBar;
    this.turnByTurnLayout = turnByTurnLayout;
  }

  /**
   * Implementations store the presenter and schedule a rebind; the subclass also sends a
   * property-change notice for it.
   */
  public abstract void setPresenter(@Nullable TurnByTurnNavigationActivity presenter);

  /**
   * Returns the value last passed to setPresenter, or null if it was never called.
   */
  @Nullable
  public TurnByTurnNavigationActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityTurnByTurnNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTurnByTurnNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<ActivityTurnByTurnNavigationBinding>inflateInternal(inflater, R.layout.activity_turn_by_turn_navigation, null, false, component);
  }

  @NonNull
  public static ActivityTurnByTurnNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTurnByTurnNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityTurnByTurnNavigationBinding>inflateInternal(inflater, R.layout.activity_turn_by_turn_navigation, root, attachToRoot, component);
  }

  public static ActivityTurnByTurnNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTurnByTurnNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of activity_turn_by_turn_navigation.
    return (ActivityTurnByTurnNavigationBinding)bind(component, view, R.layout.activity_turn_by_turn_navigation);
  }
}
