/*
 * Declares the typed views and two bindable variables, a tip data model and a presenter, for the
 * activity_maintenanace_tips_details layout. After creating an instance with inflate or bind,
 * callers set the model and presenter through the abstract setters. The subclass turns the model's
 * description into text and routes the favourite and mail icon clicks to the presenter. Every
 * factory ends in a ViewDataBinding call with R.layout.activity_maintenanace_tips_details, using
 * the default component unless a deprecated overload is given one.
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
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.MaintenanceTipsDetailsActivity;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;

public abstract class ActivityMaintenanaceTipsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final TitleBarView tbvMaintenanceTips;

  @NonNull
  public final TextView tvDesc;

  /**
   * The tip whose description is shown in tvDesc; a null tip leaves the description text null at
   * the next binding pass.
   */
  @Bindable
  protected MaintenanceTips mDataModel;

  /**
   * Target of the icon clicks; with no presenter set, those clicks do nothing.
   */
  @Bindable
  protected MaintenanceTipsDetailsActivity mPresenter;

  /**
   * Only assigns views already located by the subclass; the view fields are final, so this is the
   * one place they are set.
   */
  public ActivityMaintenanaceTipsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, ImageView ivFav, ImageView ivImage,
      ImageView ivImage2, ImageView ivMail, TitleBarView tbvMaintenanceTips, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivFav = ivFav;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivMail = ivMail;
    this.tbvMaintenanceTips = tbvMaintenanceTips;
    this.tvDesc = tvDesc;
  }

  /**
   * The subclass stores the tip, marks it dirty and requests a rebind, so tvDesc updates on the
   * next binding pass and not at once.
   */
  public abstract void setDataModel(@Nullable MaintenanceTips dataModel);

  @Nullable
  public MaintenanceTips getDataModel() {
    return mDataModel;
  }

  public abstract void setPresenter(@Nullable MaintenanceTipsDetailsActivity presenter);

  @Nullable
  public MaintenanceTipsDetailsActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMaintenanaceTipsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component for the explicit-component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanaceTipsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanaceTipsDetailsBinding>inflateInternal(inflater, R.layout.activity_maintenanace_tips_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanaceTipsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanaceTipsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanaceTipsDetailsBinding>inflateInternal(inflater, R.layout.activity_maintenanace_tips_details, null, false, component);
  }

  public static ActivityMaintenanaceTipsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanaceTipsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMaintenanaceTipsDetailsBinding)bind(component, view, R.layout.activity_maintenanace_tips_details);
  }
}
