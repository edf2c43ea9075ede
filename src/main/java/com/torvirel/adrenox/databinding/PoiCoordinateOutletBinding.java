/*
 * Wraps the poi_coordinate_outlet layout, which holds a CoordinatorLayout view and a nested
 * PoiBottomSheetOutletCompleteAddressViewBinding. Inflate and bind methods build instances for
 * that layout. They use DataBindingUtil's default component unless the deprecated overloads
 * receive one. The constructor simply stores the two references.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class PoiCoordinateOutletBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout mapCoordinatorOutlet;

  /**
   * This field is a whole child binding rather than a single view, so the child's views and its
   * Boolean variable are reached through it.
   */
  @NonNull
  public final PoiBottomSheetOutletCompleteAddressViewBinding poiBottomSheetOutletCompleteAddress;

  public PoiCoordinateOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout mapCoordinatorOutlet,
      PoiBottomSheetOutletCompleteAddressViewBinding poiBottomSheetOutletCompleteAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapCoordinatorOutlet = mapCoordinatorOutlet;
    this.poiBottomSheetOutletCompleteAddress = poiBottomSheetOutletCompleteAddress;
  }

  /**
   * root and attachToRoot follow the same rules as LayoutInflater.inflate.
   */
  @NonNull
  public static PoiCoordinateOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PoiCoordinateOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept a custom component; every inflate path ends in one of them,
   * where the layout id is fixed.
   */
  @NonNull
  @Deprecated
  public static PoiCoordinateOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PoiCoordinateOutletBinding>inflateInternal(inflater, R.layout.poi_coordinate_outlet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PoiCoordinateOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PoiCoordinateOutletBinding>inflateInternal(inflater, R.layout.poi_coordinate_outlet, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout; the result is cast to this type.
   */
  public static PoiCoordinateOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiCoordinateOutletBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PoiCoordinateOutletBinding)bind(bindingComponent, view, R.layout.poi_coordinate_outlet);
  }
}
