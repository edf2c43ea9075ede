/*
 * Declares the binding for the charging status screen. It holds final references to the title bar,
 * the tab container, the tab layout and the ViewPager2 of the activity_charging_status layout, and
 * it has no bindable variable. The static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with that layout, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * ActivityChargingStatusBindingImpl maps the views into the constructor arguments.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class ActivityChargingStatusBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout chargingStatusMainTab;

  @NonNull
  public final ViewPager2 chargingStatusMainViewPager;

  @NonNull
  public final LinearLayout chargingStatusTabContainer;

  @NonNull
  public final TitleBarView titleChargingStatus;

  /**
   * Each view argument is stored in the field of the same name, so the order of the Impl's
   * arguments decides which field gets which view.
   */
  public ActivityChargingStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout chargingStatusMainTab,
      ViewPager2 chargingStatusMainViewPager, LinearLayout chargingStatusTabContainer,
      TitleBarView titleChargingStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingStatusMainTab = chargingStatusMainTab;
    this.chargingStatusMainViewPager = chargingStatusMainViewPager;
    this.chargingStatusTabContainer = chargingStatusTabContainer;
    this.titleChargingStatus = titleChargingStatus;
  }

  @NonNull
  public static ActivityChargingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the one-argument inflate.
    return ViewDataBinding.<ActivityChargingStatusBinding>inflateInternal(inflater, R.layout.activity_charging_status, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingStatusBinding>inflateInternal(inflater, R.layout.activity_charging_status, root, attachToRoot, component);
  }

  public static ActivityChargingStatusBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_charging_status layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargingStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout resource maps to this binding class.
    return (ActivityChargingStatusBinding)bind(component, view, R.layout.activity_charging_status);
  }
}
