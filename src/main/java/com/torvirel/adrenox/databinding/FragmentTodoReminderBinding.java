package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;

public abstract class FragmentTodoReminderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btBlankLt;

  @NonNull
  public final FrameLayout btCopyLt;

  @NonNull
  public final FrameLayout btShareLt;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV95;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout noEventsLayout;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final RecyclerView reminderView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEventDateTime;

  /**
   * Null until setPresenter runs; the subclass reads it at click time, so while it is null, clicks
   * do nothing.
   */
  @Bindable
  protected TodoReminderFragment mPresenter;

  /**
   * Takes fourteen views in a fixed order that must match the argument order the subclass uses.
   * Swapping two arguments of the same type, such as the two Guidelines or the two ImageViews,
   * would still compile but would bind the wrong views.
   */
  public FragmentTodoReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btBlankLt, FrameLayout btCopyLt, FrameLayout btShareLt, Button btnCopy,
      Button btnShare, Guideline guidelineV5, Guideline guidelineV95, ImageView ivLeftArrow,
      ImageView ivRightArrow, LinearLayout noEventsLayout, TextView noRecord,
      RecyclerView reminderView, NestedScrollView scrollView, TextView tvEventDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBlankLt = btBlankLt;
    this.btCopyLt = btCopyLt;
    this.btShareLt = btShareLt;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.guidelineV5 = guidelineV5;
    this.guidelineV95 = guidelineV95;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.noEventsLayout = noEventsLayout;
    this.noRecord = noRecord;
    this.reminderView = reminderView;
    this.scrollView = scrollView;
    this.tvEventDateTime = tvEventDateTime;
  }

  /**
   * The subclass's implementation also sets a dirty flag, notifies property listeners and requests
   * a rebind.
   */
  public abstract void setPresenter(@Nullable TodoReminderFragment presenter);

  @Nullable
  public TodoReminderFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Passes the default component to the four-argument overload, which inflates
   * fragment_todo_reminder into or beside the given parent.
   */
  @NonNull
  public static FragmentTodoReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodoReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodoReminderBinding>inflateInternal(inflater, R.layout.fragment_todo_reminder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static FragmentTodoReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodoReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTodoReminderBinding>inflateInternal(inflater, R.layout.fragment_todo_reminder, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_todo_reminder, using the default
   * component.
   */
  public static FragmentTodoReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodoReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTodoReminderBinding)bind(component, view, R.layout.fragment_todo_reminder);
  }
}
