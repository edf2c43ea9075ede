/*
 * Declares the view references and two bindable variables, a waypoint adapter and a presenter, for
 * the journey-planner creation layout, along with static factories that inflate or bind that
 * layout. The constructor takes every view in one long parameter list and stores each one in a
 * final field, so the references stay fixed for the binding's life. The adapter and presenter live
 * in protected fields that subclass setters write and the getters read back. Factories without a
 * component argument fill in DataBindingUtil's default component and route through the deprecated
 * overloads, which pass R.layout.activity_create_journey_planner to ViewDataBinding.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter;

public abstract class ActivityCreateJourneyPlannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final Guideline guideline135;

  @NonNull
  public final Guideline guideline137;

  @NonNull
  public final Guideline guideline138;

  @NonNull
  public final Guideline guidelineH45;

  @NonNull
  public final Guideline guidelinemap;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView ivAddNoOfDays;

  @NonNull
  public final ImageView ivReduceDay;

  @NonNull
  public final ImageView ivSelectJourneyCategorySign;

  @NonNull
  public final ImageView ivStartReachDateTime;

  @NonNull
  public final ConstraintLayout layoutCreateJourneyPlan;

  @NonNull
  public final ConstraintLayout layoutCreateJourneyPlan1;

  @NonNull
  public final ConstraintLayout layoutJourneyTypeList;

  @NonNull
  public final ConstraintLayout layoutSelectedJourneyType;

  @NonNull
  public final LinearLayout ltStartReach;

  /**
   * Holds the FragmentContainerView only; this binding keeps no reference to any fragment placed
   * inside it.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; startbySelected and
   * view15 are the same.
   */
  @NonNull
  public final View reachbySelected;

  /**
   * Nothing in this class attaches mAdapter to this RecyclerView; storing the adapter and wiring
   * it to a view are separate steps.
   */
  @NonNull
  public final RecyclerView recyclerViewStartEndAndWaypoint;

  @NonNull
  public final View startbySelected;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TitleBarView titleBarSearch;

  @NonNull
  public final TextView tvNoOfDays;

  @NonNull
  public final TextView tvOfficialJourney;

  @NonNull
  public final TextView tvPersonalJourney;

  @NonNull
  public final TextView tvSelectReachBy;

  @NonNull
  public final TextView tvSelectStartAt;

  @NonNull
  public final TextView tvSelectedJourneyCategory;

  @NonNull
  public final TextView tvStartOrReachByDateTime;

  @NonNull
  public final TextView tvStartReachLabel;

  @NonNull
  public final View view15;

  /**
   * Protected, so only this class and its subclasses write it; it stays null until a subclass's
   * setAdapter stores a value.
   */
  @Bindable
  protected JPlannerWayPointAdapter mAdapter;

  /**
   * Holds the presenter that setPresenter stores; null until then.
   */
  @Bindable
  protected JourneyPlannerCreateActivity mPresenter;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass views in exactly this
   * order. Neighbouring parameters share types, such as the five Guidelines, the run of ImageViews
   * from imageView31 to ivStartReachDateTime, or the trailing TextViews. A swap among them still
   * compiles but binds the wrong view.
   */
  public ActivityCreateJourneyPlannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ConstraintLayout constraintLayout9,
      Guideline guideline135, Guideline guideline137, Guideline guideline138,
      Guideline guidelineH45, Guideline guidelinemap, ImageView imageView31, ImageView imageView36,
      ImageView imageView37, ImageView imageView38, ImageView ivAddNoOfDays, ImageView ivReduceDay,
      ImageView ivSelectJourneyCategorySign, ImageView ivStartReachDateTime,
      ConstraintLayout layoutCreateJourneyPlan, ConstraintLayout layoutCreateJourneyPlan1,
      ConstraintLayout layoutJourneyTypeList, ConstraintLayout layoutSelectedJourneyType,
      LinearLayout ltStartReach, FragmentContainerView mapFragment, View reachbySelected,
      RecyclerView recyclerViewStartEndAndWaypoint, View startbySelected, TextView textView37,
      TextView textView39, TitleBarView titleBarSearch, TextView tvNoOfDays,
      TextView tvOfficialJourney, TextView tvPersonalJourney, TextView tvSelectReachBy,
      TextView tvSelectStartAt, TextView tvSelectedJourneyCategory,
      TextView tvStartOrReachByDateTime, TextView tvStartReachLabel, View view15) {
    // Only the component, root and local field count go to ViewDataBinding; the views are kept
    // solely in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.constraintLayout9 = constraintLayout9;
    this.guideline135 = guideline135;
    this.guideline137 = guideline137;
    this.guideline138 = guideline138;
    this.guidelineH45 = guidelineH45;
    this.guidelinemap = guidelinemap;
    this.imageView31 = imageView31;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.ivAddNoOfDays = ivAddNoOfDays;
    this.ivReduceDay = ivReduceDay;
    this.ivSelectJourneyCategorySign = ivSelectJourneyCategorySign;
    this.ivStartReachDateTime = ivStartReachDateTime;
    this.layoutCreateJourneyPlan = layoutCreateJourneyPlan;
    this.layoutCreateJourneyPlan1 = layoutCreateJourneyPlan1;
    this.layoutJourneyTypeList = layoutJourneyTypeList;
    this.layoutSelectedJourneyType = layoutSelectedJourneyType;
    this.ltStartReach = ltStartReach;
    this.mapFragment = mapFragment;
    this.reachbySelected = reachbySelected;
    this.recyclerViewStartEndAndWaypoint = recyclerViewStartEndAndWaypoint;
    this.startbySelected = startbySelected;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.titleBarSearch = titleBarSearch;
    this.tvNoOfDays = tvNoOfDays;
    this.tvOfficialJourney = tvOfficialJourney;
    this.tvPersonalJourney = tvPersonalJourney;
    this.tvSelectReachBy = tvSelectReachBy;
    this.tvSelectStartAt = tvSelectStartAt;
    this.tvSelectedJourneyCategory = tvSelectedJourneyCategory;
    this.tvStartOrReachByDateTime = tvStartOrReachByDateTime;
    this.tvStartReachLabel = tvStartReachLabel;
    this.view15 = view15;
  }

  /**
   * Abstract, so each implementation decides whether setting the adapter marks the binding dirty
   * and requests a rebind.
   */
  public abstract void setAdapter(@Nullable JPlannerWayPointAdapter adapter);

  @Nullable
  public JPlannerWayPointAdapter getAdapter() {
    // Returns the last stored adapter, or null if none has been set.
    return mAdapter;
  }

  public abstract void setPresenter(@Nullable JourneyPlannerCreateActivity presenter);

  @Nullable
  public JourneyPlannerCreateActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCreateJourneyPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null; the call still reaches inflateInternal through the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateJourneyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new root unattached, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<ActivityCreateJourneyPlannerBinding>inflateInternal(inflater, R.layout.activity_create_journey_planner, null, false, component);
  }

  @NonNull
  public static ActivityCreateJourneyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component fallback as the one-argument inflate, but keeps the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateJourneyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, and the
    // binding still refers to the inflated layout's views.
    return ViewDataBinding.<ActivityCreateJourneyPlannerBinding>inflateInternal(inflater, R.layout.activity_create_journey_planner, root, attachToRoot, component);
  }

  public static ActivityCreateJourneyPlannerBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateJourneyPlannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create_journey_planner.
    return (ActivityCreateJourneyPlannerBinding)bind(component, view, R.layout.activity_create_journey_planner);
  }
}
