/*
 * Declares the binding for the calendar settings layout, activity_calender_settings. It exposes
 * its views as typed fields and keeps one bindable presenter. The constructor only stores the
 * views handed in by a subclass, and the static inflate and bind overloads create or attach a
 * binding for that layout. The overloads without a component call the versions that take one,
 * using the default component from DataBindingUtil.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderSettingActivity;

/**
 * Holds no dirty state itself. A concrete subclass must supply setPresenter and the binding logic.
 */
public abstract class ActivityCalenderSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView calenderSettingsTitleBar;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline guidelineV0;

  @NonNull
  public final Guideline guidelineV100;

  @NonNull
  public final Guideline guidelineV80;

  @NonNull
  public final Switch switchSync;

  @NonNull
  public final TextView tvAlertName;

  /**
   * Read back by getPresenter. It changes only through a subclass's setPresenter, since this class
   * never writes it.
   */
  @Bindable
  protected CalenderSettingActivity mPresenter;

  /**
   * Arguments arrive already cast by the subclass in this fixed order. _localFieldCount tells the
   * base class how many observed sources to track.
   */
  public ActivityCalenderSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView calenderSettingsTitleBar, Guideline guidelineTitleBar,
      Guideline guidelineV0, Guideline guidelineV100, Guideline guidelineV80, Switch switchSync,
      TextView tvAlertName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderSettingsTitleBar = calenderSettingsTitleBar;
    this.guidelineTitleBar = guidelineTitleBar;
    this.guidelineV0 = guidelineV0;
    this.guidelineV100 = guidelineV100;
    this.guidelineV80 = guidelineV80;
    this.switchSync = switchSync;
    this.tvAlertName = tvAlertName;
  }

  /**
   * The subclass decides whether a new presenter triggers a rebind.
   */
  public abstract void setPresenter(@Nullable CalenderSettingActivity presenter);

  @Nullable
  public CalenderSettingActivity getPresenter() {
    return mPresenter;
    }

  /**
   * The root and attachToRoot arguments are passed through unchanged with the default component.
   */
  @NonNull
  public static ActivityCalenderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalenderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two-argument form forces a null parent and no attachment. Its root view must be added to a
   * hierarchy by the caller.
   */
  @Deprecated
  @NonNull
  public static ActivityCalenderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderSettingsBinding>inflateInternal(inflater, R.layout.activity_calender_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCalenderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderSettingsBinding>inflateInternal(inflater, R.layout.activity_calender_settings, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_calender_settings, it returns that view's binding
   * using the default component.
   */
  public static ActivityCalenderSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from this layout.
   */
  @Deprecated
  public static ActivityCalenderSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalenderSettingsBinding)bind(component, view, R.layout.activity_calender_settings);
  }
}
