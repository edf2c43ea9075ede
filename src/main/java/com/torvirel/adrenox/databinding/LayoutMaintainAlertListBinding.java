/*
 * Holds the twelve views of the maintain alert list layout, among them a Switch, six
 * AppCompatTextViews and the root ConstraintLayout. It creates instances by binding an existing
 * view or inflating R.layout.layout_maintain_alert_list. Convenience overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal and cast the returned binding.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class LayoutMaintainAlertListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline94;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final ConstraintLayout maintainAlertListLayout;

  /**
   * This is the framework android.widget.Switch, not an AppCompat or Material switch, so its API
   * follows the platform class.
   */
  @NonNull
  public final Switch switchEs;

  @NonNull
  public final AppCompatTextView tvChangedPartAt;

  @NonNull
  public final AppCompatTextView tvChangedPartAtDate;

  @NonNull
  public final AppCompatTextView tvChangedPartAtKms;

  @NonNull
  public final AppCompatTextView tvServiceInterval;

  @NonNull
  public final AppCompatTextView tvServiceIntervalKms;

  @NonNull
  public final AppCompatTextView tvServiceIntervalTime;

  @NonNull
  public final TextView tvVehiclePart;

  @NonNull
  public final View view1MaintainAlertList;

  /**
   * Parameters arrive in alphabetical field order, which differs from the slot order the subclass
   * uses. The subclass must therefore map each slot to the right parameter.
   */
  public LayoutMaintainAlertListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline94, Guideline guideline95,
      ConstraintLayout maintainAlertListLayout, Switch switchEs, AppCompatTextView tvChangedPartAt,
      AppCompatTextView tvChangedPartAtDate, AppCompatTextView tvChangedPartAtKms,
      AppCompatTextView tvServiceInterval, AppCompatTextView tvServiceIntervalKms,
      AppCompatTextView tvServiceIntervalTime, TextView tvVehiclePart,
      View view1MaintainAlertList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline94 = guideline94;
    this.guideline95 = guideline95;
    this.maintainAlertListLayout = maintainAlertListLayout;
    this.switchEs = switchEs;
    this.tvChangedPartAt = tvChangedPartAt;
    this.tvChangedPartAtDate = tvChangedPartAtDate;
    this.tvChangedPartAtKms = tvChangedPartAtKms;
    this.tvServiceInterval = tvServiceInterval;
    this.tvServiceIntervalKms = tvServiceIntervalKms;
    this.tvServiceIntervalTime = tvServiceIntervalTime;
    this.tvVehiclePart = tvVehiclePart;
    this.view1MaintainAlertList = view1MaintainAlertList;
  }

  /**
   * Binds a view already inflated from this layout. The cast in the delegate assumes the view came
   * from R.layout.layout_maintain_alert_list.
   */
  public static LayoutMaintainAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the caller must add the returned root to a parent; with true, root
   * receives it directly.
   */
  @NonNull
  public static LayoutMaintainAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaintainAlertListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMaintainAlertListBinding)bind(component, view, R.layout.layout_maintain_alert_list);
  }

  @Deprecated
  @NonNull
  public static LayoutMaintainAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMaintainAlertListBinding)inflateInternal(inflater, R.layout.layout_maintain_alert_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, because the component overload it calls
   * passes null and false.
   */
  @NonNull
  public static LayoutMaintainAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintainAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutMaintainAlertListBinding)inflateInternal(inflater, R.layout.layout_maintain_alert_list, null, false, component);
  }
}
