/*
 * Holds the TabLayout and ViewPager of the fragment_add_event_reminder layout and offers static
 * inflate and bind factories for it. Each factory ends in ViewDataBinding with that layout id,
 * using DataBindingUtil's default component unless one is passed. No binding variables are
 * declared, so the only state is the two view references.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;

public abstract class FragmentAddEventReminderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutEventReminder;

  @NonNull
  public final ViewPager viewPagerEventReminder;

  /**
   * Both views are stored as given; the implementation links them to each other after
   * construction.
   */
  public FragmentAddEventReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayoutEventReminder, ViewPager viewPagerEventReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutEventReminder = tabLayoutEventReminder;
    this.viewPagerEventReminder = viewPagerEventReminder;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentAddEventReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEventReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEventReminderBinding>inflateInternal(inflater, R.layout.fragment_add_event_reminder, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached.
   */
  @NonNull
  public static FragmentAddEventReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEventReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEventReminderBinding>inflateInternal(inflater, R.layout.fragment_add_event_reminder, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout without inflating it again.
   */
  public static FragmentAddEventReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEventReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddEventReminderBinding)bind(component, view, R.layout.fragment_add_event_reminder);
  }
}
