/*
 * Holds typed references to the views of the eco contribution layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding's bind or inflateInternal with R.layout.layout_eco_contribution, and the
 * result is cast to this abstract type, whose concrete instance the library creates for that
 * layout id. The fields are final and set once in the constructor, so a binding points at the same
 * views for its whole lifetime. No bindable variables are declared, so callers fill the views'
 * contents through these fields.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

/**
 * Abstract so that a subclass supplies the view lookup; it exposes nineteen views: value texts,
 * icons, per-metric ConstraintLayouts, a heading text and four Guideline fields.
 */
public abstract class LayoutEcoContributionBinding extends ViewDataBinding {
  /**
   * NonNull holds only if the constructor is given real views; the constructor stores whatever it
   * receives without checking.
   */
  @NonNull
  public final TextView co2EmissionSavedValue;

  @NonNull
  public final ConstraintLayout co2SavedLayout;

  @NonNull
  public final AppCompatTextView ecoContributionText;

  @NonNull
  public final ConstraintLayout fuelSavedLayout;

  @NonNull
  public final Guideline guidelineV06;

  @NonNull
  public final Guideline guidelineV160;

  @NonNull
  public final Guideline guidelineV60;

  @NonNull
  public final Guideline guidelineV90;

  @NonNull
  public final ImageView ivFuelSaved;

  @NonNull
  public final ImageView ivMoneySaved;

  @NonNull
  public final ImageView ivOdometer;

  @NonNull
  public final ImageView ivTreesPlanted;

  @NonNull
  public final ConstraintLayout moneySavedLayout;

  @NonNull
  public final ConstraintLayout odometerLayout;

  @NonNull
  public final ConstraintLayout treesPlantedLayout;

  @NonNull
  public final TextView tvFuelSavedValue;

  @NonNull
  public final TextView tvMoneySavedValue;

  @NonNull
  public final TextView tvOdometerValue;

  @NonNull
  public final TextView tvTreesPlantedValue;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then takes each view in
   * field declaration order; swapping two arguments of the same type, such as two TextViews, still
   * compiles but points a field at the wrong view.
   */
  public LayoutEcoContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView co2EmissionSavedValue, ConstraintLayout co2SavedLayout,
      AppCompatTextView ecoContributionText, ConstraintLayout fuelSavedLayout,
      Guideline guidelineV06, Guideline guidelineV160, Guideline guidelineV60,
      Guideline guidelineV90, ImageView ivFuelSaved, ImageView ivMoneySaved, ImageView ivOdometer,
      ImageView ivTreesPlanted, ConstraintLayout moneySavedLayout,
      ConstraintLayout odometerLayout, ConstraintLayout treesPlantedLayout,
      TextView tvFuelSavedValue, TextView tvMoneySavedValue, TextView tvOdometerValue,
      TextView tvTreesPlantedValue) {
    // Java requires this call before any field is assigned, so the root and observed-field count
    // reach ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.co2EmissionSavedValue = co2EmissionSavedValue;
    this.co2SavedLayout = co2SavedLayout;
    this.ecoContributionText = ecoContributionText;
    this.fuelSavedLayout = fuelSavedLayout;
    this.guidelineV06 = guidelineV06;
    this.guidelineV160 = guidelineV160;
    this.guidelineV60 = guidelineV60;
    this.guidelineV90 = guidelineV90;
    this.ivFuelSaved = ivFuelSaved;
    this.ivMoneySaved = ivMoneySaved;
    this.ivOdometer = ivOdometer;
    this.ivTreesPlanted = ivTreesPlanted;
    this.moneySavedLayout = moneySavedLayout;
    this.odometerLayout = odometerLayout;
    this.treesPlantedLayout = treesPlantedLayout;
    this.tvFuelSavedValue = tvFuelSavedValue;
    this.tvMoneySavedValue = tvMoneySavedValue;
    this.tvOdometerValue = tvOdometerValue;
    this.tvTreesPlantedValue = tvTreesPlantedValue;
  }

  /**
   * Binds a view already inflated from this layout, using the default component held by
   * DataBindingUtil, which is null unless one was set.
   */
  public static LayoutEcoContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under an optional parent; root supplies layout parameters when not null, and the new
   * tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutEcoContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static LayoutEcoContributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEcoContributionBinding)bind(component, view, R.layout.layout_eco_contribution);
  }

  /**
   * Every inflate overload that takes a parent ends here, passing the layout id through to
   * inflateInternal along with the explicit component.
   */
  @Deprecated
  @NonNull
  public static LayoutEcoContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutEcoContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_eco_contribution, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutEcoContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attachToRoot, so the root's layout attributes are not
   * resolved against any container.
   */
  @Deprecated
  @NonNull
  public static LayoutEcoContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutEcoContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_eco_contribution, null, false, component);
  }
}
