/*
 * Exposes the views of the activity_alarm layout as final fields and carries one bindable
 * AlarmActivity presenter. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_alarm. The
 * concrete subclass in this package fills the view fields and implements setPreseneter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.journeyplanner.alarm.activity.AlarmActivity;

public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSnoozeAlarm;

  @NonNull
  public final Button btnStopAlarm;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvAlarmHeaderTitle;

  @NonNull
  public final TextView tvAlarmTimeForJourney;

  @NonNull
  public final TextView tvUpcomingAlarmHint;

  /**
   * Null until setPreseneter runs. The subclass's click handler reads it on every press of the
   * stop button, so a later change takes effect on the next click.
   */
  @Bindable
  protected AlarmActivity mPreseneter;

  /**
   * Parameters follow alphabetical field order, and the views are only stored. The subclass in
   * this package passes 0 for _localFieldCount, since it observes no fields.
   */
  public ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSnoozeAlarm, Button btnStopAlarm, ImageView imageView5, TextView tvAlarmHeaderTitle,
      TextView tvAlarmTimeForJourney, TextView tvUpcomingAlarmHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSnoozeAlarm = btnSnoozeAlarm;
    this.btnStopAlarm = btnStopAlarm;
    this.imageView5 = imageView5;
    this.tvAlarmHeaderTitle = tvAlarmHeaderTitle;
    this.tvAlarmTimeForJourney = tvAlarmTimeForJourney;
    this.tvUpcomingAlarmHint = tvUpcomingAlarmHint;
  }

  public abstract void setPreseneter(@Nullable AlarmActivity preseneter);

  @Nullable
  public AlarmActivity getPreseneter() {
    return mPreseneter;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and defers to the four-argument overload, so all
    // inflate paths share the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  public static ActivityAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
