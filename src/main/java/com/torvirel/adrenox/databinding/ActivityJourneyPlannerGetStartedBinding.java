/*
 * Gives typed access to the views of the journey planner get-started layout, among them the
 * get-started button and the title bar, and holds one bindable variable, the get-started activity
 * acting as presenter. The static inflate and bind methods create an instance for
 * R.layout.activity_journey_planner_get_started through the data binding runtime. That runtime
 * supplies the concrete subclass, which implements setPresenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerGetStartedActivity;

public abstract class ActivityJourneyPlannerGetStartedBinding extends ViewDataBinding {

  @NonNull
  public final Button btnJourneyInfoGetStarted;
  @NonNull
  public final ImageView imageView40;
  @NonNull
  public final ConstraintLayout scrollStatus;
  @NonNull
  public final TextView textView31;
  @NonNull
  public final TitleBarView titleBarJourneyInfo;
  /**
   * Null until the subclass setter stores an activity; getPresenter returns it unchanged.
   */
  @Bindable
  protected JourneyPlannerGetStartedActivity mPresenter;

  /**
   * The view arguments must keep the order in which the subclass passes them from its mapped
   * array; _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityJourneyPlannerGetStartedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnJourneyInfoGetStarted, ImageView imageView40,
      ConstraintLayout scrollStatus, TextView textView31, TitleBarView titleBarJourneyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJourneyInfoGetStarted = btnJourneyInfoGetStarted;
    this.imageView40 = imageView40;
    this.scrollStatus = scrollStatus;
    this.textView31 = textView31;
    this.titleBarJourneyInfo = titleBarJourneyInfo;
  }

  /**
   * Declared here and implemented by the concrete subclass for this layout.
   */
  public abstract void setPresenter(@Nullable JourneyPlannerGetStartedActivity presenter);

  @Nullable
  public JourneyPlannerGetStartedActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Delegates with the default component; attachToRoot adds the inflated tree to root when true.
   */
  @NonNull
  public static ActivityJourneyPlannerGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJourneyPlannerGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyPlannerGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id; the overload below inflates
    // with no parent and does not attach.
    return ViewDataBinding.<ActivityJourneyPlannerGetStartedBinding>inflateInternal(inflater, R.layout.activity_journey_planner_get_started, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyPlannerGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJourneyPlannerGetStartedBinding>inflateInternal(inflater, R.layout.activity_journey_planner_get_started, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  public static ActivityJourneyPlannerGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJourneyPlannerGetStartedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJourneyPlannerGetStartedBinding)bind(component, view, R.layout.activity_journey_planner_get_started);
  }
}
