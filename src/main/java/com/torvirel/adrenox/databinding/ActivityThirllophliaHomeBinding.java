/*
 * Declares the view references for the Thrillophilia home layout, one bindable presenter, and the
 * factories that inflate or bind that layout. A subclass constructor passes in the eleven views,
 * which are kept in final fields. The presenter is held in a protected field that only the
 * subclass's setPresenter assigns. The inflate and bind overloads without a component use the
 * default binding component and then delegate to the forms that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.thrillophilia.activities.ThrillophiliaHomeActivity;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class ActivityThirllophliaHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlaces;

  @NonNull
  public final Guideline guidelineHzPlacePicture;

  @NonNull
  public final Guideline guidelineHzVisitPlaces;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView ivPlaceMainPicture;

  /**
   * Only the reference is held. No adapter variable is declared for this list, so it is not filled
   * through this binding's variables.
   */
  @NonNull
  public final RecyclerView recyclerViewPlaces;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TitleBarView titleBarThrillophilia;

  @NonNull
  public final TextView tvChoiceSubLabel;

  @NonNull
  public final TextView tvMostVisitLabel;

  @NonNull
  public final TextView tvPlaceMainName;

  /**
   * Null until a subclass's setPresenter runs; getPresenter returns this field directly.
   */
  @Bindable
  protected ThrillophiliaHomeActivity mPresenter;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in this parameter order.
   */
  public ActivityThirllophliaHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPlaces, Guideline guidelineHzPlacePicture,
      Guideline guidelineHzVisitPlaces, ImageView imageView44, ImageView ivPlaceMainPicture,
      RecyclerView recyclerViewPlaces, TextView textView42, TitleBarView titleBarThrillophilia,
      TextView tvChoiceSubLabel, TextView tvMostVisitLabel, TextView tvPlaceMainName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlaces = clPlaces;
    this.guidelineHzPlacePicture = guidelineHzPlacePicture;
    this.guidelineHzVisitPlaces = guidelineHzVisitPlaces;
    this.imageView44 = imageView44;
    this.ivPlaceMainPicture = ivPlaceMainPicture;
    this.recyclerViewPlaces = recyclerViewPlaces;
    this.textView42 = textView42;
    this.titleBarThrillophilia = titleBarThrillophilia;
    this.tvChoiceSubLabel = tvChoiceSubLabel;
    this.tvMostVisitLabel = tvMostVisitLabel;
    this.tvPlaceMainName = tvPlaceMainName;
  }

  @Nullable
  public ThrillophiliaHomeActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ThrillophiliaHomeActivity presenter);

  @NonNull
  public static ActivityThirllophliaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument form inflates activity_thirllophlia_home through inflateInternal with the
    // given component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThirllophliaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the new root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirllophliaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThirllophliaHomeBinding>inflateInternal(inflater, R.layout.activity_thirllophlia_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityThirllophliaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirllophliaHomeBinding>inflateInternal(inflater, R.layout.activity_thirllophlia_home, null, false, component);
  }

  public static ActivityThirllophliaHomeBinding bind(@NonNull View view) {
    // The two-argument bind casts the superclass bind result for activity_thirllophlia_home to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirllophliaHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityThirllophliaHomeBinding)bind(component, view, R.layout.activity_thirllophlia_home);
  }
}
