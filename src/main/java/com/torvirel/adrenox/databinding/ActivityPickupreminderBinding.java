/*
 * Declares the typed view handles of the pickup reminder layout and the static entry points that
 * create them. Each handle is a final field that the constructor fills once, from views the
 * concrete subclass pulls out of the inflated layout. Callers either inflate the layout through
 * one of the inflate overloads or attach to an already inflated view with bind. Every path ends in
 * the base class with R.layout.activity_pickupreminder, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class ActivityPickupreminderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final LinearLayout noEventsLayout;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final TitleBarView pickUpReminderTitleBar;

  @NonNull
  public final TabLayout reminderTab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Passes the root and the local field count up first, then keeps the six views; the subclass
   * decides which slot of its bindings array feeds each parameter.
   */
  public ActivityPickupreminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Guideline guidelineTitleBar, LinearLayout noEventsLayout, TextView noRecord,
                                          TitleBarView pickUpReminderTitleBar, TabLayout reminderTab, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTitleBar = guidelineTitleBar;
    this.noEventsLayout = noEventsLayout;
    this.noRecord = noRecord;
    this.pickUpReminderTitleBar = pickUpReminderTitleBar;
    this.reminderTab = reminderTab;
    this.viewpager = viewpager;
  }

  public static ActivityPickupreminderBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickupreminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_pickupreminder, because the base bind
    // picks the binding class by that layout id.
    return (ActivityPickupreminderBinding)bind(component, view, R.layout.activity_pickupreminder);
  }

  @NonNull
  public static ActivityPickupreminderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickupreminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickupreminderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
    // The component is passed through untouched to the base class, which uses it when building the
    // concrete binding.
    return (ActivityPickupreminderBinding)inflateInternal(inflater, R.layout.activity_pickupreminder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPickupreminderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // Inflates with no parent, so layout params on the root XML element are not resolved against
    // any container.
    return (ActivityPickupreminderBinding)inflateInternal(inflater, R.layout.activity_pickupreminder, null, false, component);
  }
}
