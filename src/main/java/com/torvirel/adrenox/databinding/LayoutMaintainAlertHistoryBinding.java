/*
 * Exposes the eight views of the maintain alert history layout as final fields and provides static
 * bind and inflate entry points for R.layout.layout_maintain_alert_history. The views include its
 * ConstraintLayout root, two Guidelines, a TitleBarView and a plain View. Each shorter overload
 * fills in DataBindingUtil.getDefaultComponent() and defers to a deprecated overload. That
 * overload asks ViewDataBinding to bind or inflate and casts the result to this type.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class LayoutMaintainAlertHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline94;

  @NonNull
  public final Guideline guideline95;

  /**
   * Unlike the other fields, this one receives slot 0 of the bindings array, the layout's root
   * view, rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout maintainAlertHistoryLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvChangedPartAtDate;

  @NonNull
  public final AppCompatTextView tvServicedAt;

  @NonNull
  public final TextView tvVehiclePartHistory;

  @NonNull
  public final View view1MaintainAlertListHistory;

  /**
   * Stores each view as given. The _localFieldCount argument tells the base class how many
   * observable fields this binding watches.
   */
  public LayoutMaintainAlertHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline94, Guideline guideline95,
      ConstraintLayout maintainAlertHistoryLayout, TitleBarView titleBar,
      AppCompatTextView tvChangedPartAtDate, AppCompatTextView tvServicedAt,
      TextView tvVehiclePartHistory, View view1MaintainAlertListHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline94 = guideline94;
    this.guideline95 = guideline95;
    this.maintainAlertHistoryLayout = maintainAlertHistoryLayout;
    this.titleBar = titleBar;
    this.tvChangedPartAtDate = tvChangedPartAtDate;
    this.tvServicedAt = tvServicedAt;
    this.tvVehiclePartHistory = tvVehiclePartHistory;
    this.view1MaintainAlertListHistory = view1MaintainAlertListHistory;
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one. The cast in
   * the delegate assumes the view came from R.layout.layout_maintain_alert_history.
   */
  public static LayoutMaintainAlertHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutMaintainAlertHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaintainAlertHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMaintainAlertHistoryBinding)bind(component, view, R.layout.layout_maintain_alert_history);
  }

  @Deprecated
  @NonNull
  public static LayoutMaintainAlertHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMaintainAlertHistoryBinding)inflateInternal(inflater, R.layout.layout_maintain_alert_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaintainAlertHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintainAlertHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutMaintainAlertHistoryBinding)inflateInternal(inflater, R.layout.layout_maintain_alert_history, null, false, component);
  }
}
