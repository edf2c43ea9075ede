/*
 * Holds the two buttons of the fragment_reminder_picker layout and the presenter activity that
 * handles their clicks. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed. The view fields are fixed at construction, while the presenter is
 * set through the abstract setter and read back with getPresenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.activities.PickupReminderActivity;

public abstract class FragmentReminderPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFindMyTribe;

  @NonNull
  public final TextView btFollowMyCar;

  /**
   * Stays null until set, and the subclass skips clicks while it is null.
   */
  @Bindable
  protected PickupReminderActivity mPresenter;

  /**
   * The subclass passes btFindMyTribe from mapped slot 2 and btFollowMyCar from slot 1, so the
   * order here must match that call.
   */
  public FragmentReminderPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btFindMyTribe, TextView btFollowMyCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFindMyTribe = btFindMyTribe;
    this.btFollowMyCar = btFollowMyCar;
  }

  public abstract void setPresenter(@Nullable PickupReminderActivity presenter);

  @Nullable
  public PickupReminderActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Passes the default component on to the four-argument overload.
   */
  @NonNull
  public static FragmentReminderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReminderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReminderPickerBinding>inflateInternal(inflater, R.layout.fragment_reminder_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReminderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReminderPickerBinding>inflateInternal(inflater, R.layout.fragment_reminder_picker, null, false, component);
  }

  public static FragmentReminderPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing view rather than inflating one; the layout id is fixed to
   * fragment_reminder_picker.
   */
  @Deprecated
  public static FragmentReminderPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReminderPickerBinding)bind(component, view, R.layout.fragment_reminder_picker);
  }
}
