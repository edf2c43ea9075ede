/*
 * Declares the two button references and the presenter slot for the follow-my-car picker layout,
 * with static factories that inflate or bind it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_follow_my_car_picker. The default
 * binding component is supplied when the caller gives none. The subclass implements setPresenter
 * and hooks both buttons to the presenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity;

public abstract class FragmentFollowMyCarPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btFindMyTribe;

  @NonNull
  public final Button btFollowMyCar;

  @Bindable
  protected FollowMyCarActivity mPresenter;

  public FragmentFollowMyCarPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btFindMyTribe, Button btFollowMyCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFindMyTribe = btFindMyTribe;
    this.btFollowMyCar = btFollowMyCar;
  }

  public abstract void setPresenter(@Nullable FollowMyCarActivity Presenter);

  @Nullable
  public FollowMyCarActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentFollowMyCarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowMyCarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFollowMyCarPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowMyCarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowMyCarPickerBinding>inflateInternal(inflater, R.layout.fragment_follow_my_car_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFollowMyCarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentFollowMyCarPickerBinding>inflateInternal(inflater, R.layout.fragment_follow_my_car_picker, null, false, component);
  }

  @Deprecated
  public static FragmentFollowMyCarPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FragmentFollowMyCarPickerBinding)bind(component, view, R.layout.fragment_follow_my_car_picker);
  }
}
