/*
 * Holds typed references to the views of the activity_common_settings layout, together with one
 * bindable variable, a CommonSettingsActivity presenter. The static inflate and bind overloads
 * resolve this type through that layout id, and fill in DataBindingUtil's default component where
 * none is passed. The presenter is kept in a protected field. A subclass writes that field through
 * the abstract setPresenter, and getPresenter reads it, so view events can be routed to whatever
 * presenter is current. The constructor only stores the views it is handed.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.CommonSettingsActivity;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class ActivityCommonSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View audioAdView;

  @NonNull
  public final ConstraintLayout clInHomeAlexa;

  @NonNull
  public final ConstraintLayout commonSettingsLayout;

  @NonNull
  public final Guideline guideline142;

  @NonNull
  public final Guideline guideline143;

  @NonNull
  public final Guideline guidelineV75;

  @NonNull
  public final ImageView ivCalendarEventArrow;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final View persView;

  @NonNull
  public final Switch swAudioAds;

  @NonNull
  public final Switch swSound;

  @NonNull
  public final Switch swSync;

  @NonNull
  public final Switch swVideoAds;

  @NonNull
  public final TitleBarView titleBarCommonSettings;

  @NonNull
  public final TextView tvAlexa;

  @NonNull
  public final TextView tvAudioAds;

  @NonNull
  public final TextView tvCalenderEvents;

  @NonNull
  public final TextView tvCalenderSyncHeading;

  @NonNull
  public final TextView tvCalenderSyncSubHeading;

  @NonNull
  public final TextView tvSoundTitle;

  @NonNull
  public final TextView tvSoundTitleDescription;

  @NonNull
  public final TextView tvVideoAds;

  @NonNull
  public final View videoAdView;

  @NonNull
  public final View view;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view20;

  @NonNull
  public final View vwAlexa;

  /**
   * Parameters follow the order of the field declarations. Many share a type, such as the View and
   * TextView arguments, so a subclass that swaps two of them still compiles but points those
   * fields at the wrong views.
   */
  public ActivityCommonSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View audioAdView, ConstraintLayout clInHomeAlexa,
      ConstraintLayout commonSettingsLayout, Guideline guideline142, Guideline guideline143,
      Guideline guidelineV75, ImageView ivCalendarEventArrow, ImageView ivNextArrow, View persView,
      Switch swAudioAds, Switch swSound, Switch swSync, Switch swVideoAds,
      TitleBarView titleBarCommonSettings, TextView tvAlexa, TextView tvAudioAds,
      TextView tvCalenderEvents, TextView tvCalenderSyncHeading, TextView tvCalenderSyncSubHeading,
      TextView tvSoundTitle, TextView tvSoundTitleDescription, TextView tvVideoAds,
      View videoAdView, View view, View view12, View view13, View view14, View view20,
      View vwAlexa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAdView = audioAdView;
    this.clInHomeAlexa = clInHomeAlexa;
    this.commonSettingsLayout = commonSettingsLayout;
    this.guideline142 = guideline142;
    this.guideline143 = guideline143;
    this.guidelineV75 = guidelineV75;
    this.ivCalendarEventArrow = ivCalendarEventArrow;
    this.ivNextArrow = ivNextArrow;
    this.persView = persView;
    this.swAudioAds = swAudioAds;
    this.swSound = swSound;
    this.swSync = swSync;
    this.swVideoAds = swVideoAds;
    this.titleBarCommonSettings = titleBarCommonSettings;
    this.tvAlexa = tvAlexa;
    this.tvAudioAds = tvAudioAds;
    this.tvCalenderEvents = tvCalenderEvents;
    this.tvCalenderSyncHeading = tvCalenderSyncHeading;
    this.tvCalenderSyncSubHeading = tvCalenderSyncSubHeading;
    this.tvSoundTitle = tvSoundTitle;
    this.tvSoundTitleDescription = tvSoundTitleDescription;
    this.tvVideoAds = tvVideoAds;
    this.videoAdView = videoAdView;
    this.view = view;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view20 = view20;
    this.vwAlexa = vwAlexa;
  }

  /**
   * Inflates with no parent and without attaching. The deprecated overloads below let a caller
   * supply its own binding component.
   */
  @NonNull
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCommonSettingsBinding>inflateInternal(
        inflater, R.layout.activity_common_settings, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCommonSettingsBinding>inflateInternal(
        inflater, R.layout.activity_common_settings, root, attachToRoot, bindingComponent);
  }

  /**
   * root may be null. With attachToRoot false it only supplies layout params for the inflated
   * root.
   */
  @NonNull
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from activity_common_settings, using the default component.
   */
  public static ActivityCommonSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base lookup is keyed by the layout id, and its result is cast to this type.
    return (ActivityCommonSettingsBinding)bind(bindingComponent, view, R.layout.activity_common_settings);
  }

  /**
   * Returns null until setPresenter is called, and again after it is called with null, so callers
   * must check before use.
   */
  @Nullable
  public CommonSettingsActivity getPresenter() {
    return mPresenter;
  }

  /**
   * The concrete binding stores the value in mPresenter, marks it dirty, notifies observers and
   * requests a rebind.
   */
  public abstract void setPresenter(@Nullable CommonSettingsActivity presenter);

  @Bindable
  protected CommonSettingsActivity mPresenter;
}
