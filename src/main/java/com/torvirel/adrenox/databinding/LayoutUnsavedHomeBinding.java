/*
 * Declares the view handles of an unsaved-home layout, plus one bindable variable holding a
 * SearchPlaceAndPoiActivity instance. Inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to variants that pass
 * R.layout.layout_unsaved_home to inflateInternal; bind works the same way through the superclass
 * bind. The abstract setter is left to a concrete subclass, while the getter returns the stored
 * field.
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
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;

/**
 * Exposes eleven views: three constraint layouts, three guidelines, two images, two text views and
 * one plain view.
 */
public abstract class LayoutUnsavedHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clMenuhomeIcon;

  @NonNull
  public final Guideline guideline125;

  @NonNull
  public final Guideline guideline126;

  @NonNull
  public final Guideline guideline127;

  @NonNull
  public final ImageView ivPoiMenu;

  @NonNull
  public final ImageView ivSavedPlaceSign;

  @NonNull
  public final ConstraintLayout parentLayoutUnsavedhome;

  @NonNull
  public final TextView tvhomeAddress;

  @NonNull
  public final TextView tvhomeName;

  @NonNull
  public final View view16;

  /**
   * Null until the subclass setter stores a value; getSearchPlaceAndPoiActivity simply returns it.
   */
  @Bindable
  protected SearchPlaceAndPoiActivity mSearchPlaceAndPoiActivity;

  /**
   * Each argument is stored in the field of the same name; the local field count goes unchanged to
   * ViewDataBinding.
   */
  public LayoutUnsavedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHome, ConstraintLayout clMenuhomeIcon, Guideline guideline125,
      Guideline guideline126, Guideline guideline127, ImageView ivPoiMenu,
      ImageView ivSavedPlaceSign, ConstraintLayout parentLayoutUnsavedhome, TextView tvhomeAddress,
      TextView tvhomeName, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHome = clHome;
    this.clMenuhomeIcon = clMenuhomeIcon;
    this.guideline125 = guideline125;
    this.guideline126 = guideline126;
    this.guideline127 = guideline127;
    this.ivPoiMenu = ivPoiMenu;
    this.ivSavedPlaceSign = ivSavedPlaceSign;
    this.parentLayoutUnsavedhome = parentLayoutUnsavedhome;
    this.tvhomeAddress = tvhomeAddress;
    this.tvhomeName = tvhomeName;
    this.view16 = view16;
  }

  public abstract void setSearchPlaceAndPoiActivity(
      @Nullable SearchPlaceAndPoiActivity searchPlaceAndPoiActivity);

  @Nullable
  public SearchPlaceAndPoiActivity getSearchPlaceAndPoiActivity() {
    return mSearchPlaceAndPoiActivity;
  }

  @NonNull
  public static LayoutUnsavedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUnsavedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnsavedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_unsaved_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUnsavedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_unsaved_home, null, false, component);
  }

  public static LayoutUnsavedHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnsavedHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass pick the binding class for the view; the result is then
    // cast to this type.
    return (LayoutUnsavedHomeBinding)bind(component, view, R.layout.layout_unsaved_home);
  }
}
