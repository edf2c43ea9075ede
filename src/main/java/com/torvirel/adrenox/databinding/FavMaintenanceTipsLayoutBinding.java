/*
 * Gives typed, final references to the views of the fav_maintenance_tips_layout resource and
 * declares two bindable variables, a MaintenanceFavTipsAdapter presenter and a MaintenanceTips
 * data model. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with that layout id and a binding component, which is the default one when none is passed.
 * Subclasses supply the two setters, which write the protected fields that the getters return.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.mycommunity.adapter.MaintenanceFavTipsAdapter;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;

public abstract class FavMaintenanceTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Null until a subclass setter runs; getPresenter returns the last value stored here, whether or
   * not the views have been rebound yet.
   */
  @Bindable
  protected MaintenanceFavTipsAdapter mPresenter;

  @Bindable
  protected MaintenanceTips mDataModel;

  /**
   * Each view argument is stored once in a final field so callers can reach views directly;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  public FavMaintenanceTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, ImageView ivTipsIcon, TextView tvDesc, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.ivTipsIcon = ivTipsIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setPresenter(@Nullable MaintenanceFavTipsAdapter presenter);

  @Nullable
  public MaintenanceFavTipsAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setDataModel(@Nullable MaintenanceTips dataModel);

  @Nullable
  public MaintenanceTips getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static FavMaintenanceTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavMaintenanceTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<FavMaintenanceTipsLayoutBinding>inflateInternal(inflater, R.layout.fav_maintenance_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FavMaintenanceTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavMaintenanceTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent and gets no layout
    // params from one.
    return ViewDataBinding.<FavMaintenanceTipsLayoutBinding>inflateInternal(inflater, R.layout.fav_maintenance_tips_layout, null, false, component);
  }

  public static FavMaintenanceTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavMaintenanceTipsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library builds for this layout id and view.
    return (FavMaintenanceTipsLayoutBinding)bind(component, view, R.layout.fav_maintenance_tips_layout);
  }
}
