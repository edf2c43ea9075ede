/*
 * Exposes typed references to the views of the poi_bottom_sheet_nav_journey_plan_send_to_car
 * layout; it has no bindable variables. Static inflate and bind methods create an instance for
 * that layout and use DataBindingUtil's default binding component when the caller gives none. The
 * constructor only stores the views it is handed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class PoiBottomSheetNavJourneyPlanSendToCarBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxCity;

  @NonNull
  public final CheckBox checkBoxHighway;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final ConstraintLayout poiBottomSheetWithNavJourneyPlanAndSendToCar;

  /**
   * These are typed only as View, so callers must cast if they need anything beyond View.
   */
  @NonNull
  public final View startNavigationPlanJourney;

  @NonNull
  public final View tbtFourOptions;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final View view;

  @NonNull
  public final View viewPoi;

  /**
   * Arguments are stored in the order given, and the caller must pass each view to its matching
   * parameter. Four of the parameters share the type View, so the compiler cannot catch a swap
   * among them.
   */
  public PoiBottomSheetNavJourneyPlanSendToCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxCity, CheckBox checkBoxHighway,
      ConstraintLayout linearLayout5,
      ConstraintLayout poiBottomSheetWithNavJourneyPlanAndSendToCar, View startNavigationPlanJourney,
      View tbtFourOptions, TextView tvNearby, View view, View viewPoi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxCity = checkBoxCity;
    this.checkBoxHighway = checkBoxHighway;
    this.linearLayout5 = linearLayout5;
    this.poiBottomSheetWithNavJourneyPlanAndSendToCar = poiBottomSheetWithNavJourneyPlanAndSendToCar;
    this.startNavigationPlanJourney = startNavigationPlanJourney;
    this.tbtFourOptions = tbtFourOptions;
    this.tvNearby = tvNearby;
    this.view = view;
    this.viewPoi = viewPoi;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root is used only to
   * build layout params.
   */
  @NonNull
  public static PoiBottomSheetNavJourneyPlanSendToCarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PoiBottomSheetNavJourneyPlanSendToCarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the non-deprecated ones end here
   * with the default.
   */
  @NonNull
  @Deprecated
  public static PoiBottomSheetNavJourneyPlanSendToCarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PoiBottomSheetNavJourneyPlanSendToCarBinding>inflateInternal(inflater, R.layout.poi_bottom_sheet_nav_journey_plan_send_to_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PoiBottomSheetNavJourneyPlanSendToCarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PoiBottomSheetNavJourneyPlanSendToCarBinding>inflateInternal(inflater, R.layout.poi_bottom_sheet_nav_journey_plan_send_to_car, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static PoiBottomSheetNavJourneyPlanSendToCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiBottomSheetNavJourneyPlanSendToCarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PoiBottomSheetNavJourneyPlanSendToCarBinding)bind(bindingComponent, view, R.layout.poi_bottom_sheet_nav_journey_plan_send_to_car);
  }
}
