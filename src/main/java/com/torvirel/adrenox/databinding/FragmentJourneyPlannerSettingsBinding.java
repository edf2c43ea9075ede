/*
 * Declares the views of the journey planner settings layout, grouped by name into calendar sync,
 * notification and reassessment entries, plus two guidelines and a slot for a
 * JourneyPlannerSettingsFragment presenter. The constructor only stores the views it is handed, so
 * a subclass decides which mapped view lands in which field, and setPresenter is left abstract for
 * that subclass to implement. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_journey_planner_settings. They
 * fall back to the default binding component when none is given.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment;

public abstract class FragmentJourneyPlannerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline142;

  @NonNull
  public final Guideline guideline143;

  @NonNull
  public final ImageView ivCalendarArrow;

  @NonNull
  public final ImageView ivNotificationArrow;

  @NonNull
  public final ImageView ivReassessArrow;

  @NonNull
  public final TextView tvCalenderSyncHeading;

  @NonNull
  public final TextView tvCalenderSyncSubHeading;

  @NonNull
  public final TextView tvNotificationHeading;

  @NonNull
  public final TextView tvNotificationSubHeading;

  @NonNull
  public final TextView tvReassessmentSubHeading;

  @NonNull
  public final TextView tvReassessmentTimeHeading;

  /**
   * tvReassessmentTimeValue and tvReminderTimeValue only hold view references; nothing in this
   * class sets their text.
   */
  @NonNull
  public final TextView tvReassessmentTimeValue;

  @NonNull
  public final TextView tvReminderTimeValue;

  @NonNull
  public final View viewCalenderSync;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewReassessment;

  @Bindable
  protected JourneyPlannerSettingsFragment mPresenter;

  /**
   * All sixteen views are stored without checks in parameter order. Several parameters share a
   * type, so passing them in the wrong order, for example two TextViews swapped, would put each
   * view in the other's field with no error.
   */
  public FragmentJourneyPlannerSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline142, Guideline guideline143, ImageView ivCalendarArrow,
      ImageView ivNotificationArrow, ImageView ivReassessArrow, TextView tvCalenderSyncHeading,
      TextView tvCalenderSyncSubHeading, TextView tvNotificationHeading,
      TextView tvNotificationSubHeading, TextView tvReassessmentSubHeading,
      TextView tvReassessmentTimeHeading, TextView tvReassessmentTimeValue,
      TextView tvReminderTimeValue, View viewCalenderSync, View viewNotification,
      View viewReassessment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline142 = guideline142;
    this.guideline143 = guideline143;
    this.ivCalendarArrow = ivCalendarArrow;
    this.ivNotificationArrow = ivNotificationArrow;
    this.ivReassessArrow = ivReassessArrow;
    this.tvCalenderSyncHeading = tvCalenderSyncHeading;
    this.tvCalenderSyncSubHeading = tvCalenderSyncSubHeading;
    this.tvNotificationHeading = tvNotificationHeading;
    this.tvNotificationSubHeading = tvNotificationSubHeading;
    this.tvReassessmentSubHeading = tvReassessmentSubHeading;
    this.tvReassessmentTimeHeading = tvReassessmentTimeHeading;
    this.tvReassessmentTimeValue = tvReassessmentTimeValue;
    this.tvReminderTimeValue = tvReminderTimeValue;
    this.viewCalenderSync = viewCalenderSync;
    this.viewNotification = viewNotification;
    this.viewReassessment = viewReassessment;
  }

  public abstract void setPresenter(@Nullable JourneyPlannerSettingsFragment Presenter);

  @Nullable
  public JourneyPlannerSettingsFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentJourneyPlannerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJourneyPlannerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, giving an unattached
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJourneyPlannerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJourneyPlannerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyPlannerSettingsBinding>inflateInternal(inflater, R.layout.fragment_journey_planner_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJourneyPlannerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentJourneyPlannerSettingsBinding>inflateInternal(inflater, R.layout.fragment_journey_planner_settings, null, false, component);
  }

  @Deprecated
  public static FragmentJourneyPlannerSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FragmentJourneyPlannerSettingsBinding)bind(component, view, R.layout.fragment_journey_planner_settings);
  }
}
