package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

/**
 * Binding for activity_add_event_reminder, exposing the root layout and the title bar.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAddEventReminderBinding extends ViewDataBinding {

  /**
   * Returns the LinearLayout for base.
   */
  @NonNull
  public final LinearLayout addEventReminderLayout;
  /**
   * Views come from the subclass, which maps them out of the inflated hierarchy; the field count
   * is passed through unchanged.
   */
  public ActivityAddEventReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addEventReminderLayout, TitleBarView eventReminderTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEventReminderLayout = addEventReminderLayout;
    this.eventReminderTitleBar = eventReminderTitleBar;
  }


  /**
   * Returns the TitleBarView for the {@code @+id/event_reminder_title_bar} id.
   * @return The TitleBarView for the {@code @+id/event_reminder_title_bar} id.
   */
  @NonNull
  public final TitleBarView eventReminderTitleBar;
  /**
   * Inflates and binds the layout for {@code R.layout.activity_add_event_reminder}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new view hierarchy.
   */
  @NonNull
  public static ActivityAddEventReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for {@code R.layout.activity_add_event_reminder}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return A new view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityAddEventReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return (ActivityAddEventReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_event_reminder, null, false, bindingComponent);
  }

  /**
   * Inflates and binds the layout for {@code R.layout.activity_add_event_reminder}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group to attach the inflated view to.
   * @param attachToRoot True to attach the inflated view to the view group.
   * @return A new view hierarchy.
   */
  @NonNull
  public static ActivityAddEventReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for {@code R.layout.activity_add_event_reminder}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group to attach the inflated view to.
   * @param attachToRoot True to attach the inflated view to the view group.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return A new view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityAddEventReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while this layout maps to this binding type.
    return (ActivityAddEventReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_event_reminder, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds the given root view to the {@code R.layout.activity_add_event_reminder} layout.
   *
   * @param view The root view to bind to the layout.
   * @return A new instance of this class, or
   * null if the passed in root view was not a view hierarchy for the layout.
   */
  public static ActivityAddEventReminderBinding bind(@NonNull View view) {
    // Returns null when the view is not the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view to the {@code R.layout.activity_add_event_reminder} layout.
   *
   * @param view The root view to bind to the layout.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return A new instance of this class, or
   * null if the passed in root view was not a view hierarchy for the layout.
   */
  @Deprecated
  public static ActivityAddEventReminderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library check the view before binding.
    return (ActivityAddEventReminderBinding)bind(bindingComponent, view, R.layout.activity_add_event_reminder);
  }
}
