/*
 * Declares the view fields of the send-to-car journey plan layout: a CoordinatorLayout root and
 * the binding of its included bottom sheet. It also provides static factories that inflate that
 * layout or wrap an existing view of it. Each factory without a component argument delegates to
 * its deprecated twin with the default component. Every cast relies on the library returning this
 * binding type for this layout id.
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

public abstract class PoiNavJourneyPlanSendToCarBinding extends ViewDataBinding {
  
  @NonNull
  public final CoordinatorLayout navJourneyPlanSendToCar;
  
  @NonNull
  public final PoiBottomSheetNavJourneyPlanSendToCarBinding poiBottomSheetNav;
  
  /**
   * The subclass finds and casts the views before passing them in, and the count is the number of
   * observed local fields.
   */
  public PoiNavJourneyPlanSendToCarBinding(Object bindingComponent, View root, int localFieldCount,
      CoordinatorLayout navJourneyPlanSendToCar, PoiBottomSheetNavJourneyPlanSendToCarBinding poiBottomSheetNav) {
    super(bindingComponent, root, localFieldCount);
    this.navJourneyPlanSendToCar = navJourneyPlanSendToCar;
    this.poiBottomSheetNav = poiBottomSheetNav;
  }
  
  @NonNull
  public static PoiNavJourneyPlanSendToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static PoiNavJourneyPlanSendToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PoiNavJourneyPlanSendToCarBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.poi_nav_journey_plan_send_to_car, root, attachToRoot, component);
  }
  
  @NonNull
  public static PoiNavJourneyPlanSendToCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static PoiNavJourneyPlanSendToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PoiNavJourneyPlanSendToCarBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.poi_nav_journey_plan_send_to_car, null, false, component);
  }
  
  public static PoiNavJourneyPlanSendToCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static PoiNavJourneyPlanSendToCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (PoiNavJourneyPlanSendToCarBinding) ViewDataBinding.bind(component, view,
        R.layout.poi_nav_journey_plan_send_to_car);
  }
}
