/*
 * Gives typed access to the views of the activity_view_journey_plan layout and holds one bindable
 * presenter, a ViewJourneyPlanActivity. The static inflate and bind factories pass that layout
 * resource and a binding component to ViewDataBinding. The no-component overloads use
 * DataBindingUtil.getDefaultComponent. A subclass supplies the views through the constructor and
 * implements setPresenter, which is expected to store into mPresenter, the field getPresenter
 * returns.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.journeyplanner.activities.ViewJourneyPlanActivity;

/**
 * Every view field is final and assigned once in the constructor, so a subclass must pass each
 * view, already cast, in the exact parameter order.
 */
public abstract class ActivityViewJourneyPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final Guideline guideline139;

  @NonNull
  public final Guideline guideline140;

  @NonNull
  public final Guideline guideline141;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView ivSelectJourneyCategorySign;

  @NonNull
  public final ConstraintLayout layoutJourneyTypeList;

  @NonNull
  public final ConstraintLayout layoutSelectedJourneyType;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView46;

  /**
   * Typed as ImageView despite its name, so code must not treat it as a TextView.
   */
  @NonNull
  public final ImageView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TitleBarView titleBarViewJourneyPlan;

  @NonNull
  public final TextView tvDaysJourneyValue;

  @NonNull
  public final TextView tvDestinationState;

  @NonNull
  public final TextView tvHoursJourneyDurationValue;

  @NonNull
  public final TextView tvJourneyDistance;

  @NonNull
  public final TextView tvJourneyEndPoint;

  @NonNull
  public final TextView tvJourneyStartPoint;

  @NonNull
  public final TextView tvMinuteJourneyDurationValue;

  @NonNull
  public final TextView tvOfficialJourney;

  @NonNull
  public final TextView tvPersonalJourney;

  @NonNull
  public final TextView tvSelectedJourneyCategory;

  @NonNull
  public final TextView tvSourceState;

  @NonNull
  public final TextView tvStopsValue;

  @Bindable
  protected ViewJourneyPlanActivity mPresenter;

  /**
   * The local field count is handed to ViewDataBinding as the number of observed local fields.
   * Each remaining argument is stored unchanged in the same-named field.
   */
  public ActivityViewJourneyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout9,
      Guideline guideline139, Guideline guideline140, Guideline guideline141, ImageView imageView32,
      ImageView imageView33, ImageView imageView36, ImageView imageView37, ImageView imageView38,
      ImageView ivSelectJourneyCategorySign, ConstraintLayout layoutJourneyTypeList,
      ConstraintLayout layoutSelectedJourneyType, LinearLayout linearLayout23, TextView textView40,
      TextView textView46, ImageView textView49, TextView textView50, TextView textView52,
      TextView textView54, TitleBarView titleBarViewJourneyPlan, TextView tvDaysJourneyValue,
      TextView tvDestinationState, TextView tvHoursJourneyDurationValue, TextView tvJourneyDistance,
      TextView tvJourneyEndPoint, TextView tvJourneyStartPoint,
      TextView tvMinuteJourneyDurationValue, TextView tvOfficialJourney,
      TextView tvPersonalJourney, TextView tvSelectedJourneyCategory, TextView tvSourceState,
      TextView tvStopsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout9 = constraintLayout9;
    this.guideline139 = guideline139;
    this.guideline140 = guideline140;
    this.guideline141 = guideline141;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.ivSelectJourneyCategorySign = ivSelectJourneyCategorySign;
    this.layoutJourneyTypeList = layoutJourneyTypeList;
    this.layoutSelectedJourneyType = layoutSelectedJourneyType;
    this.linearLayout23 = linearLayout23;
    this.textView40 = textView40;
    this.textView46 = textView46;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView54 = textView54;
    this.titleBarViewJourneyPlan = titleBarViewJourneyPlan;
    this.tvDaysJourneyValue = tvDaysJourneyValue;
    this.tvDestinationState = tvDestinationState;
    this.tvHoursJourneyDurationValue = tvHoursJourneyDurationValue;
    this.tvJourneyDistance = tvJourneyDistance;
    this.tvJourneyEndPoint = tvJourneyEndPoint;
    this.tvJourneyStartPoint = tvJourneyStartPoint;
    this.tvMinuteJourneyDurationValue = tvMinuteJourneyDurationValue;
    this.tvOfficialJourney = tvOfficialJourney;
    this.tvPersonalJourney = tvPersonalJourney;
    this.tvSelectedJourneyCategory = tvSelectedJourneyCategory;
    this.tvSourceState = tvSourceState;
    this.tvStopsValue = tvStopsValue;
  }

  /**
   * The subclass implementation must assign mPresenter and trigger a rebind for bound views to see
   * the new value.
   */
  public abstract void setPresenter(@Nullable ViewJourneyPlanActivity presenter);

  @Nullable
  public ViewJourneyPlanActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityViewJourneyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewJourneyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewJourneyPlanBinding>inflateInternal(inflater, R.layout.activity_view_journey_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewJourneyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewJourneyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewJourneyPlanBinding>inflateInternal(inflater, R.layout.activity_view_journey_plan, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityViewJourneyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewJourneyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewJourneyPlanBinding)bind(component, view, R.layout.activity_view_journey_plan);
  }
}
