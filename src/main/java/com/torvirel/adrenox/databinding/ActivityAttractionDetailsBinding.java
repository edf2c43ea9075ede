/*
 * Exposes the views of the activity_attraction_details layout as final fields, including a
 * TitleBarView and two Guidelines, and carries one bindable AttractionDetailsActivity presenter.
 * Every static inflate and bind factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_attraction_details. The concrete subclass fills the
 * fields and implements setPresenter, which is how the presenter reaches the click handlers.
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
import com.torvirel.adrenox.common.thrillophilia.activities.AttractionDetailsActivity;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class ActivityAttractionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline145;

  @NonNull
  public final Guideline guideline146;

  @NonNull
  public final ImageView ivAddSavePlace;

  @NonNull
  public final ImageView ivPlaceDetailPictures;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TitleBarView titleBarThrillophilia;

  @NonNull
  public final TextView tvAddToPlace;

  @NonNull
  public final TextView tvPlaceDescription;

  @NonNull
  public final View view15;

  /**
   * Null until setPresenter runs. The subclass reads it on each click of ivAddSavePlace or
   * tvAddToPlace, so clicks made before it is set are dropped.
   */
  @Bindable
  protected AttractionDetailsActivity mPresenter;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order the subclass
   * uses. Each argument there is therefore cast from a specific array index.
   */
  public ActivityAttractionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline145, Guideline guideline146, ImageView ivAddSavePlace,
      ImageView ivPlaceDetailPictures, TextView textView34, TitleBarView titleBarThrillophilia,
      TextView tvAddToPlace, TextView tvPlaceDescription, View view15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline145 = guideline145;
    this.guideline146 = guideline146;
    this.ivAddSavePlace = ivAddSavePlace;
    this.ivPlaceDetailPictures = ivPlaceDetailPictures;
    this.textView34 = textView34;
    this.titleBarThrillophilia = titleBarThrillophilia;
    this.tvAddToPlace = tvAddToPlace;
    this.tvPlaceDescription = tvPlaceDescription;
    this.view15 = view15;
  }

  public abstract void setPresenter(@Nullable AttractionDetailsActivity presenter);

  @Nullable
  public AttractionDetailsActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAttractionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttractionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttractionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttractionDetailsBinding>inflateInternal(inflater, R.layout.activity_attraction_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAttractionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<ActivityAttractionDetailsBinding>inflateInternal(inflater, R.layout.activity_attraction_details, null, false, component);
  }

  public static ActivityAttractionDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_attraction_details rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttractionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttractionDetailsBinding)bind(component, view, R.layout.activity_attraction_details);
  }
}
