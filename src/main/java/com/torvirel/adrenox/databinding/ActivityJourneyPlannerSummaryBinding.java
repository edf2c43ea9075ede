/*
 * Declares typed view references and a summary variable for the journey planner summary layout,
 * along with static inflate and bind entry points. The constructor assigns each view field once,
 * in the parameter order a concrete subclass must follow when it passes in the views it found. The
 * inflate overloads inflate R.layout.activity_journey_planner_summary through inflateInternal, and
 * bind wraps a view of that layout that is already inflated; the non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setSummary, which stores into
 * mSummary, the value getSummary returns.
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

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerSummaryActivity;

public abstract class ActivityJourneyPlannerSummaryBinding extends ViewDataBinding {
  /**
   * The subclass wires taps on this container to onAlarmTimeEditClick on the summary, the same
   * handler used for tvLabelAlarmTime, tvJourneyAlarmDateTime and ivEditAlarmTime.
   */
  @NonNull
  public final ConstraintLayout alarmTimeParent;

  /**
   * Taps call onSaveJourney on the summary through the subclass's listener.
   */
  @NonNull
  public final Button btnSaveJourney;

  /**
   * Taps call onExplore on the summary.
   */
  @NonNull
  public final ConstraintLayout clExploreDestination;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout constraintLayoutSummaryBottomView;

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

  /**
   * imageView37 shares onOfficialCategorySelected with tvOfficialJourney, and imageView38 shares
   * onPersonalCategorySelected with tvPersonalJourney.
   */
  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView ivAlarmIcon;

  @NonNull
  public final ImageView ivEditAlarmTime;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSelectJourneyCategorySign;

  @NonNull
  public final ConstraintLayout layoutJourneyTypeList;

  /**
   * Taps call onJourneyCategoryClick on the summary.
   */
  @NonNull
  public final ConstraintLayout layoutSelectedJourneyType;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView46;

  /**
   * This field is typed ImageView, and the subclass casts its slot to ImageView, so binding fails
   * with a ClassCastException unless the layout element really is an ImageView.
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
  public final TitleBarView titleBarSummary;

  @NonNull
  public final TextView tvDaysJourneyValue;

  @NonNull
  public final TextView tvDestinationState;

  @NonNull
  public final TextView tvEtaOrStartLabel;

  @NonNull
  public final TextView tvExploreDestination;

  @NonNull
  public final TextView tvHoursJourneyDurationValue;

  @NonNull
  public final TextView tvJourneyAlarmDateTime;

  @NonNull
  public final TextView tvJourneyDistance;

  @NonNull
  public final TextView tvJourneyEndPoint;

  @NonNull
  public final TextView tvJourneyEtaOrStartTime;

  @NonNull
  public final TextView tvJourneyStartPoint;

  @NonNull
  public final TextView tvLabelAlarmTime;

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

  @NonNull
  public final View view15;

  /**
   * Only the subclass's setSummary writes this field. The click handlers read it at tap time
   * rather than at bind time, so a newly set summary takes effect on the next tap.
   */
  @Bindable
  protected JourneyPlannerSummaryActivity mSummary;

  /**
   * Parameters follow the order in which the fields are declared. A subclass that passes views in
   * a different order gets a ClassCastException, or the wrong view in a field of the same type.
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public ActivityJourneyPlannerSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alarmTimeParent, Button btnSaveJourney,
      ConstraintLayout clExploreDestination, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout9, ConstraintLayout constraintLayoutSummaryBottomView,
      Guideline guideline139, Guideline guideline140, Guideline guideline141, ImageView imageView32,
      ImageView imageView33, ImageView imageView36, ImageView imageView37, ImageView imageView38,
      ImageView imageView39, ImageView ivAlarmIcon, ImageView ivEditAlarmTime,
      ImageView ivRightArrow, ImageView ivSelectJourneyCategorySign,
      ConstraintLayout layoutJourneyTypeList, ConstraintLayout layoutSelectedJourneyType,
      LinearLayout linearLayout23, TextView textView39, TextView textView40, TextView textView46,
      ImageView textView49, TextView textView50, TextView textView52, TextView textView54,
      TitleBarView titleBarSummary, TextView tvDaysJourneyValue, TextView tvDestinationState,
      TextView tvEtaOrStartLabel, TextView tvExploreDestination,
      TextView tvHoursJourneyDurationValue, TextView tvJourneyAlarmDateTime,
      TextView tvJourneyDistance, TextView tvJourneyEndPoint, TextView tvJourneyEtaOrStartTime,
      TextView tvJourneyStartPoint, TextView tvLabelAlarmTime, TextView tvMinuteJourneyDurationValue,
      TextView tvOfficialJourney, TextView tvPersonalJourney, TextView tvSelectedJourneyCategory,
      TextView tvSourceState, TextView tvStopsValue, View view15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTimeParent = alarmTimeParent;
    this.btnSaveJourney = btnSaveJourney;
    this.clExploreDestination = clExploreDestination;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayoutSummaryBottomView = constraintLayoutSummaryBottomView;
    this.guideline139 = guideline139;
    this.guideline140 = guideline140;
    this.guideline141 = guideline141;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.ivAlarmIcon = ivAlarmIcon;
    this.ivEditAlarmTime = ivEditAlarmTime;
    this.ivRightArrow = ivRightArrow;
    this.ivSelectJourneyCategorySign = ivSelectJourneyCategorySign;
    this.layoutJourneyTypeList = layoutJourneyTypeList;
    this.layoutSelectedJourneyType = layoutSelectedJourneyType;
    this.linearLayout23 = linearLayout23;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView46 = textView46;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView54 = textView54;
    this.titleBarSummary = titleBarSummary;
    this.tvDaysJourneyValue = tvDaysJourneyValue;
    this.tvDestinationState = tvDestinationState;
    this.tvEtaOrStartLabel = tvEtaOrStartLabel;
    this.tvExploreDestination = tvExploreDestination;
    this.tvHoursJourneyDurationValue = tvHoursJourneyDurationValue;
    this.tvJourneyAlarmDateTime = tvJourneyAlarmDateTime;
    this.tvJourneyDistance = tvJourneyDistance;
    this.tvJourneyEndPoint = tvJourneyEndPoint;
    this.tvJourneyEtaOrStartTime = tvJourneyEtaOrStartTime;
    this.tvJourneyStartPoint = tvJourneyStartPoint;
    this.tvLabelAlarmTime = tvLabelAlarmTime;
    this.tvMinuteJourneyDurationValue = tvMinuteJourneyDurationValue;
    this.tvOfficialJourney = tvOfficialJourney;
    this.tvPersonalJourney = tvPersonalJourney;
    this.tvSelectedJourneyCategory = tvSelectedJourneyCategory;
    this.tvSourceState = tvSourceState;
    this.tvStopsValue = tvStopsValue;
    this.view15 = view15;
  }

  /**
   * The implementation stores the activity, sets a dirty bit and requests a rebind; passing null
   * makes every tap do nothing.
   */
  public abstract void setSummary(@Nullable JourneyPlannerSummaryActivity summary);

  @Nullable
  public JourneyPlannerSummaryActivity getSummary() {
    return mSummary;
  }

  /**
   * Inflates with root as the parent for layout parameters; attachToRoot decides whether the new
   * view is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityJourneyPlannerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJourneyPlannerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityJourneyPlannerSummaryBinding)inflateInternal(inflater, R.layout.activity_journey_planner_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivityJourneyPlannerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJourneyPlannerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityJourneyPlannerSummaryBinding)inflateInternal(inflater, R.layout.activity_journey_planner_summary, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_journey_planner_summary layout; the result is
   * cast to this type.
   */
  public static ActivityJourneyPlannerSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJourneyPlannerSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJourneyPlannerSummaryBinding)bind(component, view, R.layout.activity_journey_planner_summary);
  }
}
