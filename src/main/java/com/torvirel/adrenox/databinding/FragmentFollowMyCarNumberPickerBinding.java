/*
 * Declares the view references and the presenter slot for the follow-my-car number picker layout,
 * plus static factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_follow_my_car_number_picker. The
 * default binding component is used unless the caller passes one. The concrete subclass fills the
 * button and picker fields from its mapped views and implements setPresenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity;

public abstract class FragmentFollowMyCarNumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btDone;

  @NonNull
  public final NumberPicker pickerDuration;

  @Bindable
  protected FollowMyCarEntryActivity mPresenter;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes zero because it
   * observes no fields.
   */
  public FragmentFollowMyCarNumberPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDone, NumberPicker pickerDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.pickerDuration = pickerDuration;
  }

  public abstract void setPresenter(@Nullable FollowMyCarEntryActivity Presenter);

  @Nullable
  public FollowMyCarEntryActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentFollowMyCarNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowMyCarNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFollowMyCarNumberPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowMyCarNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowMyCarNumberPickerBinding>inflateInternal(inflater, R.layout.fragment_follow_my_car_number_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFollowMyCarNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentFollowMyCarNumberPickerBinding>inflateInternal(inflater, R.layout.fragment_follow_my_car_number_picker, null, false, component);
  }

  @Deprecated
  public static FragmentFollowMyCarNumberPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FragmentFollowMyCarNumberPickerBinding)bind(component, view, R.layout.fragment_follow_my_car_number_picker);
  }
}
