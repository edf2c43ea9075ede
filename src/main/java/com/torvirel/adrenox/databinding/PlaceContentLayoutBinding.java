/*
 * Holds typed references to the views of the place_content_layout layout and one bindable
 * presenter. Instances are made either by inflating that layout or by attaching to a root that was
 * already inflated from it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.place_content_layout, and uses the default binding component when none is given.
 * Subclasses implement the presenter setter, which is where dirty marking and rebinding happen;
 * the getter here only returns the stored field.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity;

public abstract class PlaceContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlaceSave;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline05;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guideline70h;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * Read by the subclass when a click arrives. It stays null until setPlayContentPresenter is
   * called, and the getter returns it as is.
   */
  @Bindable
  protected RouteAndPlaceNavigationActivity mPlayContentPresenter;

  /**
   * Receives views that the subclass has already located, in this fixed parameter order.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  public PlaceContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlaceSave, ConstraintLayout constraintLayout, Guideline guideline05,
      Guideline guideline101, Guideline guideline70, Guideline guideline70h, Guideline guideline95,
      TextView tvPlaceAddress, TextView tvPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceSave = btnPlaceSave;
    this.constraintLayout = constraintLayout;
    this.guideline05 = guideline05;
    this.guideline101 = guideline101;
    this.guideline70 = guideline70;
    this.guideline70h = guideline70h;
    this.guideline95 = guideline95;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setPlayContentPresenter(
      @Nullable RouteAndPlaceNavigationActivity PlayContentPresenter);

  @Nullable
  public RouteAndPlaceNavigationActivity getPlayContentPresenter() {
    return mPlayContentPresenter;
  }

  @NonNull
  public static PlaceContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static PlaceContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept a custom binding component; the non-deprecated ones route here
   * with DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static PlaceContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PlaceContentLayoutBinding>inflateInternal(inflater, R.layout.place_content_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PlaceContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PlaceContentLayoutBinding>inflateInternal(inflater, R.layout.place_content_layout, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a place_content_layout inflation; the result is cast to this
   * type.
   */
  public static PlaceContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceContentLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PlaceContentLayoutBinding)bind(bindingComponent, view, R.layout.place_content_layout);
  }
}
