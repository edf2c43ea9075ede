/*
 * Gives typed access to the eleven views of the maintenance activity layout, among them a Button,
 * a RecyclerView, a TitleBarView, a TextView, five Guidelines and two ConstraintLayouts. It offers
 * static factories that bind an existing view or inflate R.layout.layout_maintenance_activity.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated component-taking overloads. Those call ViewDataBinding's bind or inflateInternal and
 * cast the result.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class LayoutMaintenanceActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddVehiclePart;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV8;

  @NonNull
  public final ConstraintLayout maintenanceAlertBaseLayout;

  @NonNull
  public final Guideline maintenanceAlertGuidelineTitleBar;

  @NonNull
  public final Guideline maintenanceAlertGuidelineV5;

  @NonNull
  public final Guideline maintenanceAlertGuidelineV95;

  @NonNull
  public final ConstraintLayout maintenanceAlertLayoutContainer;

  /**
   * The RecyclerView exposed here needs a layout manager and an adapter from the caller before it
   * shows rows, and this class sets neither.
   */
  @NonNull
  public final RecyclerView maintenanceAlertList;

  @NonNull
  public final TitleBarView maintenanceAlertTitleBar;

  @NonNull
  public final TextView tvNoMaintenanceAlerts;

  /**
   * Stores the views as given, in alphabetical parameter order. An implementing subclass must pass
   * each view found in the layout in this exact order. Several parameters share the Guideline and
   * ConstraintLayout types, so a swap would still compile.
   */
  public LayoutMaintenanceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddVehiclePart, Guideline guidelineV2, Guideline guidelineV8,
      ConstraintLayout maintenanceAlertBaseLayout, Guideline maintenanceAlertGuidelineTitleBar,
      Guideline maintenanceAlertGuidelineV5, Guideline maintenanceAlertGuidelineV95,
      ConstraintLayout maintenanceAlertLayoutContainer, RecyclerView maintenanceAlertList,
      TitleBarView maintenanceAlertTitleBar, TextView tvNoMaintenanceAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVehiclePart = btnAddVehiclePart;
    this.guidelineV2 = guidelineV2;
    this.guidelineV8 = guidelineV8;
    this.maintenanceAlertBaseLayout = maintenanceAlertBaseLayout;
    this.maintenanceAlertGuidelineTitleBar = maintenanceAlertGuidelineTitleBar;
    this.maintenanceAlertGuidelineV5 = maintenanceAlertGuidelineV5;
    this.maintenanceAlertGuidelineV95 = maintenanceAlertGuidelineV95;
    this.maintenanceAlertLayoutContainer = maintenanceAlertLayoutContainer;
    this.maintenanceAlertList = maintenanceAlertList;
    this.maintenanceAlertTitleBar = maintenanceAlertTitleBar;
    this.tvNoMaintenanceAlerts = tvNoMaintenanceAlerts;
  }

  /**
   * Binds a view already inflated from this layout. The delegate's cast assumes the view came from
   * R.layout.layout_maintenance_activity.
   */
  public static LayoutMaintenanceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is optional, and attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static LayoutMaintenanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaintenanceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMaintenanceActivityBinding)bind(component, view, R.layout.layout_maintenance_activity);
  }

  @Deprecated
  @NonNull
  public static LayoutMaintenanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMaintenanceActivityBinding)inflateInternal(inflater, R.layout.layout_maintenance_activity, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must place the returned root itself.
   */
  @NonNull
  public static LayoutMaintenanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintenanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutMaintenanceActivityBinding)inflateInternal(inflater, R.layout.layout_maintenance_activity, null, false, component);
  }
}
