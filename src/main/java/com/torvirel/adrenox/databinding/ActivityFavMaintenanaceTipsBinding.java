/*
 * Holds typed references to the views of the activity_fav_maintenanace_tips layout, plus its three
 * bindable variables: presenter, adapter and tips list. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that one layout id. The concrete
 * subclass, ActivityFavMaintenanaceTipsBindingImpl, implements the abstract setters; it stores
 * each value and, for the adapter and list, schedules a rebind. The getters return the stored
 * fields, so they show only what the last setter call stored.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.MaintenanceFavTipsActivity;
import com.torvirel.adrenox.mycommunity.adapter.MaintenanceFavTipsAdapter;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;

import java.util.List;

public abstract class ActivityFavMaintenanaceTipsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView tbvMaintenanceTips;

  @NonNull
  public final TextView tvNoTips;

  /**
   * Stored by the subclass's setPresenter and returned by getPresenter; null until set.
   */
  @Bindable
  protected MaintenanceFavTipsActivity mPresenter;

  /**
   * Attached to recyclerView when the subclass executes its bindings; a null value leaves the list
   * with no adapter.
   */
  @Bindable
  protected MaintenanceFavTipsAdapter mAdapter;

  /**
   * Only its size is used by the subclass: an empty or null list hides recyclerView, and a
   * non-empty one shows it.
   */
  @Bindable
  protected List<MaintenanceTips> mTipsList;

  /**
   * The view arguments are already resolved from the inflated hierarchy; the subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  public ActivityFavMaintenanaceTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, Guideline guideBottom,
      RecyclerView recyclerView, TitleBarView tbvMaintenanceTips, TextView tvNoTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.guideBottom = guideBottom;
    this.recyclerView = recyclerView;
    this.tbvMaintenanceTips = tbvMaintenanceTips;
    this.tvNoTips = tvNoTips;
  }

  public abstract void setPresenter(@Nullable MaintenanceFavTipsActivity presenter);

  @Nullable
  public MaintenanceFavTipsActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setAdapter(@Nullable MaintenanceFavTipsAdapter adapter);

  @Nullable
  public MaintenanceFavTipsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setTipsList(@Nullable List<MaintenanceTips> TipsList);

  @Nullable
  public List<MaintenanceTips> getTipsList() {
    return mTipsList;
  }

  @NonNull
  public static ActivityFavMaintenanaceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held by DataBindingUtil; attachToRoot true adds the new view to root, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavMaintenanaceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavMaintenanaceTipsBinding>inflateInternal(inflater, R.layout.activity_fav_maintenanace_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavMaintenanaceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavMaintenanaceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ActivityFavMaintenanaceTipsBinding>inflateInternal(inflater, R.layout.activity_fav_maintenanace_tips, null, false, component);
  }

  public static ActivityFavMaintenanaceTipsBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_fav_maintenanace_tips; the cast in the
    // two-argument form relies on that layout matching.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavMaintenanaceTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFavMaintenanaceTipsBinding)bind(component, view, R.layout.activity_fav_maintenanace_tips);
  }
}
