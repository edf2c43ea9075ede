/*
 * Gives typed access to the five views of the journey planned list layout and holds one bindable
 * variable, the list activity acting as presenter. The static inflate and bind methods build an
 * instance for R.layout.activity_journey_planned_list through the data binding runtime, which
 * supplies the concrete subclass. getPresenter returns whatever that subclass's setter last
 * stored, or null before any set.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannedListActivity;

public abstract class ActivityJourneyPlannedListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flSettingsFragmentContainer;
  @NonNull
  public final ImageView ivJourneyListImageView;
  @NonNull
  public final RecyclerView recyclerViewJPlannedList;
  @NonNull
  public final TitleBarView titleBarJourneyPlannedList;
  @NonNull
  public final TextView tvNoJourneyPlanFound;
  /**
   * Starts null and holds the presenter stored by the subclass setter.
   */
  @Bindable
  protected JourneyPlannedListActivity mPresenter;

  /**
   * The view arguments must keep the order in which the subclass passes them from its mapped
   * array, where each comes from a slot that differs from its position here.
   */
  public ActivityJourneyPlannedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSettingsFragmentContainer, ImageView ivJourneyListImageView,
      RecyclerView recyclerViewJPlannedList, TitleBarView titleBarJourneyPlannedList,
      TextView tvNoJourneyPlanFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSettingsFragmentContainer = flSettingsFragmentContainer;
    this.ivJourneyListImageView = ivJourneyListImageView;
    this.recyclerViewJPlannedList = recyclerViewJPlannedList;
    this.titleBarJourneyPlannedList = titleBarJourneyPlannedList;
    this.tvNoJourneyPlanFound = tvNoJourneyPlanFound;
  }

  /**
   * The subclass only stores the value, so setting it changes no view.
   */
  public abstract void setPresenter(@Nullable JourneyPlannedListActivity presenter);

  @Nullable
  public JourneyPlannedListActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated tree is added to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static ActivityJourneyPlannedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJourneyPlannedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyPlannedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent variant below, both using
    // R.layout.activity_journey_planned_list.
    return ViewDataBinding.<ActivityJourneyPlannedListBinding>inflateInternal(inflater, R.layout.activity_journey_planned_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyPlannedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJourneyPlannedListBinding>inflateInternal(inflater, R.layout.activity_journey_planned_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, and the result is cast to this binding
   * type.
   */
  public static ActivityJourneyPlannedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJourneyPlannedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJourneyPlannedListBinding)bind(component, view, R.layout.activity_journey_planned_list);
  }
}
