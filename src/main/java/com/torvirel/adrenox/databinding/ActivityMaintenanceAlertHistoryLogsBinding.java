/*
 * Gives typed references to each view of the maintenance alert history screen, so callers can
 * reach the log list, the title bar, the empty-state text, the container layouts and the
 * guidelines without searching the view tree. Each static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with the activity_maintenance_alert_history_logs
 * layout id. The concrete subclass fills the final fields once, through the constructor. No
 * bindable variable is declared, so this binding holds views only.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class ActivityMaintenanceAlertHistoryLogsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV95;

  @NonNull
  public final ConstraintLayout maintenanceAlertHistoryAlertLayout;

  @NonNull
  public final ConstraintLayout maintenanceAlertHistoryLayoutContainer;

  @NonNull
  public final RecyclerView maintenanceAlertHistoryLogs;

  @NonNull
  public final TitleBarView maintenanceAlertHistoryTitleBar;

  @NonNull
  public final TextView tvNoMaintenanceAlertHistory;

  /**
   * Each view argument is stored once in a final field. _localFieldCount goes up to the base
   * class, which sizes its observable-field tracking from it. The subclass passes 0 because
   * nothing is observed.
   */
  public ActivityMaintenanceAlertHistoryLogsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineTitleBar, Guideline guidelineV5,
      Guideline guidelineV95, ConstraintLayout maintenanceAlertHistoryAlertLayout,
      ConstraintLayout maintenanceAlertHistoryLayoutContainer,
      RecyclerView maintenanceAlertHistoryLogs, TitleBarView maintenanceAlertHistoryTitleBar,
      TextView tvNoMaintenanceAlertHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTitleBar = guidelineTitleBar;
    this.guidelineV5 = guidelineV5;
    this.guidelineV95 = guidelineV95;
    this.maintenanceAlertHistoryAlertLayout = maintenanceAlertHistoryAlertLayout;
    this.maintenanceAlertHistoryLayoutContainer = maintenanceAlertHistoryLayoutContainer;
    this.maintenanceAlertHistoryLogs = maintenanceAlertHistoryLogs;
    this.maintenanceAlertHistoryTitleBar = maintenanceAlertHistoryTitleBar;
    this.tvNoMaintenanceAlertHistory = tvNoMaintenanceAlertHistory;
  }

  /**
   * Binds a view that was already inflated from this layout, using the process-wide default
   * component, by delegating to the two-argument overload.
   */
  public static ActivityMaintenanceAlertHistoryLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters. When attachToRoot is true, root also receives the
   * inflated view as a child.
   */
  @NonNull
  public static ActivityMaintenanceAlertHistoryLogsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceAlertHistoryLogsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this layout. The cast holds because that
    // layout produces this binding type.
    return (ActivityMaintenanceAlertHistoryLogsBinding)bind(component, view, R.layout.activity_maintenance_alert_history_logs);
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceAlertHistoryLogsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation and binding happen in one step, so every field is already set when this returns.
    return (ActivityMaintenanceAlertHistoryLogsBinding)inflateInternal(inflater,
        R.layout.activity_maintenance_alert_history_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceAlertHistoryLogsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to the screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceAlertHistoryLogsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no parent layout parameters apply to the inflated root.
    return (ActivityMaintenanceAlertHistoryLogsBinding)inflateInternal(inflater, R.layout.activity_maintenance_alert_history_logs, null, false, component);
  }
}
