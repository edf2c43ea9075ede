/*
 * Holds typed references to the views of the poi_bottom_sheet_outlet_complete_address_view layout
 * plus one bindable Boolean. Instances are made by inflating that layout or by binding a root
 * already inflated from it. The Boolean's setter is left to the subclass, which uses the value to
 * drive one view's visibility; the getter here returns the stored value, which may be null.
 * Another binding can hold this type as a nested part, as PoiCoordinateOutletBinding does.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class PoiBottomSheetOutletCompleteAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxCity;

  @NonNull
  public final CheckBox checkBoxHighway;

  @NonNull
  public final ConstraintLayout layoutFindNearBy;

  @NonNull
  public final View listContent;

  @NonNull
  public final ConstraintLayout poiBottomSheetWithWeatherView;

  @NonNull
  public final View poiCategoriesTbt;

  @NonNull
  public final View tbtCurrentLocContent;

  @NonNull
  public final View tbtFourOptions;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final View view;

  @NonNull
  public final View viewPoiMarker;

  /**
   * The field is boxed, so it can be null, and the subclass treats null the same as false when
   * binding.
   */
  @Bindable
  protected Boolean mIsTbtBottomSheetAvailable;

  /**
   * Each view is stored as passed. Several parameters share the type View, so only the caller's
   * argument order keeps them apart.
   */
  public PoiBottomSheetOutletCompleteAddressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxCity, CheckBox checkBoxHighway,
      ConstraintLayout layoutFindNearBy, View listContent,
      ConstraintLayout poiBottomSheetWithWeatherView, View poiCategoriesTbt,
      View tbtCurrentLocContent, View tbtFourOptions, TextView tvNearby, View view,
      View viewPoiMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxCity = checkBoxCity;
    this.checkBoxHighway = checkBoxHighway;
    this.layoutFindNearBy = layoutFindNearBy;
    this.listContent = listContent;
    this.poiBottomSheetWithWeatherView = poiBottomSheetWithWeatherView;
    this.poiCategoriesTbt = poiCategoriesTbt;
    this.tbtCurrentLocContent = tbtCurrentLocContent;
    this.tbtFourOptions = tbtFourOptions;
    this.tvNearby = tvNearby;
    this.view = view;
    this.viewPoiMarker = viewPoiMarker;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setIsTbtBottomSheetAvailable(@Nullable Boolean IsTbtBottomSheetAvailable);

  @Nullable
  public Boolean getIsTbtBottomSheetAvailable() {
    return mIsTbtBottomSheetAvailable;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static PoiBottomSheetOutletCompleteAddressViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PoiBottomSheetOutletCompleteAddressViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms accept a custom component, and the other forms forward here.
   */
  @NonNull
  @Deprecated
  public static PoiBottomSheetOutletCompleteAddressViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PoiBottomSheetOutletCompleteAddressViewBinding>inflateInternal(inflater, R.layout.poi_bottom_sheet_outlet_complete_address_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PoiBottomSheetOutletCompleteAddressViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PoiBottomSheetOutletCompleteAddressViewBinding>inflateInternal(inflater, R.layout.poi_bottom_sheet_outlet_complete_address_view, null, false, bindingComponent);
  }

  /**
   * Casts the result; the view must come from this layout.
   */
  public static PoiBottomSheetOutletCompleteAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiBottomSheetOutletCompleteAddressViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PoiBottomSheetOutletCompleteAddressViewBinding)bind(bindingComponent, view, R.layout.poi_bottom_sheet_outlet_complete_address_view);
  }
}
