/*
 * Declares typed access to the views of the find my car layout and one bindable variable, a
 * HomeActivity presenter that receives taps on the vehicle location area. The abstract setter
 * leaves dirty tracking and the rebind request to the subclass, while getPresenter returns the
 * stored field. All bind and inflate factories end in ViewDataBinding with
 * R.layout.layout_find_my_car and cast the result to this type.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

/**
 * Abstract so that a subclass supplies the view lookup and the presenter setter; the public fields
 * are three Guidelines, two icons, a container and three texts.
 */
public abstract class LayoutFindMyCarBinding extends ViewDataBinding {
  @NonNull
  public final Guideline h10;

  @NonNull
  public final Guideline h15;

  @NonNull
  public final Guideline h90;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ConstraintLayout layoutVehicleLocation;

  @NonNull
  public final TextView textViewVehicleCity;

  @NonNull
  public final TextView textViewVehicleTitle;

  @NonNull
  public final TextView tvFindMyCar;

  /**
   * Read when the location area is tapped, so changing it needs no rebind to take effect.
   */
  @Bindable
  protected HomeActivity mPresenter;

  /**
   * Views arrive in field declaration order; swapping two arguments of the same type compiles but
   * misassigns the fields.
   */
  public LayoutFindMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline h10, Guideline h15, Guideline h90, ImageView imageViewIcon, ImageView ivLive,
      ConstraintLayout layoutVehicleLocation, TextView textViewVehicleCity,
      TextView textViewVehicleTitle, TextView tvFindMyCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h10 = h10;
    this.h15 = h15;
    this.h90 = h90;
    this.imageViewIcon = imageViewIcon;
    this.ivLive = ivLive;
    this.layoutVehicleLocation = layoutVehicleLocation;
    this.textViewVehicleCity = textViewVehicleCity;
    this.textViewVehicleTitle = textViewVehicleTitle;
    this.tvFindMyCar = tvFindMyCar;
  }

  /**
   * Abstract so the subclass can flag a rebind and notify observers of variable 47.
   */
  public abstract void setPresenter(@Nullable HomeActivity presenter);

  @Nullable
  public HomeActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Binds an already inflated view using DataBindingUtil's default component, null unless one was
   * set.
   */
  public static LayoutFindMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root supplies layout parameters when not null; the tree joins it only when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutFindMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFindMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the find my car layout.
    return (LayoutFindMyCarBinding)bind(component, view, R.layout.layout_find_my_car);
  }

  @Deprecated
  @NonNull
  public static LayoutFindMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFindMyCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_find_my_car, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutFindMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFindMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFindMyCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_find_my_car, null, false, component);
  }
}
