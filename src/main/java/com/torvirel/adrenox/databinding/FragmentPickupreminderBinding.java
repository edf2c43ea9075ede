/*
 * Gives typed access to the nine views of the fragment_pickupreminder layout and holds the
 * presenter fragment that the subclass's click callbacks call into. Every static factory resolves
 * to ViewDataBinding.inflateInternal or bind with the same layout id, falling back to
 * DataBindingUtil's default component. The view fields are final and set once in the constructor.
 * Only mPresenter changes afterwards, through the abstract setPresenter, and getPresenter reads it
 * back.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment;

public abstract class FragmentPickupreminderBinding extends ViewDataBinding {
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
   * Stays null until setPresenter runs, and while it is null the subclass ignores arrow and date
   * taps.
   */
  @Bindable
  protected PickupReminderFragment mPresenter;

  /**
   * The argument order must match the subclass's call, which takes each view from a fixed mapped
   * slot; swapping two views of the same type would still compile but bind the wrong widget.
   */
  public FragmentPickupreminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineV5, Guideline guidelineV95, ImageView ivLeftArrow,
      ImageView ivRightArrow, LinearLayout noEventsLayout, TextView noRecord,
      RecyclerView reminderView, NestedScrollView scrollView, TextView tvEventDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * The subclass stores the fragment, marks the binding dirty and notifies property id 47.
   */
  public abstract void setPresenter(@Nullable PickupReminderFragment presenter);

  @Nullable
  public PickupReminderFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Same as the four-argument form called with the default component.
   */
  @NonNull
  public static FragmentPickupreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupreminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickupreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickupreminderBinding>inflateInternal(inflater, R.layout.fragment_pickupreminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPickupreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickupreminderBinding>inflateInternal(inflater, R.layout.fragment_pickupreminder, null, false, component);
  }

  /**
   * Binds an already inflated view; the layout id is fixed to fragment_pickupreminder.
   */
  public static FragmentPickupreminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickupreminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout is a FragmentPickupreminderBinding.
    return (FragmentPickupreminderBinding)bind(component, view, R.layout.fragment_pickupreminder);
  }
}
